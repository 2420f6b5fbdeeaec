package com.garnelio.thaikeyboard

import android.os.Looper
import com.garnelio.thaikeyboard.extensions.mLastClickTime
import com.garnelio.thaikeyboard.utils.RemoteAdSettings
import com.garnelio.thaikeyboard.utils.RemoteDataConfig
import com.garnelio.thaikeyboard.utils.ads.InterAdApp
import com.garnelio.thaikeyboard.utils.ads.InterAdsSplash
import com.garnelio.thaikeyboard.utils.ads.NativeAdClass
import com.garnelio.thaikeyboard.utils.ads.RewardedInterAd
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** An ad unit id that the ads stand-in answers with a blank ad; any other id fails to load. */
const val AD_ID = "ca-app-pub-1/1"

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Publishes these remote settings (key to value) in the Remote Config stand-in's file and fetches
 * them through RemoteDataConfig, as the splash does.
 */
fun publishRemote(vararg settings: Pair<String, String>) {
    val json = JSONObject()
    settings.forEach { (key, value) -> json.put(key, JSONObject().put("value", value)) }
    val file = File.createTempFile("remote", ".json").apply { deleteOnExit() }
    file.writeText(JSONObject().put("thai_keyboard", json.toString()).toString())
    System.setProperty("remoteconfig.file", file.path)
    RemoteDataConfig().getSplashRemoteConfig({}, {}, RuntimeEnvironment.getApplication())
    idle()
}

/** Robolectric keeps the app's classes between tests: clears their process-wide state. */
fun resetApp() {
    System.clearProperty("remoteconfig.file")
    RemoteDataConfig.remoteAdSettings = RemoteAdSettings()
    mLastClickTime = 0
    InterAdApp.mInterstitialAd = null
    InterAdApp.interstitialAdShowing = false
    InterAdApp::class.java.getDeclaredField("retryAttemptCount").apply { isAccessible = true }.setInt(null, 0)
    InterAdsSplash.mInterstitialAd = null
    InterAdsSplash.mAdIsLoaded = false
    RewardedInterAd.mRewardedAd = null
    RewardedInterAd.mAdIsLoading = false
    RewardedInterAd.rewardedInterShowing = false
    NativeAdClass.nativeAdComp = null
    NativeAdClass.booleanLoading = false
    SmartBannerAd.bannerAdView = null
}
