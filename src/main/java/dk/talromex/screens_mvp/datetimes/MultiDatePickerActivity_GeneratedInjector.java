/*
 * Entry point that inject() casts the activity's component to.
 */
package dk.talromex.screens_mvp.datetimes;

public interface MultiDatePickerActivity_GeneratedInjector {
  void injectMultiDatePickerActivity(MultiDatePickerActivity multiDatePickerActivity);
}
