/*
 * Declares the single method a component uses to inject an InputTextCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface InputTextCellFragment_GeneratedInjector {
  void injectInputTextCellFragment(InputTextCellFragment inputTextCellFragment);
}
