/*
 * Fills two fields of a SharedScreenFragment after it is created: an ObjectMapper and its
 * Presenter, each drawn from a provider at injection time. injectMembers calls the two static
 * setters in that order. Those setters can also be used alone, for example to put a specific
 * presenter on a fragment without a provider.
 */
package dk.talromex.screens_mvp;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenArgs;

/**
 * Uses the same five type parameters as SharedScreenFragment, so presenterProvider returns the
 * fragment's exact presenter type.
 */
public final class SharedScreenFragment_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> implements MembersInjector<SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Presenter> presenterProvider;

  public SharedScreenFragment_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on every call; the providers are stored here but not called.
   */
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> MembersInjector<SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      Provider<ObjectMapper> objectMapperProvider, Provider<Presenter> presenterProvider) {
    return new SharedScreenFragment_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(
      SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    // Each call asks both providers again, so if the presenter provider returns new objects, every
    // fragment gets its own presenter; if the object mapper provider throws, the presenter is not
    // set.
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectObjectMapper(
      SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends ViewBinding, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectPresenter(
      SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    // Assigns the field directly, so SharedScreenFragment's presenter field must be reachable from
    // this package.
    instance.presenter = presenter;
  }
}
