/*
 * Produces RentalAdKeylessBluetoothPresenter instances in two steps. newInstance calls the
 * constructor with an event tracker, a logger and a text bottom sheet page. get() then sets the
 * backend client inherited from the screen presenter base through ScreenPresenter_MembersInjector.
 * create() and the constructor only keep the four providers.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.TextBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.AppEventTracker;

public final class RentalAdKeylessBluetoothPresenter_Factory implements Factory {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

    public RentalAdKeylessBluetoothPresenter_Factory(Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider, Provider<TextBottomSheetPage> textBottomSheetPageProvider, Provider<BackendClient> backendClientProvider) {
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.loggerProvider = loggerProvider;
        this.textBottomSheetPageProvider = textBottomSheetPageProvider;
        this.backendClientProvider = backendClientProvider;
    }

    public static RentalAdKeylessBluetoothPresenter_Factory create(Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider, Provider<TextBottomSheetPage> textBottomSheetPageProvider, Provider<BackendClient> backendClientProvider) {
        return new RentalAdKeylessBluetoothPresenter_Factory(appEventTrackerProvider, loggerProvider, textBottomSheetPageProvider, backendClientProvider);
    }

    /**
     * Covers the three constructor arguments only; the backend client remains unset until get()
     * injects it.
     */
    public static RentalAdKeylessBluetoothPresenter newInstance(AppEventTracker appEventTracker, Logger logger, TextBottomSheetPage textBottomSheetPage) {
        return new RentalAdKeylessBluetoothPresenter(appEventTracker, logger, textBottomSheetPage);
    }

    @Override
    public RentalAdKeylessBluetoothPresenter get() {
        // The providers are asked in constructor-argument order on every call, and each get()
        // returns a newly constructed presenter.
        RentalAdKeylessBluetoothPresenter presenter = newInstance(this.appEventTrackerProvider.get(), this.loggerProvider.get(), this.textBottomSheetPageProvider.get());
        // Field injection comes after construction, so the backend client is not available inside
        // the presenter's constructor.
        ScreenPresenter_MembersInjector.injectBackendClient(presenter, this.backendClientProvider.get());
        return presenter;
    }
}
