/*
 * One shared instance, also a static field for Java, makes Dispatchers objects whose nextInt draws
 * from a java.util.Random each one owns.
 */
package unnamed

import java.util.Random

class PlatformSupport {
    /**
     * The default source of random numbers, backed by java.util.Random.
     */
    fun createDefault(): Dispatchers = object : Dispatchers() {
        val random = Random()

        override fun nextInt(): Int = random.nextInt()
    }

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}
