/*
 * Declares the one method a component calls to inject a DatePickerActivity.
 */
package dk.talromex.screens_mvp.datetimes;

public interface DatePickerActivity_GeneratedInjector {
  void injectDatePickerActivity(DatePickerActivity unsafeCasted);
}
