/*
 * Lets the activity component inject members into a ShowcaseDateTimesActivity.
 */
package dk.talromex.screens_mvp.internal.datetimes;

public interface ShowcaseDateTimesActivity_GeneratedInjector {
  void injectShowcaseDateTimesActivity(ShowcaseDateTimesActivity showcaseDateTimesActivity);
}
