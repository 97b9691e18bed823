/*
 * Declares the call that injects KeyExchangeSchedulesActivity's dependencies into an existing
 * instance.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

public interface KeyExchangeSchedulesActivity_GeneratedInjector {
  void injectKeyExchangeSchedulesActivity(KeyExchangeSchedulesActivity keyExchangeSchedulesActivity);
}
