/*
 * to builds a new Pair from two objects, keeping their order.
 */
package kotlin.result;

public abstract class TuplesKt {
   public static final Pair to(Object first, Object that) {
      return new Pair(first, that);
   }
}
