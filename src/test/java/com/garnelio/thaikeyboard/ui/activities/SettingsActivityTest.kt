/*
 * Checks that the settings screen hosts a preference fragment in frameSettings, and that clicking
 * a switch row writes its value to the default shared preferences.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.resetApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun preferencesShowInTheFrameAndAClickedSwitchIsSaved() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.frameSettings) as PreferenceFragmentCompat
        // The list has three rows; position 1 is the sound switch.
        assertEquals(3, fragment.listView.adapter!!.itemCount)
        val row = fragment.listView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(activity.getString(R.string.pref_sound), row.findViewById<TextView>(android.R.id.title).text)
        row.performClick()
        // The default is false, so a stored true proves the click toggled the switch and saved it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sound_on", false))
    }
}
