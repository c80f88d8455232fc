package unnamed

/**
 * Job handle wrapping the given job that always reports itself inactive.
 */
class JobDelegate(override val job: Job) : JobHandle {
    override fun toString(): String = super.toString()

    override val isActive
        get() = false
}
