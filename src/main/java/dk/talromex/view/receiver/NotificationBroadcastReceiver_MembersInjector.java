/*
 * Fills a NotificationBroadcastReceiver's notificationManager field from a provider each time
 * injectMembers runs. The static injectNotificationManager does the bare field write and can also
 * be called directly with an instance that is already built.
 */
package dk.talromex.view.receiver;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.view.utils.NotificationManager;

public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationBroadcastReceiver_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<NotificationBroadcastReceiver> create(
      Provider<NotificationManager> notificationManagerProvider) {
    return new NotificationBroadcastReceiver_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    // Asks the provider on every call, so whether receivers share one NotificationManager depends
    // on how that provider is scoped.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  public static void injectNotificationManager(NotificationBroadcastReceiver instance,
      NotificationManager notificationManager) {
    // This is a direct field write, so the receiver's field cannot be private.
    instance.notificationManager = notificationManager;
  }
}
