/*
 * Declares the one call that fills a ButtonCellFragment's members; Hilt_ButtonCellFragment.inject
 * casts its component to this type to make it.
 */
package dk.talromex.screens_mvp.internal.components;

public interface ButtonCellFragment_GeneratedInjector {
  void injectButtonCellFragment(ButtonCellFragment buttonCellFragment);
}
