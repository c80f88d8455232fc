/*
 * Generic marker interface, parameterized by T, with no members.
 */
package unnamed

interface ResumeCallback<T>
