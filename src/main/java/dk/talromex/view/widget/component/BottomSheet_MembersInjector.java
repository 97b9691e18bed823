/*
 * Injects an ObjectMapper and a presenter into any BottomSheet, whatever its binding, presenter
 * and view types are. injectMembers reads one value from each provider per call and writes them
 * through the static setters, with the object mapper first.
 */
package dk.talromex.view.widget.component;

import androidx.viewbinding.ViewBinding;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.BottomSheetPresenter;

/**
 * Presenter is bound to BottomSheetPresenter over the same View type the sheet uses, so the
 * injected presenter always matches the sheet's view interface.
 */
public final class BottomSheet_MembersInjector<InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> implements MembersInjector<BottomSheet<InnerContentsBinding, Presenter, View>> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Presenter> presenterProvider;

  public BottomSheet_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> MembersInjector<BottomSheet<InnerContentsBinding, Presenter, View>> create(
      Provider<ObjectMapper> objectMapperProvider, Provider<Presenter> presenterProvider) {
    return new BottomSheet_MembersInjector<InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BottomSheet<InnerContentsBinding, Presenter, View> instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
    // Each call makes a new get on the provider, so whether sheets share a presenter depends on
    // that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> void injectObjectMapper(
      BottomSheet<InnerContentsBinding, Presenter, View> instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> void injectPresenter(
      BottomSheet<InnerContentsBinding, Presenter, View> instance, Presenter presenter) {
    // This is a direct field write, so presenter cannot be private in BottomSheet.
    instance.presenter = presenter;
  }
}
