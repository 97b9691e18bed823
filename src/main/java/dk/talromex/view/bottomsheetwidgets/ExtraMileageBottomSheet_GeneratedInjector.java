/*
 * Declares how the component injects an ExtraMileageBottomSheet; Hilt_ExtraMileageBottomSheet
 * casts its component to it.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface ExtraMileageBottomSheet_GeneratedInjector {
  void injectExtraMileageBottomSheet(ExtraMileageBottomSheet extraMileageBottomSheet);
}
