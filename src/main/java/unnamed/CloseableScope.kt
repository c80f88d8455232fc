package unnamed

import java.io.Closeable

/**
 * A context element that can also be closed; subclasses define what close releases.
 */
abstract class CloseableScope : BaseContextElement(), Closeable
