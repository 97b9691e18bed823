package dk.talromex.screens.internal.datetimes;

/**
 * The activity's component is cast to this type in inject, so it must implement it.
 */
public interface ShowcaseDateTimesActivity_GeneratedInjector {
  void injectShowcaseDateTimesActivity(ShowcaseDateTimesActivity showcaseDateTimesActivity);
}
