/*
 * Reaches the app's native modules the way JavaScript does, through the module list of
 * MainApplication's host. It checks that a widget's link is handed to JavaScript once and can be
 * dropped, and that NativeStorage persists the balance and mode and redraws placed widgets. It
 * also checks what NativeLogger writes for text, blank, number and null messages. Each test starts
 * from empty process singletons.
 */
package com.alnoto.ncell.activity;

import static com.alnoto.ncell.activity.AppHost.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.alnoto.ncell.activity.util.VariableStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {

    @Before
    public void setUp() throws Exception {
        // Clears the VariableStore and AsyncStorageHelper singletons so a link or balance stored
        // by an earlier test does not carry over.
        AppHost.newProcess();
    }

    /** What getDeferredDeepLink resolves, read the way JavaScript's promise receives it. */
    private static Object deferredDeepLink(AppLinkModule module) {
        List<Object> resolved = new ArrayList<>();
        // The promise's resolve callback records its first argument; a reject fails the test at
        // once.
        module.getDeferredDeepLink(new PromiseImpl(args -> resolved.add(args[0]), args -> {
            throw new AssertionError("rejected");
        }));
        // Each call must resolve exactly once, or the caller's promise would hang or settle twice.
        assertEquals(1, resolved.size());
        return resolved.get(0);
    }

    @Test
    public void hostOffersTheAppModules() throws Exception {
        List<String> names = new ArrayList<>();
        for (NativeModule module : AppHost.modules()) {
            names.add(module.getName());
        }
        // containsAll instead of equality, because MainReactPackage adds React Native's own
        // modules; the message lists every name found.
        assertTrue(names.toString(), names.containsAll(List.of("AppLinkModule", "NativeLogger", "NativeStorage")));
    }

    @Test
    public void widgetLinkIsDeferredToJavaScriptOnce() throws Exception {
        AppHost.store(AppHost.BALANCE, "PREPAID");
        // Tapping Buy Pack starts an intent whose data is that button's link.
        Intent tapped = AppHost.tap(AppHost.placeWidget(), R.id.buyPackButton);
        // MainActivity keeps the link it is opened with; React Native's screen can't start here.
        VariableStore.getSharedInstance().appLink = tapped.getDataString();
        AppLinkModule module = AppHost.module(AppLinkModule.class);

        assertEquals("https://app-links.example/hVtcxoZLJGMZtQuh6", deferredDeepLink(module));
        // The first read returns the stored link and clears it, so a second read resolves null.
        assertNull(deferredDeepLink(module));
    }

    @Test
    public void resetLinkDropsThePendingLink() throws Exception {
        VariableStore.getSharedInstance().appLink = "https://app-links.example/PrebaZMzBb4NgHL2A";
        AppLinkModule module = AppHost.module(AppLinkModule.class);

        // resetLink clears the pending link without reading it.
        module.resetLink();

        assertNull(deferredDeepLink(module));
    }

    @Test
    public void nativeStorageKeepsBalanceAndModeAndRefreshesWidgets() throws Exception {
        int widgetId = AppHost.placeWidget();
        NativeStorage storage = AppHost.module(NativeStorage.class);

        storage.store(AppHost.BALANCE);
        storage.storeMode("POSTPAID");
        // The widget redraw runs on the main looper, so it has to be drained before the widget
        // text is read.
        AppHost.idle();

        // The balance is stored in React Native's AsyncStorage preferences file, under the key
        // balanceResponse.
        assertEquals(AppHost.BALANCE, app().getSharedPreferences("ReactNativeAsyncStorage", Context.MODE_PRIVATE)
                .getString("balanceResponse", null));
        assertEquals(AppHost.BALANCE, AsyncStorageHelper.getInstance(app()).getBalanceResponse());
        assertEquals("POSTPAID", AsyncStorageHelper.getInstance(app()).getMode());
        // Because the mode is POSTPAID, the widget shows the due date, with a trailing space.
        assertEquals("Due Date: 2027-01-20 ", AppHost.text(widgetId, R.id.duedate));
    }

    @Test
    public void loggerWritesStringsAndPlaceholders() throws Exception {
        NativeLogger logger = AppHost.module(NativeLogger.class);
        // Clears earlier log output so only these five calls are compared.
        ShadowLog.clear();

        logger.debug("JS", new DynamicFromObject("balance loaded"));
        logger.debug("JS", new DynamicFromObject(""));
        logger.debug("JS", new DynamicFromObject("   "));
        logger.debug("JS", new DynamicFromObject(42.0));
        logger.debug("JS", new DynamicFromObject(null));

        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JS")) {
            messages.add(item.msg);
        }
        // Empty text logs "empty", whitespace-only text logs "blank", and a number or a null logs
        // the same error placeholder.
        assertArrayEquals(new String[] {"balance loaded", "empty", "blank", "Error displaying message",
            "Error displaying message"}, messages.toArray());
    }
}
