/*
 * Offers buttons that share one fixed recommendation message, a line of text plus a store link,
 * through SMS, Gmail, WhatsApp, Instagram or the system share sheet. setClicks maps each view to
 * one share method, and each method builds its own intent from scratch, so the methods share no
 * state beyond the activity. The targeted methods catch ActivityNotFoundException and show a toast
 * naming the missing app instead of crashing. On creation showInterAppsFun is called when the
 * remote share_inter flag is "on", and the toolbar offers back and premium actions.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivityShareScreenBinding
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.extensions.showInterAppsFun
import com.garnelio.thaikeyboard.utils.RemoteDataConfig

class ShareScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityShareScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
    }
    private fun initFun() {
        if (RemoteDataConfig.remoteAdSettings.share_inter.value == "on") {
            showInterAppsFun(this,this,RemoteDataConfig.remoteAdSettings.share_inter.value){

            }
        }
    }
    private fun setClicks() {
        // Inside apply, this refers to the binding, so the premium handler needs the qualified
        // this@ShareScreenActivity to pass the activity.
        binding.apply {
            shareOther.setSafeOnClickListener {
                otherShareFun()
            }
            gmailOther.setSafeOnClickListener {
                gmailShareFun()
            }
            instaOther.setSafeOnClickListener {
                instaShareFun()
            }
            fbOther.setSafeOnClickListener {
                smsShareFun()
            }
            imgWhats.setSafeOnClickListener {
                whatsappFun()
            }
            constToolbar.imgMenu.setSafeOnClickListener {
                onBackPressed()
            }
            constToolbar.btnPremium.setSafeOnClickListener {
                premiumFun(this@ShareScreenActivity)
            }
        }
    }

    /**
     * This only delegates to the default handling. The toolbar menu icon routes through here, so
     * it behaves like the system back key.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    // Opens the SMS composer with the share message prefilled
    private fun smsShareFun() {
        try {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.putExtra(
                "sms_body",
                "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
            )
            // The composer is matched by the VIEW action together with this MIME type, since no
            // data URI is set.
            sendIntent.type = "vnd.android-dir/mms-sms"
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "Upgrade play services to share Directly Via Sms or share by Other Button",
                Toast.LENGTH_SHORT
            ).show()
        }
    }



    private fun gmailShareFun(){
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)


            sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.app_name)
            )
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
            )
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Restricting the intent to this package means startActivity throws
            // ActivityNotFoundException when the app is not installed, rather than offering other
            // apps.
            sendIntent.setPackage("com.google.android.gm")
            sendIntent.putExtra(
                Intent.EXTRA_STREAM,
                "https://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
            )
            // message/rfc822 marks the content as an email, which the mail app accepts with
            // EXTRA_SUBJECT filled from app_name.
            sendIntent.type = "message/rfc822"
            startActivity(sendIntent)
        }catch (e:ActivityNotFoundException)
        {
            Toast.makeText(this,"Install Latest Gmail Version to share",Toast.LENGTH_SHORT).show()
        }

    }







    private fun whatsappFun()
    {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            // This is the same package restriction as the Gmail share: without WhatsApp installed,
            // the call fails into the catch below.
            sendIntent.setPackage("com.whatsapp")
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
            )
            startActivity(sendIntent)
        }
        catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Install Whatsapp to Share or Share Via other Button", Toast.LENGTH_SHORT).show()
        }
    }



    private fun otherShareFun() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
            )
            type = "text/plain"
        }
        // A null title lets the system use its default chooser heading, and the chooser lists
        // every app that accepts plain-text ACTION_SEND.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }


    private fun instaShareFun() {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The package restriction carries into the chooser below, whose title is "Share to".
            sendIntent.setPackage("com.instagram.android")
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Let me Suggest you this Keyboard App\n \nhttps://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
            )
            sendIntent.putExtra(
                Intent.EXTRA_STREAM,
                "https://play.google.com/store/apps/details?id=com.color.apps.thaikeyboard.thai.language"
            )
            startActivity(Intent.createChooser(sendIntent, "Share to"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Install Instagram to Continue Share", Toast.LENGTH_SHORT).show()
        }
    }

}
