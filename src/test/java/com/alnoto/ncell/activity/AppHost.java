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
import com.alnoto.ncell.activity.util.VariableStore;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Reaches the app the way its host and its JavaScript side do: modules, widgets, taps. */
final class AppHost {
    private AppHost() {
    }

    /**
     * A balance in the shape the balanceresponse classes read: data, voice and SMS each with a
     * balance and an initial amount.
     */
    static String balanceJson(String data, String dataInitial, String voice, String voiceInitial, int sms, int smsInitial) {
        // Data and voice amounts go in as JSON strings and SMS amounts as bare numbers. The credit
        // of 152.5 and both dates are the same in every balance.
        return "{\"queryBalanceResponse\": {"
                + "\"creditBalanceDetail\": {\"balance\": 152.5, \"expiryDate\": \"2027-01-15 00:00:00\","
                + " \"dueDate\": \"2027-01-20 00:00:00\"},"
                + "\"aggregateDataBalance\": {\"uom\": \"gb\", \"balance\": \"" + data + "\", \"initialAmount\": \"" + dataInitial + "\"},"
                + "\"aggregateVoiceBalance\": {\"uom\": \"Minutes\", \"balance\": \"" + voice + "\", \"initialAmount\": \"" + voiceInitial + "\"},"
                + "\"aggregateSmsBalance\": {\"uom\": \"SMS-Items\", \"balance\": " + sms + ", \"initialAmount\": " + smsInitial + "}}}";
    }

    /**
     * Data 3.2 of 8 is 40%, voice 45 of 100 is 45%, SMS 20 of 50 is 40%. WidgetTest expects these
     * figures.
     */
    static final String BALANCE = balanceJson("3.2", "8", "45", "100", 20, 50);

    /**
     * Each test is a new start of the app: the process-wide singletons begin empty, as they do
     * when Android starts the process.
     */
    static void newProcess() throws Exception {
        // Each class must keep its singleton in a static field named instance. If that field is
        // renamed, getDeclaredField throws NoSuchFieldException and every test that starts a new
        // process fails.
        for (Class<?> singleton : new Class<?>[] {AsyncStorageHelper.class, VariableStore.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Stores a balance and a mode as the app does, without asking the widgets to redraw. */
    static void store(String balance, String mode) {
        AsyncStorageHelper.getInstance(app()).setBalanceResponse(balance);
        AsyncStorageHelper.getInstance(app()).setMode(mode);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The native modules that MainApplication's React Native host offers to JavaScript. */
    static List<NativeModule> modules() throws Exception {
        ReactNativeHost host = ((ReactApplication) app()).getReactNativeHost();
        // getPackages is protected on ReactNativeHost, so it is reached through reflection.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        // A new context per call means two calls to module() return different instances. State
        // shared between calls has to live outside the modules, as the deep link does in
        // VariableStore.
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

    /**
     * Returns the first module of the type and fails the test when there is none.
     */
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
        // The returned id addresses this widget in text, tap and resize.
        return shadowOf(widgets()).createWidget(NcellAppWidgetProvider.class, R.layout.app_widget_medium);
    }

    static void idle() {
        // Broadcasts and tap intents are queued on the main looper. Tests idle it before reading
        // what a widget shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View widgetView(int widgetId) {
        return shadowOf(widgets()).getViewFor(widgetId);
    }

    static String text(int widgetId, int viewId) {
        // Fails with ClassCastException when the view is not a TextView.
        return ((TextView) widgetView(widgetId).findViewById(viewId)).getText().toString();
    }

    /** Taps a view of the widget and returns the activity intent that the tap started. */
    static Intent tap(int widgetId, int viewId) {
        // The result is null when the tap started no activity. Reading it also removes it, so each
        // tap gets its own intent.
        widgetView(widgetId).findViewById(viewId).performClick();
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }
}
