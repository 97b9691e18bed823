/*
 * Declares the single method a component uses to inject a StepperCellFragment.
 */
package dk.talromex.screens_mvp.internal.components;

public interface StepperCellFragment_GeneratedInjector {
  void injectStepperCellFragment(StepperCellFragment stepperCellFragment);
}
