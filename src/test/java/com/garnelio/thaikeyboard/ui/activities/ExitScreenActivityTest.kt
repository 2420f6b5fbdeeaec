/*
 * Checks the exit screen. Yes finishes it. No and Back finish it, and show the dashboard's
 * interstitial only when exit_no_inter is on. Moving the rating bar above 4 opens the store page,
 * while 4 or less shows a thank-you toast.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import com.garnelio.thaikeyboard.AD_ID
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.publishRemote
import com.garnelio.thaikeyboard.resetApp
import com.garnelio.thaikeyboard.utils.ads.InterAdApp
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExitScreenActivityTest {
    @Before
    fun setUp() = resetApp()

    /** As the keyboard setup screen's Back opens it, with no "isFrom" extra. */
    private fun startExit() = Robolectric.buildActivity(ExitScreenActivity::class.java).setup().get()

    private fun startDashboard() = Robolectric.buildActivity(
        DashboardActivity::class.java, Intent().putExtra("isFrom", "SplashScreen")
    ).setup()

    @Test
    fun yesClosesTheApp() {
        val exit = startExit()
        exit.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(exit.isFinishing)
    }

    @Test
    fun noAndBackFinishAndShowTheDashboardInterstitialOnlyWhenExitNoInterIsOn() {
        publishRemote("exit_no_inter" to "on", "all_inter" to "on", "app_inter_id" to AD_ID)
        // The dashboard is started only to preload the app interstitial into InterAdApp.
        startDashboard()
        idle()
        val ad = InterAdApp.mInterstitialAd!!
        val exit = startExit()
        exit.findViewById<View>(R.id.btnNo).performClick()
        assertTrue(exit.isFinishing)
        idle(1500)
        // A shown ad has had a content callback set, so a null callback marks an ad that was never
        // shown.
        assertNotNull(ad.fullScreenContentCallback) // shown
        // After the show, the slot holds a different ad, loaded in its place.
        assertNotSame(ad, InterAdApp.mInterstitialAd)

        // Republishing without exit_no_inter turns the switch off for the second run.
        publishRemote("all_inter" to "on", "app_inter_id" to AD_ID)
        val next = InterAdApp.mInterstitialAd!!
        val exit2 = startExit()
        exit2.onBackPressed()
        assertTrue(exit2.isFinishing)
        idle(1500)
        assertNull(next.fullScreenContentCallback)
        // With the switch off, the same unshown ad stays in the slot.
        assertSame(next, InterAdApp.mInterstitialAd)
    }

    @Test
    fun ratingAbove4OpensTheStorePageAnd4OrLessThanks() {
        val exit = startExit()
        val rating = exit.findViewById<RatingBar>(R.id.ratingExit)
        rating.rating = 5f
        // Setting the rating alone starts the store intent; no button is pressed.
        val store = shadowOf(exit).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(
            "http://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language",
            store.dataString
        )

        rating.rating = 4f
        // At 4 nothing is started and only the toast appears.
        assertNull(shadowOf(exit).nextStartedActivity)
        assertEquals("Thank You For Your Feedback", ShadowToast.getTextOfLatestToast())
    }
}
