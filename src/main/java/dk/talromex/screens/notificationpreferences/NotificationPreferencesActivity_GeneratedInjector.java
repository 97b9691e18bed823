/*
 * Declares the call the activity's component uses to inject fields into a
 * NotificationPreferencesActivity.
 */
package dk.talromex.screens.notificationpreferences;

public interface NotificationPreferencesActivity_GeneratedInjector {
  void injectNotificationPreferencesActivity(NotificationPreferencesActivity notificationPreferencesActivity);
}
