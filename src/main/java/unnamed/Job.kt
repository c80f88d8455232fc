/*
 * Marker type with no members, the job that a JobHandle refers to.
 */
package unnamed

interface Job
