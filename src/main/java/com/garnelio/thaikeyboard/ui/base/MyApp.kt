/*
 * Builds the app-open ad manager in onCreate and keeps it in a lateinit companion field, which
 * cannot be read before then.
 */
package com.garnelio.thaikeyboard.ui.base

import android.app.Application
import com.garnelio.thaikeyboard.utils.ads.AppOpenAdManager

class MyApp : Application() {

    companion object {
        lateinit var appOpenAdManager: AppOpenAdManager
    }

    override fun onCreate() {
        super.onCreate()
        appOpenAdManager = AppOpenAdManager(this)
    }
}
