/*
 * Abstract base for TaskContext elements; it adds no members of its own.
 */
package unnamed

abstract class BaseContextElement : TaskContext.Element
