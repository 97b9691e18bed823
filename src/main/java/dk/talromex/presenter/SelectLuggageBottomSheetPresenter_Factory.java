/*
 * Builds SelectLuggageBottomSheetPresenter objects. get creates one with the no-argument
 * constructor through newInstance, then passes it a BackendClient from the stored provider through
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class SelectLuggageBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public SelectLuggageBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Each call creates a new presenter. The backend client is set only after construction, so the
   * object newInstance returns has not yet received one.
   */
  @Override
  public SelectLuggageBottomSheetPresenter get() {
    SelectLuggageBottomSheetPresenter instance = newInstance();
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static SelectLuggageBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new SelectLuggageBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static SelectLuggageBottomSheetPresenter newInstance() {
    return new SelectLuggageBottomSheetPresenter();
  }
}
