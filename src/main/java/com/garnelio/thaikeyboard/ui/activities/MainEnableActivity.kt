/*
 * Walks the user through turning this keyboard on: enabling it in the system input settings, then
 * choosing it as the current input method. manageButtonStates reads both settings, sets the two
 * buttons, and once both pass opens the dashboard and finishes. It runs in onCreate and on every
 * focus change, which is how picker and Settings results are seen.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivitySelectMainBinding
import com.garnelio.thaikeyboard.extensions.loadInterSplash
import com.garnelio.thaikeyboard.extensions.showSmartBanner
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.garnelio.thaikeyboard.utils.ads.InterAdApp
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd

class MainEnableActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySelectMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
        interLoadFun()
        manageButtonStates()


        // The failure callback is empty, so a banner that fails to load leaves its view as it is.
        SmartBannerAd.loadSmartBannerAd(this, binding.bannerAdView!!.adViewBanner, {
           showSmartBanner(binding.bannerAdView!!.adViewBanner, this)
        }, {

        })

    }

    private fun initFun() {
        // Only a starting value; manageButtonStates, called later in onCreate, sets the real
        // state.
        binding.btnSelect?.isEnabled=true
    }

    private fun interLoadFun() {
        if (RemoteDataConfig.remoteAdSettings.splash_dash_inter.value=="on"){
            // InterAdApp.loadInterstitialAd is passed as loadInterSplash's completion lambda, so
            // when it runs depends on that function.
            loadInterSplash(this,this,RemoteDataConfig.remoteAdSettings.splash_dash_inter.value,
                RemoteDataConfig.remoteAdSettings.splash_inter_id.value){
                InterAdApp.loadInterstitialAd(this)
            }
        }
    }

    private fun setClicks() {

        binding.btnSelect?.setOnClickListener() {
            (getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }

        binding.btnEnable?.setOnClickListener{
            // Request code 0 is not read here; the buttons are refreshed by onWindowFocusChanged
            // when the user returns.
            startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)

        }
    }


    override fun onBackPressed() {
        // Opens the exit screen without finishing this one or passing isFrom, so back there
        // returns here and uses the dashboard's callback.
        startActivity(Intent(this, ExitScreenActivity::class.java))
    }

    /**
     * Not enabled leaves only Enable active; enabled but not default greys Enable and keeps Select
     * blue and active; enabled and default moves on to the dashboard.
     */
    private fun manageButtonStates() {
        val isEnabled: Boolean = checkIsEnabled()
        if (isEnabled) {
            binding.btnEnable?.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.grey_text_color)));
            binding.btnEnable?.isEnabled = false
            binding.btnSelect?.isEnabled = true
            if (checkIsDefault()) {
                binding.btnSelect?.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.blue_color)))
                binding.btnSelect?.isEnabled = false
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                binding.btnSelect?.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.blue_color)))
            }
        } else {
            binding.btnSelect?.isEnabled = false

            binding.btnEnable?.isEnabled = true
            binding.btnEnable?.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.blue_color)));
        }
    }

    private fun checkIsDefault(): Boolean {
        // Both case-sensitive substrings must appear in the stored default input method name.
        return Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        ).contains("thaikeyboard") && Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        ).contains("colorapp")
    }

    private fun checkIsEnabled(): Boolean {
        val imeManager: InputMethodManager =
            (getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager)
        // Matches on the text of the whole enabled list, so the two substrings may come from
        // different entries.
        return imeManager.enabledInputMethodList.toString()
            .contains("colorapp") && imeManager.enabledInputMethodList.toString()
            .contains("thaikeyboard")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs on every focus change, gained or lost, which is how choices made in the system
        // picker or Settings get picked up; once the dashboard is started and this screen
        // finishes, the focus lost to it starts no second one.
        if (!isFinishing) manageButtonStates()

    }
}
