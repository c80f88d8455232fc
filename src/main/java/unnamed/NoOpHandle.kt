package unnamed

/**
 * Open handle node whose isActive getter returns false unless a subclass overrides it.
 */
open class NoOpHandle : HandleNode() {
    override val isActive get() = false
}
