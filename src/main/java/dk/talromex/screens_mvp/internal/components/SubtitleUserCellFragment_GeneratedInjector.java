/*
 * Declares the single method a component uses to inject a SubtitleUserCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface SubtitleUserCellFragment_GeneratedInjector {
  void injectSubtitleUserCellFragment(SubtitleUserCellFragment subtitleUserCellFragment);
}
