/*
 * Initializes the ad libraries when the process starts, then creates an AppOpenManager, which
 * registers itself for lifecycle callbacks.
 */
package com.brisanix.psgaming

import android.app.Application
import com.brisanix.psgaming.ads.AppOpenManager
import unnamed.AdsInitializer
import unnamed.AdsSetup

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AdsInitializer.initialize(this, false)
        AdsSetup.setup(this)
        AppOpenManager(this)
    }
}
