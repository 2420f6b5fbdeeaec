/*
 * Keeps a private key-value store plus one loading dialog that is shared by every instance through
 * the companion object. dialogInitFun builds and shows that dialog, and dismissAdDialog closes it
 * later, often from a different SharedPrefs instance. Remote ad settings are cached as Gson JSON,
 * and two boolean flags are stored under fixed keys. Every write goes through apply(), so it is
 * saved asynchronously.
 */
package com.garnelio.marathikeyboard.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import com.garnelio.thaikeyboard.databinding.LayoutLoadingBinding
import com.garnelio.thaikeyboard.utils.RemoteAdSettings
import com.google.gson.Gson

class SharedPrefs(context: Context) {
    private val sharedPref: SharedPreferences = context.getSharedPreferences("key", Context.MODE_PRIVATE)

    var mToast: Toast? = null
    companion object{
        /**
         * Kept in the companion object so that one instance can show the dialog and a separately
         * created instance can dismiss it.
         */
        private var adDialog: Dialog? = null
    }

    @SuppressLint("InflateParams")
    fun dialogInitFun(context: Context) {
        adDialog = Dialog(context)
        adDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both cancel options off, neither the back button nor an outside tap closes the
        // dialog, so it goes away only through dismissAdDialog.
        adDialog?.setCancelable(false)
        adDialog?.setCanceledOnTouchOutside(false)
        val binding: LayoutLoadingBinding = LayoutLoadingBinding.inflate(LayoutInflater.from(context))
        adDialog?.setContentView(binding.root)
        adDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        adDialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adDialog?.show()
    }

    fun dismissAdDialog(context: Context) {
        // The dialog is dismissed only when the context is an Activity that is not finishing; in
        // any other case the reference stays set and the dialog is left showing.
        if (adDialog != null && context is Activity && !context.isFinishing) {
            adDialog?.dismiss()
            adDialog = null
        }
    }

    // remote_config_cache Save/Load
    fun saveCachedRemoteConfig(config: RemoteAdSettings) {
        val json = Gson().toJson(config)
        sharedPref.edit().putString("remote_config_cache", json).apply()
    }

    fun getCachedRemoteConfig(): RemoteAdSettings? {
        val json = sharedPref.getString("remote_config_cache", null)
        // Returns null when nothing has been cached yet or when the stored JSON cannot be parsed
        // into RemoteAdSettings.
        return json?.let {
            try {
                Gson().fromJson(it, RemoteAdSettings::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun isBillPayed(): Boolean {
        // Returns false until setPurchase has been called.
        return sharedPref.getBoolean("BillPayedThai", false)
    }

    fun setPurchase(billStatus: Boolean) {
        val edit = sharedPref.edit()
        edit.putBoolean("BillPayedThai", billStatus)
        edit.apply()
    }

    fun isAdShowed(): Boolean {
        return sharedPref.getBoolean("adShowedThai", false)
    }

    fun setAdShowed(billStatus: Boolean) {
        val edit = sharedPref.edit()
        edit.putBoolean("adShowedThai", billStatus)
        edit.apply()
    }
}
