/*
 * Contract for a deferred value: getValue yields it and isInitialized reports its state.
 */
package kotlin.result;

public interface Lazy {
   Object getValue();

   boolean isInitialized();
}
