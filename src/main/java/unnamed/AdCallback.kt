/*
 * Keeps AppOpenManager's shared isAdShowing flag in step with a shown app open ad, and on
 * dismissal drops the manager's cached ad before asking it to load another.
 */
package unnamed

import com.brisanix.psgaming.ads.AppOpenManager

/**
 * The full-screen callback of an app open ad shown by manager.
 */
class AdCallback(val manager: AppOpenManager) {
    fun onAdShowed() {
        AppOpenManager.isAdShowing = true
    }

    /**
     * The shown ad is used up: the cache is cleared and the next ad loaded.
     */
    fun onAdDismissed() {
        manager.appOpenAd = null
        AppOpenManager.isAdShowing = false
        manager.loadAd()
    }
}
