/*
 * Builds RentalAdKeylessStatusPresenter instances for Dagger. get pulls a value from each of four
 * providers. It passes three of them to the presenter constructor, then sets the backend client
 * through ScreenPresenter's member injector. The backend client is therefore not yet set while the
 * constructor runs.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAdKeylessStatusPresenter_Factory implements Factory {
  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  private final Provider<BackendClient> backendClientProvider;

  // Only stores the providers. Nothing is resolved until get is called.
  public RentalAdKeylessStatusPresenter_Factory(Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdKeylessStatusPresenter get() {
    // Every get builds a new presenter. Whether the dependencies themselves are shared depends on
    // how each provider is scoped.
    RentalAdKeylessStatusPresenter instance = newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), textBottomSheetPageProvider.get());
    // Field injection has to follow construction because it needs the instance. Skipping it leaves
    // the presenter's backend client unset.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdKeylessStatusPresenter_Factory create(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalAdKeylessStatusPresenter_Factory(callPhonePageProvider, navigationControllerProvider, textBottomSheetPageProvider, backendClientProvider);
  }

  // Passes only the constructor arguments. Callers using this directly must set the backend client
  // themselves.
  public static RentalAdKeylessStatusPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalAdKeylessStatusPresenter(callPhonePage, navigationController, textBottomSheetPage);
  }
}
