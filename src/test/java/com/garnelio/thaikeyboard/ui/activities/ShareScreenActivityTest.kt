/*
 * Taps each share button and inspects the intent it starts. The generic button and one app button
 * go through a chooser, and the rest target an app package directly. The SMS button opens a
 * messaging view with the text in sms_body. With activity checking on, each direct button shows
 * its own toast when no app can take the intent.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.Intent
import android.view.View
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.resetApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareScreenActivityTest {
    /**
     * Store link that every share text ends with.
     */
    private val link = "https://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
    private lateinit var activity: ShareScreenActivity

    @Before
    fun setUp() {
        resetApp()
        activity = Robolectric.buildActivity(ShareScreenActivity::class.java).setup().get()
    }

    /**
     * Idles past the click window, taps, and returns the intent started, or null.
     */
    private fun tap(id: Int): Intent? {
        idle(1000)
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Unwraps a chooser intent to the one it offers, failing the test if the intent is not a
     * chooser.
     */
    private fun Intent.chosen(): Intent {
        assertEquals(Intent.ACTION_CHOOSER, action)
        return getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun eachButtonSendsTheShareTextToItsApp() {
        val other = tap(R.id.shareOther)!!.chosen()
        // A null package means the generic share is left to the user's choice of app.
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", null), listOf(other.action, other.type, other.`package`))
        assertTrue(other.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
        val gmail = tap(R.id.gmailOther)!!
        assertEquals(listOf(Intent.ACTION_SEND, "message/rfc822", "com.google.android.gm"), listOf(gmail.action, gmail.type, gmail.`package`))
        val insta = tap(R.id.instaOther)!!.chosen()
        assertEquals(listOf(Intent.ACTION_SEND, "com.instagram.android"), listOf(insta.action, insta.`package`))
        val whats = tap(R.id.imgWhats)!!
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp"), listOf(whats.action, whats.`package`))
        val sms = tap(R.id.fbOther)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms"), listOf(sms.action, sms.type))
        assertTrue(sms.getStringExtra("sms_body")!!.endsWith(link))
    }

    @Test
    fun aMissingTargetAppGivesItsToast() {
        // With checkActivities on, Robolectric throws when no activity can handle a started
        // intent. None is registered here, so each tap takes the screen's missing-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        mapOf(
            R.id.gmailOther to "Install Latest Gmail Version to share",
            R.id.instaOther to "Install Instagram to Continue Share",
            R.id.imgWhats to "Install Whatsapp to Share or Share Via other Button",
            R.id.fbOther to "Upgrade play services to share Directly Via Sms or share by Other Button",
        ).forEach { (id, toast) ->
            tap(id)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
    }
}
