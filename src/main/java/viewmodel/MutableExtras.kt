package viewmodel

class MutableExtras(initialExtras: CreationExtras = CreationExtras.EmptyExtras) : CreationExtras() {
    init {
        // Copies the entries into this map, so later set calls leave initialExtras unchanged.
        extras.putAll(initialExtras.extras)
    }

    override fun get(key: ExtrasKey<*>): Any? {
        return extras[key]
    }

    /**
     * Registers a value associated with a key.
     *
     * @param key to register.
     *
     * @param value a value associated with a key. [ViewModelProvider.Factory] classes can
     *              use this value to create model classes. The caller of
     *              [ViewModelProvider.Factory.create] should ensure the [value] is of the correct type.
     */
    operator fun <T> set(key: ExtrasKey<T>, value: T) {
        // Replaces any earlier value for the same key, and the value may be null.
        extras[key] = value
    }
}
