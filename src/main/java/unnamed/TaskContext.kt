/*
 * Context type; each Element is itself a context, and a Key is typed by an Element.
 */
package unnamed

interface TaskContext {
    interface Element : TaskContext

    interface Key<E : Element>
}
