package dk.talromex.screens.rental_contract.universal.steps.condition;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;

import java.io.File;

/**
 * Builds a photo manager from a backend client, an images directory and a logger, asking each
 * provider anew on every get.
 */
public final class RentalContractConditionPhotoManager_Factory implements Factory<RentalContractConditionPhotoManager> {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<File> imagesDirectoryFileProvider;

  private final Provider<Logger> loggerProvider;

  public RentalContractConditionPhotoManager_Factory(Provider<BackendClient> backendClientProvider,
      Provider<File> imagesDirectoryFileProvider, Provider<Logger> loggerProvider) {
    this.backendClientProvider = backendClientProvider;
    this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RentalContractConditionPhotoManager get() {
    // A new manager is created on each call unless the binding is scoped elsewhere; the directory
    // File is whatever the bound provider yields.
    return newInstance(backendClientProvider.get(), imagesDirectoryFileProvider.get(), loggerProvider.get());
  }

  public static RentalContractConditionPhotoManager_Factory create(
      Provider<BackendClient> backendClientProvider, Provider<File> imagesDirectoryFileProvider,
      Provider<Logger> loggerProvider) {
    return new RentalContractConditionPhotoManager_Factory(backendClientProvider, imagesDirectoryFileProvider, loggerProvider);
  }

  /**
   * Direct constructor call kept static so the component can build the manager without holding a
   * factory instance.
   */
  public static RentalContractConditionPhotoManager newInstance(BackendClient backendClient,
      File imagesDirectoryFile, Logger logger) {
    return new RentalContractConditionPhotoManager(backendClient, imagesDirectoryFile, logger);
  }
}
