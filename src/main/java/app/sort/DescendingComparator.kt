/*
 * Compares by reverse natural order. reversed() returns AscendingComparator.
 */
package app.sort

        internal object DescendingComparator : Comparator<Comparable<Any>> {
            public override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
            public override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
        }
