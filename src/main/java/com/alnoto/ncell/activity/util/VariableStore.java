/*
 * Holds a process-wide Intent and an app link string in one shared instance that is created
 * lazily.
 */
package com.alnoto.ncell.activity.util;

import android.content.Intent;

public class VariableStore {

    private static VariableStore instance;

    private Intent intent = null;
    public  String appLink = null;

    private VariableStore() {
        // prevent external construction.
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public static VariableStore getSharedInstance() {
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (instance == null) {
            instance = new VariableStore();
        }
        return instance;
    }
}
