/*
 * Wraps a thrown exception with a handled flag that callers can flip atomically through the shared
 * field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * A simple holder of an exception.
 */
open class ExceptionHolder(
    @JvmField val exception: Throwable,
    handled: Boolean = false,
) {
    /**
     * AtomicIntegerFieldUpdater needs a volatile int field with exactly this name; 1 means handled
     * and 0 means not.
     */
    @JvmField
    @Volatile
    var _handled: Int = if (handled) 1 else 0

    override fun toString(): String = javaClass.simpleName + "[" + exception + "]"

    companion object {
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<ExceptionHolder> =
            AtomicIntegerFieldUpdater.newUpdater(
                ExceptionHolder::class.java,
                "_handled",
            )
    }
}
