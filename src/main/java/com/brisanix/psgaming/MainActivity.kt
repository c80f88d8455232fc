/*
 * On creation, builds an InterstitialAdManager bound to this activity and posts a message with
 * what = 1 to that manager's handler, delayed by the manager's nextDelay.
 */
package com.brisanix.psgaming

import android.app.Activity
import android.os.Bundle
import android.os.Message
import unnamed.InterstitialAdManager

/**
 * The start screen: it creates the interstitial manager and sends the first timer message.
 */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(InterstitialAdManager(this)) {
            handler.sendMessageDelayed(Message().apply { what = 1 }, nextDelay)
        }
    }
}
