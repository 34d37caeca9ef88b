/*
 * Lazy holding a value given at construction: isInitialized is always true and getValue returns
 * that stored object. toString renders it through String.valueOf, so a null value prints as
 * "null".
 */
package kotlin.result;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
   private final Object value;

   public InitializedLazy(Object value) {
      this.value = value;
   }

   @Override
   public boolean isInitialized() {
      return true;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return String.valueOf(this.getValue());
   }
}
