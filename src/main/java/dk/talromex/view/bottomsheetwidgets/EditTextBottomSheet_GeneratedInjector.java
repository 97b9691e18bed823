/*
 * Declares how the component injects an EditTextBottomSheet; Hilt_EditTextBottomSheet casts its
 * component to it.
 */
package dk.talromex.view.bottomsheetwidgets;

public interface EditTextBottomSheet_GeneratedInjector {
  void injectEditTextBottomSheet(EditTextBottomSheet editTextBottomSheet);
}
