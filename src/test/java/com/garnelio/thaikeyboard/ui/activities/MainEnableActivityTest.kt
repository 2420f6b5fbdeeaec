/*
 * Tests the keyboard setup screen with a custom InputMethodManager shadow that records picker
 * requests. Each test starts with another keyboard as default. Enabling the Thai input method is
 * simulated through the shadow's enabled list, and making it default through the secure setting.
 * windowFocusChanged makes the screen re-check both.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.resetApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputMethodManager

/** Robolectric's shadow does not record the input method picker: this one does. */
@Implements(InputMethodManager::class)
class PickerShadow : ShadowInputMethodManager() {
    /**
     * Set by showInputMethodPicker below, which does nothing else.
     */
    var pickerShown = false

    @Implementation
    fun showInputMethodPicker() {
        pickerShown = true
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PickerShadow::class])
class MainEnableActivityTest {
    /**
     * Shared by the helpers: its shadow holds the enabled list and the picker flag the tests read.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val imm = app.getSystemService(InputMethodManager::class.java)

    @Before
    fun setUp() {
        resetApp()
        // Another keyboard is the default, so the screen opens at its first step.
        setDefaultIme("com.android.inputmethod.latin/.LatinIME")
    }

    private fun setDefaultIme(id: String) =
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, id)

    /**
     * Enabling is simulated by listing an InputMethodInfo for the app's service in the shadow.
     */
    private fun enableThaiKeyboard() = shadowOf(imm).setEnabledInputMethodInfoList(
        listOf(InputMethodInfo("com.colorapp.thaikeyboard", "com.colorapp.thaikeyboard.ThaiIME", "Thai", null))
    )

    private fun launch() = Robolectric.buildActivity(MainEnableActivity::class.java).setup()

    private fun MainEnableActivity.button(id: Int) = findViewById<View>(id)

    @Test
    fun enableOpensInputMethodSettings() {
        val screen = launch().get()
        screen.button(R.id.btnEnable).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun selectShowsInputMethodPicker() {
        enableThaiKeyboard()
        launch().get().button(R.id.btnSelect).performClick()
        // The picker flag is read from the shadow of this same manager.
        assertTrue(Shadow.extract<PickerShadow>(imm).pickerShown)
    }

    @Test
    fun buttonsFollowSetupStepsAndDefaultKeyboardSkipsToDashboard() {
        val controller = launch()
        val screen = controller.get()
        // Before enabling, only Enable is active.
        assertTrue(screen.button(R.id.btnEnable).isEnabled)
        assertFalse(screen.button(R.id.btnSelect).isEnabled)

        enableThaiKeyboard()
        // The screen re-checks the setup when its window gains focus, so the test signals focus
        // after each change.
        controller.windowFocusChanged(true)
        assertFalse(screen.button(R.id.btnEnable).isEnabled)
        assertTrue(screen.button(R.id.btnSelect).isEnabled)
        assertFalse(screen.isFinishing)

        // Once the Thai service is the default, the next focus gain opens the dashboard and
        // finishes the screen.
        setDefaultIme("com.colorapp.thaikeyboard/.ThaiIME")
        controller.windowFocusChanged(true)
        assertEquals(DashboardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
        controller.windowFocusChanged(false) // focus goes to the dashboard
        // Losing focus after finishing starts nothing more, so the dashboard opens once.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun backOpensExitScreen() {
        val screen = launch().get()
        screen.onBackPressed()
        assertEquals(ExitScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
