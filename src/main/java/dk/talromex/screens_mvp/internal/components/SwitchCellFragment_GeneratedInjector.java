/*
 * Declares the single method a component uses to inject a SwitchCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface SwitchCellFragment_GeneratedInjector {
  void injectSwitchCellFragment(SwitchCellFragment switchCellFragment);
}
