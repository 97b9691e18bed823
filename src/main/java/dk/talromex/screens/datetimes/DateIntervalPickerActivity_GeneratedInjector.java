/*
 * Declares the one method through which Hilt injects a DateIntervalPickerActivity's fields.
 */
package dk.talromex.screens.datetimes;

public interface DateIntervalPickerActivity_GeneratedInjector {
  void injectDateIntervalPickerActivity(DateIntervalPickerActivity dateIntervalPickerActivity);
}
