// Stand-in for the Samsung Accessory SDK's WorkerIntentHelper, which no package registry serves:
// it turns a work request's input data back into the Intent the work was enqueued for.
package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;

import java.util.Map;

public final class WorkerIntentHelper {
    private static final String KEY_ACTION = "action";

    private WorkerIntentHelper() {
    }

    /** The action comes from the key "action"; every other string entry becomes an extra of the same name. */
    public static Intent toIntent(Data data) {
        Intent intent = new Intent(data.getString(KEY_ACTION));
        for (Map.Entry<String, Object> entry : data.getKeyValueMap().entrySet()) {
            if (!KEY_ACTION.equals(entry.getKey()) && entry.getValue() instanceof String) {
                intent.putExtra(entry.getKey(), (String) entry.getValue());
            }
        }
        return intent;
    }

    /** Plain stand-in: the real SDK tidies its own bookkeeping when the worker stops. */
    public static void onWorkerStopped(Context context) {
    }
}
