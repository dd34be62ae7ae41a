// Stand-in for the Samsung Accessory SDK's SAAgentV2, which no package registry serves: it builds
// the agent class that a request names; talking to the paired device is left to the real SDK.
package com.samsung.android.sdk.accessory;

import android.content.Context;
import android.content.Intent;

public abstract class SAAgentV2 {
    /** Error code handed to RequestAgentCallback.onError when the named agent can't be had. */
    private static final int ERROR_AGENT_NOT_CREATED = 1;

    public interface RequestAgentCallback {
        void onAgentAvailable(SAAgentV2 agent);

        void onError(int errorCode, String errorMessage);
    }

    /**
     * Creates the named subclass through its (Context) constructor and hands it to the callback,
     * on the caller's thread; a missing class, one that is no agent or one that can't be built
     * ends the request through onError instead.
     */
    public static void requestAgent(Context context, String agentImplClass, RequestAgentCallback callback) {
        SAAgentV2 agent;
        try {
            Class<?> agentClass = Class.forName(agentImplClass);
            if (!SAAgentV2.class.isAssignableFrom(agentClass)) {
                callback.onError(ERROR_AGENT_NOT_CREATED, agentImplClass + " is not an SAAgentV2");
                return;
            }
            agent = (SAAgentV2) agentClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | RuntimeException e) {
            callback.onError(ERROR_AGENT_NOT_CREATED, "Can't create agent " + agentImplClass + ": " + e);
            return;
        }
        callback.onAgentAvailable(agent);
    }

    /** Overridden by the agent; the real SDK accepts the peer's service connection here. */
    protected void handleConnectionRequest(Intent intent) {
    }

    /** Overridden by the agent; the real SDK reads the peer's pending message here. */
    protected void handleMessageReceived() {
    }
}
