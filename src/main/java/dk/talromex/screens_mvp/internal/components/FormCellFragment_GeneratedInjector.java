/*
 * Declares the one call that fills the injected members of a FormCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface FormCellFragment_GeneratedInjector {
  void injectFormCellFragment(FormCellFragment formCellFragment);
}
