/*
 * Works as a command-line entry point run through the test runner, and prints what a home-screen
 * balance widget shows. With -Dbalance set, the file's JSON and -Dmode, default PREPAID, pass
 * through NativeStorage the way JavaScript sends them, and the looper is drained so the widget
 * redraws. Without it, the widget is printed as drawn from empty storage. Each button is then
 * tapped to print the activity and link it starts.
 */
package com.alnoto.ncell.activity;

import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command: the host creates MainApplication, a balance widget is placed, the balance
 * JSON from -Dbalance=FILE and the mode from -Dmode reach NativeStorage as the JavaScript side
 * sends them, and what the widget shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The widget is placed before storing, so only NativeStorage's refresh can put the stored
        // balance on it.
        int widgetId = AppHost.placeWidget();
        String balanceFile = System.getProperty("balance");
        if (balanceFile != null) {
            NativeStorage storage = AppHost.module(NativeStorage.class);
            // Reads the whole file as UTF-8 and passes the text to store unparsed.
            storage.store(new String(Files.readAllBytes(Paths.get(balanceFile)), StandardCharsets.UTF_8));
            storage.storeMode(System.getProperty("mode", "PREPAID"));
            AppHost.idle();
        }
        System.out.println("Balance: " + AppHost.text(widgetId, R.id.balance));
        System.out.println(AppHost.text(widgetId, R.id.duedate));
        printRow(widgetId, "Data", R.id.databalance, R.id.dataunit, R.id.dataProgress, R.id.dataPercent);
        printRow(widgetId, "Voice", R.id.voicebalance, R.id.voiceUnit, R.id.voiceProgress, R.id.voicePercent);
        printRow(widgetId, "SMS", R.id.smsbalance, R.id.smsunit, R.id.smsProgress, R.id.smsPercent);
        printLink(widgetId, "Widget tap", R.id.parentLayout);
        printLink(widgetId, "Buy Pack", R.id.buyPackButton);
        printLink(widgetId, "Recharge", R.id.rechargeButton);
    }

    private static void printRow(int widgetId, String name, int value, int unit, int progress, int percent) {
        ProgressBar bar = AppHost.widgetView(widgetId).findViewById(progress);
        System.out.println(name + ": " + AppHost.text(widgetId, value) + " " + AppHost.text(widgetId, unit)
                + " " + AppHost.text(widgetId, percent) + " (bar " + bar.getProgress() + "/" + bar.getMax() + ")");
    }

    private static void printLink(int widgetId, String name, int viewId) {
        Intent started = AppHost.tap(widgetId, viewId);
        // A null intent means the tap started no activity; otherwise the activity's short class
        // name and the link are printed.
        System.out.println(name + " opens " + (started == null ? "nothing"
                : started.getComponent().getShortClassName() + " " + started.getData()));
    }
}
