/*
 * Declares the single method a component uses to inject a TextAreaCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface TextAreaCellFragment_GeneratedInjector {
  void injectTextAreaCellFragment(TextAreaCellFragment textAreaCellFragment);
}
