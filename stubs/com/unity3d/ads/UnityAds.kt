// Stand-in for Unity Ads, which is not served here: no ad service is reached, and a shown ad is a
// log line under the tag "UnityAds".
package com.unity3d.ads

import android.app.Activity
import android.content.Context
import android.util.Log

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()

    fun onInitializationFailed(message: String)
}

object UnityAds {
    var gameId: String? = null

    fun initialize(context: Context, gameId: String, listener: IUnityAdsInitializationListener) {
        this.gameId = gameId
        if (gameId.isBlank()) listener.onInitializationFailed("No game id.") else listener.onInitializationComplete()
    }

    fun isReady() = !gameId.isNullOrBlank()

    /**
     * Only writes a log line, unlike Unity Ads, which displays a full-screen ad.
     */
    fun show(activity: Activity) {
        Log.i("UnityAds", "showed ad over $activity")
    }
}
