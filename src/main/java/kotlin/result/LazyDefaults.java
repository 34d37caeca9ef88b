/*
 * Singleton holder whose static accessor builds a new LanguageVersion from fixed arguments on
 * every call.
 */
package kotlin.result;

final class LazyDefaults {
   public static final LazyDefaults INSTANCE = new LazyDefaults();

   public static final LanguageVersion getLanguageVersion() {
      return new LanguageVersion(1, 9, 20);
   }

   private LazyDefaults() {
   }
}
