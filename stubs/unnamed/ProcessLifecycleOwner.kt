// Stand-in for androidx.lifecycle.ProcessLifecycleOwner, which comes in an AAR and whose start-up
// provider does not run under Robolectric. It counts the application's started activities and
// sends ON_START to its observers when the count goes from 0 to 1.
package unnamed

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycling

class ProcessLifecycleOwner(val application: Application) : LifecycleOwner,
    Application.ActivityLifecycleCallbacks {
    val observers = LinkedHashMap<LifecycleObserver, LifecycleEventObserver>()
    var startedCount = 0

    override val lifecycle: Lifecycle = object : Lifecycle() {
        override val currentState get() = if (startedCount > 0) State.STARTED else State.CREATED

        // Sends no event on adding, unlike the real owner, whose registry brings a new observer up
        // to the current state, including ON_START while started.
        override fun addObserver(observer: LifecycleObserver) {
            observers.getOrPut(observer) { Lifecycling.lifecycleEventObserver(observer) }
        }

        override fun removeObserver(observer: LifecycleObserver) {
            observers.remove(observer)
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (++startedCount == 1) {
            observers.values.forEach { it.onStateChanged(this, Lifecycle.Event.ON_START) }
        }
    }

    /**
     * Sends no ON_STOP, which the real owner sends shortly after no activity is started.
     */
    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        var owner: ProcessLifecycleOwner? = null

        /**
         * The one owner of the running application, made on first use.
         */
        fun get(): ProcessLifecycleOwner {
            val application = ActivityThread.currentApplication()
            if (owner?.application !== application) owner = ProcessLifecycleOwner(application)
            return owner!!
        }
    }
}
