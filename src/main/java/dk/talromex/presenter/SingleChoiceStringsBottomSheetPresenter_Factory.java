/*
 * Builds SingleChoiceStringsBottomSheetPresenter objects. get calls the no-argument constructor
 * through newInstance, then injects a BackendClient taken from the stored provider through
 * BottomSheetPresenter_MembersInjector.injectBackendClient before returning the object.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class SingleChoiceStringsBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public SingleChoiceStringsBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * A new presenter is made on every call. Because the client is assigned after construction, the
   * constructor cannot see it.
   */
  @Override
  public SingleChoiceStringsBottomSheetPresenter get() {
    SingleChoiceStringsBottomSheetPresenter instance = newInstance();
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static SingleChoiceStringsBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new SingleChoiceStringsBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static SingleChoiceStringsBottomSheetPresenter newInstance() {
    return new SingleChoiceStringsBottomSheetPresenter();
  }
}
