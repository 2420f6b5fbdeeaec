/*
 * Shows the app's main menu screen: tiles open other screens, the toolbar offers premium and exit,
 * and ad slots are filled according to remote settings. onCreate inflates the view binding, then
 * sets the shared interstitial callback, click handlers, native ad and interstitial flow, and
 * finally requests a banner. Each ad is gated by comparing a remote config value with "on". After
 * the interstitial step finishes or is skipped, permissions are requested and the next
 * interstitial is preloaded. The public companion field showInter lets code outside this class
 * trigger an interstitial through this activity until onDestroy clears it.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivityDashboardBinding
import com.garnelio.thaikeyboard.databinding.LayoutExitBinding
import com.garnelio.thaikeyboard.extensions.beGone
import com.garnelio.thaikeyboard.extensions.callForPermissionsExt
import com.garnelio.thaikeyboard.extensions.loadInterSplash
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.extensions.showInterAppsFun
import com.garnelio.thaikeyboard.extensions.showSmartBanner
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.garnelio.thaikeyboard.utils.ads.InterAdApp
import com.garnelio.thaikeyboard.utils.ads.NativeAdClass
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd
import com.google.android.gms.ads.nativead.NativeAdView

class DashboardActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; onResume and the click handlers depend on that.
     */
    private lateinit var binding: ActivityDashboardBinding
    /**
     * Decides in loadInterFun whether the interstitial path is the one for arriving from the
     * splash screen.
     */
    private var isFrom: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before loadInterFun, which reads the isFrom value set here.
        initFun()
        setClicks()
        loadNativeAdFun()
        loadInterFun()
        // The first callback shows the banner view; the second does nothing.
        SmartBannerAd.loadSmartBannerAd(this, binding.bannerAdView.adViewBanner, {
            showSmartBanner(binding.bannerAdView.adViewBanner, this)
        }, {})
    }

    private fun initFun() {
        // A missing extra gives null, and toString() turns that into "null", so isFrom is never
        // null and only an exact "SplashScreen" selects the splash branch.
        isFrom = intent.getStringExtra("isFrom").toString()
        binding.constToolbar.txtName.text = "Dashboard"
        // The string passed in becomes remoteDataAdsValue, and the completion callback is empty,
        // so callers get no notice when the ad closes.
        showInter = { // use this on where you want to show inter
            showInterAppsFun(
                this,
                this,
                remoteDataAdsValue = it,
            ) {}
        }


    }

    /**
     * There are four branches, split by origin and by splash_dash_inter. The splash origin loads
     * an ad with splash_inter_id, and other origins show one. In every branch, permissions are
     * requested and preloading runs only after the ad step, or straight away when the setting is
     * off.
     */
    private fun loadInterFun() {
        if (isFrom == "SplashScreen") {
            if (RemoteDataConfig.remoteAdSettings.splash_dash_inter.value == "on") {
                loadInterSplash(
                    activity = this,
                    context = this,
                    remoteData = RemoteDataConfig.remoteAdSettings.splash_dash_inter.value,
                    adId = RemoteDataConfig.remoteAdSettings.splash_inter_id.value,
                    whatToDo = {
                        callForPermissionsExt(this, {}, {})
                        preLoadFun()
                    })
            } else {
                callForPermissionsExt(this, {}, {})
                preLoadFun()
            }
        } else {
            if (RemoteDataConfig.remoteAdSettings.splash_dash_inter.value == "on") {
                showInterAppsFun(
                    this,
                    this,
                    remoteDataAdsValue = RemoteDataConfig.remoteAdSettings.splash_dash_inter.value,
                ) {
                    callForPermissionsExt(this, {}, {})
                    preLoadFun()
                }
            } else {
                callForPermissionsExt(this, {}, {})
                preLoadFun()
            }
        }
    }


    private fun preLoadFun() {
        // This is gated by all_inter alone, so preloading can happen even when splash_dash_inter
        // is off.
        if (RemoteDataConfig.remoteAdSettings.all_inter.value == "on") {
            InterAdApp.loadInterstitialAd(this)
        }
    }

    private fun setClicks() {

        binding.constThemesDash.setSafeOnClickListener {
            startActivity(Intent(this, ThemesActivity::class.java))
        }

        binding.constPreviewDash.setSafeOnClickListener {
            startActivity(Intent(this, PreviewActivity::class.java))
        }
        binding.constSettingsDash.setSafeOnClickListener {
            // Only the settings screen is started with FLAG_ACTIVITY_NEW_TASK.
            startActivity(Intent(this, SettingsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
        binding.constShareDash.setSafeOnClickListener {
            startActivity(Intent(this, ShareScreenActivity::class.java))
        }
        binding.constRateUsDash.setSafeOnClickListener {
            startActivity(Intent(this, RateUsActivity::class.java))
        }
        binding.constPrivacyDash.setSafeOnClickListener {
            startActivity(Intent(this, PrivacyActivity::class.java))
        }
        // The menu icon opens the same exit dialog as the back button.
        binding.constToolbar.imgMenu.setSafeOnClickListener {
            exitDialogFun()
        }
        binding.constToolbar.btnPremium.setSafeOnClickListener {
            premiumFun(this)
        }


    }

    private fun loadNativeAdFun() {
        if (RemoteDataConfig.remoteAdSettings.dash_native.value == "on") {
            // On load, a fresh native_layout view is populated and replaces anything already in
            // frameDash. On failure, both the frame and the shimmer placeholder are hidden.
            NativeAdClass.loadNativeAd(this,
                binding.shimmerDash,
                binding.frameDash,
                loadListener = {
                    val adView =
                        layoutInflater.inflate(R.layout.native_layout, null) as NativeAdView
                    NativeAdClass.populateNativeAdView(NativeAdClass.nativeAdComp!!, adView)
                    binding.frameDash.removeAllViews()
                    binding.frameDash.addView(adView)
                },
                failListener = {
                    binding.frameDash.beGone()
                    binding.shimmerDash.beGone()
                })
        } else {
            // Hiding both views avoids leaving an empty placeholder when native ads are off.
            binding.frameDash.beGone()
            binding.shimmerDash.beGone()

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen shows the banner again.
        showSmartBanner(binding.bannerAdView.adViewBanner, this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static field stops it from holding a lambda bound to this finished
        // activity.
        showInter = null
    }

    /**
     * Back never finishes the screen directly; the exit dialog decides.
     */
    override fun onBackPressed() {
        exitDialogFun()

    }

    private fun exitDialogFun() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancel and outside-touch disabled, only the two buttons can close the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // This local binding shadows the activity's field, so binding below refers to the exit
        // layout.
        val binding = LayoutExitBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        // A transparent window background and WRAP_CONTENT sizing leave only the layout's own
        // shape visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            finishAffinity()
        }
        binding.btnNo.setOnClickListener { dialog.dismiss() }
    }


    companion object {
        /**
         * Set in initFun and cleared in onDestroy; the lambda captures the dashboard that set it,
         * so it refers to the live DashboardActivity.
         */
        var showInter: ((String) -> Unit)? = null
    }

}
