package dk.talromex.screens.rental_contract.universal.steps.condition;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

import java.io.File;

/**
 * Unlike the car interior factory, this view model takes two constructor arguments, the images
 * directory File and the photo manager, plus the six inherited fields.
 */
public final class RentalContractConditionPhotoFlowViewModel_Factory implements Factory {
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<File> imagesDirectoryFileProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * The order differs from the field declarations: the File comes first, then the photo manager,
     * then the six shared dependencies. Reordering the parameters changes which provider feeds
     * which field.
     */
    public RentalContractConditionPhotoFlowViewModel_Factory(Provider<File> provider, Provider<RentalContractConditionPhotoManager> provider2, Provider<AppEventTracker> provider3, Provider<BackendClient> provider4, Provider<DestinationNavigationManager> provider5, Provider<Logger> provider6, Provider<ScreenMessagingManager> provider7, Provider<ScreenStatePersistence> provider8) {
        this.imagesDirectoryFileProvider = provider;
        this.rentalContractConditionPhotoManagerProvider = provider2;
        this.appEventTrackerProvider = provider3;
        this.backendClientProvider = provider4;
        this.destinationNavigationManagerProvider = provider5;
        this.loggerProvider = provider6;
        this.screenMessagingManagerProvider = provider7;
        this.statePersistenceProvider = provider8;
    }

    @Override
    public RentalContractConditionPhotoFlowViewModel get() {
        RentalContractConditionPhotoFlowViewModel newInstance = newInstance(this.imagesDirectoryFileProvider.get(), this.rentalContractConditionPhotoManagerProvider.get());
        ScreenViewModel_MembersInjector.injectAppEventTracker(newInstance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(newInstance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(newInstance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(newInstance, this.statePersistenceProvider.get());
        return newInstance;
    }

    public static RentalContractConditionPhotoFlowViewModel_Factory create(Provider<File> provider, Provider<RentalContractConditionPhotoManager> provider2, Provider<AppEventTracker> provider3, Provider<BackendClient> provider4, Provider<DestinationNavigationManager> provider5, Provider<Logger> provider6, Provider<ScreenMessagingManager> provider7, Provider<ScreenStatePersistence> provider8) {
        return new RentalContractConditionPhotoFlowViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the instance without the six ScreenViewModel fields. The caller must inject them.
     */
    public static RentalContractConditionPhotoFlowViewModel newInstance(File file, RentalContractConditionPhotoManager rentalContractConditionPhotoManager) {
        return new RentalContractConditionPhotoFlowViewModel(file, rentalContractConditionPhotoManager);
    }
}
