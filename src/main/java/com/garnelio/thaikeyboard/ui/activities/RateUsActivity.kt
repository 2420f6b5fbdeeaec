/*
 * Lets the user pick stars and submit them. onCreate inflates the binding, then initFun sets the
 * toolbar back icon and title, and setClicks wires the buttons. The rating itself is handled by
 * ExitScreenActivity.rateFun.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivityRateUsBinding
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener

/**
 * Rate applies the exit screen's rating rule to the chosen stars.
 */
class RateUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRateUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRateUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
    }

    private fun initFun() {
        binding.constToolbar.imgMenu.setImageResource(R.drawable.back_ic_s)
        binding.constToolbar.txtName.text = "Rate Us"
    }

    private fun setClicks() {
        binding.constToolbar.imgMenu.setSafeOnClickListener { finish() }
        // The stars are read when Rate is tapped, so rateFun gets the bar's value at that moment,
        // for example 5f after five stars are set.
        binding.btnRate.setSafeOnClickListener { ExitScreenActivity.rateFun(this, binding.rating.rating) }
        binding.constToolbar.btnPremium.setSafeOnClickListener { premiumFun(this) }
    }
}
