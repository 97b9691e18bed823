/*
 * Contract that the activity component uses to fill the key exchange schedule activity's fields.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule;

public interface KeyExchangeScheduleActivity_GeneratedInjector {
    void injectKeyExchangeScheduleActivity(KeyExchangeScheduleActivity keyExchangeScheduleActivity);
}
