/*
 * Declares the single method a component uses to inject a SliderCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface SliderCellFragment_GeneratedInjector {
  void injectSliderCellFragment(SliderCellFragment sliderCellFragment);
}
