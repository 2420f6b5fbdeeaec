package com.garnelio.thaikeyboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app in Robolectric as Android's launcher would: the manifest's launcher activity, in
 * the app (MyApp created); lets the splash countdown end and prints the texts and buttons on screen.
 * Not a test: README's start command runs it, the test run doesn't.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcherClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7600))
        println("${app.javaClass.simpleName} started ${launcherClass.simpleName}:")
        printViews(activity.window.decorView)
    }

    private fun printViews(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) {
            println(if (view.isClickable) "  [${view.text}]" else "  ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(AppLauncher::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
