/*
 * Lets the Hilt component inject dependencies into a NotificationBroadcastReceiver.
 */
package dk.talromex.view.receiver;

public interface NotificationBroadcastReceiver_GeneratedInjector {
  void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver);
}
