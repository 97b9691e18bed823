/*
 * Builds RentalContractBluetoothPresenter instances for Dagger. get makes seven provider calls:
 * six values go to the constructor in a fixed positional order, and the seventh, the backend
 * client, is set afterwards through ScreenPresenter's member injector. newInstance covers only the
 * constructor step, so anything that calls it directly must also supply the backend client.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.AppEventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalContractBluetoothPresenter_Factory implements Factory {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  private final Provider<BackendClient> backendClientProvider;

  // Stores the seven providers as given. None is called until get runs.
  public RentalContractBluetoothPresenter_Factory(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<CallPhonePage> callPhonePageProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.callPhonePageProvider = callPhonePageProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalContractBluetoothPresenter get() {
    // Argument order must match the presenter constructor exactly: event tracker, call page,
    // logger, navigation controller, contract navigation manager, then text bottom sheet. A new
    // presenter is made on each call.
    RentalContractBluetoothPresenter instance = newInstance(appEventTrackerProvider.get(), callPhonePageProvider.get(), loggerProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get(), textBottomSheetPageProvider.get());
    // Must come after construction because it writes into the instance. Without it the backend
    // client field stays unset.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor, taking the same seven providers in the same
  // order.
  public static RentalContractBluetoothPresenter_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<CallPhonePage> callPhonePageProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RentalContractBluetoothPresenter_Factory(appEventTrackerProvider, callPhonePageProvider, loggerProvider, navigationControllerProvider, rentalContractNavigationManagerProvider, textBottomSheetPageProvider, backendClientProvider);
  }

  // Takes the six constructor dependencies only. The backend client is left for member injection.
  public static RentalContractBluetoothPresenter newInstance(AppEventTracker appEventTracker,
      CallPhonePage callPhonePage, Logger logger, ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalContractBluetoothPresenter(appEventTracker, callPhonePage, logger, navigationController, rentalContractNavigationManager, textBottomSheetPage);
  }
}
