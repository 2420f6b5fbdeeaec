/*
 * Loads a rewarded interstitial and shows it as soon as it arrives, with a loading dialog from
 * SharedPrefs covering the wait. loadRewardedInterAd starts the request, and its success callback
 * calls showRewardInter directly. showRewardInter dismisses the dialog, attaches full-screen
 * callbacks and shows the ad. Every path that ends the ad clears mRewardedAd and
 * rewardedInterShowing. All the flags are companion fields, so they are shared across every
 * caller.
 */
package com.garnelio.thaikeyboard.utils.ads

import android.app.Activity
import android.util.Log
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

class RewardedInterAd {

    companion object {
        /**
         * Cleared on load failure, on dismissal and when there is no ad to show; nothing here sets
         * it true.
         */
        var isAppOpen: Boolean = false

        var mAdIsLoaded: Boolean = false
        var mAdIsLoading: Boolean = false
        var mRewardedAd: RewardedInterstitialAd? = null
        /**
         * True from the moment of showing until dismissal or a show failure; the showed and
         * impression callbacks set it again.
         */
        var rewardedInterShowing: Boolean = false

        fun loadRewardedInterAd(
            context: Activity,
            loadedListener: () -> Unit,
            failListener: () -> Unit,
            adId: String,
        ) {
            // A call while a load is pending does nothing, so one request and one dialog are up.
            if (mAdIsLoading) return
            // With no ad held, this starts a request and opens the dialog. With an ad already
            // held, the else branch drops it and loads nothing, so the next call starts fresh.
            if (mRewardedAd == null) {
                mAdIsLoading = true
                SharedPrefs(context).dialogInitFun(context)
                val adRequest = AdRequest.Builder().build()
                RewardedInterstitialAd.load(
                    context, adId, adRequest,
                    object : RewardedInterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // A failure dismisses the dialog and resets every flag; failListener
                            // is called before the flags are cleared.
                            adError.toString().let { Log.d("AdStatus***", it) }
                            mRewardedAd = null
                            SharedPrefs(context).dismissAdDialog(context)
                            failListener()
                            mRewardedAd = null
                            mAdIsLoading = false
                            mAdIsLoaded = false
                            rewardedInterShowing = false
                            isAppOpen = false
                        }

                        override fun onAdLoaded(ad: RewardedInterstitialAd) {
                            Log.d("AdStatus***", "Ad was loaded.")
                            mRewardedAd = ad
                            // The ad is shown straight away; loadedListener runs only later, when
                            // it is dismissed or fails to show.
                            mAdIsLoading = false

                            showRewardInter(context, loadedListener, failListener)

                        }
                    }
                )
            } else {
                mRewardedAd = null
                mAdIsLoading = false
                mAdIsLoaded = false
            }
        }

        fun showRewardInter(
            context: Activity,
            loadedListener: () -> Unit,
            failListener: () -> Unit,
        ) {
            // The callback is attached before show, so dismissal and show failure reach the flags
            // and listeners.
            if (mRewardedAd != null) {
                SharedPrefs(context).dismissAdDialog(context)
                rewardedInterShowing = true
                mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        mRewardedAd = null
                        rewardedInterShowing = false
                        isAppOpen = false
                        loadedListener()
                        SharedPrefs(context).dismissAdDialog(context)
                    }

                    // A show failure also calls loadedListener, so the caller continues the same
                    // way as after a dismissal, but the dialog is not dismissed here.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        mRewardedAd = null
                        rewardedInterShowing = false
                        loadedListener()
                    }

                    override fun onAdShowedFullScreenContent() {
                        rewardedInterShowing = true
                    }

                    override fun onAdImpression() {
                        rewardedInterShowing = true
                        super.onAdImpression()
                    }

                }

                // The reward callback only logs; the listeners are not told whether a reward was
                // earned.
                mRewardedAd!!.show(context) {
                    Log.e("AdStatus***", "User earned the reward.")
                }
            } else {
                // With no ad held, this resets the flags, calls failListener and then closes the
                // dialog.
                rewardedInterShowing = false
                isAppOpen = false
                failListener()
                SharedPrefs(context).dismissAdDialog(context)
            }
        }
    }

}
