package com.alnoto.ncell.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.alnoto.ncell.activity.util.VariableStore;

public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "ncell";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The link is stored before super.onCreate starts React Native, so it is already in place
        // when JavaScript first asks for it.
        storeAppLink(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // launchMode singleTask: a widget tap on a running app arrives here instead of onCreate.
        storeAppLink(intent);
        super.onNewIntent(intent);
    }

    /**
     * Keeps the link this screen was opened with until JavaScript asks for it through
     * AppLinkModule.getDeferredDeepLink.
     */
    private void storeAppLink(Intent intent) {
        Uri link = intent.getData();
        // An intent without data, such as a plain launcher start, leaves any link stored earlier
        // as it is.
        if (link != null) {
            VariableStore.getSharedInstance().appLink = link.toString();
        }
    }
}
