/*
 * A named marker that prints as its name; equality stays by identity.
 */
package unnamed

class ConditionSymbol(val name: String) {
    override fun toString(): String = name
}
