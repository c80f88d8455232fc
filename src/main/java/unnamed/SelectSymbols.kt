/*
 * Exposes one shared ConditionSymbol instance, CONDITION_FALSE, as a static field for Java
 * callers.
 */
package unnamed

@JvmField
public val CONDITION_FALSE: Any = ConditionSymbol("CONDITION_FALSE")
