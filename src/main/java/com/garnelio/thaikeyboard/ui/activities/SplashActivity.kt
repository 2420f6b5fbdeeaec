/*
 * Runs the launch screen. onCreate inflates the layout, registers the interstitial hook in the
 * companion, starts a 7.5-second progress countdown, fetches remote ad settings, wires the start
 * button and subscribes to a messaging topic. The start button appears either when the countdown
 * finishes or when the remote-config call reports through its second callback, whichever comes
 * first. Tapping the button checks whether this keyboard is the system default input method, opens
 * the dashboard or the enable screen to match, and finishes the splash. The countdown is cancelled
 * in onPause and restarted from zero in every onResume.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivitySplashBinding
import com.garnelio.thaikeyboard.extensions.beGone
import com.garnelio.thaikeyboard.extensions.beInVisible
import com.garnelio.thaikeyboard.extensions.beVisible
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.extensions.showInterAppsFun
import com.garnelio.thaikeyboard.ui.base.MyApp
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd
import com.google.android.gms.ads.AdView
import com.google.firebase.messaging.FirebaseMessaging

class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * This is null until a SplashActivity runs initFun, and again once it is destroyed. In
         * between it shows an interstitial through that activity instance.
         */
        var showInter: ((value: String) -> Unit)? = null
    }

    private lateinit var binding: ActivitySplashBinding
    /**
     * Only one timer is kept. progressFun cancels the previous timer before replacing it, and
     * onPause cancels it, so ticks stop while the screen is not in front.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Written on every tick with the milliseconds still left in the current countdown.
     */
    var millisUntilFinished: Long = 0
    private var remoteConfig: RemoteDataConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        initFun()
        progressFun()
        setupRemoteFun()
        setClicks()
        notificationsFun()

    }

    private fun initFun() {

        // The lambda captures this activity instance. Each call forwards its string as the third
        // argument of showInterAppsFun, with this activity as both context arguments and an empty
        // trailing block.
        showInter = {

            showInterAppsFun(this, this, it){

            }

        }

    }

    private fun setupRemoteFun() {

        remoteConfig = RemoteDataConfig()

        // The first callback loads the banner and, when the remote app_open_on value is exactly
        // "on", asks the shared app-open ad manager to load. The second callback reveals the start
        // button without waiting for the countdown.
        remoteConfig?.getSplashRemoteConfig({
            loadSmartBanner()
            if (RemoteDataConfig.remoteAdSettings.app_open_on.value == "on") {
                MyApp.appOpenAdManager.loadAd(this)
            }

        }, {
            showButtonFun()
        }, this )


    }

    private fun loadSmartBanner() {

        SmartBannerAd.loadSmartBannerAd(
            this,
            binding.bannerAdView.adViewBanner,
            {
                // The loaded view is read from the shared SmartBannerAd field rather than taken
                // from the callback, so a null here collapses the container instead of adding
                // anything.
                val adView: AdView? = SmartBannerAd.bannerAdView

                if (adView != null) {

                    adView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.BOTTOM
                    )
                    binding.bannerAdView.adViewBanner.setBackgroundColor(
                        Color.WHITE
                    )
                    // A view can have only one parent. If the shared ad view is still attached to
                    // a container from an earlier screen, addView would throw
                    // IllegalStateException, so it is detached first.
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }
                    binding.bannerAdView.adViewBanner.addView(adView)

                } else {

                    binding.bannerAdView.adViewBanner.beGone()

                }

            }, {

                // The second callback hides the container so no empty space is kept for a banner.
                binding.bannerAdView.adViewBanner.beGone()

            })

    }

    private fun notificationsFun() {

        val topic: String = "com.color.apps.thaikeyboard.thai.language"
        // The completion listener is empty, so the subscription's result is not checked.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener {  }

    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the countdown started there is replaced at
        // once and the bar restarts from zero. Coming back from the background restarts it the
        // same way.
        progressFun()
    }

    private fun progressFun() {

        val progressColor: Int = ContextCompat.getColor(
            this,
            R.color.blue_color
        )
        binding.progressSplash.setProgressColor(progressColor)

        // Total time in milliseconds
        val totalTimeInMillis: Long = 7500

        // Interval in milliseconds for updating the progress (e.g., every 100 ms)
        val intervalInMillis = 100L

        // Initialize the CountDownTimer, replacing the one onCreate or an earlier resume started
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(totalTimeInMillis, intervalInMillis) {
            override fun onTick(millisUntilFinished: Long) {
                this@SplashActivity.millisUntilFinished = millisUntilFinished
                // Update the progress bar
                val progress: Int =
                    ((totalTimeInMillis - millisUntilFinished) * 100 / totalTimeInMillis).toInt()

                binding.progressSplash.setProgress(
                    progress
                )
            }

            override fun onFinish() {
                // The button can also appear earlier through the remote-config callback. Both
                // paths leave the same views shown, so running this twice changes nothing.
                showButtonFun()
            }
        }

        // Start the countdown timer
        countDownTimer?.start()

    }

    private fun showButtonFun() {

        binding.progressSplash.beInVisible()

        binding.btnStart.beVisible()
        binding.txtActionStart.beVisible()

        binding.progressSplash.beGone()
        binding.progressSplash.setProgress(
            100
        )

    }

    override fun onPause() {
        super.onPause()
        // Cancelling also stops onFinish, so a paused splash never reveals the button from the
        // timer. The next onResume starts a new countdown.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static hook keeps the lambda, and the activity it captures, from outliving
        // this screen. Callers must expect null afterwards.
        showInter = null
    }

    private fun setClicks() {

        binding.btnStart.setSafeOnClickListener {

            val isDefault: Boolean = checkIsDefault()

            if (isDefault) {

                val intent = Intent(
                    this, DashboardActivity::class.java
                )
                intent.putExtra(
                    "isFrom", "SplashScreen"
                )
                // Both branches call finish, so Back from the next screen does not return to the
                // splash.
                startActivity(
                    intent
                )
                finish()

            } else {

                startActivity(
                    Intent(
                        this, MainEnableActivity::class.java
                    )
                )
                finish()

            }


        }

    }

    private fun checkIsDefault(): Boolean {
        // DEFAULT_INPUT_METHOD holds the flattened component name of the current default keyboard,
        // which is a package name followed by a slash and a service class.
        val defaultInputMethod = Settings.Secure.getString(
            contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
        )!!

        // Both substrings must appear somewhere in that name. Matching is case-sensitive and by
        // substring, so any input method id that contains both counts as this keyboard.
        return defaultInputMethod.contains(
            "thaikeyboard"
        ) && defaultInputMethod.contains(
            "colorapp"
        )

    }


}
