/*
 * Declares the one method through which Hilt injects a MultiDatePickerActivity's fields.
 */
package dk.talromex.screens.datetimes;

public interface MultiDatePickerActivity_GeneratedInjector {
  void injectMultiDatePickerActivity(MultiDatePickerActivity multiDatePickerActivity);
}
