/*
 * Robolectric tests of ThemesActivity: a tapped row's index becomes the "theme" default preference
 * with a toast, and the rate prompt appears only under the launch and waiting rules below. The
 * prompt is steered by backdating dateFirstLaunch in the appRater preferences before each launch.
 * It is read back as the latest AlertDialog still showing.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.widget.ListView
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.resetApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemesActivityTest {
    private val rater = RuntimeEnvironment.getApplication().getSharedPreferences("appRater", 0)
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() = resetApp()

    private fun launch() = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()

    /**
     * Stores now minus millis, e.g. 3 * day puts the first launch 259,200,000 ms back.
     */
    private fun firstLaunchAgo(millis: Long) =
        rater.edit().putLong("dateFirstLaunch", System.currentTimeMillis() - millis).commit()

    /**
     * A dialog already dismissed reads as null.
     */
    private fun prompt(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    @Test
    fun tappingARowSavesItsIndexAsThemeAndToasts() {
        val activity = launch()
        val list = activity.findViewById<ListView>(R.id.simpleListView)
        // 27 rows, and row i must store i, so themes run 0 to 26.
        assertEquals(27, list.adapter.count)
        for (i in 0 until 27) {
            list.performItemClick(null, i, 0)
            assertEquals(i, PreferenceManager.getDefaultSharedPreferences(activity).getInt("theme", -1))
        }
        assertEquals(activity.getString(R.string.change_theme), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ratePromptNeedsASecondLaunchTwoDaysAfterTheFirst() {
        firstLaunchAgo(3 * day)
        launch() // first launch
        assertNull(prompt())
        // Two days is 172,800,000 ms: a minute short gives no prompt even on this later launch,
        // and a minute over prompts.
        firstLaunchAgo(2 * day - 60_000)
        launch()
        assertNull(prompt())
        firstLaunchAgo(2 * day + 60_000)
        launch()
        assertNotNull(prompt())
    }

    /**
     * The first launch counts, and the backdate clears the wait, so the returned second launch
     * shows the prompt.
     */
    private fun promptedLaunch(): ThemesActivity {
        launch()
        firstLaunchAgo(3 * day)
        return launch()
    }

    @Test
    fun remindMeLaterRestartsTheWait() {
        promptedLaunch()
        // After the positive button, two launches with no backdating must not prompt again.
        prompt()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        launch()
        launch()
        assertNull(prompt())
    }

    @Test
    fun rateOpensTheStorePageAndNeverPromptsAgain() {
        val activity = promptedLaunch()
        // The negative button must open the store page with ACTION_VIEW, and even ten days on no
        // prompt returns.
        prompt()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.garnelio.thaikeyboard"), intent.data)
        firstLaunchAgo(10 * day)
        launch()
        assertNull(prompt())
    }
}
