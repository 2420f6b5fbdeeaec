/*
 * Top-level helpers that show ads only when a remote flag equals "on", wrap interstitials in the
 * shared loading dialog, and handle clicks, permissions and visibility. For the splash path, the
 * dialog is shown, the interstitial is loaded, and the callback runs whatToDo before dismissing
 * the dialog. The in-app path shows the dialog, waits 1.5 seconds on the main looper, dismisses
 * it, and then shows the interstitial. All debounced clicks share one timestamp.
 */
package com.garnelio.thaikeyboard.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.ui.activities.PremiumActivity
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.garnelio.thaikeyboard.utils.ads.InterAdApp
import com.garnelio.thaikeyboard.utils.ads.InterAdsSplash
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd
import com.permissionx.guolindev.PermissionX

/**
 * Because every caller of shouldAllowClick shares this value, a click on one view also blocks
 * clicks on any other view within the delay window.
 */
var mLastClickTime: Long = 0

fun showSmartBanner(bannerPremium: FrameLayout,activity: Activity) {
    // Any value other than exactly "on" hides the container.
    if (RemoteDataConfig.remoteAdSettings.all_banner.value == "on") {
        if (SmartBannerAd.bannerAdView != null) {
            SmartBannerAd.bannerAdView!!.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM
            )
            bannerPremium.setBackgroundColor(Color.WHITE)
            // A view can have only one parent, and addView throws if the banner is still attached
            // elsewhere, so it is detached from its old container first.
            if (SmartBannerAd.bannerAdView!!.parent != null) {
                (SmartBannerAd.bannerAdView!!.parent as ViewGroup).removeView(SmartBannerAd.bannerAdView)
            }
            bannerPremium.addView(SmartBannerAd.bannerAdView)
            bannerPremium.beVisible()
        }
        else{
            bannerPremium.beGone()
        }

    } else {
        bannerPremium.beGone()
    }
}
fun loadInterSplash(
    activity: Activity,
    context: Context,
    remoteData: String,
    adId: String,
    whatToDo: () -> Unit
) {
    if (remoteData == "on") {
        // This instance differs from the one created in the callback; dismissal still works only
        // because the dialog lives in the companion object.
        SharedPrefs(activity).dialogInitFun(activity)
        InterAdsSplash.loadSplashInter(
            activity,adId
        ) {
            whatToDo()
            // This runs after whatToDo, and the dialog closes only if the context is a
            // non-finishing Activity.
            SharedPrefs(context).dismissAdDialog(context)
        }

    } else {
        whatToDo()
    }
}
fun showInterAppsFun(activity: Activity, context: Context, remoteDataAdsValue: String, showListener: () -> Unit) {
    if (remoteDataAdsValue == "on") {
        SharedPrefs(activity).dialogInitFun(activity)

        // The dialog stays on screen for 1500 ms before it is dismissed and the interstitial is
        // shown.
        afterDelay(1500) {
            SharedPrefs(context).dismissAdDialog(context)
            InterAdApp.showInterExt(activity) {
                showListener()
            }
        }
    } else {
        showListener()
    }
}
fun afterDelay(delayMillis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delayMillis)
}
/**
 * The default here is 1000 ms, which replaces shouldAllowClick's own default of 600 ms.
 */
fun View.setSafeOnClickListener(delay: Long = 1000, func: (v: View) -> Unit) {
    setOnClickListener {
        if (!shouldAllowClick(delay)) return@setOnClickListener
        func(this)


    }

}

fun shouldAllowClick(delay: Long = 600): Boolean {
    // Example: the last accepted click was at 10,000 ms, and a new click comes at 10,500 with a
    // 1000 ms delay. Since 500 < 1000, the click is rejected and the timestamp is not updated, so
    // the window is measured from the last accepted click.
    if (SystemClock.elapsedRealtime() - mLastClickTime < delay) return false
    mLastClickTime = SystemClock.elapsedRealtime()
    return true
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInVisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun callForPermissionsExt(activity: AppCompatActivity, onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit) {

    // Below API 33, neither callback is invoked.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val permissions = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
        PermissionX.init(activity)
            .permissions(*permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onPermissionGranted()
                } else {
                    onPermissionDenied()
                }
            }
    }
}
fun premiumFun(activity: Activity){

    activity.startActivity(Intent(activity, PremiumActivity::class.java))
}
