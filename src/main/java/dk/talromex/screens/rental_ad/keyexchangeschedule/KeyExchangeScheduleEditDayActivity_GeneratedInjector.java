/*
 * Declares the single method the activity's component uses to inject a
 * KeyExchangeScheduleEditDayActivity.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

public interface KeyExchangeScheduleEditDayActivity_GeneratedInjector {
  void injectKeyExchangeScheduleEditDayActivity(
      KeyExchangeScheduleEditDayActivity keyExchangeScheduleEditDayActivity);
}
