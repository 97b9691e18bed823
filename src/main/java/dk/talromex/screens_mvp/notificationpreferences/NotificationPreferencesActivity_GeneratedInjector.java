/*
 * Contract that inject() casts the activity component to, in order to inject a
 * NotificationPreferencesActivity's members.
 */
package dk.talromex.screens_mvp.notificationpreferences;

public interface NotificationPreferencesActivity_GeneratedInjector {
  void injectNotificationPreferencesActivity(
      NotificationPreferencesActivity notificationPreferencesActivity);
}
