/*
 * Declares the single method a component uses to inject a TextCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface TextCellFragment_GeneratedInjector {
  void injectTextCellFragment(TextCellFragment textCellFragment);
}
