/*
 * Shows a list of 27 keyboard theme previews and stores the chosen row position as the int
 * preference "theme" in the default shared preferences. onCreate sets the toolbar title and button
 * handlers, builds the list adapter, and shows an interstitial when remote config enables it. A
 * banner ad is requested on every resume. The order of listviewImage ties each preview to a stored
 * theme number, because the row at position i writes i whatever drawable it shows. Back, from the
 * toolbar or the system, finishes the activity.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.SimpleAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garnelio.thaikeyboard.R
import com.garnelio.thaikeyboard.databinding.ActivityThemesBinding
import com.garnelio.thaikeyboard.extensions.premiumFun
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.extensions.showInterAppsFun
import com.garnelio.thaikeyboard.extensions.showSmartBanner
import com.garnelio.thaikeyboard.utils.RateAppUtil
import com.garnelio.thaikeyboard.utils.RemoteDataConfig

class ThemesActivity : AppCompatActivity() {

    lateinit var binding: ActivityThemesBinding
    private var mSharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * Row order in this array decides which number is saved. Position 0 shows a19 but saves theme
     * 0, and position 10 shows a1 and saves 10.
     */
    private var listviewImage = intArrayOf(R.drawable.a19,
        R.drawable.a2, R.drawable.a3, R.drawable.a4,
        R.drawable.a5, R.drawable.a6, R.drawable.a7,
        R.drawable.a8, R.drawable.a9, R.drawable.a10,
        R.drawable.a1, R.drawable.a11, R.drawable.a13,
        R.drawable.a14, R.drawable.a15, R.drawable.a16,
        R.drawable.a17, R.drawable.a18, R.drawable.a12,
        R.drawable.a20, R.drawable.a21, R.drawable.a22,
        R.drawable.a23, R.drawable.a24, R.drawable.a25,
        R.drawable.a26, R.drawable.a27)

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )
        binding = ActivityThemesBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )

        this.initFun()
        setClicks()
        setAdapter()
        showInterFun()

    }

    private fun showInterFun() {

        // The interstitial is attempted only when the remote themes_inter value is exactly "on",
        // and that same value is passed on as the third argument.
        if (RemoteDataConfig.remoteAdSettings.themes_inter.value == "on") {

            showInterAppsFun(this, this, RemoteDataConfig.remoteAdSettings.themes_inter.value){

            }

        }

    }

    private fun initFun() {

        binding.constToolbar.txtName.setText("Themes")

    }

    private fun setAdapter() {

        // This runs from setAdapter, so it runs once for each onCreate of this screen, including
        // recreations after a configuration change.
        RateAppUtil(this).appLaunched()

        val arrayList = ArrayList<HashMap<String, String>>()
        // The fixed range 0 to 26 matches the 27 entries of listviewImage. A drawable added to the
        // array without widening this range is left out of the list, and widening the range past
        // the array size throws.
        for (i in 0..26) {
            val hashMap = HashMap<String, String>()
            // The resource id is stored as text because SimpleAdapter binds string data. For an
            // ImageView target it parses the text as an int and calls setImageResource.
            hashMap["listview_image"] = listviewImage[i].toString()
            arrayList.add(hashMap)
        }

        val from = arrayOf("listview_image")
        val to = intArrayOf(R.id.icon)

        // This must be assigned before the click listener runs, because the listener dereferences
        // it with !!.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val simpleAdapter =
            SimpleAdapter(this, arrayList, R.layout.activity_listview, from, to)

        binding.simpleListView.adapter = simpleAdapter

        binding.simpleListView.onItemClickListener = OnItemClickListener { _, _, i, _ ->
            editor = mSharedPreferences!!.edit()
            try {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so readers of "theme" see the new value right away.
                applyTheme(i)
                Toast.makeText(
                    this@ThemesActivity,
                    getString(R.string.change_theme),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                // An exception while saving skips the toast and is only logged, so the list stays
                // usable.
                e.printStackTrace()
            }
        }

    }

    private fun applyTheme(currentIndex: Int) {
        // Each branch stores its own index, so the result equals putInt("theme", currentIndex). An
        // index outside 0 to 27 matches no branch, and nothing is stored.
        when (currentIndex) {
            0 -> editor!!.putInt(
                "theme", 0
            ).apply()

            1 -> editor!!.putInt(
                "theme", 1
            ).apply()

            2 -> editor!!.putInt(
                "theme", 2
            ).apply()

            3 -> editor!!.putInt(
                "theme", 3
            ).apply()

            4 -> editor!!.putInt(
                "theme", 4
            ).apply()

            5 -> editor!!.putInt(
                "theme", 5
            ).apply()

            6 -> editor!!.putInt(
                "theme", 6
            ).apply()

            7 -> editor!!.putInt(
                "theme", 7
            ).apply()

            8 -> editor!!.putInt(
                "theme", 8
            ).apply()

            9 -> editor!!.putInt(
                "theme", 9
            ).apply()

            10 -> editor!!.putInt(
                "theme", 10
            ).apply()

            11 -> editor!!.putInt(
                "theme", 11
            ).apply()

            12 -> editor!!.putInt(
                "theme", 12
            ).apply()

            13 -> editor!!.putInt(
                "theme", 13
            ).apply()

            14 -> editor!!.putInt(
                "theme", 14
            ).apply()

            15 -> editor!!.putInt(
                "theme", 15
            ).apply()

            16 -> editor!!.putInt(
                "theme", 16
            ).apply()

            17 -> editor!!.putInt(
                "theme", 17
            ).apply()

            18 -> editor!!.putInt(
                "theme", 18
            ).apply()

            19 -> editor!!.putInt(
                "theme", 19
            ).apply()

            20 -> editor!!.putInt(
                "theme", 20
            ).apply()

            21 -> editor!!.putInt(
                "theme", 21
            ).apply()

            22 -> editor!!.putInt(
                "theme", 22
            ).apply()

            23 -> editor!!.putInt(
                "theme", 23
            ).apply()

            24 -> editor!!.putInt(
                "theme", 24
            ).apply()

            25 -> editor!!.putInt(
                "theme", 25
            ).apply()

            26 -> editor!!.putInt(
                "theme", 26
            ).apply()

            27 -> editor!!.putInt(
                "theme", 27
            ).apply()

        }
    }

    private fun setClicks() {

        binding.constToolbar.imgMenu.setOnClickListener {
            // This goes through the overridden onBackPressed, so the toolbar menu icon and the
            // system Back button behave the same.
            this.onBackPressed()
        }

        binding.constToolbar.btnPremium.setSafeOnClickListener {

            premiumFun(
                this
            )

        }

    }

    override fun onResume() {
        super.onResume()

        // The banner is requested again on every resume, not only once in onCreate.
        bannerFun()

    }

    private fun bannerFun() {

        showSmartBanner(binding.bannerAdView.adViewBanner, this)

    }

    override fun onBackPressed() {
        // Finishing directly replaces the default back handling.
        finish()
    }

}
