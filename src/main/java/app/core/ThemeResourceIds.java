package app.core;

public abstract class ThemeResourceIds {
  /**
   * Public, non-final fields, so callers may reassign them at runtime.
   */
  public static int res_7f0600b9 = 2131099833;

  public static int res_7f06025d = 2131100253;

  public static int res_7f060339 = 2131100473;
}
