/*
 * Produces InternalFeaturesPresenter objects in two steps. get() resolves five providers and
 * passes their values to the constructor through newInstance, then sets the inherited backend
 * client field through the ScreenPresenter injector. The factory holds only providers, so every
 * get() requests fresh values from all six; presenters share objects only when a provider returns
 * the same one. create and the public constructor build the same factory from the same six
 * providers.
 */
package dk.talromex.screens_mvp.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.ClearFeatureFlagsInteractor;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.SessionManager;

public final class InternalFeaturesPresenter_Factory implements Factory {
  private final Provider<ClearFeatureFlagsInteractor> clearFeatureFlagsInteractorProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<GetSessionInteractor> getSessionInteractorProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The only provider not passed to the constructor; it is used for field injection after the
   * presenter has been built.
   */
  private final Provider<BackendClient> backendClientProvider;

  public InternalFeaturesPresenter_Factory(
      Provider<ClearFeatureFlagsInteractor> clearFeatureFlagsInteractorProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    this.clearFeatureFlagsInteractorProvider = clearFeatureFlagsInteractorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.getSessionInteractorProvider = getSessionInteractorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public InternalFeaturesPresenter get() {
    // Arguments follow the constructor's order: clear-flags interactor, flag provider, session
    // interactor, navigation controller, session manager.
    InternalFeaturesPresenter instance = newInstance(clearFeatureFlagsInteractorProvider.get(), featureFlagProvider.get(), getSessionInteractorProvider.get(), navigationControllerProvider.get(), sessionManagerProvider.get());
    // Runs after construction, so the presenter's constructor cannot use the backend client.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static InternalFeaturesPresenter_Factory create(
      Provider<ClearFeatureFlagsInteractor> clearFeatureFlagsInteractorProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<GetSessionInteractor> getSessionInteractorProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BackendClient> backendClientProvider) {
    return new InternalFeaturesPresenter_Factory(clearFeatureFlagsInteractorProvider, featureFlagProvider, getSessionInteractorProvider, navigationControllerProvider, sessionManagerProvider, backendClientProvider);
  }

  /**
   * Performs constructor injection only; a presenter built here has no backend client until
   * injectBackendClient or the members injector sets it.
   */
  public static InternalFeaturesPresenter newInstance(
      ClearFeatureFlagsInteractor clearFeatureFlagsInteractor,
      FeatureFlagProvider featureFlagProvider, GetSessionInteractor getSessionInteractor,
      ActivityNavigationController navigationController, SessionManager sessionManager) {
    return new InternalFeaturesPresenter(clearFeatureFlagsInteractor, featureFlagProvider, getSessionInteractor, navigationController, sessionManager);
  }
}
