/*
 * Renders a home-screen widget that shows account balance and data, voice and SMS allowances,
 * using a balance response cached as JSON in AsyncStorageHelper along with a stored mode. onUpdate
 * and onAppWidgetOptionsChanged both load and parse that cache and build a RemoteViews from the
 * medium layout. Each passes it to configureRemoteViews, which fills in text, progress bars and
 * click targets before the manager pushes it. onReceive turns a refresh broadcast, sent by
 * triggerWidgetUpdate, or a boot broadcast into a full onUpdate over every placed widget of this
 * provider. Nothing is fetched here, so widgets show only what storage last held.
 */
package com.alnoto.ncell.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.google.gson.Gson
import com.alnoto.ncell.activity.balanceresponse.BalanceResponse

class NcellAppWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val asyncStorageHelper = AsyncStorageHelper.getInstance(context)
        var balanceResponse: BalanceResponse? = null
        // Mode stays "PREPAID" if reading or parsing throws before it is assigned below; a stored
        // null also falls back to it.
        var mode = "PREPAID" // default

        try {
            val storedResponse = asyncStorageHelper.balanceResponse
            if (storedResponse != null) {
                // A Gson parse failure lands in the catch and leaves balanceResponse null, so the
                // widget shows placeholders instead of failing.
                balanceResponse = Gson().fromJson(storedResponse, BalanceResponse::class.java)
            }

            // Get stored mode
            mode = asyncStorageHelper.mode ?: "PREPAID"
        } catch (e: Exception) {
            Log.e("Widget", "Error loading data", e)
        }

        // Each id gets its own RemoteViews, but all of them receive the same data and mode.
        for (appWidgetId in appWidgetIds) {
            // Create an Intent to launch MainActivity
            val intent = Intent(context, MainActivity::class.java)
            // Request code 0 and an intent without data make this the same PendingIntent for every
            // widget; FLAG_UPDATE_CURRENT reuses it rather than making copies.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // All widget sizes use the medium layout
            val layoutId = R.layout.app_widget_medium

            val views = RemoteViews(context.packageName, layoutId)
            // This plain launch target survives only when the response is null; otherwise
            // configureRemoteViews replaces it on parentLayout with the deep-link intent.
            views.setOnClickPendingIntent(R.id.parentLayout, pendingIntent)
            configureRemoteViews(views, context, balanceResponse, appWidgetId, mode)


            // updateAppWidget sends the whole view, so any field configureRemoteViews leaves unset
            // shows the layout's own default.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Runs when a widget is resized, and rebuilds fully so that calculateOptimalTextSize reads the
     * new minimum width. Mode is read outside the try here, so an exception from that read is not
     * caught, unlike in onUpdate.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        manager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        val asyncStorageHelper = AsyncStorageHelper.getInstance(context)
        val mode = asyncStorageHelper.mode ?: "PREPAID"
        var balanceResponse: BalanceResponse? = null

        try {
            val storedResponse = asyncStorageHelper.balanceResponse
            if (storedResponse != null) {
                balanceResponse = Gson().fromJson(storedResponse, BalanceResponse::class.java)
            }
        } catch (e: Exception) {
            Log.e("Widget", "Error loading data", e)
        }

        val layoutId = R.layout.app_widget_medium
        val views = RemoteViews(context.packageName, layoutId)

        val pendingIntent = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.parentLayout, pendingIntent)
        configureRemoteViews(views, context, balanceResponse, appWidgetId, mode)

        manager.updateAppWidget(appWidgetId, views)
    }

    /**
     * With a null response it writes "--" placeholders and a refresh hint, then returns before
     * setting any button targets. Otherwise it sets the due or expiry line by mode and three
     * deep-link click targets. For each of data, voice and SMS it then sets a balance text, a unit
     * and a progress percentage.
     */
    private fun configureRemoteViews(
        views: RemoteViews, context: Context,
        balanceresponse: BalanceResponse?, widgetId: Int?, mode: String?
    ) {

        // For example, 2.5 of 10 gives 25; a balance above the initial amount clamps to 100 and a
        // negative one to 0; an initial amount of zero or less gives 0 instead of dividing by
        // zero.
        fun calculatePercentage(balance: Double, initialAmount: Double): Int {
            return if (initialAmount > 0) {
                ((balance / initialAmount) * 100).toInt().coerceIn(0, 100)
            } else {
                0
            }
        }

        if (balanceresponse == null) {
            views.setTextViewText(R.id.balance, "--")
            views.setTextViewText(R.id.databalance, "--")
            views.setTextViewText(R.id.voicebalance, "--")
            views.setTextViewText(R.id.smsbalance, "--")
            views.setTextViewText(R.id.duedate, "Open app to refresh")
            return
        }

        val primaryIntent = Intent(context, MainActivity::class.java)
        // Each intent carries its own data URI, and intent equality includes data, so the three
        // PendingIntents that all use request code 0 stay distinct instead of overwriting each
        // other.
        primaryIntent.data = Uri.parse("https://app-links.example/njXyPg2nQU8bR7tH6")
        primaryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (mode == "PREPAID") {
            // Removing "00:00:00" strips a midnight time part and leaves a trailing space after
            // the date; a missing field shows "--".
            val dueDateText = balanceresponse.queryBalanceResponse?.creditBalanceDetail?.expiryDate?.replace("00:00:00", "") ?: "--"
            views.setTextViewText(R.id.duedate, "Expiry Date: $dueDateText")
        } else if (mode == "POSTPAID") {
            val dueDateText = balanceresponse.queryBalanceResponse?.creditBalanceDetail?.dueDate?.replace("00:00:00", "") ?: "--"
            views.setTextViewText(R.id.duedate, "Due Date: $dueDateText")
        } else {
            // Any other mode - leave it empty
            views.setTextViewText(R.id.duedate, "")
        }

        //SET LAYOUT PRIMARY INTENT
        val parentPendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                primaryIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Overrides the parentLayout target that the caller set before this method ran.
        views.setOnClickPendingIntent(
            R.id.parentLayout,
            parentPendingIntent
        )

        //BUY PACKAGE
        val buyPackageIntent = Intent(context, MainActivity::class.java)
        buyPackageIntent.data = Uri.parse("https://app-links.example/hVtcxoZLJGMZtQuh6")
        buyPackageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val buyPackagePendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                buyPackageIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        views.setOnClickPendingIntent(R.id.buyPackButton, buyPackagePendingIntent)

        //RECHARGE
        val rechargeIntent = Intent(context, MainActivity::class.java)
        rechargeIntent.data =
            Uri.parse("https://app-links.example/PrebaZMzBb4NgHL2A")
        rechargeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val rechargePendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                rechargeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        views.setOnClickPendingIntent(R.id.rechargeButton, rechargePendingIntent)

        //VALUES FROM API
        val balance = balanceresponse.queryBalanceResponse?.creditBalanceDetail?.balance
        if (balance != null) {
            // Formatted with two decimals in the default locale; the text size is adjusted only
            // when a balance exists.
            views.setTextViewText(R.id.balance, String.format("%.2f", balance))
            views.setViewVisibility(R.id.labelbalance, View.VISIBLE)
            
            // Calculate optimal text size based on widget dimensions
            val balanceTextSize = calculateOptimalTextSize(context, widgetId)
            views.setTextViewTextSize(R.id.balance, android.util.TypedValue.COMPLEX_UNIT_SP, balanceTextSize)
        }else{
            // Without a balance the label still shows, but R.id.balance keeps the layout's own
            // text and size.
            views.setViewVisibility(R.id.labelbalance, View.VISIBLE)
        }
        val dataBalance = balanceresponse.queryBalanceResponse?.aggregateDataBalance
        // Data amounts arrive as strings; missing or unparsable values become 0.0, which leads to
        // the 0% branch below.
        val dataInitial = dataBalance?.initialAmount?.toDoubleOrNull() ?: 0.0
        val dataBalanceValue = dataBalance?.balance?.toDoubleOrNull() ?: 0.0
        val dataUnit = dataBalance?.uom?.uppercase() ?: ""

        views.setViewVisibility(R.id.logo, View.VISIBLE)
        views.setViewVisibility(R.id.buttonContainer, View.VISIBLE)

        if (dataInitial > 0) {
            // Progress bar with data - initial amount > 0
            views.setViewVisibility(R.id.databalance, View.VISIBLE)
            views.setViewVisibility(R.id.dataProgressContainer, View.VISIBLE)
            views.setTextViewText(R.id.databalance, String.format("%.2f", dataBalanceValue))
            views.setTextViewText(R.id.dataunit, dataUnit)
            val percentage = calculatePercentage(dataBalanceValue, dataInitial)
            // With a maximum of 100, the percentage maps directly onto the determinate bar.
            views.setProgressBar(R.id.dataProgress, 100, percentage, false)
            views.setTextViewText(R.id.dataPercent, "$percentage%")
        } else if (dataInitial <= 0) {
            // Show progress bar with 0%
            views.setViewVisibility(R.id.databalance, View.VISIBLE)
            // In this branch the balance and unit text are not set, so they show the layout
            // defaults.
            views.setViewVisibility(R.id.dataProgressContainer, View.VISIBLE)
            views.setProgressBar(R.id.dataProgress, 100, 0, false)
            views.setTextViewText(R.id.dataPercent, "0%")
        } else {
            // initialAmount is NaN - show 100% progress
            views.setViewVisibility(R.id.databalance, View.VISIBLE)
            views.setViewVisibility(R.id.dataProgressContainer, View.VISIBLE)
            views.setProgressBar(R.id.dataProgress, 100, 100, false)
            views.setTextViewText(R.id.dataPercent, "100%")
        }

        val voiceBalance = balanceresponse.queryBalanceResponse?.aggregateVoiceBalance
        val voiceInitial = voiceBalance?.initialAmount?.toDoubleOrNull() ?: 0.0
        val voiceBalanceValue = voiceBalance?.balance?.toDoubleOrNull() ?: 0.0
        var voiceUnit = voiceBalance?.uom
        if (voiceUnit != null && voiceUnit.length >= 4) {
            // Units of four or more characters keep their first three and last character, so
            // "Minutes" becomes "Mins" and then "MINS"; shorter units are only uppercased.
            voiceUnit = voiceUnit.take(3) + voiceUnit.last()
        }
        voiceUnit = voiceUnit?.uppercase() ?: ""

        if (voiceInitial > 0) {
            // Progress bar with data - initial amount > 0
            views.setViewVisibility(R.id.voicebalance, View.VISIBLE)
            views.setViewVisibility(R.id.voiceProgressContainer, View.VISIBLE)
            views.setTextViewText(R.id.voicebalance, String.format("%.2f", voiceBalanceValue))
            views.setTextViewText(R.id.voiceUnit, voiceUnit)
            val percentage = calculatePercentage(voiceBalanceValue, voiceInitial)
            views.setProgressBar(R.id.voiceProgress, 100, percentage, false)
            views.setTextViewText(R.id.voicePercent, "$percentage%")
        } else if (voiceInitial <= 0) {
            // Show progress bar with 0%
            views.setViewVisibility(R.id.voicebalance, View.VISIBLE)
            views.setViewVisibility(R.id.voiceProgressContainer, View.VISIBLE)
            views.setProgressBar(R.id.voiceProgress, 100, 0, false)
            views.setTextViewText(R.id.voicePercent, "0%")
        } else {
            // initialAmount is NaN - show midpoint progress
            views.setViewVisibility(R.id.voicebalance, View.VISIBLE)
            views.setViewVisibility(R.id.voiceProgressContainer, View.VISIBLE)
            views.setProgressBar(R.id.voiceProgress, 100, 50, false)
            views.setTextViewText(R.id.voicePercent, "50%")
        }

        val smsBalance = balanceresponse.queryBalanceResponse?.aggregateSmsBalance
        // SMS amounts are numeric rather than text, so they are compared and converted directly,
        // with 0 as the default when missing.
        val smsInitial = smsBalance?.initialAmount ?: 0
        val smsBalanceValue = smsBalance?.balance ?: 0
        // Drops a "-Items" suffix, so "SMS-Items" becomes "SMS".
        var smsUnit = smsBalance?.uom?.replace("-Items","") ?: ""
        smsUnit = smsUnit.uppercase()

        if (smsInitial > 0){
            // Progress bar with data - initial amount > 0
            views.setViewVisibility(R.id.smsbalance, View.VISIBLE)
            views.setViewVisibility(R.id.smsProgressContainer, View.VISIBLE)
            // Shown through toString with no decimal formatting, unlike data and voice.
            views.setTextViewText(R.id.smsbalance, smsBalanceValue.toString())
            views.setTextViewText(R.id.smsunit, smsUnit)
            val percentage = calculatePercentage(smsBalanceValue.toDouble(), smsInitial.toDouble())
            views.setProgressBar(R.id.smsProgress, 100, percentage, false)
            views.setTextViewText(R.id.smsPercent, "$percentage%")
        } else if (smsInitial <= 0) {
            // Show progress bar with 0%
            views.setViewVisibility(R.id.smsbalance, View.VISIBLE)
            views.setViewVisibility(R.id.smsProgressContainer, View.VISIBLE)
            views.setProgressBar(R.id.smsProgress, 100, 0, false)
            views.setTextViewText(R.id.smsPercent, "0%")
        } else {
            // Not reachable for integer amounts - shows minimum progress
            views.setViewVisibility(R.id.smsbalance, View.VISIBLE)
            views.setViewVisibility(R.id.smsProgressContainer, View.VISIBLE)
            views.setProgressBar(R.id.smsProgress, 100, 20, false)
            views.setTextViewText(R.id.smsPercent, "20%")
        }
    }

    /**
     * Scales 15sp by the widget's minimum width relative to 100dp and clamps the result to 8–24sp;
     * for example, 180 gives 27, clamped to 24, and 60 gives 9. The 100 fallback applies only when
     * no id is given; Bundle.getInt returns 0 for a missing key, which yields 8.
     */
    private fun calculateOptimalTextSize(context: Context, appWidgetId: Int?): Float {
        // Default text size in SP (scale-independent pixels)
        val defaultSize = 15f
        
        // Get widget dimensions from AppWidgetManager
        val appWidgetOptions = if (appWidgetId != null) {
            AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        } else {
            null
        }
        
        val minWidth = appWidgetOptions?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 100
        
        // Scale text size proportionally to the minimum width
        val adjustedSize = minWidth / 100f * defaultSize
        
        // Clamp between reasonable bounds
        return adjustedSize.coerceIn(8f, 24f)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super dispatches the standard widget broadcasts, such as update and options-changed, to
        // the overrides above.
        super.onReceive(context, intent)
        when (intent.action) {
            // Both actions rebuild every instance of this provider by looking up all of its ids.
            ACTION_REFRESH, Intent.ACTION_BOOT_COMPLETED -> {
                // Trigger an update of all widgets
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, NcellAppWidgetProvider::class.java)
                val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(componentName)
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
        }
    }

    companion object {
        private const val ACTION_REFRESH = "com.alnoto.ncell.ACTION_REFRESH"

        @JvmStatic
        fun triggerWidgetUpdate(context: Context) {
            val intent = Intent(context, NcellAppWidgetProvider::class.java)
            intent.action = ACTION_REFRESH
            context.sendBroadcast(intent)
        }
    }
}
