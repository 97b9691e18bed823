/*
 * Sets a TalroMexFirebaseMessagingService's notificationManager and sessionManager fields from two
 * providers. injectMembers takes one value from each provider per call and passes it to the
 * matching static setter; either setter can also be used alone to write just one field.
 */
package dk.talromex.view.service.messaging;

import javax.inject.Provider;

import dagger.MembersInjector;

import dk.talromex.utils.SessionManager;
import dk.talromex.view.utils.NotificationManager;

public final class TalroMexFirebaseMessagingService_MembersInjector implements MembersInjector<TalroMexFirebaseMessagingService> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TalroMexFirebaseMessagingService_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<TalroMexFirebaseMessagingService> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TalroMexFirebaseMessagingService_MembersInjector(notificationManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(TalroMexFirebaseMessagingService instance) {
    // notificationManager is written before sessionManager, so if the session provider throws, the
    // service has a notification manager but no session manager.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectNotificationManager(TalroMexFirebaseMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectSessionManager(TalroMexFirebaseMessagingService instance,
      SessionManager sessionManager) {
    // This is a direct field write, so the field must be visible from this package.
    instance.sessionManager = sessionManager;
  }
}
