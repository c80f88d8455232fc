package unnamed

interface CoroutineKey : TaskContext.Element {
    companion object {
        const val INITIAL_VALUE = 0
    }

    fun release(continuation: ResumeCallback<*>)

    fun <T> wrap(continuation: ResumeCallback<in T>): ResumeCallback<T>

    /**
     * The single key under which this element is stored in a TaskContext.
     */
    object Key : TaskContext.Key<CoroutineKey>
}
