/*
 * Shows a screen with a close button and, on creation, loads a rewarded ad configured by a remote
 * config cached in SharedPrefs. Loading needs the rewarded_inter value to equal "on" and an ad id
 * to be present. The second callback may fall back to loadInterSplash with a separate id, and the
 * first callback runs resetTimer. Back and the close button both just finish the activity.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.databinding.ActivityRewardedAdBinding
import com.garnelio.thaikeyboard.extensions.loadInterSplash
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.utils.ads.RewardedInterAd

class RewardedAdActivity : AppCompatActivity() {
    lateinit var binding: ActivityRewardedAdBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardedAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adsFun()
        setClicks()
    }

    private fun adsFun() {
        val sharedPrefs = SharedPrefs(this)
        val remoteConfig = sharedPrefs.getCachedRemoteConfig()
        val adValue = remoteConfig?.rewarded_inter?.value
        val adId = remoteConfig?.rewarded_inter_id?.value
        val rewardedFailId = remoteConfig?.rewarded_fail_inter_id?.value
        Log.e("Time***adValue", adValue.toString())
        Log.e("Time***adId", adId.toString())
        Log.e("Time***rewardedFailId", rewardedFailId.toString())
        // A null config, a missing value or any other string such as "off" skips loading, leaving
        // only the close button on screen.
        if (adValue == "on") {
            if (adId != null) {
                RewardedInterAd.loadRewardedInterAd(
                    this,
                    { resetTimer() },
                    // On failure, fall back to an interstitial if a fallback id is configured
                    { if (rewardedFailId != null) {
                        loadInterSplash(this,this,"on",rewardedFailId){
                        }
                    }
                         },
                    adId
                )

            }
        }
    }
    private fun resetTimer() {
        // Zeroes last_activity_shown_time in the default preferences, so any elapsed-time check
        // against it sees the largest possible gap, then flags the ad as shown in SharedPrefs.
        PreferenceManager.getDefaultSharedPreferences(this).edit().apply {
            putLong("last_activity_shown_time", 0L)
            apply()
        }
        SharedPrefs(this).setAdShowed(true)
    }


    private fun setClicks() {
        binding.btnClose.setSafeOnClickListener { finish() }
    }

    override fun onBackPressed() {
        finish()
    }
}
