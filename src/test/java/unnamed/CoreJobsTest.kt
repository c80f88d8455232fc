/*
 * Robolectric tests of the launch-count store and the small core types, each checked only through
 * its public members.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {
    @Test
    fun launchTimesReadZeroWhenMissingAndTheStoredCountOtherwise() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0, RateLaunchStore.getLaunchTimes(context))
        RateLaunchStore.getRatePrefs(context).edit().putInt("launch_times", 4).commit()
        assertEquals(4, RateLaunchStore.getLaunchTimes(context))
    }

    @Test
    fun coreTypesDoTheirJobs() {
        // Twenty draws that are not all equal show the default source varies; an all-equal run is
        // possible but very unlikely.
        assertTrue((1..20).map { Dispatchers.nextInt() }.toSet().size > 1)

        val holder = ExceptionHolder(IllegalStateException())
        // The first compare-and-set moves the handled field from 0 to 1; the second fails because
        // it is no longer 0, so it can be claimed once.
        assertTrue(ExceptionHolder.handledUpdater.compareAndSet(holder, 0, 1))
        assertFalse(ExceptionHolder.handledUpdater.compareAndSet(holder, 0, 1))

        assertFalse(JobDelegate(object : Job {}).isActive)
        assertFalse(NoOpHandle().isActive)

        // Ordinal times 0.5 gives the star value, so THREE_AND_A_HALF must sit at ordinal 7.
        assertEquals(3.5, RatingStars.THREE_AND_A_HALF.ordinal * 0.5, 0.0)
    }
}
