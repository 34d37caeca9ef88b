/*
 * reset takes no arguments and has an empty body, so it changes nothing.
 */
package internal;

public abstract class Stubs {

  public static void reset() {
  }
}
