/*
 * Robolectric tests of start-up ad behaviour, with the Application made from the manifest before
 * each test. startLauncher resolves and drives the launcher activity from the package's launch
 * intent. Loads and shows are counted from log lines, and time moves only when idle advances the
 * main looper.
 */
package com.brisanix.psgaming

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.pspgamenew.storyspiderguy.R
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The app as Android starts it: the Application from the manifest, then its launcher activity.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    val app = RuntimeEnvironment.getApplication()

    fun startLauncher(): ActivityController<Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, so onCreate's timer message
        // is already posted when this returns.
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * Each log line under tag whose message begins with start counts once, so a prefix such as
     * "loaded app open ad" matches every unit id.
     */
    fun logs(tag: String, start: String) = ShadowLog.getLogsForTag(tag).count { it.msg.startsWith(start) }

    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Adds interstitial and Unity shows, so the timer checks pass whichever network shows the ad.
     */
    fun adsShown() = logs("Ads", "showed interstitial") + logs("UnityAds", "showed")

    @Test
    fun appOpenAdLoadsOnFirstStartAndShowsOnTheNext() {
        assertTrue(app is MainApplication)
        assertEquals(1, logs("Ads", "initialize"))
        assertEquals(1, logs("Ads", "setup"))

        val launcher = startLauncher()
        assertEquals(1, logs("Ads", "loaded app open ad"))
        assertEquals(0, logs("Ads", "showed app open ad"))

        // Stopping and restarting takes the started-activity count to 0 and back to 1, the return
        // to the foreground that shows the cached ad and starts a second load.
        launcher.pause().stop()
        launcher.start()
        assertEquals(1, logs("Ads", "showed app open ad"))
        assertEquals(2, logs("Ads", "loaded app open ad"))
    }

    @Test
    fun timerShowsAnAdEachPeriod() {
        startLauncher()
        // One millisecond short of the default max_delay of 60000, exactly one show is expected,
        // and the next timer message must still be pending.
        idle(60000 - 1)
        assertEquals(1, adsShown())
        assertTrue(shadowOf(Looper.getMainLooper()).nextScheduledTaskTime > Duration.ZERO)

        idle(60000)
        assertTrue(adsShown() > 1)
    }

    @Test
    fun nothingShowsWhenAdsAreNotAllowed() {
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("can_show_ads", false).commit()
        startLauncher()
        idle(120000)
        assertEquals(0, adsShown())
    }

    @Test
    fun freshInstallInitializesUnityWithTheResourceId() {
        startLauncher()
        assertEquals(app.getString(R.string.unity_ads_unit), UnityAds.gameId)
    }
}
