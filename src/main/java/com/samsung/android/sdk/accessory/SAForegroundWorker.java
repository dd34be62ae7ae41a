/*
 * Runs as a WorkManager job that turns accessory connection and message intents into SAAgentV2
 * requests, and keeps its thread blocked until each request completes. doWork rebuilds the
 * starting intent from input data, resets the shared request count and handles that intent; later
 * intents arrive through a local broadcast receiver registered in the constructor. Each request
 * raises the static count under REQUEST_NUM_LOCK and starts the foreground service. The agent
 * callback, on success or error, calls finishService, which lowers the count and wakes the thread
 * waiting in freeze once it reaches zero.
 */
package com.samsung.android.sdk.accessory;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class SAForegroundWorker extends Worker {
    private static final String ACCESSORY_SDK_CHANNEL_ID = "ACCESSORY_SDK_CHANNEL_ID";
    private static final String ACCESSORY_SDK_CHANNEL_NAME = "ACCESSORY_SDK";
    private static final int NOTIFICATION_ID = 999;
    private static final int REQUEST_TYPE_CONNECTION = 1;
    private static final int REQUEST_TYPE_MESSAGE = 2;
    /**
     * Static, so it is shared by every worker instance; it is changed under REQUEST_NUM_LOCK.
     */
    private static int mRequestNum;
    private final Context mContext;
    private Notification mNotification;
    /**
     * The monitor that freeze waits on and release notifies; it is kept apart from
     * REQUEST_NUM_LOCK.
     */
    private Object freezeLock;
    private ActionReceiver broadcastReceiver;
    private static final String TAG = "[SA_SDK]" + SAForegroundWorker.class.getSimpleName();
    private static final Object REQUEST_NUM_LOCK = new Object();

    public SAForegroundWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        freezeLock = new Object();
        // Created before registerActionReceiver runs, because registration needs this receiver to
        // be non-null.
        broadcastReceiver = new ActionReceiver();

        mContext = context;
        registerActionReceiver();
    }

    private void finishService() {
        synchronized (REQUEST_NUM_LOCK) {
            Log.d(TAG, "Finished. Remained request : " + (--mRequestNum));

            // Tests with <= 0 rather than == 0, so a count driven below zero by an extra callback
            // still wakes the waiting thread.
            if (mRequestNum <= 0) {

                try {
                    release();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Blocks the worker thread until every request has finished or the work is stopped
    private void freeze() throws InterruptedException {
        // Checks the count under freezeLock, so a notifyAll issued before wait starts is not
        // missed.
        synchronized (freezeLock) {
            // Re-checks after each wake and returns once the count reaches zero or the work is
            // stopped.
            while (mRequestNum > 0 && !isStopped()) {
                freezeLock.wait();
            }
        }
    }

    private void handleConnectionRequest(Intent intent) {
        // The agent class name comes from the "agentImplclass" extra. The callback carries the
        // request type and the intent, so onAgentCreated can dispatch them.
        requestAgent(intent.getStringExtra("agentImplclass"), new AgentCallback(REQUEST_TYPE_CONNECTION, intent, this));
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Any non-null action starts the foreground service, even one that matches neither
                // branch below and so adds no request.
                startService();
                // Actions are matched ignoring case. The count goes up before the agent is
                // requested, so the callback's decrement always follows its increment.
                if ("com.samsung.accessory.action.SERVICE_CONNECTION_REQUESTED".equalsIgnoreCase(action)) {
                    synchronized (REQUEST_NUM_LOCK) {
                        Log.d(TAG, "Received incoming connection indication : " + (++mRequestNum));
                    }

                    this.handleConnectionRequest(intent);
                } else if ("com.samsung.accessory.action.MESSAGE_RECEIVED".equalsIgnoreCase(action)) {
                    synchronized (REQUEST_NUM_LOCK) {
                        Log.d(TAG, "Received message received indication : " + (++mRequestNum));
                    }

                    this.handleMessageReceived(intent);
                }
            } else {
                Log.d(TAG, "handleIntent action: null");
            }
        } else {
            Log.d(TAG, "handleIntent : null");
        }
    }

    private void handleMessageReceived(Intent intent) {
        requestAgent(intent.getStringExtra("agentImplclass"), new AgentCallback(REQUEST_TYPE_MESSAGE, intent, this));
    }

    private void onAgentCreated(int requestType, SAAgentV2 agent, Intent intent) {
        if (requestType == REQUEST_TYPE_CONNECTION) {
            agent.handleConnectionRequest(intent);
        } else if (requestType == REQUEST_TYPE_MESSAGE) {
            agent.handleMessageReceived();
        }

        // Runs after either dispatch, and also for an unknown type, so each request is counted
        // down once.
        this.finishService();
    }

    private void registerActionReceiver() {
        Log.i(TAG, "registerActionReceiver....");
        IntentFilter filter = new IntentFilter("com.samsung.accessory.action.SERVICE_CONNECTION_REQUESTED");
        filter.addAction("com.samsung.accessory.action.MESSAGE_RECEIVED");
        // Registered with LocalBroadcastManager, so only broadcasts sent within this app's process
        // reach it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(this.broadcastReceiver, filter);
    }

    private void release() throws InterruptedException {
        synchronized (freezeLock) {
            freezeLock.notifyAll();
        }
    }

    private void requestAgent(String agentImplClass, AgentCallback callback) {
        SAAgentV2.requestAgent(mContext.getApplicationContext(), agentImplClass, callback);
    }

    private void startService() {
        ForegroundServiceHelper helper = ForegroundServiceHelper.getInstance(mContext.getApplicationContext());

        helper.startService();
    }

    private void unregisterActionReceiver() {
        Log.i(TAG, "unregisterActionReceiver....");
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this.broadcastReceiver);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.i(TAG, "Start worker....");

        Intent intent = WorkerIntentHelper.toIntent(super.getInputData());
        synchronized (REQUEST_NUM_LOCK) {
            // Reset on every run, because the static count may still hold a value left by an
            // earlier worker.
            mRequestNum = 0;
        }

        handleIntent(intent);
        try {
            // If every request already finished, the count is zero and the thread does not block;
            // freeze checks it again under its lock.
            if (mRequestNum > 0) {
                this.freeze();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            try {
                this.unregisterActionReceiver();
                // Wakes any thread still waiting in freeze after the receiver is unregistered.
                this.release();
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }

        Log.i(TAG, "End worker....");
        return ListenableWorker.Result.success();
    }

    @Override
    public void onStopped() {
        Log.i(TAG, "onStopped worker....");
        try {
            // Wakes the doWork thread in freeze. WorkManager marks the work stopped before calling
            // onStopped, so freeze's loop exits.
            this.release();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.unregisterActionReceiver();
        WorkerIntentHelper.onWorkerStopped(mContext);
        super.onStopped();
    }

    final class ActionReceiver extends BroadcastReceiver {
        private SAForegroundWorker worker;

        ActionReceiver() {
            // Binds the receiver to the worker that encloses it, so each broadcast goes through
            // that worker's handleIntent.
            worker = SAForegroundWorker.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.v(TAG, "onReceive");

            worker.handleIntent(intent);
        }
    }

    static final class AgentCallback implements SAAgentV2.RequestAgentCallback {
        private int requestType;
        private Intent intent;
        private SAForegroundWorker worker;

        public AgentCallback(int requestType, Intent intent, SAForegroundWorker worker) {
            this.requestType = requestType;
            this.intent = intent;
            this.worker = worker;
        }

        @Override
        public final void onAgentAvailable(SAAgentV2 agent) {
            // Passes along the request type and intent captured at request time, so the agent gets
            // the intent that started this request.
            this.worker.onAgentCreated(this.requestType, agent, this.intent);
        }

        @Override
        public final void onError(int errorCode, String errorMessage) {
            Log.e(TAG, "Agent initialization error: " + errorCode + ". ErrorMsg: " + errorMessage);
            // An error also counts the request as finished, so a failed agent creation does not
            // leave freeze waiting.
            this.worker.finishService();
        }
    }
}
