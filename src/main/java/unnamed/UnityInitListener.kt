/*
 * Single shared listener for Unity Ads start-up that only logs the outcome: info on success, and
 * an error carrying the failure message otherwise.
 */
package unnamed

import android.util.Log
import com.unity3d.ads.IUnityAdsInitializationListener

object UnityInitListener : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        Log.i("UnityInitListener", "Unity Ads initialized")
    }

    override fun onInitializationFailed(message: String) {
        Log.e("UnityInitListener", "Unity Ads failed to initialize: $message")
    }
}
