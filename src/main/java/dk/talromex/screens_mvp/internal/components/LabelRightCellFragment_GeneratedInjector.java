/*
 * Declares the single method a component uses to inject a LabelRightCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface LabelRightCellFragment_GeneratedInjector {
  void injectLabelRightCellFragment(LabelRightCellFragment labelRightCellFragment);
}
