/*
 * Declares the single method a component uses to inject a RadioCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface RadioCellFragment_GeneratedInjector {
  void injectRadioCellFragment(RadioCellFragment radioCellFragment);
}
