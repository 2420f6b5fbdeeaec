/*
 * Drives the dashboard through Robolectric. Its tiles and premium button start their screens, and
 * the menu and Back open an exit dialog. It asks for notification permission. Opened from the
 * splash with the splash interstitial on, it shows that ad before asking and preloading. Native
 * and banner ads either fill their frames or hide them, depending on whether the published ad id
 * loads.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.garnelio.thaikeyboard.AD_ID
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.publishRemote
import com.garnelio.thaikeyboard.resetApp
import com.garnelio.thaikeyboard.utils.ads.InterAdApp
import com.garnelio.thaikeyboard.utils.ads.InterAdsSplash
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    @Before
    fun setUp() = resetApp()

    /** The dashboard as the splash's Start opens it (the only caller that passes "isFrom"). */
    private fun dashboard() =
        Robolectric.buildActivity(DashboardActivity::class.java, Intent().putExtra("isFrom", "SplashScreen"))

    /**
     * setup carries the activity through resume, so clicks and dialogs work at once.
     */
    private fun startDashboard() = dashboard().setup().get()

    @Test
    fun tilesAndPremiumButtonOpenTheirScreens() {
        val dash = startDashboard()
        // Drops anything started during setup, so each nextStartedActivity below is the one the
        // click opened.
        shadowOf(dash).clearNextStartedActivities()
        mapOf(
            R.id.constThemesDash to ThemesActivity::class, R.id.constPreviewDash to PreviewActivity::class,
            R.id.constSettingsDash to SettingsActivity::class, R.id.constShareDash to ShareScreenActivity::class,
            R.id.constRateUsDash to RateUsActivity::class, R.id.constPrivacyDash to PrivacyActivity::class,
            R.id.btnPremium to PremiumActivity::class,
        ).forEach { (id, screen) ->
            idle(1000)
            // The idle(1000) before each click moves the clock past the safe-click window, so
            // consecutive clicks are not ignored.
            dash.findViewById<View>(id).performClick()
            assertEquals(screen.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun menuAndBackOpenTheExitDialogWhereNoStaysAndYesClosesTheApp() {
        val dash = startDashboard()
        idle(1000)
        dash.findViewById<View>(R.id.imgMenu).performClick()
        val first = ShadowDialog.getLatestDialog()
        first.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(first.isShowing)
        assertFalse(dash.isFinishing)

        dash.onBackPressed()
        val second = ShadowDialog.getLatestDialog()
        // The second dialog is a new instance, so the dashboard builds the dialog each time rather
        // than reusing the dismissed one.
        assertNotSame(first, second)
        second.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(dash.isFinishing)
    }

    @Test
    fun asksForTheNotificationPermission() {
        val dash = startDashboard()
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), shadowOf(dash).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun fromSplashShowsTheSplashInterstitialBeforeAskingAndPreloading() {
        publishRemote(
            "splash_dash_inter" to "on", "splash_inter_id" to AD_ID,
            "all_inter" to "on", "app_inter_id" to AD_ID,
        )
        // Only create runs; the loading dialog is already up, and the rest of the flow is driven
        // by the main looper.
        val dash = dashboard().create().get()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        val looper = shadowOf(Looper.getMainLooper())
        // Runs queued tasks one at a time until the splash ad has loaded. It stops if the queue
        // empties, so a load that never arrives cannot loop forever.
        while (InterAdsSplash.mInterstitialAd == null && !looper.isIdle) looper.runOneTask()
        assertNotNull(InterAdsSplash.mInterstitialAd)
        assertNull(shadowOf(dash).lastRequestedPermission)

        // Draining the looper lets the ad show and be dismissed. After that the dialog closes, the
        // permission is requested and the app interstitial is preloaded.
        idle()
        assertNull(InterAdsSplash.mInterstitialAd) // shown and dismissed
        assertFalse(loading.isShowing)
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), shadowOf(dash).lastRequestedPermission.requestedPermissions)
        assertNotNull(InterAdApp.mInterstitialAd)
    }

    @Test
    fun nativeAdFillsItsFrameOrHidesTheSlotWhenItFails() {
        publishRemote("dash_native" to "on", "dashboard_native_id" to AD_ID)
        var dash = startDashboard()
        idle()
        val frame = dash.findViewById<FrameLayout>(R.id.frameDash)
        // With the loading id, the frame's first child is the inflated native ad view.
        assertTrue(frame.getChildAt(0) is NativeAdView)
        assertEquals(View.VISIBLE, frame.visibility)

        // resetApp clears the ads' shared state, so the second case starts as a fresh launch.
        resetApp()
        publishRemote("dash_native" to "on", "dashboard_native_id" to "bad")
        dash = startDashboard()
        idle()
        assertEquals(View.GONE, dash.findViewById<View>(R.id.frameDash).visibility)
        assertEquals(View.GONE, dash.findViewById<View>(R.id.shimmerDash).visibility)
    }

    @Test
    fun bannerIsPlacedInItsFrameOrTheFrameHiddenWhenItFails() {
        publishRemote("main_banner_id" to AD_ID, "all_banner" to "on")
        var dash = startDashboard()
        idle()
        val frame = dash.findViewById<FrameLayout>(R.id.adViewBanner)
        // The frame holds the very AdView kept in SmartBannerAd.
        assertSame(SmartBannerAd.bannerAdView!!, frame.getChildAt(0))
        assertEquals(View.VISIBLE, frame.visibility)

        resetApp()
        publishRemote("main_banner_id" to "bad", "all_banner" to "on")
        dash = startDashboard()
        idle()
        assertEquals(View.GONE, dash.findViewById<View>(R.id.adViewBanner).visibility)
    }
}
