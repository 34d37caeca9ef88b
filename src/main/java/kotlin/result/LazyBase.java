/*
 * lazyOf wraps an existing value in an InitializedLazy, so no initializer runs.
 */
package kotlin.result;

abstract class LazyBase extends LazyJvm {
   public static Lazy lazyOf(Object value) {
      return new InitializedLazy(value);
   }
}
