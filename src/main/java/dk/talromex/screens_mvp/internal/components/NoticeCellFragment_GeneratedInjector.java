/*
 * Declares the single method a component uses to inject a NoticeCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface NoticeCellFragment_GeneratedInjector {
  void injectNoticeCellFragment(NoticeCellFragment noticeCellFragment);
}
