/*
 * Shows the privacy text under a toolbar titled Privacy. onCreate must inflate the binding before
 * initFun and setClicks, because both read it. initFun swaps in the back icon and sets the title.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivityPrivacyBinding
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener

/**
 * Shows the app's privacy text, which the layout sets on txtRateDesc.
 */
class PrivacyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
    }

    private fun initFun() {
        binding.constToolbar.imgMenu.setImageResource(R.drawable.back_ic_s)
        binding.constToolbar.txtName.text = "Privacy"
    }

    private fun setClicks() {
        binding.constToolbar.imgMenu.setSafeOnClickListener { finish() }
        // Start and the toolbar back icon both only call finish, so either one returns to the
        // screen that opened this one.
        binding.btnStart.setSafeOnClickListener { finish() }
        binding.constToolbar.btnPremium.setSafeOnClickListener { premiumFun(this) }
    }
}
