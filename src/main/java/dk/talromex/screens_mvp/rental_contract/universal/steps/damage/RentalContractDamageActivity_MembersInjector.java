/*
 * Fills the injectable fields of an already created RentalContractDamageActivity: logger, object
 * mapper and presenter through the shared ScreenActivity_MembersInjector, then the URI manager
 * directly. Each injectMembers call draws one value from each of the four providers, in that fixed
 * order.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

public final class RentalContractDamageActivity_MembersInjector implements MembersInjector<RentalContractDamageActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalContractDamagePresenter> presenterProvider;

  private final Provider<UriManager> uriManagerProvider;

  public RentalContractDamageActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractDamagePresenter> presenterProvider,
      Provider<UriManager> uriManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  /**
   * Argument order mirrors the constructor's parameters, so both entry points yield the same
   * injector.
   */
  public static MembersInjector<RentalContractDamageActivity> create(
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractDamagePresenter> presenterProvider,
      Provider<UriManager> uriManagerProvider) {
    return new RentalContractDamageActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(RentalContractDamageActivity instance) {
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    // The presenter comes from its own provider, so the activity receives whatever instance that
    // binding yields rather than building one itself.
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Writes the field directly, so uriManager on RentalContractDamageActivity must stay accessible
   * from this package; making it private would stop this class compiling.
   */
  public static void injectUriManager(RentalContractDamageActivity instance,
      UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
