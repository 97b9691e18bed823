/*
 * Builds RideBookingPaymentPresenter instances from four providers. Three of them feed the
 * constructor in a fixed order: event tracker, navigation controller, then payment-card bottom
 * sheet page. The fourth supplies the backend client, which is set afterwards through
 * ScreenPresenter_MembersInjector. Every get() call asks all four providers again and returns a
 * new presenter.
 */
package dk.talromex.screens_mvp.ridesharing.booking;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.SelectPaymentCardBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideBookingPaymentPresenter_Factory implements Factory<RideBookingPaymentPresenter> {
  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider;

  private final Provider<BackendClient> backendClientProvider;

  public RideBookingPaymentPresenter_Factory(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.selectPaymentCardBottomSheetPageProvider = selectPaymentCardBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RideBookingPaymentPresenter get() {
    // The provider arguments are evaluated left to right, in the same order as the constructor's
    // parameters. If any provider throws, no presenter is built and the backend provider is never
    // asked.
    RideBookingPaymentPresenter instance = newInstance(firebaseEventTrackerProvider.get(), navigationControllerProvider.get(), selectPaymentCardBottomSheetPageProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RideBookingPaymentPresenter_Factory create(
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SelectPaymentCardBottomSheetPage> selectPaymentCardBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new RideBookingPaymentPresenter_Factory(firebaseEventTrackerProvider, navigationControllerProvider, selectPaymentCardBottomSheetPageProvider, backendClientProvider);
  }

  // Passes the three values straight to the constructor. The backend client is not set here, so
  // callers other than get() must inject it.
  public static RideBookingPaymentPresenter newInstance(FirebaseEventTracker firebaseEventTracker,
      ActivityNavigationController navigationController,
      SelectPaymentCardBottomSheetPage selectPaymentCardBottomSheetPage) {
    return new RideBookingPaymentPresenter(firebaseEventTracker, navigationController, selectPaymentCardBottomSheetPage);
  }
}
