package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads the stored launch count from the app-rate preferences file, returning 0 when no count has
 * been saved yet.
 */
object RateLaunchStore {
    fun getRatePrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE)
    }

    fun getLaunchTimes(context: Context): Int {
        return getRatePrefs(context).getInt("launch_times", 0)
    }
}
