/*
 * Builds RentalContractConditionPhotoManager objects from four providers: a backend client, a
 * kotlinx.io file system, a pictures directory Path and a logger. get resolves each provider once
 * and passes the values to newInstance, which calls the constructor directly.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import kotlinx.io.files.FileSystem;
import kotlinx.io.files.Path;

public final class RentalContractConditionPhotoManager_Factory implements Factory<RentalContractConditionPhotoManager> {
  private final Provider<BackendClient> backendClientProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Logger> loggerProvider;

  private RentalContractConditionPhotoManager_Factory(Provider<BackendClient> backendClientProvider,
      Provider<FileSystem> fileSystemProvider, Provider<Path> picturesDirectoryPathProvider,
      Provider<Logger> loggerProvider) {
    this.backendClientProvider = backendClientProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.picturesDirectoryPathProvider = picturesDirectoryPathProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RentalContractConditionPhotoManager get() {
    // Argument order here must match the constructor's parameters. Each get call builds a new
    // manager, so any sharing comes from how the component scopes this factory.
    return newInstance(backendClientProvider.get(), fileSystemProvider.get(), picturesDirectoryPathProvider.get(), loggerProvider.get());
  }

  public static RentalContractConditionPhotoManager_Factory create(
      Provider<BackendClient> backendClientProvider, Provider<FileSystem> fileSystemProvider,
      Provider<Path> picturesDirectoryPathProvider, Provider<Logger> loggerProvider) {
    return new RentalContractConditionPhotoManager_Factory(backendClientProvider, fileSystemProvider, picturesDirectoryPathProvider, loggerProvider);
  }

  /**
   * Lets code that already holds the four values build a manager without going through providers.
   */
  public static RentalContractConditionPhotoManager newInstance(BackendClient backendClient,
      FileSystem fileSystem, Path picturesDirectoryPath, Logger logger) {
    return new RentalContractConditionPhotoManager(backendClient, fileSystem, picturesDirectoryPath, logger);
  }
}
