/*
 * Loads a native ad into a shared companion slot and binds a loaded ad to a NativeAdView.
 * loadNativeAd first checks SharedPrefs and the remote ad unit id. If either rules ads out, it
 * hides the shimmer placeholder and the container. Otherwise it starts an AdLoader whose listener
 * swaps the shimmer for the container on success, hides both on failure, and reloads after a
 * click. The ad is kept in nativeAdComp, from where it can be handed to populateNativeAdView,
 * which wires the layout's child views and fills or hides each asset.
 */
package com.garnelio.thaikeyboard.utils.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.extensions.afterDelay
import com.garnelio.thaikeyboard.extensions.beGone
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdClass {

    companion object {

        /**
         * Holds the latest ad delivered by forNativeAd and is cleared to null when that ad is
         * clicked; being a companion field, it is shared by every caller.
         */
        var nativeAdComp: NativeAd? = null
        /**
         * Set true on a successful load and not reset anywhere in this class.
         */
        var booleanNativeLoaded: Boolean = false
        /**
         * Guards against scheduling more than one reload from click events; it is true from a
         * click until the delayed reload has started.
         */
        var booleanLoading: Boolean? = false

        fun loadNativeAd(
            context: Activity,
            shimmer: ShimmerFrameLayout,
            frameLayout: FrameLayout,
            loadListener: () -> Unit,
            failListener: () -> Unit,
        ) {
            // Waits 1500 ms, then repeats the whole loadNativeAd call with the same views and
            // listeners. booleanLoading is cleared only after the new request is started, so
            // clicks during the 1.5 s wait schedule nothing extra.
            fun reloadNativeAd() {
                afterDelay(1500) {
                    loadNativeAd(
                        context,
                        shimmer,
                        frameLayout,
                        loadListener,
                        failListener
                    )
                    booleanLoading = false
                }
            }

            // A paid user, or a set isAdShowed flag, skips the request entirely: both views are
            // hidden and neither listener is called.
            if (SharedPrefs(context).isBillPayed() || SharedPrefs(context).isAdShowed()) {
                shimmer.beGone()
                shimmer.stopShimmer()
                frameLayout.beGone()
            } else {
                // An empty remote id means no ad unit is configured, and it is handled the same
                // way as the paid case in the else branch.
                if (RemoteDataConfig.remoteAdSettings.dashboard_native_id.value != "") {
                    val adLoader = AdLoader
                        .Builder(
                            context,
                            RemoteDataConfig.remoteAdSettings.dashboard_native_id.value
                        )
                        .forNativeAd {
                            // Only stores the ad; the view changes happen in the AdListener
                            // callbacks, and the binding happens in populateNativeAdView.
                            nativeAdComp = it
                        }.withAdListener(
                            object : AdListener() {

                                override fun onAdFailedToLoad(error: LoadAdError) {
                                    shimmer.visibility = View.GONE
                                    shimmer.stopShimmer()
                                    // The shimmer is removed with GONE, but the container becomes
                                    // INVISIBLE and so keeps its space in the layout; failListener
                                    // runs before the error is logged.
                                    frameLayout.visibility = View.INVISIBLE
                                    failListener.invoke()
                                    Log.e("NativeAd****", error.toString())
                                }

                                override fun onAdLoaded() {
                                    super.onAdLoaded()

                                    shimmer.stopShimmer()
                                    // The flag is set before loadListener runs, so the listener
                                    // already sees it as true.
                                    booleanNativeLoaded = true
                                    shimmer.visibility = View.GONE
                                    frameLayout.visibility = View.VISIBLE
                                    Log.e("NativeAd****", "Loaded")
                                    loadListener.invoke()

                                }

                                // A clicked ad is dropped and a new one is requested after a short delay
                                override fun onAdClicked() {
                                    super.onAdClicked()

                                    // Drops the clicked ad and brings the shimmer back as a
                                    // placeholder while the replacement loads.
                                    nativeAdComp = null
                                    shimmer.visibility = View.VISIBLE
                                    shimmer.startShimmer()

                                    // Only the first click in a reload cycle schedules a reload;
                                    // for example, two quick clicks give one reload, because the
                                    // second click sees booleanLoading as true.
                                    if (booleanLoading == false) {
                                        booleanLoading = true
                                        reloadNativeAd()
                                    }
                                }

                            }
                        ).build()
                    // The request is asynchronous, and its results arrive in the listener built
                    // above.
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    shimmer.beGone()
                    shimmer.stopShimmer()
                    frameLayout.beGone()
                }
            }

        }

        /**
         * adView's layout must contain all eight ids below, because every optional branch
         * dereferences its view with !!, and a missing id throws NullPointerException.
         */
        fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

            adView.mediaView = adView.findViewById(R.id.ad_media_s)
            adView.headlineView = adView.findViewById(R.id.ad_headline_s)
            adView.bodyView = adView.findViewById(R.id.ad_body_s)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_s)
            adView.iconView = adView.findViewById(R.id.ad_app_icon_s)
            adView.priceView = adView.findViewById(R.id.ad_price_s)
            adView.starRatingView = adView.findViewById(R.id.ad_stars_s)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser_s)

            (adView.headlineView as TextView).text = nativeAd.headline

            // Missing text assets are made INVISIBLE rather than GONE, so the surrounding layout
            // keeps its shape.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            // A missing icon uses GONE, unlike the text fields, so its space collapses.
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.INVISIBLE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            // Low ratings are hidden along with missing ones: a rating of 4.5 shows as 4.5f stars,
            // while 2.9 leaves the bar INVISIBLE.
            if (nativeAd.starRating != null && (!(nativeAd.starRating!! < 3.0))) {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            } else {
                adView.starRatingView!!.visibility = View.INVISIBLE
            }

            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }

            // Called after every asset is bound, so the ad is attached to the view once the asset
            // views above are assigned.
            adView.setNativeAd(nativeAd)

        }


    }

}
