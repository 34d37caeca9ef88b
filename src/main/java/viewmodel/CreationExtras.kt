package viewmodel

/**
 * Only this module can subclass it; extras is the map that MutableExtras copies from.
 */
abstract class CreationExtras internal constructor() {

    // map of extras
    internal val extras = mutableMapOf<ExtrasKey<*>, Any?>()

    /**
     * Key for a CreationExtras object.
     */
    interface ExtrasKey<T>

    /**
     * Returns the value associated with a key.
     *
     * @return a value associated with a key, or `null` if no value is associated with the given [key].
     */
    abstract operator fun get(key: ExtrasKey<*>): Any?

    /** empty extras, the default initial extras of [MutableExtras] */
    internal object EmptyExtras : CreationExtras(){
        // Always returns null, and its extras map stays empty, so copying it adds nothing.
        override fun get(key: ExtrasKey<*> ): Any? = null
    }


}
