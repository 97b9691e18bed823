/*
 * Lets the Hilt component inject dependencies into a PeriodPricingExamplesBottomSheet.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface PeriodPricingExamplesBottomSheet_GeneratedInjector {
  void injectPeriodPricingExamplesBottomSheet(PeriodPricingExamplesBottomSheet periodPricingExamplesBottomSheet);
}
