/*
 * Declares how the component injects a CancelBookingBottomSheet; Hilt_CancelBookingBottomSheet
 * casts its component to it.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface CancelBookingBottomSheet_GeneratedInjector {
  void injectCancelBookingBottomSheet(CancelBookingBottomSheet cancelBookingBottomSheet);
}
