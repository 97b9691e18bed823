/*
 * Sets three fields on an MVP-style ScreenActivity after construction: a Logger, an ObjectMapper
 * and a Presenter, each taken from its own provider. injectMembers reads each provider once and
 * passes the value to a matching static method. Those static methods can also be called on their
 * own to set a single field.
 */
package dk.talromex.screens_mvp;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens.ScreenArgs;

/**
 * The five type parameters mirror ScreenActivity's, so the presenter provider yields exactly the
 * presenter type that the activity's field holds.
 */
public final class ScreenActivity_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> implements MembersInjector<ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Presenter> presenterProvider;

  public ScreenActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<Presenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static generic factory, so the compiler infers all five type parameters from the assignment
   * target.
   */
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> MembersInjector<ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<Presenter> presenterProvider) {
    return new ScreenActivity_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(loggerProvider, objectMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    // The order is logger, then object mapper, then presenter; if a provider throws, the fields
    // after it are not set.
    injectLogger(instance, loggerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectLogger(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Logger logger) {
    // Assigns the field directly, so ScreenActivity must make logger visible to this package; the
    // value is not checked for null.
    instance.logger = logger;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectObjectMapper(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectPresenter(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    instance.presenter = presenter;
  }
}
