/*
 * Pairs a Job with whether that job is still active.
 */
package unnamed

interface JobHandle {
    val job: Job
    val isActive: Boolean
}
