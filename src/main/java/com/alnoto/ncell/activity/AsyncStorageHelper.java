/*
 * Reads and writes the balanceResponse and mode string entries in the ReactNativeAsyncStorage
 * preferences file through one lazily created instance. Each getter returns null when its key was
 * never written.
 */
package com.alnoto.ncell.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class AsyncStorageHelper {

    private static AsyncStorageHelper instance;
    private Context context;

    private AsyncStorageHelper(Context context) {
        // Keeping the application context rather than the caller's stops the singleton from
        // holding a short-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized stops two first calls from building separate instances; the context passed on
     * any later call is ignored.
     */
    public static synchronized AsyncStorageHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncStorageHelper(context);
        }
        return instance;
    }

    public void setBalanceResponse(String balanceResponse) {
        // Writes to the same preferences file name used for React Native async storage.
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                "ReactNativeAsyncStorage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("balanceResponse", balanceResponse);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read already sees the new value.
        editor.apply();

        Log.d("AsyncStorageHelper", "Saved balanceResponse: " + balanceResponse);
    }
    public void setMode(String mode) {
         SharedPreferences sharedPrefs = context.getSharedPreferences("ReactNativeAsyncStorage", Context.MODE_PRIVATE);
        sharedPrefs.edit().putString("mode", mode).apply();
    }

    public String getBalanceResponse() {
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                "ReactNativeAsyncStorage", Context.MODE_PRIVATE);

        // The null default lets callers tell a missing entry from a stored empty string.
        String balanceResponse = sharedPrefs.getString("balanceResponse", null);
        if (balanceResponse != null) {
            Log.d("AsyncStorageHelper", "Retrieved balanceResponse: " + balanceResponse);
            return balanceResponse;
        } else {
            Log.d("AsyncStorageHelper", "No data found for balanceResponse");
            return null;
        }
    }

    public String getMode() {
        SharedPreferences sharedPrefs = context.getSharedPreferences("ReactNativeAsyncStorage", Context.MODE_PRIVATE);
        String mode = sharedPrefs.getString("mode", null);
        if (mode != null) {
            Log.d("AsyncStorageHelper", "Retrieved mode: " + mode);
        }
        return mode;
    }
}
