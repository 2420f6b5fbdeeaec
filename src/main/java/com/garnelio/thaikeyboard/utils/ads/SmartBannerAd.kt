/*
 * loadSmartBannerAd checks the purchase and ad flags and the remote id, builds a fresh AdView of
 * BANNER size and reports the result through exactly one of two callbacks. A successful load
 * publishes the view in the companion field, and a failure clears it.
 */
package com.garnelio.thaikeyboard.utils.ads

import android.app.Activity
import android.widget.FrameLayout
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * One banner shared across the app: the loaded AdView is kept in bannerAdView for the screens
 * that place it in their banner frame.
 */
class SmartBannerAd {
    companion object {
        var bannerAdView: AdView? = null

        fun loadSmartBannerAd(
            context: Activity,
            frameLayout: FrameLayout,
            loadedListener: () -> Unit,
            failListener: () -> Unit,
        ) {
            val adId = RemoteDataConfig.remoteAdSettings.main_banner_id.value
            // When skipped, failListener runs at once on the calling thread; otherwise one of the
            // listeners runs later from the ad callbacks.
            if (SharedPrefs(context).isBillPayed() || SharedPrefs(context).isAdShowed() || adId == "") {
                failListener.invoke()
                return
            }
            val adView = AdView(context)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = adId
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // bannerAdView is assigned only here, so it never holds an AdView whose
                    // request is still pending.
                    bannerAdView = adView
                    loadedListener.invoke()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load clears the shared view, even if an earlier call had loaded
                    // one.
                    bannerAdView = null
                    failListener.invoke()
                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}
