/*
 * Abstract base whose subclasses must say whether they are still active.
 */
package unnamed

abstract class HandleNode {
    abstract val isActive: Boolean
}
