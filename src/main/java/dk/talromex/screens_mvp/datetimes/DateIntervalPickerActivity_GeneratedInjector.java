/*
 * Declares the one method a component calls to inject a DateIntervalPickerActivity.
 */
package dk.talromex.screens_mvp.datetimes;

public interface DateIntervalPickerActivity_GeneratedInjector {
  void injectDateIntervalPickerActivity(DateIntervalPickerActivity unsafeCasted);
}
