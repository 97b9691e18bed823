/*
 * Builds ExtraMileageBottomSheetPresenter objects: get() constructs one through newInstance and
 * then writes a BackendClient from the provider into its backendClient field via the shared
 * BottomSheetPresenter injector.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class ExtraMileageBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public ExtraMileageBottomSheetPresenter_Factory(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public ExtraMileageBottomSheetPresenter get() {
    ExtraMileageBottomSheetPresenter instance = newInstance();
    // The provider is looked up again for each presenter, so whether presenters share one client
    // depends on the provider's binding.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static ExtraMileageBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new ExtraMileageBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static ExtraMileageBottomSheetPresenter newInstance() {
    return new ExtraMileageBottomSheetPresenter();
  }
}
