/*
 * Gives Hilt_DateAndTimePickerActivity.inject a typed entry point on the activity component for
 * filling DateAndTimePickerActivity's members.
 */
package dk.talromex.screens.datetimes;

public interface DateAndTimePickerActivity_GeneratedInjector {
  void injectDateAndTimePickerActivity(DateAndTimePickerActivity dateAndTimePickerActivity);
}
