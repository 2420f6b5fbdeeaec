/*
 * Gives the keyboard a field to be tried in. onCreate inflates the binding before initFun and
 * setClicks, which both read it. initFun sets the toolbar's back icon and title and focuses the
 * test field. setClicks makes the back icon finish the screen and the premium button call
 * premiumFun with this activity.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivityPreviewBinding
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener

/**
 * A field to try the keyboard in.
 */
class PreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
    }

    private fun initFun() {
        binding.constToolbar.imgMenu.setImageResource(R.drawable.back_ic_s)
        binding.constToolbar.txtName.text = "Preview"
        binding.editTextTest.requestFocus()
    }

    private fun setClicks() {
        binding.constToolbar.imgMenu.setSafeOnClickListener { finish() }
        binding.constToolbar.btnPremium.setSafeOnClickListener { premiumFun(this) }
    }
}
