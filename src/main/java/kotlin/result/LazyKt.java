/*
 * Static entry points for lazies: both lazy overloads pass a ClickAction initializer to LazyJvm,
 * one also passing a LazyThreadSafetyMode. lazyOf forwards to LazyBase for an already initialized
 * value.
 */
package kotlin.result;

import functions.ClickAction;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyKt extends LazyBase {
   public static Lazy lazy(ClickAction initializer) {
      return LazyJvm.lazy(initializer);
   }

   public static Lazy lazy(LazyThreadSafetyMode mode, ClickAction initializer) {
      return LazyJvm.lazy(mode, initializer);
   }

   public static Lazy lazyOf(Object value) {
      return LazyBase.lazyOf(value);
   }
}
