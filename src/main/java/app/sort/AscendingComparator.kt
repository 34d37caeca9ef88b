/*
 * Compares by natural order. reversed() returns DescendingComparator.
 */
package app.sort

        internal object AscendingComparator : Comparator<Comparable<Any>> {
            public override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
            public override fun reversed(): Comparator<Comparable<Any>> = DescendingComparator
        }
