/*
 * Keeps a single theme attribute id as a mutable static int.
 */
package app.core;

public abstract class ThemeAttrs {
  public static int themeAttr = 2130771980;
}
