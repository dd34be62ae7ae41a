/*
 * Offers three native modules to JavaScript, each built on the same ReactApplicationContext, and
 * offers no native views. MainApplication's React Native host lists this package beside
 * MainReactPackage.
 */
package com.alnoto.ncell.activity;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's own native modules, offered to JavaScript as AppLinkModule, NativeLogger and
 * NativeStorage.
 */
public class NcellPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(
                new AppLinkModule(reactContext),
                new NativeLogger(reactContext),
                new NativeStorage(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An empty list, so the package adds no native UI components for JavaScript to render.
        return Collections.emptyList();
    }
}
