/*
 * Gives JavaScript two calls that save a string into shared preferences through
 * AsyncStorageHelper, either balance data or the mode. Each call then asks NcellAppWidgetProvider
 * to update its widgets.
 */
package com.alnoto.ncell.activity;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class NativeStorage extends ReactContextBaseJavaModule {

    private Context context;

    public NativeStorage(ReactApplicationContext reactContext) {
        super(reactContext);
        // The React context is kept as a plain Context so it can be passed to both the helper and
        // the widget provider.
        this.context = reactContext;
    }

    @Override
    public String getName() {
        return "NativeStorage";
    }

    @ReactMethod
    public void store(String balanceResponse) {
        AsyncStorageHelper sharedPrefsHelper = AsyncStorageHelper.getInstance(context);
        sharedPrefsHelper.setBalanceResponse(balanceResponse);
        // Saving first means the widget update triggered next reads the new value.
        if (context != null) {
            NcellAppWidgetProvider.triggerWidgetUpdate(context);
        }
    }
    @ReactMethod
    public void storeMode(String mode) {
        AsyncStorageHelper sharedPrefsHelper = AsyncStorageHelper.getInstance(context);
        sharedPrefsHelper.setMode(mode);
        if (context != null) {
            NcellAppWidgetProvider.triggerWidgetUpdate(context);
        }
    }
}
