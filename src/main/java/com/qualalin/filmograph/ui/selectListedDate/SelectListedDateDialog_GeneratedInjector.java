package com.qualalin.filmograph.ui.selectListedDate;

/** Injection entry point for SelectListedDateDialog, implemented by the fragment component. */
public interface SelectListedDateDialog_GeneratedInjector {
  void injectSelectListedDateDialog(SelectListedDateDialog selectListedDateDialog);
}
