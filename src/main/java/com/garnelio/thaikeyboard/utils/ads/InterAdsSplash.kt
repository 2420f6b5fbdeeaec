/*
 * Loads one interstitial for a given ad id and shows it as soon as it arrives, acting as a gate
 * that the caller waits on. dismissListener is the caller's continuation. loadSplashInter starts
 * the load and arms an 8000 ms timeout, and a successful load passes straight to adCloseFun, which
 * attaches callbacks and shows the ad. The companion fields are shared between the load callbacks,
 * the timeout and adCloseFun, and the timeout reads mAdIsLoading to tell whether the load has
 * answered.
 */
package com.garnelio.thaikeyboard.utils.ads

import android.app.Activity
import android.util.Log
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.extensions.afterDelay
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class InterAdsSplash {
    companion object{
        /**
         * Set only between a successful load and the close or failed show of that ad.
         */
        var mInterstitialAd: AdManagerInterstitialAd? = null
        var mAdIsLoading: Boolean = false
        var mAdIsLoaded: Boolean = false
        /**
         * dismissListener is called on a load failure, from adCloseFun's callbacks, on the
         * timeout, with no ad id, or when ads are off for this user.
         */
        fun loadSplashInter(
            context: Activity,
            adId:String,
            dismissListener: () -> Unit
        ) {
            if (!SharedPrefs(context).isBillPayed() && !SharedPrefs(context).isAdShowed()) {
                if (adId!="") {
                    val adRequest = AdManagerAdRequest.Builder().build()
                    // Set before the request so that the timeout below can see that neither load
                    // callback has run yet; both callbacks clear it.
                    mAdIsLoading = true
                    AdManagerInterstitialAd.load(
                        context,
                        adId,
                        adRequest,
                        object : AdManagerInterstitialAdLoadCallback() {
                            // A failed load means nothing can be shown, so the caller continues at
                            // once.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                Log.d("InterAd***", adError.message)
                                mInterstitialAd = null
                                mAdIsLoading = false
                                dismissListener.invoke()
                            }

                            override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                                Log.d("InterAd***", "Ad was loaded.")
                                mInterstitialAd = interstitialAd
                                mAdIsLoading = false
                                // The ad is shown straight away rather than held, and
                                // dismissListener now waits for it to close.
                                adCloseFun(context, dismissListener)

                            }
                        }
                    )
                    // give up waiting for an ad that has not answered by the timeout
                    afterDelay(8000){
                        // If a load callback has already cleared mAdIsLoading this does nothing;
                        // otherwise the caller continues after 8000 ms without an ad.
                        if(mAdIsLoading){
                            dismissListener.invoke()
                            mAdIsLoading = false
                        }
                    }
                } else {
                    dismissListener.invoke()
                }
            } else {
                dismissListener.invoke()
            }

        }

        /**
         * Shows whatever is in mInterstitialAd. It checks SharedPrefs again, so it also gates
         * correctly when called on its own rather than from loadSplashInter.
         */
        fun adCloseFun(
            context: Activity,
            dismissListener: () -> Unit,
        ) {
            if (!SharedPrefs(context).isBillPayed() && !SharedPrefs(context).isAdShowed()) {
                if (InterAdsSplash.mInterstitialAd != null) {
                    InterAdsSplash.mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // The listener runs before the fields are cleared, so during the
                                // call mInterstitialAd still holds the ad that was shown.
                                dismissListener.invoke()
                                InterAdsSplash.mInterstitialAd = null
                                InterAdsSplash.mAdIsLoading = false
                            }

                            // A failed show is handled like a close, so the caller is never left
                            // waiting on an ad that could not appear.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                dismissListener.invoke()
                                InterAdsSplash.mInterstitialAd = null
                                InterAdsSplash.mAdIsLoading = false
                            }

                            // The caller goes on once, when the ad is closed, not when it shows.
                            override fun onAdShowedFullScreenContent() {
                            }
                        }
                    // The outcome arrives through the callback above, not through a return value.
                    InterAdsSplash.mInterstitialAd?.show(context)
                } else {
                    // Nothing was loaded, so the state is cleared and the caller continues at
                    // once.
                    InterAdsSplash.mInterstitialAd = null
                    InterAdsSplash.mAdIsLoading = false
                    InterAdsSplash.mAdIsLoaded = false
                    dismissListener.invoke()
                }
            } else {
                // Ads are off for this user, so any loaded ad is dropped unshown and the caller
                // continues.
                InterAdsSplash.mInterstitialAd = null
                InterAdsSplash.mAdIsLoading = false
                InterAdsSplash.mAdIsLoaded = false
                dismissListener.invoke()
            }

        }
    }
}
