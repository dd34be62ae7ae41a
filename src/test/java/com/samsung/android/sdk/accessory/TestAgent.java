package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The agent class the SDK's caller hands in: it records the requests it is given. */
public class TestAgent extends SAAgentV2 {
    /**
     * Static: counts are shared by every instance.
     */
    static final List<Intent> connections = new ArrayList<>();
    static int messages;

    /**
     * requestAgent needs this public (Context) constructor, else the request ends in onError.
     */
    public TestAgent(Context context) {
    }

    @Override
    protected void handleConnectionRequest(Intent intent) {
        connections.add(intent);
    }

    @Override
    protected void handleMessageReceived() {
        messages++;
    }
}
