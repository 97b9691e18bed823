/*
 * Lets a generated component inject the members of a MultiDateSingleTimePickerActivity.
 */
package dk.talromex.screens.datetimes;

public interface MultiDateSingleTimePickerActivity_GeneratedInjector {
  void injectMultiDateSingleTimePickerActivity(MultiDateSingleTimePickerActivity multiDateSingleTimePickerActivity);
}
