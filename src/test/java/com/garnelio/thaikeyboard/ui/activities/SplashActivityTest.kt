/*
 * Robolectric tests of the splash screen. They cover the countdown that reveals the start
 * controls, its restart on return, where start leads for each default input method, the
 * notification topic, banner placement and when an app-open ad shows. Each test starts from
 * resetApp(), mostly publishes remote values with publishRemote, then launches. Time moves with
 * idle(n), whose arguments the timing checks add up as milliseconds. A test that publishes nothing
 * gets a failed fetch.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import com.garnelio.thaikeyboard.AD_ID
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.publishRemote
import com.garnelio.thaikeyboard.resetApp
import com.garnelio.thaikeyboard.ui.base.MyApp
import com.garnelio.thaikeyboard.utils.ads.InterAdApp
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() = resetApp()

    /**
     * setup() runs create, start, postCreate, resume and visible, so the splash is on screen when
     * this returns.
     */
    private fun launch(): ActivityController<SplashActivity> = Robolectric.buildActivity(
        SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup()

    private fun SplashActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Both the button and its caption must be visible.
     */
    private fun SplashActivity.startShown() = visible(R.id.btnStart) && visible(R.id.txtActionStart)

    /** Takes the splash to the background and brings it back; true if an app-open ad then shows. */
    private fun ActivityController<SplashActivity>.returnShowsAd(): Boolean {
        pause().stop().restart().resume()
        // The flag is read first, then idle() runs what the return queued.
        return MyApp.appOpenAdManager.isShowingAd.also { idle() }
    }

    @Test
    fun countdownShowsStartAfterSevenAndAHalfSeconds() {
        publishRemote()
        val splash = launch().get()

        // Still hidden at 7400 ms; 100 ms more, 7500 in all, shows both.
        idle(7400)
        assertFalse(splash.visible(R.id.btnStart) || splash.visible(R.id.txtActionStart))
        idle(100)
        assertTrue(splash.startShown())
    }

    @Test
    fun returnToForegroundRestartsTheCountdown() {
        publishRemote()
        val splash = launch()
        // Backgrounded 5000 ms in: a countdown left running would show start 2500 ms after the
        // return, so being hidden at 3000 ms proves a restart, and 3000 + 4500 = 7500 ms shows it.
        idle(5000)
        splash.pause().stop().restart().resume()

        idle(3000)
        assertFalse(splash.get().startShown())
        idle(4500)
        assertTrue(splash.get().startShown())
    }

    /**
     * Nothing is published, so the fetch fails and start must show right after setup, with no
     * wait.
     */
    @Test
    fun failedRemoteFetchShowsStartAtOnce() = assertTrue(launch().get().startShown())

    @Test
    fun startOpensDashboardWhenThisKeyboardIsDefaultElseKeyboardSetup() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // The first IME id expects the dashboard with isFrom set to SplashScreen, and the second
        // expects keyboard setup with no isFrom; both clicks must finish the splash.
        for ((ime, next) in listOf(
            "com.colorapp.thaikeyboard/.ThaiIME" to DashboardActivity::class.java,
            "com.example.thaikeyboard/.ThaiIME" to MainEnableActivity::class.java,
        )) {
            Settings.Secure.putString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime)
            val splash = launch().get()
            idle(1000)
            splash.findViewById<View>(R.id.btnStart).performClick()

            val started = shadowOf(splash).nextStartedActivity
            assertEquals(next.name, started.component!!.className)
            assertEquals(if (next == DashboardActivity::class.java) "SplashScreen" else null, started.getStringExtra("isFrom"))
            assertTrue(splash.isFinishing)
        }
    }

    @Test
    fun subscribesToTheKeyboardNotificationTopic() {
        launch()
        assertTrue("com.color.apps.thaikeyboard.thai.language" in FirebaseMessaging.getInstance().subscribedTopics)
    }

    @Test
    fun loadedRemoteBannerIsShownInTheBannerFrame() {
        publishRemote("main_banner_id" to AD_ID)
        val frame = launch().get().findViewById<FrameLayout>(R.id.adViewBanner)

        assertSame(frame, SmartBannerAd.bannerAdView!!.parent)
        assertEquals(View.VISIBLE, frame.visibility)
    }

    @Test
    fun bannerThatFailsToLoadLeavesTheFrameGone() {
        // 'bad' fails the ca-app-pub-N/N check in StandInAds.loadError, so the banner load fails.
        publishRemote("main_banner_id" to "bad")
        assertEquals(View.GONE, launch().get().findViewById<View>(R.id.adViewBanner).visibility)
    }

    @Test
    fun appOpenAdFromSplashShowsOnceOnReturnToForeground() {
        publishRemote("app_open_on" to "on", "app_open_id" to AD_ID)
        val splash = launch()
        idle(8000) // an ad shown while the splash stays up would be used up before the return

        // returnShowsAd idles after its check, so the first ad has closed by the next assertion,
        // and the second return finds none to show.
        assertTrue(splash.returnShowsAd())
        assertFalse(MyApp.appOpenAdManager.isShowingAd)
        assertFalse(splash.returnShowsAd())
    }

    @Test
    fun appOpenAdWaitsWhileAnInterstitialIsShowing() {
        publishRemote("app_open_on" to "on", "app_open_id" to AD_ID)
        val splash = launch()
        // While an interstitial is flagged as showing, a return shows no app-open ad, and the ad
        // still waits for the return after the flag clears.
        InterAdApp.interstitialAdShowing = true
        assertFalse(splash.returnShowsAd())

        InterAdApp.interstitialAdShowing = false
        assertTrue(splash.returnShowsAd())
    }
}
