package com.alnoto.ncell.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Reaches the app the way its host and its JavaScript side do: modules, widgets, taps. */
final class AppHost {
    private AppHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The native modules that MainApplication's React Native host offers to JavaScript. */
    static List<NativeModule> modules() throws Exception {
        ReactNativeHost host = ((ReactApplication) app()).getReactNativeHost();
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        ReactApplicationContext reactContext = new ReactApplicationContext(app());
        List<NativeModule> modules = new ArrayList<>();
        for (Object reactPackage : (List<?>) getPackages.invoke(host)) {
            // React Native's own TurboReactPackage builds its modules lazily, by name.
            if (!(reactPackage instanceof TurboReactPackage)) {
                modules.addAll(((ReactPackage) reactPackage).createNativeModules(reactContext));
            }
        }
        return modules;
    }

    static <T extends NativeModule> T module(Class<T> type) throws Exception {
        for (NativeModule module : modules()) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        throw new AssertionError("no module " + type.getSimpleName());
    }

    static AppWidgetManager widgets() {
        return AppWidgetManager.getInstance(app());
    }

    /** Places a balance widget on the home screen; the host draws it through onUpdate. */
    static int placeWidget() {
        return shadowOf(widgets()).createWidget(NcellAppWidgetProvider.class, R.layout.app_widget_medium);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View widgetView(int widgetId) {
        return shadowOf(widgets()).getViewFor(widgetId);
    }

    static String text(int widgetId, int viewId) {
        return ((TextView) widgetView(widgetId).findViewById(viewId)).getText().toString();
    }

    /** Taps a view of the widget and returns the activity intent that the tap started. */
    static Intent tap(int widgetId, int viewId) {
        widgetView(widgetId).findViewById(viewId).performClick();
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }
}
