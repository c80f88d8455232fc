/*
 * Loads an app-open ad and shows it when the whole app comes back to the foreground. The
 * constructor registers the instance for activity callbacks and for process lifecycle events. The
 * activity callbacks track the current activity. The process ON_START handler either requests a
 * load or shows the stored ad. Loading builds an ad manager step by step and stores the result
 * through a load callback.
 */
package com.brisanix.psgaming.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pspgamenew.storyspiderguy.R
import java.util.Objects
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdListener
import unnamed.AdManager
import unnamed.AdManagerCreator
import unnamed.AdPreconditions
import unnamed.AdRequest
import unnamed.AdRequestConverter
import unnamed.AdServiceProvider
import unnamed.AdSizeConfig
import unnamed.AdapterFactory
import unnamed.AppOpenAd
import unnamed.LoadAdError
import unnamed.ProcessLifecycleOwner

class AppOpenManager(val myApplication: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    var appOpenAd: AppOpenAd? = null
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var currentActivity: Activity? = null
    fun loadAd() {
        // A stored ad makes this call a no-op, so at most one ad is held here at a time.
        if (appOpenAd != null) {
            return
        }

        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                // Failures are ignored and appOpenAd stays null, so the next ON_START tries to
                // load again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            }
        val request = AdRequest.Builder().build()
        val adUnitId = myApplication.getString(R.string.admob_ads_open)
        AdPreconditions.checkNotNull(myApplication, "Context cannot be null.")
        AdPreconditions.checkNotNull(adUnitId, "adUnitId cannot be null.")
        AdPreconditions.checkNotNull(request, "AdRequest cannot be null.")
        val requestData = request.requestData
        val adapterFactory = AdapterFactory()
        try {
            val adSize = AdSizeConfig.forAppOpen()
            val clientFactory = AdServiceProvider.instance.clientFactory
            Objects.requireNonNull(clientFactory)
            val adManager = AdManagerCreator(clientFactory, myApplication, adSize, adUnitId, adapterFactory)
                .create(myApplication, false) as AdManager
            adManager.setConfig(AdConfig(1))
            adManager.setListener(AdListener(loadCallback))
            adManager.load(AdRequestConverter.convert(myApplication, requestData))
        } catch (e: RemoteException) {
            AdPreconditions.logError("#007 Could not call remote method.", e)
        }
    }

    /**
     * Registration happens in the constructor, so creating an instance is enough to start it. The
     * Application and the process lifecycle then hold references to it.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityPreCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * Any destroyed activity clears the reference, not only the one currently stored.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // A showing ad or an empty slot leads to loadAd, which returns at once if an ad is stored.
        // For example, if isAdShowing is true and an ad is held, nothing happens. Otherwise the
        // stored ad is shown over the last started or resumed activity.
        if (isAdShowing || appOpenAd == null) {
            loadAd()
        } else {
            appOpenAd!!.show(currentActivity, AdCallback(this))
        }
    }

    companion object {
        /**
         * Shared by all instances and not written in this class; onStart reads it to skip showing.
         */
        var isAdShowing = false
    }
}
