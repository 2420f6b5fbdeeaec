package com.garnelio.thaikeyboard

import android.os.Looper
import android.view.View
import com.garnelio.thaikeyboard.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun splash() {
        val a = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7600))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnStart).visibility)
    }
}
