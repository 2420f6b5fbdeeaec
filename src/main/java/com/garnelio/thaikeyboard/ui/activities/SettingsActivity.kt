/*
 * Shows the settings screen: it sets the toolbar title, fills the frameSettings container with a
 * preference fragment built from R.xml.trthai, and calls showInterAppsFun when the remote
 * settings_inter flag is "on". The toolbar menu icon finishes the activity and the premium button
 * hands off to premiumFun.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.SettingsActivityBinding
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.extensions.showInterAppsFun
import com.garnelio.thaikeyboard.utils.RemoteDataConfig

class SettingsActivity : AppCompatActivity() {
    lateinit var binding: SettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFun()
        setClicks()
    }
    private fun initFun() {
        binding.constToolbar.txtName.text = "Settings"
        // This uses replace rather than add, so when onCreate runs again after recreation the
        // container holds one PrefsFragment instead of a stacked duplicate.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.frameSettings.id, PrefsFragment())
            .commit();
        if (RemoteDataConfig.remoteAdSettings.settings_inter.value == "on") {
            // Inside this branch the value passed on is always "on".
            showInterAppsFun(this,this,RemoteDataConfig.remoteAdSettings.settings_inter.value){

            }
        }

    }

    private fun setClicks() {

        binding.constToolbar.imgMenu.setSafeOnClickListener {
            finish()
        }

        binding.constToolbar.btnPremium.setSafeOnClickListener {
            premiumFun(this)
        }
    }

    class PrefsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // Preferences inflated here read and write the default SharedPreferences unless the
            // fragment's PreferenceManager is pointed elsewhere.
            setPreferencesFromResource(R.xml.trthai, rootKey)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
        }

    }
}
