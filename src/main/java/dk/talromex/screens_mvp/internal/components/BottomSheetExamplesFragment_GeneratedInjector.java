/*
 * Declares the one call that fills a BottomSheetExamplesFragment's members;
 * Hilt_BottomSheetExamplesFragment.inject casts its component to this type to make it.
 */
package dk.talromex.screens_mvp.internal.components;

public interface BottomSheetExamplesFragment_GeneratedInjector {
  void injectBottomSheetExamplesFragment(BottomSheetExamplesFragment bottomSheetExamplesFragment);
}
