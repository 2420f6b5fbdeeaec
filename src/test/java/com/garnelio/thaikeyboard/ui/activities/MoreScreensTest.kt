/*
 * Runs the preview, rate-us, privacy and premium screens through Robolectric, clicking through a
 * helper that idles first. The last test ties premium to ads. A dashboard with banner and
 * interstitial published stays running while the first upgrade is refused and the second is
 * allowed. After that, a resumed dashboard and a fresh interstitial load show no ad.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.garnelio.marathikeyboard.utils.SharedPrefs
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Preview, Rate us, Privacy and Premium. */
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetApp()

    /**
     * setup carries the screen through resume, so views are laid out and can take focus.
     */
    private fun <T : android.app.Activity> start(screen: Class<T>) = Robolectric.buildActivity(screen).setup().get()

    private fun click(screen: android.app.Activity, id: Int) {
        idle(1000) // past the safe-click window
        screen.findViewById<View>(id).performClick()
    }

    @Test
    fun previewFocusesTheTestFieldAndToolbarBackFinishes() {
        val preview = start(PreviewActivity::class.java)
        assertTrue(preview.findViewById<View>(R.id.editTextTest).isFocused)
        click(preview, R.id.imgMenu)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun rateFiveStarsOpensTheStorePage() {
        val rateUs = start(RateUsActivity::class.java)
        val rating = rateUs.findViewById<RatingBar>(R.id.rating)
        // The stars are set before Rate is clicked, since the screen reads them at click time.
        rating.rating = 5f
        click(rateUs, R.id.btnRate)
        assertEquals(Intent.ACTION_VIEW, shadowOf(rateUs).nextStartedActivity.action)
    }

    @Test
    fun privacyShowsThePrivacyTextAndStartFinishes() {
        val privacy = start(PrivacyActivity::class.java)
        assertEquals(
            context.getString(R.string.privacy_text),
            privacy.findViewById<TextView>(R.id.txtRateDesc).text.toString()
        )
        click(privacy, R.id.btnStart)
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun premiumCancelAndContinueClose() {
        // A fresh premium screen is made per button, because the first click finishes it.
        listOf(R.id.imgCancel, R.id.btnContinue).forEach {
            val premium = start(PremiumActivity::class.java)
            click(premium, it)
            assertTrue(premium.isFinishing)
        }
    }

    @Test
    fun upgradeRecordsOnlyACompletedPurchaseAndThenNoAdLoadsOrShows() {
        publishRemote("all_inter" to "on", "app_inter_id" to AD_ID, "main_banner_id" to AD_ID, "all_banner" to "on")
        // Started without isFrom, as any caller but the splash opens it.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        idle()
        val premium = start(PremiumActivity::class.java)
        click(premium, R.id.btnUpgrade)
        idle()
        // Without a granted purchase the result is refused: a toast appears, no bill-paid flag is
        // set, and the screen stays.
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast())
        assertFalse(SharedPrefs(context).isBillPayed())
        assertFalse(premium.isFinishing)

        // Grants the next purchase, so the second click completes and is recorded.
        BillingClient.allowNextPurchaseForTest()
        click(premium, R.id.btnUpgrade)
        idle()
        assertTrue(SharedPrefs(context).isBillPayed())
        assertTrue(premium.isFinishing)

        // Pausing and resuming rechecks the banner, which now hides its frame because isBillPayed
        // is true.
        dashboard.pause().resume()
        assertEquals(View.GONE, dashboard.get().findViewById<View>(R.id.adViewBanner).visibility)
        InterAdApp.loadInterstitialAd(context)
        idle()
        // A direct load request also leaves the interstitial slot empty.
        assertNull(InterAdApp.mInterstitialAd)
    }
}
