/*
 * Robolectric tests of the ad helpers: InterAdApp's interstitial load, show and single retry,
 * InterAdsSplash's one-time callback, NativeAdClass's loading and view filling, and the opt-out
 * for paid or rewarded users. Each test starts from resetApp() with a plain Activity as context
 * and host. StandInAds loads only ids of the form ca-app-pub-N/N, so "bad" and "" fail.
 */
package com.garnelio.thaikeyboard.utils.ads

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.AD_ID
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.extensions.showInterAppsFun
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.publishRemote
import com.garnelio.thaikeyboard.resetApp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        resetApp()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun interstitialShowsAfterTheLoadingDialogThenRunsTheCallbackAndReloads() {
        publishRemote("app_inter_id" to AD_ID)
        InterAdApp.loadInterstitialAd(activity)
        idle()
        val ad = InterAdApp.mInterstitialAd!!
        var showingAtCallback: Boolean? = null
        showInterAppsFun(activity, activity, "on") { showingAtCallback = InterAdApp.interstitialAdShowing }
        val dialog = ShadowDialog.getLatestDialog()
        // At 1499 ms the loading dialog is up and the callback has not run. At 1500 ms the dialog
        // is gone, the ad has shown and closed, and the callback saw interstitialAdShowing already
        // false.
        idle(1499)
        assertTrue(dialog.isShowing)
        assertNull(showingAtCallback)
        idle(1)
        assertFalse(dialog.isShowing)
        assertNotNull(ad.fullScreenContentCallback)
        assertEquals(false, showingAtCallback)
        // A new interstitial has replaced the shown one.
        assertNotSame(ad, InterAdApp.mInterstitialAd!!)
    }

    @Test
    fun splashInterstitialReleasesTheCallerOnceWhetherItFailsIsClosedOrHasNoId() {
        // 'bad' fails to load, the valid id loads and closes at once, and "" has no id; each must
        // call back exactly once. The id is the assertion message, so a failure names its case.
        for (id in listOf("bad", AD_ID, "")) {
            var calls = 0
            InterAdsSplash.loadSplashInter(activity, id) { calls++ }
            idle(8000)
            assertEquals(id, 1, calls)
        }
    }

    @Test
    fun interstitialOffRunsTheCallbackAtOnce() {
        var ran = false
        // With "off" the callback runs during the call and no dialog is made.
        showInterAppsFun(activity, activity, "off") { ran = true }
        assertTrue(ran)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun failedInterstitialLoadIsRetriedOnceAfterFiveSeconds() {
        publishRemote("app_inter_id" to "bad")
        InterAdApp.loadInterstitialAd(activity)
        idle()
        publishRemote("app_inter_id" to AD_ID)
        // The id is made valid after the failure, so only the retry at 5000 ms, not at 4999, can
        // load it.
        idle(4999)
        assertNull(InterAdApp.mInterstitialAd)
        idle(1)
        assertNotNull(InterAdApp.mInterstitialAd)

        // From fresh state the retry at 5000 ms fails too, and nothing more is scheduled on the
        // main looper, so there is no second retry.
        resetApp()
        publishRemote("app_inter_id" to "bad")
        InterAdApp.loadInterstitialAd(activity)
        idle(5000)
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun paidOrRewardedUsersGetNoAds() {
        // One pass per flag, each from a reset; both flags are cleared before the one under test
        // is set.
        for (flag in listOf<SharedPrefs.() -> Unit>({ setPurchase(true) }, { setAdShowed(true) })) {
            resetApp()
            publishRemote("app_inter_id" to AD_ID, "dashboard_native_id" to AD_ID)
            SharedPrefs(activity).apply { setPurchase(false); setAdShowed(false); flag() }
            InterAdApp.loadInterstitialAd(activity)
            var dismissed = false
            InterAdsSplash.loadSplashInter(activity, AD_ID) { dismissed = true }
            // The splash callback must run before any idle.
            assertTrue(dismissed)
            val shimmer = ShimmerFrameLayout(activity)
            val frame = FrameLayout(activity)
            NativeAdClass.loadNativeAd(activity, shimmer, frame, {}, {})
            idle()
            assertNull(InterAdApp.mInterstitialAd)
            // No interstitial is held, and the native shimmer and frame are both GONE.
            assertEquals(listOf(View.GONE, View.GONE), listOf(shimmer.visibility, frame.visibility))
        }
    }

    /**
     * Only headline, body and star rating are overridden; the icon keeps what NativeAd gives.
     */
    private fun populate(body: String?, stars: Double): NativeAdView {
        val ad = object : NativeAd() {
            override fun getHeadline() = "Headline"
            override fun getBody() = body
            override fun getStarRating() = stars
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.native_layout, null) as NativeAdView
        NativeAdClass.populateNativeAdView(ad, view)
        assertSame(ad, view.nativeAd)
        return view
    }

    @Test
    fun nativeAdViewShowsTheAssetsItHasAndRatingsFromThree() {
        // 3.0 stars show while 2.9 hides them as INVISIBLE, keeping their space, so 3 is the
        // lowest rating shown. A null body is INVISIBLE too, while the absent icon is GONE.
        val full = populate("Body", 3.0)
        assertEquals("Headline", (full.headlineView as TextView).text)
        assertEquals("Body", (full.bodyView as TextView).text)
        assertEquals(View.VISIBLE, full.bodyView!!.visibility)
        assertEquals(3.0f, (full.starRatingView as RatingBar).rating)
        assertEquals(View.VISIBLE, full.starRatingView!!.visibility)
        assertEquals(View.GONE, full.iconView!!.visibility)
        val sparse = populate(null, 2.9)
        assertEquals(View.INVISIBLE, sparse.bodyView!!.visibility)
        assertEquals(View.INVISIBLE, sparse.starRatingView!!.visibility)
    }
}
