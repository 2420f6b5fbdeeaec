/*
 * Keeps one preloaded interstitial in companion state and shows it on demand. loadInterstitialAd
 * requests an ad for RemoteDataConfig.remoteAdSettings.app_inter_id only while SharedPrefs reports
 * neither isBillPayed nor isAdShowed and no ad is held. showInterExt shows the held ad, and once
 * that ad is closed or fails to show it drops it and starts the next load. A show therefore needs
 * an earlier successful load, and on each path the caller continues through dismissListener.
 */
package com.garnelio.thaikeyboard.utils.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.extensions.afterDelay
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterAdApp {
    companion object {
        /**
         * A non-null value means an ad is ready; loadInterstitialAd makes no request while it is
         * set.
         */
        var mInterstitialAd: AdManagerInterstitialAd? = null
        var mAdIsLoading: Boolean = false
        var mAdIsLoaded: Boolean = false
        /**
         * True from the moment showInterExt starts a show until the ad is closed or fails to show.
         */
        var interstitialAdShowing: Boolean = false
        var isAppOpen: Boolean = false
        /**
         * Counted across all loads, so with the limit of 1 there is at most one delayed retry
         * after failed loads.
         */
        private var retryAttemptCount = 0
        fun loadInterstitialAd(context: Context) {
            if (!SharedPrefs(context).isBillPayed() && !SharedPrefs(context).isAdShowed()) {
                if (mInterstitialAd == null) {
                    // With an empty unit id no request is made and the load state is cleared
                    // instead.
                    if(RemoteDataConfig.remoteAdSettings.app_inter_id.value!=""){
                        val adRequest = AdManagerAdRequest.Builder().build()
                        AdManagerInterstitialAd.load(
                            context,
                            RemoteDataConfig.remoteAdSettings.app_inter_id.value,
                            adRequest,
                            object : AdManagerInterstitialAdLoadCallback() {
                                // All flags are reset so that a later showInterExt takes the no-ad
                                // path, and one retry runs after 5000 ms.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    mInterstitialAd = null
                                    mAdIsLoading = false
                                    mAdIsLoaded = false
                                    interstitialAdShowing = false
                                    isAppOpen = false
                                    // a single delayed retry after a failed load
                                    if (retryAttemptCount < 1) {
                                        retryAttemptCount++
                                        afterDelay(5000) { loadInterstitialAd(context) }
                                    }
                                }

                                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                                    Log.d("AdStatus***", "Ad was loaded.")
                                    // Storing the ad is what makes showInterExt show it rather
                                    // than skip to dismissListener.
                                    mInterstitialAd = interstitialAd
                                    mAdIsLoading = false
                                    mAdIsLoaded = true
                                }
                            }
                        )}else
                    {
                        mInterstitialAd = null
                        mAdIsLoading = false
                        mAdIsLoaded = false
                    }

                }
            } else {
                // With ads off, any held ad is dropped so nothing stays ready to show.
                mInterstitialAd = null
                mAdIsLoading = false
                mAdIsLoaded = false
            }
        }

        /**
         * Takes an Activity because the ad is shown over it; dismissListener is how the caller
         * resumes after the ad or right away when there is none.
         */
        fun showInterExt(context: Activity, dismissListener: () -> Unit) {
            if (!SharedPrefs(context).isBillPayed() && !SharedPrefs(context).isAdShowed()) {
                if (mInterstitialAd != null) {
                    interstitialAdShowing = true
                    // The callback is attached before show so that the close and failure events
                    // reach it.
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // mInterstitialAd is cleared before loadInterstitialAd, because
                                // that method only requests a new ad while the field is null; this
                                // lets the next ad preload as soon as this one closes.
                                mInterstitialAd = null
                                loadInterstitialAd(context)
                                interstitialAdShowing = false
                                isAppOpen = false
                                dismissListener.invoke()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // The same order as on close, so a failed show still starts the
                                // next load; isAppOpen is left as it was here.
                                mInterstitialAd = null
                                loadInterstitialAd(context)
                                interstitialAdShowing = false
                                dismissListener.invoke()
                            }

                            override fun onAdShowedFullScreenContent() {
                                interstitialAdShowing = true
                            }

                            override fun onAdImpression() {
                                interstitialAdShowing = true
                                super.onAdImpression()
                            }
                        }
                    mInterstitialAd?.show(context)
                } else {
                    // No ad is ready, so the caller continues at once without waiting for a load.
                    interstitialAdShowing = false
                    isAppOpen = false
                    dismissListener.invoke()
                }

            } else {
                // Ads are off for this user, so nothing is shown and the caller continues at once.
                interstitialAdShowing = false
                isAppOpen = false
                dismissListener.invoke()
            }
        }
    }
}
