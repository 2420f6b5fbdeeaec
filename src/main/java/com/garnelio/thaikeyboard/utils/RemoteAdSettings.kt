/*
 * Holds a set of remote ad settings that Gson can fill from one JSON object, with each named key
 * mapped to its own RemoteAdDetails wrapper around a single string value. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * absent from the JSON keep a fresh RemoteAdDetails whose value is "off".
 */
package com.garnelio.thaikeyboard.utils

import com.google.gson.annotations.SerializedName

data class RemoteAdSettings(
    @SerializedName("splash_inter_id") val splash_inter_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("all_inter") val all_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("app_inter_id") val app_inter_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("main_banner_id") val main_banner_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dashboard_native_id") val dashboard_native_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_dash_inter") val splash_dash_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("themes_inter") val themes_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("settings_inter") val settings_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("show_themes_inter") val show_themes_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("share_inter") val share_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("rate_inter") val rate_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("all_banner") val all_banner: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dash_native") val dash_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("cleaner_native") val cleaner_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("app_open_on") val app_open_on: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("app_open_id") val app_open_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("exit_screen_native") val exit_screen_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("exit_no_inter") val exit_no_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("rewarded_inter") val rewarded_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("rewarded_inter_id") val rewarded_inter_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("rewarded_fail_inter_id") val rewarded_fail_inter_id: RemoteAdDetails = RemoteAdDetails(),
) {
    // Overrides the data class's generated text, so printing these settings shows one entry only.
    override fun toString(): String {
        // Gives just the splash entry's data class text, for example "RemoteAdDetails(value=off)",
        // and leaves out every other field.
        return splash_inter_id.toString()
    }
}
