/*
 * Fills the injectable members of an existing CreateRentalAdActivity from four providers. Logger,
 * object mapper and presenter are set through ScreenActivity_MembersInjector. The navigation
 * controller is assigned by this class's own static helper.
 */
package dk.talromex.screens_mvp.rental_ad.create;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;

public final class CreateRentalAdActivity_MembersInjector implements MembersInjector<CreateRentalAdActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CreateRentalAdPresenter> presenterProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public CreateRentalAdActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CreateRentalAdPresenter> presenterProvider,
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<CreateRentalAdActivity> create(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CreateRentalAdPresenter> presenterProvider,
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new CreateRentalAdActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(CreateRentalAdActivity instance) {
    // Members go in a fixed order, with the three set through ScreenActivity_MembersInjector first
    // and the navigation controller last. Each provider is read once per call.
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the field is reachable from this
   * package. Being static, it can be called without an injector instance.
   */
  public static void injectNavigationController(CreateRentalAdActivity instance,
      ActivityNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
