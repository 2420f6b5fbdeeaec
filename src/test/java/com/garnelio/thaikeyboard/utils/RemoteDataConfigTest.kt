/*
 * Tests of RemoteDataConfig: published values fill the static remoteAdSettings and the SharedPrefs
 * cache, and keys not published read "off". A failed fetch reaches the failure listener with
 * defaults kept. A cache that won't parse reads as null.
 */
package com.garnelio.thaikeyboard.utils

import android.content.Context
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.AD_ID
import com.garnelio.thaikeyboard.idle
import com.garnelio.thaikeyboard.publishRemote
import com.garnelio.thaikeyboard.resetApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteDataConfigTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetApp()

    @Test
    fun fetchedSettingsAreParsedAndCachedWithMissingKeysOff() {
        publishRemote("all_inter" to "on", "app_inter_id" to AD_ID)

        val settings = RemoteDataConfig.remoteAdSettings
        assertEquals("on", settings.all_inter.value)
        assertEquals(AD_ID, settings.app_inter_id.value)
        // exit_no_inter was never published.
        assertEquals("off", settings.exit_no_inter.value)
        assertEquals(AD_ID, SharedPrefs(context).getCachedRemoteConfig()!!.app_inter_id.value)
    }

    @Test
    fun failedFetchCallsTheFailureListenerAndKeepsDefaults() {
        var failed = false
        // With nothing published the fetch fails; the success listener is empty and the failure
        // listener sets the flag.
        RemoteDataConfig().getSplashRemoteConfig({}, { failed = true }, context)
        idle()

        assertTrue(failed)
        assertEquals("off", RemoteDataConfig.remoteAdSettings.all_inter.value)
    }

    @Test
    fun cacheThatDoesNotParseReadsAsNone() {
        // Non-JSON under remote_config_cache in the key preferences must give null rather than
        // throw.
        context.getSharedPreferences("key", Context.MODE_PRIVATE).edit()
            .putString("remote_config_cache", "not json").commit()

        assertNull(SharedPrefs(context).getCachedRemoteConfig())
    }
}
