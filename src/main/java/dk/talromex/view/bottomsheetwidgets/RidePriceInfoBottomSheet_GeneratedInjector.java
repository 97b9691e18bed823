/*
 * Lets the Hilt component inject dependencies into a RidePriceInfoBottomSheet.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface RidePriceInfoBottomSheet_GeneratedInjector {
  void injectRidePriceInfoBottomSheet(RidePriceInfoBottomSheet ridePriceInfoBottomSheet);
}
