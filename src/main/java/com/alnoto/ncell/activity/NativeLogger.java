/*
 * Lets JavaScript write debug log lines under a tag of its choosing. String messages are logged as
 * they are, while null, empty and whitespace-only strings are logged as the words null, empty and
 * blank.
 */
package com.alnoto.ncell.activity;

import android.util.Log;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableType;

public class NativeLogger extends ReactContextBaseJavaModule {

    public NativeLogger(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NativeLogger";
    }

    @ReactMethod
    public void debug(String TAG, Dynamic message) {
        // A non-string value, such as a number or map, is not converted and logs a fixed error
        // line instead.
        if (message.getType() == ReadableType.String) {
            String stringValue = message.asString();
            if (stringValue != null) {
                // Empty is tested before blank because an empty string also counts as blank.
                if (stringValue.isEmpty()) {
                    Log.d(TAG, "empty");
                } else if (stringValue.isBlank()) {
                    Log.d(TAG, "blank");
                } else {
                    Log.d(TAG, stringValue);
                }
            } else {
                Log.d(TAG, "null");
            }
        } else {
            Log.d(TAG, "Error displaying message");
        }
    }
}
