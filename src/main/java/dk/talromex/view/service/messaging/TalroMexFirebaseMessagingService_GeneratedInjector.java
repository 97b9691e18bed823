/*
 * Lets the Hilt component inject dependencies into a TalroMexFirebaseMessagingService.
 */
package dk.talromex.view.service.messaging;

public interface TalroMexFirebaseMessagingService_GeneratedInjector {
  void injectTalroMexFirebaseMessagingService(TalroMexFirebaseMessagingService talroMexFirebaseMessagingService);
}
