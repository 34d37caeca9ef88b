package util.iter

/** Creates a primitive int iterator over an IndexedSource without boxing. */
inline fun IndexedSource.intIterator(): IntIterator {
    // Captured so the object body can reach the receiver; each call reads intAt then advances.
    val src = this
    return object : IntIterator() {
        var index = 0
        override fun nextInt() = src.intAt(index++)
        override fun hasNext() = index < src.size()
    }
}

/** Convenience object-boxing iterator for components implementing IndexedSource. */
inline fun IndexedSource.iterator(): Iterator<Any?> = object : Iterator<Any?> {
    // Needed because a bare this inside the object is the iterator itself.
    private val src = this@iterator
    private var index = 0
    override fun hasNext() = index < src.size()
    override fun next(): Any? = src.itemAt(index++)
}
