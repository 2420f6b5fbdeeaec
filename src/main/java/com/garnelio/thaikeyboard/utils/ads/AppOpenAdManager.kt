/*
 * Registers itself for lifecycle callbacks when constructed, and loadAd fills appOpenAd
 * asynchronously. The started and stopped callbacks keep a count of started activities, so a show
 * is tried only as that count goes from zero to one. isShowingAd is public; it is raised just
 * before show and lowered by the ad's dismiss or failure callback.
 */
package com.garnelio.thaikeyboard.utils.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Holds one app-open ad and shows it over the activity that brings the app back to the
 * foreground, unless another full-screen ad is up. A shown ad is used up.
 */
class AppOpenAdManager(application: Application) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    /**
     * Activities started and not yet stopped; 0 means none of the app's screens is visible.
     */
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd(context: Context) {
        val adId = RemoteDataConfig.remoteAdSettings.app_open_id.value
        // If isBillPayed or isAdShowed is true, or the remote id is empty, no request is made and
        // appOpenAd keeps its current value.
        if (SharedPrefs(context).isBillPayed() || SharedPrefs(context).isAdShowed() || adId == "") return
        AppOpenAd.load(context, adId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                appOpenAd = null
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {
        // The count goes up before the null check, so every stop is matched even when no ad is
        // loaded. Example: launch 0→1, a second screen 1→2, both stopped back to 0, and the return
        // 0→1 tries a show.
        startedActivities++
        val ad = appOpenAd ?: return
        if (startedActivities == 1 && !isShowingAd && !InterAdApp.interstitialAdShowing
            && !RewardedInterAd.rewardedInterShowing && !SharedPrefs(activity).isBillPayed()
            && !SharedPrefs(activity).isAdShowed()
        ) {
            // The slot is cleared before show and is not refilled here, so later starts find null
            // and return until loadAd runs again.
            appOpenAd = null
            isShowingAd = true
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    isShowingAd = false
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowingAd = false
                }
            }
            ad.show(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
