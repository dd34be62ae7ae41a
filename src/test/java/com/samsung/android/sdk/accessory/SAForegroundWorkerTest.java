/*
 * Drives SAForegroundWorker through WorkManager, through direct doWork calls and through local
 * broadcasts. Each request names an agent class, and the tests check that the agent gets the
 * connection or message the request carries. A missing or wrong agent class must not stop the work
 * from finishing. After onStopped, broadcasts must no longer reach the agent. The last test uses
 * the worker's freezeLock to hold the worker between counting open requests and waiting, while a
 * second request finishes, and checks the work still ends.
 */
package com.samsung.android.sdk.accessory;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SAForegroundWorkerTest {
    /**
     * The action strings the worker tells apart: a connection request or a received message.
     */
    private static final String CONNECTION = "com.samsung.accessory.action.SERVICE_CONNECTION_REQUESTED";
    private static final String MESSAGE = "com.samsung.accessory.action.MESSAGE_RECEIVED";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // TestAgent keeps its records in static fields, so they are cleared before each test.
        TestAgent.connections.clear();
        TestAgent.messages = 0;
    }

    /**
     * Input data in the shape the worker reads: the action, the agent's class name and a peer id.
     */
    private static Data request(String action, String agent) {
        return new Data.Builder().putString("action", action).putString("agentImplclass", agent)
                .putString("peerId", "watch-1").build();
    }

    /**
     * TestWorkerBuilder creates the worker directly, so doWork can be called and its Result
     * compared without WorkManager.
     */
    private SAForegroundWorker worker(Data input) {
        return TestWorkerBuilder.from(context, SAForegroundWorker.class, Executors.newSingleThreadExecutor())
                .setInputData(input).build();
    }

    @Test(timeout = 30000)
    public void workManagerHandsAConnectionRequestToTheAgent() throws Exception {
        // The synchronous executor runs the work inline, so once getResult().get() returns the
        // work has finished and its state can be read.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(SAForegroundWorker.class)
                .setInputData(request(CONNECTION, TestAgent.class.getName())).build();

        WorkManager.getInstance(context).enqueue(work).getResult().get();

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(work.getId()).get().getState());
        assertEquals(1, TestAgent.connections.size());
        // The agent gets an intent with the request's action and the peer id from the input data.
        assertEquals(CONNECTION, TestAgent.connections.get(0).getAction());
        assertEquals("watch-1", TestAgent.connections.get(0).getStringExtra("peerId"));
    }

    @Test(timeout = 30000)
    public void messageRequestReachesTheAgent() {
        assertEquals(ListenableWorker.Result.success(), worker(request(MESSAGE, TestAgent.class.getName())).doWork());
        assertEquals(1, TestAgent.messages);
        assertEquals(0, TestAgent.connections.size());
    }

    @Test(timeout = 30000)
    public void missingAgentEndsItsRequestWithoutBlocking() {
        // An unknown class name, and a class that is not an agent, each still end in success and
        // reach no agent.
        assertEquals(ListenableWorker.Result.success(), worker(request(CONNECTION, "com.example.NoSuchAgent")).doWork());
        assertEquals(ListenableWorker.Result.success(), worker(request(MESSAGE, SAForegroundWorker.class.getName())).doWork());
        assertEquals(0, TestAgent.connections.size() + TestAgent.messages);
    }

    @Test(timeout = 30000)
    public void broadcastsReachTheAgentUntilTheWorkerStops() {
        // A null action and no doWork call: only the broadcasts sent below reach the agent.
        SAForegroundWorker worker = worker(request(null, TestAgent.class.getName()));
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(context);
        Intent connection = new Intent(CONNECTION).putExtra("agentImplclass", TestAgent.class.getName());
        Intent message = new Intent(MESSAGE).putExtra("agentImplclass", TestAgent.class.getName());

        // Sent synchronously, so the counts below can be checked at once; each intent names its
        // agent itself.
        broadcasts.sendBroadcastSync(connection);
        broadcasts.sendBroadcastSync(message);
        assertEquals(1, TestAgent.connections.size());
        assertEquals(1, TestAgent.messages);

        // After onStopped, the same broadcasts must reach no agent, so both counts stay at one.
        worker.onStopped();
        broadcasts.sendBroadcastSync(connection);
        broadcasts.sendBroadcastSync(message);
        assertEquals(1, TestAgent.connections.size());
        assertEquals(1, TestAgent.messages);
    }

    @Test(timeout = 30000)
    public void requestFinishedJustBeforeTheWorkerWaitsStillEndsTheWork() throws Exception {
        SAForegroundWorker worker = worker(request(CONNECTION, WorkerThreadAgent.class.getName()));
        // freezeLock is private; reflection lets the test hold the same monitor the worker waits
        // on.
        Field lock = SAForegroundWorker.class.getDeclaredField("freezeLock");
        lock.setAccessible(true);
        ExecutorService workerThread = Executors.newSingleThreadExecutor();
        try {
            Future<ListenableWorker.Result> result;
            // Holding the worker's lock keeps it between its count check and its wait while the
            // second request finishes.
            synchronized (lock.get(worker)) {
                // doWork runs on its own thread, so the test thread is free to send the second
                // request.
                result = workerThread.submit(worker::doWork);
                // Waits until the worker's own request is running in WorkerThreadAgent, so it is
                // counted as open.
                WorkerThreadAgent.started.await();
                // The second request runs LastRequestAgent on the test thread, which releases the
                // first and returns only once the worker thread is blocked entering freeze.
                LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(CONNECTION)
                        .putExtra("agentImplclass", LastRequestAgent.class.getName()));
            }
            // If the worker missed the second request's finish and waited anyway, this get would
            // time out after 10 seconds instead of returning success.
            assertEquals(ListenableWorker.Result.success(), result.get(10, TimeUnit.SECONDS));
        } finally {
            // shutdownNow interrupts a worker thread still stuck waiting, so a failed run does not
            // leave it behind.
            workerThread.shutdownNow();
        }
    }

    /** The worker's own request: it stays open until the test has sent a second one. */
    public static class WorkerThreadAgent extends SAAgentV2 {
        /**
         * started shows the worker's request has begun; secondSent lets it finish once the second
         * request is on its way.
         */
        static final CountDownLatch started = new CountDownLatch(1);
        static final CountDownLatch secondSent = new CountDownLatch(1);
        /**
         * Volatile, so the test thread running LastRequestAgent sees the worker thread that this
         * agent stored.
         */
        static volatile Thread thread;

        public WorkerThreadAgent(Context context) {
        }

        @Override
        protected void handleConnectionRequest(Intent intent) {
            thread = Thread.currentThread();
            started.countDown();
            try {
                // Blocks the worker's own request until LastRequestAgent counts the latch down.
                secondSent.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The second request: it finishes once the worker thread has counted it and is about to wait. */
    public static class LastRequestAgent extends SAAgentV2 {
        public LastRequestAgent(Context context) {
        }

        @Override
        protected void handleConnectionRequest(Intent intent) {
            WorkerThreadAgent.secondSent.countDown();
            Thread worker = WorkerThreadAgent.thread;
            // Spins until the worker thread is BLOCKED with a frame named freeze on its stack,
            // which means it is waiting for the lock the test holds.
            while (worker.getState() != Thread.State.BLOCKED
                    || Arrays.stream(worker.getStackTrace()).noneMatch(frame -> frame.getMethodName().equals("freeze"))) {
                Thread.yield();
            }
        }
    }
}
