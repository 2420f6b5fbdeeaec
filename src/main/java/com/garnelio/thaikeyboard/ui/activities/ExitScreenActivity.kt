/*
 * Shows an exit confirmation screen with a native ad slot and a rating bar. Yes closes the app's
 * task, while No, the toolbar back icon and system back all go through onBackPressed, which
 * finishes this screen and may invoke the caller's interstitial callback. The shared rateFun turns
 * a rating into a store visit or a thank-you toast.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivityExitScreenBinding
import com.garnelio.thaikeyboard.extensions.beGone
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.garnelio.thaikeyboard.utils.ads.NativeAdClass
import com.google.android.gms.ads.nativead.NativeAdView

class ExitScreenActivity : AppCompatActivity() {
    lateinit var binding: ActivityExitScreenBinding
    /**
     * Set in initFun and compared with "Splash" in onBackPressed to choose whose interstitial
     * callback to invoke.
     */
    private var isFrom: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFun()
        setClicks()
        nativeFun()
        rateUsFun()

    }

    private fun initFun() {
        binding.constToolbar.imgMenu.setImageResource(R.drawable.back_ic_s)
        binding.constToolbar.txtName.text = getString(R.string.exit)
        // toString() on a missing extra gives the text "null", not an empty string, so a launch
        // without it, as from MainEnableActivity, takes the dashboard branch on back.
        isFrom=intent.getStringExtra("isFrom").toString()


    }

    private fun setClicks() {
        binding.constToolbar.imgMenu.setOnClickListener {
            onBackPressed()
        }

        binding.btnYes.setOnClickListener {
            // Finishes this activity and every activity below it in the same task, so the app
            // closes instead of returning to the caller.
            finishAffinity()
        }

        binding.btnNo.setOnClickListener {
            onBackPressed()
        }

        binding.constToolbar.btnPremium.setSafeOnClickListener {
            premiumFun(this)
        }

    }

    private fun nativeFun() {
        if (RemoteDataConfig.remoteAdSettings.exit_screen_native.value == "on") {
            // The first lambda swaps the frame's content for a freshly inflated, populated ad
            // view; the second hides both placeholder and frame so no empty space remains.
            NativeAdClass.loadNativeAd(this,binding.shimmerExit,binding.frameExit,{
                val adView =layoutInflater.inflate(R.layout.native_layout, null) as NativeAdView
                NativeAdClass.populateNativeAdView(NativeAdClass.nativeAdComp!!, adView)
                binding.frameExit.removeAllViews()
                binding.frameExit.addView(adView)
            },{
                binding.frameExit.beGone()
                binding.shimmerExit.beGone()
            })
        } else {
            binding.frameExit.beGone()
            binding.shimmerExit.beGone()

        }

    }

    private fun rateUsFun() {
        // fromUser is ignored, so every rating change is passed to rateFun, not only touches.
        binding.ratingExit.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> rateFun(this, rating) }
    }

    companion object {
        /**
         * The rating rule, shared with RateUsActivity.
         */
        fun rateFun(activity: Activity, rating: Float) = with(activity) {
                // Only ratings strictly above 4 reach the store: 4.0 shows the toast, while 4.5 or
                // 5.0 opens the listing.
                when {
                    rating > 4 -> {
                        val appPackageName: String = "com.color.apps.thaikeyboard.thai.language"
                        try {
                            val uri: Uri = Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                            // NO_HISTORY keeps the store screen out of the back stack once left,
                            // and NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
                            goToMarket.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY
                                        or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            )
                            startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            // Retries with the store app's own market URI, as a plain intent with
                            // none of the extra flags.
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$appPackageName")
                                )
                            )
                        }
                    }

                    else -> {
                        Toast.makeText(this, "Thank You For Your Feedback", Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBackPressed() {
        // finish runs before the ad check, so this screen closes either way; the safe-call does
        // nothing when the chosen screen's showInter is null.
        finish()
        if (RemoteDataConfig.remoteAdSettings.exit_no_inter.value=="on"){
          if (isFrom=="Splash")
              SplashActivity.showInter?.invoke(RemoteDataConfig.remoteAdSettings.exit_no_inter.value)
             else DashboardActivity.showInter?.invoke(RemoteDataConfig.remoteAdSettings.exit_no_inter.value)
        }

    }

}
