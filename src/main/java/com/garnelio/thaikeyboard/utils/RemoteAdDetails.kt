package com.garnelio.thaikeyboard.utils

import com.google.gson.annotations.SerializedName

/**
 * Gson reads this from the "value" key; if the key is absent, it stays "off".
 */
data class RemoteAdDetails(
    @SerializedName("value") var value: String = "off" // Default value as a fallback
)
