/*
 * Places balance widgets through the Robolectric widget host and checks what the provider draws
 * from stored JSON and mode. It covers number formatting, units, percentages and bars, the date
 * line for each mode, the empty-storage placeholders, and text scaling on resize. It also checks
 * redraws from triggerWidgetUpdate and boot, and the link each button opens. Every test starts
 * with empty process singletons.
 */
package com.alnoto.ncell.activity;

import static com.alnoto.ncell.activity.AppHost.app;
import static com.alnoto.ncell.activity.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Before
    public void setUp() throws Exception {
        // Without the reset, a balance stored by an earlier test would still be cached and would
        // fill the placeholders test.
        AppHost.newProcess();
    }

    private static int progress(int widgetId, int viewId) {
        return ((ProgressBar) AppHost.widgetView(widgetId).findViewById(viewId)).getProgress();
    }

    @Test
    public void placedWidgetShowsStoredPrepaidBalance() {
        AppHost.store(AppHost.BALANCE, "PREPAID");

        // The balance is stored before placing, so the widget's first draw in onUpdate already
        // shows it.
        int widgetId = AppHost.placeWidget();

        // 152.5 is shown with two decimals.
        assertEquals("152.50", text(widgetId, R.id.balance));
        // PREPAID shows the expiry date, not the due date, with a trailing space.
        assertEquals("Expiry Date: 2027-01-15 ", text(widgetId, R.id.duedate));
        assertEquals("3.20", text(widgetId, R.id.databalance));
        // The unit "gb" from the JSON is shown upper-cased.
        assertEquals("GB", text(widgetId, R.id.dataunit));
        // 3.2 left of 8 gives 3.2 / 8 = 40%, and the bar is at 40.
        assertEquals("40%", text(widgetId, R.id.dataPercent));
        assertEquals(40, progress(widgetId, R.id.dataProgress));
        assertEquals("45.00", text(widgetId, R.id.voicebalance));
        // The unit "Minutes" is shown as MINS, and 45 of 100 is 45%.
        assertEquals("MINS", text(widgetId, R.id.voiceUnit));
        assertEquals("45%", text(widgetId, R.id.voicePercent));
        // SMS is a JSON number shown with no decimals, and 20 of 50 gives 40%.
        assertEquals("20", text(widgetId, R.id.smsbalance));
        assertEquals("SMS", text(widgetId, R.id.smsunit));
        assertEquals("40%", text(widgetId, R.id.smsPercent));
        assertEquals(40, progress(widgetId, R.id.smsProgress));
    }

    @Test
    public void dateLineFollowsTheMode() {
        AppHost.store(AppHost.BALANCE, "POSTPAID");
        assertEquals("Due Date: 2027-01-20 ", text(AppHost.placeWidget(), R.id.duedate));

        AppHost.store(AppHost.BALANCE, "HYBRID");
        // A mode that is neither PREPAID nor POSTPAID leaves the date line empty.
        assertEquals("", text(AppHost.placeWidget(), R.id.duedate));
    }

    @Test
    public void nothingStoredAsksToOpenTheApp() {
        int widgetId = AppHost.placeWidget();

        assertEquals("--", text(widgetId, R.id.balance));
        assertEquals("--", text(widgetId, R.id.databalance));
        assertEquals("--", text(widgetId, R.id.voicebalance));
        assertEquals("--", text(widgetId, R.id.smsbalance));
        // With no stored balance, each value shows "--" and the date line asks the user to open
        // the app.
        assertEquals("Open app to refresh", text(widgetId, R.id.duedate));
    }

    @Test
    public void percentIsZeroWithoutInitialAmountAndCappedAtFull() {
        // Data has an initial amount of 0, voice 150 of 100 and SMS 70 of 50: the first hits the
        // zero case and the others run past full.
        AppHost.store(AppHost.balanceJson("3", "0", "150", "100", 70, 50), "PREPAID");

        int widgetId = AppHost.placeWidget();

        // An initial amount of zero gives 0% and an empty bar, with no division by zero.
        assertEquals("0%", text(widgetId, R.id.dataPercent));
        assertEquals(0, progress(widgetId, R.id.dataProgress));
        // 150 of 100 would be 150%, but it is capped at 100%, and SMS 70 of 50 is capped the same
        // way.
        assertEquals("100%", text(widgetId, R.id.voicePercent));
        assertEquals(100, progress(widgetId, R.id.voiceProgress));
        assertEquals("100%", text(widgetId, R.id.smsPercent));
    }

    @Test
    public void resizingScalesTheBalanceBetween8And24Sp() {
        AppHost.store(AppHost.BALANCE, "PREPAID");
        int widgetId = AppHost.placeWidget();
        TextView balance = AppHost.widgetView(widgetId).findViewById(R.id.balance);
        // getTextSize is in pixels, so dividing by scaledDensity gives the size in sp.
        float scaledDensity = app().getResources().getDisplayMetrics().scaledDensity;

        // Minimum widths of 40, 120 and 400 dp should give 8, 18 and 24 sp: the narrowest and
        // widest reach the two bounds.
        int[] minWidths = {40, 120, 400};
        float[] sizes = {8f, 18f, 24f};
        for (int i = 0; i < minWidths.length; i++) {
            resize(widgetId, minWidths[i]);

            assertEquals(sizes[i], balance.getTextSize() / scaledDensity, 0.01f);
        }
    }

    @Test
    public void resizedWidgetWithNothingStoredStillOpensTheApp() {
        // The home screen replaces the widget's views on each full update.
        shadowOf(AppHost.widgets()).setAlwaysRecreateViewsDuringUpdate(true);
        int widgetId = AppHost.placeWidget();

        // The resize redraw must put back the empty-storage text and the tap target, because the
        // views are rebuilt.
        resize(widgetId, 120);

        assertEquals("Open app to refresh", text(widgetId, R.id.duedate));
        // Even with nothing stored, the whole widget keeps the click that opens MainActivity.
        Intent started = AppHost.tap(widgetId, R.id.parentLayout);
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Records the new minimum width as the widget's options, then sends the options-changed
     * broadcast to the provider. The looper is drained so the redraw has run before the test reads
     * the views.
     */
    private static void resize(int widgetId, int minWidth) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth);
        AppHost.widgets().updateAppWidgetOptions(widgetId, options);
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .setClass(app(), NcellAppWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        AppHost.idle();
    }

    @Test
    public void refreshRedrawsEveryPlacedWidget() {
        int first = AppHost.placeWidget();
        int second = AppHost.placeWidget();
        // The balance is stored after both widgets are placed, so they show it only if the refresh
        // redraws them.
        AppHost.store(AppHost.BALANCE, "PREPAID");

        // triggerWidgetUpdate must redraw every placed widget id, not just one.
        NcellAppWidgetProvider.triggerWidgetUpdate(app());
        AppHost.idle();

        assertEquals("152.50", text(first, R.id.balance));
        assertEquals("152.50", text(second, R.id.balance));
    }

    @Test
    public void bootCompletedRedraws() {
        int widgetId = AppHost.placeWidget();
        AppHost.store(AppHost.BALANCE, "POSTPAID");

        // The boot broadcast is implicit; the provider must receive it and redraw from storage.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppHost.idle();

        assertEquals("Due Date: 2027-01-20 ", text(widgetId, R.id.duedate));
    }

    @Test
    public void buttonsOpenMainActivityWithTheirLinks() {
        AppHost.store(AppHost.BALANCE, "PREPAID");
        int widgetId = AppHost.placeWidget();

        // Each view index matches the link at the same index in links.
        int[] views = {R.id.parentLayout, R.id.buyPackButton, R.id.rechargeButton};
        String[] links = {
            "https://app-links.example/njXyPg2nQU8bR7tH6",
            "https://app-links.example/hVtcxoZLJGMZtQuh6",
            "https://app-links.example/PrebaZMzBb4NgHL2A",
        };
        for (int i = 0; i < views.length; i++) {
            Intent started = AppHost.tap(widgetId, views[i]);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(links[i], started.getDataString());
        }
    }
}
