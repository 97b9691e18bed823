/*
 * Creates OpenInitialLoggedInScreenInteractor objects for Dagger from three providers: an
 * ApplicationIntentLauncher, an ApplicationNavigationController and a NotificationPage. create and
 * the constructor only keep the providers. get() resolves all three, in that order, and passes
 * them to newInstance, which builds the interactor directly, so code that already holds the three
 * objects can skip the providers.
 */
package dk.talromex.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.navigation.ApplicationIntentLauncher;
import dk.talromex.navigation.ApplicationNavigationController;
import dk.talromex.navigation.NotificationPage;

public final class OpenInitialLoggedInScreenInteractor_Factory implements Factory {
  private final Provider<ApplicationIntentLauncher> intentLauncherProvider;

  private final Provider<ApplicationNavigationController> navigationControllerProvider;

  private final Provider<NotificationPage> notificationPageProvider;

  public OpenInitialLoggedInScreenInteractor_Factory(
      Provider<ApplicationIntentLauncher> intentLauncherProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<NotificationPage> notificationPageProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.notificationPageProvider = notificationPageProvider;
  }

  /**
   * A new interactor is built on every call and nothing is memoized in this factory, so any
   * sharing of the three collaborators comes from their own bindings.
   */
  @Override
  public OpenInitialLoggedInScreenInteractor get() {
    return newInstance(intentLauncherProvider.get(), navigationControllerProvider.get(), notificationPageProvider.get());
  }

  public static OpenInitialLoggedInScreenInteractor_Factory create(
      Provider<ApplicationIntentLauncher> intentLauncherProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<NotificationPage> notificationPageProvider) {
    return new OpenInitialLoggedInScreenInteractor_Factory(intentLauncherProvider, navigationControllerProvider, notificationPageProvider);
  }

  /**
   * Argument order must match the interactor constructor: launcher, then navigation controller,
   * then notification page.
   */
  public static OpenInitialLoggedInScreenInteractor newInstance(
      ApplicationIntentLauncher intentLauncher, ApplicationNavigationController navigationController,
      NotificationPage notificationPage) {
    return new OpenInitialLoggedInScreenInteractor(intentLauncher, navigationController, notificationPage);
  }
}
