/*
 * Builds TextBottomSheetPresenter objects. get constructs one with no arguments through
 * newInstance, then sets its BackendClient from the stored provider through
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class TextBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public TextBottomSheetPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * Every call returns a new presenter. The client is set only after the constructor has finished.
   */
  @Override
  public TextBottomSheetPresenter get() {
    TextBottomSheetPresenter instance = newInstance();
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static TextBottomSheetPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
    return new TextBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static TextBottomSheetPresenter newInstance() {
    return new TextBottomSheetPresenter();
  }
}
