/*
 * Declares the single method a component uses to inject an IconTopCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface IconTopCellFragment_GeneratedInjector {
  void injectIconTopCellFragment(IconTopCellFragment iconTopCellFragment);
}
