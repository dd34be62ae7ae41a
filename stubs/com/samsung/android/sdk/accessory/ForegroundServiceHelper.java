// Stand-in for the Samsung Accessory SDK's ForegroundServiceHelper, which no package registry
// serves: one per process, and starting the SDK's keep-alive service is left to the real SDK.
package com.samsung.android.sdk.accessory;

import android.content.Context;

public final class ForegroundServiceHelper {
    private static ForegroundServiceHelper instance;

    private ForegroundServiceHelper() {
    }

    public static synchronized ForegroundServiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ForegroundServiceHelper();
        }
        return instance;
    }

    /** Plain stand-in for starting the SDK's keep-alive foreground service. */
    public void startService() {
    }
}
