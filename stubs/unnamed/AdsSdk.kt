// Stand-in for the ads SDKs, which are not served here: no ad service is reached. Start-up calls
// and shown ads are logged under the tag "Ads"; a load serves an AppOpenAd for a non-blank ad unit
// id and a LoadAdError for a blank one.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

const val TAG = "Ads"

object AdsInitializer {
    fun initialize(context: Context, testMode: Boolean) {
        Log.i(TAG, "initialize, test mode $testMode")
    }
}

object AdsSetup {
    fun setup(context: Context) {
        Log.i(TAG, "setup")
    }
}

class AdRequest(val requestData: Bundle) {
    class Builder {
        fun build() = AdRequest(Bundle())
    }
}

object AdPreconditions {
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    fun logError(message: String, e: Throwable) {
        Log.e(TAG, message, e)
    }
}

object AdRequestConverter {
    fun convert(context: Context, requestData: Bundle) = requestData
}

class AdapterFactory

class AdConfig(val value: Int)

class AdSizeConfig {
    companion object {
        fun forAppOpen() = AdSizeConfig()
    }
}

class AdServiceProvider {
    val clientFactory = Any()

    companion object {
        val instance = AdServiceProvider()
    }
}

class AdManagerCreator(
    clientFactory: Any,
    context: Context,
    adSize: AdSizeConfig,
    val adUnitId: String,
    adapterFactory: AdapterFactory,
) {
    fun create(context: Context, flag: Boolean): Any = AdManager(adUnitId)
}

class LoadAdError(val message: String)

class AdManager(val adUnitId: String) {
    private var listener: AdListener? = null

    /**
     * Nothing here depends on the config.
     */
    fun setConfig(config: AdConfig) {
    }

    fun setListener(listener: AdListener) {
        this.listener = listener
    }

    /**
     * Answers in the same call, with no request sent, where an ads SDK loads in the background and
     * calls the listener later.
     */
    fun load(request: Bundle) {
        if (adUnitId.isBlank()) {
            listener?.onAdFailedToLoad(LoadAdError("No ad unit id."))
        } else {
            Log.i(TAG, "loaded app open ad $adUnitId")
            listener?.onAdLoaded(AppOpenAd(adUnitId))
        }
    }
}

class AdListener(val callback: AppOpenAd.AppOpenAdLoadCallback?) {
    fun onAdLoaded(ad: AppOpenAd) {
        callback?.onAdLoaded(ad)
    }

    fun onAdFailedToLoad(error: LoadAdError) {
        callback?.onAdFailedToLoad(error)
    }
}

class AppOpenAd(val adUnitId: String) {
    /**
     * No ad screen exists here, so the ad is shown and at once dismissed.
     */
    fun show(activity: Activity?, callback: AdCallback) {
        Log.i(TAG, "showed app open ad $adUnitId over $activity")
        callback.onAdShowed()
        callback.onAdDismissed()
    }

    abstract class AppOpenAdLoadCallback {
        abstract fun onAdLoaded(ad: AppOpenAd)

        abstract fun onAdFailedToLoad(loadAdError: LoadAdError)
    }
}

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var isLoaded = false

    /**
     * Sets isLoaded at once from the unit id alone, where an ads SDK loads in the background and
     * sets it only when an ad arrives.
     */
    fun loadAd(request: AdRequest) {
        isLoaded = !adUnitId.isNullOrBlank()
    }

    fun show() {
        Log.i(TAG, "showed interstitial $adUnitId")
        isLoaded = false
    }
}
