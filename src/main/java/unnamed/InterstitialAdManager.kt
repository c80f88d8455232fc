/*
 * Shows interstitial ads on a repeating, randomly spaced schedule driven by main-looper messages.
 * When consent allows, the constructor initializes Unity Ads and creates an InterstitialHolder.
 * Each handled message picks the next delay, shows an ad and queues the next message. The cycle
 * needs a first message on handler to start.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.pspgamenew.storyspiderguy.R
import com.unity3d.ads.UnityAds
import java.util.Random

class InterstitialAdManager(val activity: Activity) {
    val random = Random()
    val consentInfo = ConsentInfo(activity)
    val minIntervalDelay = lazy(consentInfo::getMinDelay)
    val maxIntervalDelay = lazy(consentInfo::getMaxDelay)
    /**
     * Reads minIntervalDelay, so it must stay declared below that property.
     */
    var nextDelay = getMinIntervalDelay()
    var interstitialHolder: InterstitialHolder? = null

    val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
        // Delay is uniform in [min, max). For example, min 30000 and max 90000 give 30000 plus
        // nextInt(60000). Max must exceed min, or nextInt throws.
        nextDelay = getMinIntervalDelay() + random.nextInt((maxIntervalDelay.value - getMinIntervalDelay()).toInt())
        showAd()
        with(handler) {
            // Clearing pending messages first leaves a single scheduled message, so extra triggers
            // do not stack.
            removeMessages(1)
            sendMessageDelayed(Message().apply { what = 1 }, nextDelay)
        }
        // Returning false lets the Handler also run its own handleMessage, which a plain Handler
        // leaves empty.
        return@Callback false
    })

    init {
        if (consentInfo.isUnityAllowed()) {
            val context = activity.applicationContext
            val sharedPrefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            var gameId = sharedPrefs.getString("unity_ads", null)

            // A missing or empty stored id falls back to the resource string.
            if (gameId.isNullOrEmpty()) {
                gameId = activity.getString(R.string.unity_ads_unit)
            }

            UnityAds.initialize(context, gameId, UnityInitListener)
            interstitialHolder = InterstitialHolder(activity)
        }
    }

    fun showAd() {
        if (consentInfo.canShowAds()) {
            // About 80% of the time a loaded holder ad is used. Otherwise Unity Ads is shown if it
            // is ready. The holder stays null when Unity was not allowed.
            if (random.nextInt(100) < 80 && interstitialHolder?.ad?.isLoaded == true) {
                interstitialHolder?.apply {
                    if (ad.isLoaded)
                        ad.show()
                }
            } else {
                if (UnityAds.isReady()) {
                    UnityAds.show(activity)
                }
            }
        }
    }

    fun getMinIntervalDelay(): Long {
        return minIntervalDelay.value
    }
}
