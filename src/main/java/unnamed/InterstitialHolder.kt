/*
 * Sets the unit id from the admob_ads_inter string before loadAd, so the request goes out for that
 * unit.
 */
package unnamed

import android.app.Activity
import com.pspgamenew.storyspiderguy.R

/**
 * Holds one interstitial, loaded as soon as the holder is created.
 */
class InterstitialHolder(activity: Activity) {
    val ad = InterstitialAd(activity).apply {
        adUnitId = activity.getString(R.string.admob_ads_inter)
        loadAd(AdRequest.Builder().build())
    }
}
