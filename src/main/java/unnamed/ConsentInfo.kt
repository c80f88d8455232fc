/*
 * Each getter reads its key on every call, so a later write shows at once; a missing key gives
 * 30000 and 60000 for the delays and true for both flags.
 */
package unnamed

import android.app.Activity
import android.content.Context

/**
 * The ad settings, read from the preferences file named by the package.
 */
class ConsentInfo(activity: Activity) {
    val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)

    fun getMinDelay(): Long = prefs.getLong("min_delay", 30000)

    fun getMaxDelay(): Long = prefs.getLong("max_delay", 60000)

    fun isUnityAllowed(): Boolean = prefs.getBoolean("unity_allowed", true)

    fun canShowAds(): Boolean = prefs.getBoolean("can_show_ads", true)
}
