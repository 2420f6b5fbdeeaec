/*
 * Opens the rewarded-ad screen with different published ids. A loading rewarded id is watched and
 * its reward recorded. A failing one falls back to an interstitial from rewarded_fail_inter_id and
 * records nothing. Close and Back both finish the screen.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.preference.PreferenceManager
import android.view.View
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.AD_ID
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.publishRemote
import com.garnelio.thaikeyboard.resetApp
import com.garnelio.thaikeyboard.utils.ads.InterAdsSplash
import com.garnelio.thaikeyboard.utils.ads.RewardedInterAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RewardedAdActivityTest {
    @Before
    fun setUp() = resetApp()

    /**
     * Idles after setup so the ad load, show and dismissal all complete before the assertions run.
     */
    private fun open() = Robolectric.buildActivity(RewardedAdActivity::class.java).setup().get()
        .also { idle() }

    /**
     * -1 is returned when the key was never written, which tells a missing value from a stored 0.
     */
    private fun lastShownTime(activity: RewardedAdActivity) =
        PreferenceManager.getDefaultSharedPreferences(activity).getLong("last_activity_shown_time", -1)

    @Test
    fun watchedRewardedAdRecordsTheReward() {
        publishRemote("rewarded_inter" to "on", "rewarded_inter_id" to AD_ID)
        val activity = open()
        assertNull(RewardedInterAd.mRewardedAd)
        assertTrue(SharedPrefs(activity).isAdShowed())
        // The reward stores 0 under last_activity_shown_time and makes isAdShowed true.
        assertEquals(0L, lastShownTime(activity))
    }

    @Test
    fun failedRewardedAdFallsBackToAnInterstitialWithoutReward() {
        publishRemote("rewarded_inter" to "on", "rewarded_inter_id" to "bad", "rewarded_fail_inter_id" to AD_ID)
        val activity = open()
        // The interstitial's load is seen only in the log, since by now the slot is empty again.
        assertTrue(ShadowLog.getLogsForTag("InterAd***").any { it.msg == "Ad was loaded." })
        assertNull(InterAdsSplash.mInterstitialAd) // loaded, then shown and dismissed
        assertFalse(SharedPrefs(activity).isAdShowed())
        assertEquals(-1L, lastShownTime(activity))
    }

    @Test
    fun closeAndBackFinish() {
        val closed = open()
        // Moves past the click window before Close is tapped.
        idle(1000)
        closed.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(closed.isFinishing)
        val backed = open()
        backed.onBackPressed()
        assertTrue(backed.isFinishing)
    }
}
