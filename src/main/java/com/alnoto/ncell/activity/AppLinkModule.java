/*
 * Hands JavaScript a pending app link from the shared VariableStore as a one-shot value.
 * getDeferredDeepLink resolves the promise with the stored link and then clears it, so a later
 * call resolves null. resetLink clears the link without reading it.
 */
package com.alnoto.ncell.activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.alnoto.ncell.activity.util.VariableStore;

public class AppLinkModule extends ReactContextBaseJavaModule {

    AppLinkModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "AppLinkModule";
    }

    @ReactMethod
    public void getDeferredDeepLink(Promise promise) {
        // Resolving before clearing matters, since clearing first would hand JavaScript null.
        promise.resolve(VariableStore.getSharedInstance().appLink);
        if (VariableStore.getSharedInstance().appLink != null) {
            VariableStore.getSharedInstance().appLink = null;
        }
    }

    @ReactMethod
    public void resetLink() {
        VariableStore.getSharedInstance().appLink = null;
        System.out.println("RESETTING LINK : " + VariableStore.getSharedInstance().appLink);
    }

}
