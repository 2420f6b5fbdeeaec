/*
 * Fetches ad settings from Firebase Remote Config as one JSON string under remoteConfigKey, parses
 * it with Gson into RemoteAdSettings and publishes it in the shared companion field. getInstance
 * builds and configures the client on first use, getRemoteConfig reads and parses the active
 * value, and getSplashRemoteConfig runs a fetch and activate and then hands the parsed settings
 * on.
 */
package com.garnelio.thaikeyboard.utils

import android.content.Context
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteDataConfig {

    companion object{
    /**
     * Shared by all callers, and InterAdApp reads app_inter_id from it; it holds a default
     * RemoteAdSettings until a fetch succeeds.
     */
    var remoteAdSettings = RemoteAdSettings()
    }
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Within 3600 seconds (one hour) of the last fetch, fetchAndActivate serves the cached values
     * instead of asking the server.
     */
    private val fetchIntervalSeconds = 3600L
    private val remoteConfigKey = "thai_keyboard"

    private fun getInstance(): FirebaseRemoteConfig? {
        if (this.remoteConfig != null) {
            return this.remoteConfig
        }
        this.remoteConfig = FirebaseRemoteConfig.getInstance()
        this.remoteConfig?.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                .build()
        )
        // The default is the JSON of a default RemoteAdSettings, so getString returns parsable
        // JSON before any fetch has been activated.
        this.remoteConfig?.setDefaultsAsync(
            mapOf(
                remoteConfigKey to Gson().toJson(
                    RemoteAdSettings()
                )
            )
        )
        return this.remoteConfig
    }

    private fun getRemoteConfig(): RemoteAdSettings {
        val gson = Gson()
        return gson.fromJson(
            getInstance()?.getString(remoteConfigKey),
            RemoteAdSettings::class.java
        )
    }

    fun getSplashRemoteConfig(listener: (RemoteAdSettings) -> Unit, failureListener:() ->Unit,context: Context) {
        getInstance()?.fetchAndActivate()?.addOnCompleteListener{
            if (it.isSuccessful) {
             val data=  getRemoteConfig()
                // The shared field is set before the listener runs, so code in the listener
                // already sees the new settings; on failure the field keeps its old value.
                remoteAdSettings=data
                listener.invoke(data)
                SharedPrefs(context).saveCachedRemoteConfig(data)
            } else{
                failureListener.invoke()
            }}
    }
}
