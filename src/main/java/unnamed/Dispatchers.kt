package unnamed

abstract class Dispatchers {
    abstract fun nextInt(): Int

    companion object Default : Dispatchers() {
        @JvmField
        val defaultSource: Dispatchers = PlatformSupport.instance.createDefault()

        /**
         * Forwards to the platform-created source, so Dispatchers.nextInt() needs no instance.
         */
        override fun nextInt(): Int = defaultSource.nextInt()
    }
}
