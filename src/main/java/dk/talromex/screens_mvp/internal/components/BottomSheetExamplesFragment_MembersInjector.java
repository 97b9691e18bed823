/*
 * Sets the four injected fields of a BottomSheetExamplesFragment from Dagger providers: two bottom
 * sheet pages, a Jackson ObjectMapper and the activity navigation controller. injectMembers asks
 * each provider for one value per call and passes it to a static setter. The setters write the
 * fragment's fields directly, so those fields must stay reachable from this package.
 */
package dk.talromex.screens_mvp.internal.components;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.EditTextBottomSheetPage;
import dk.talromex.navigation.TextBottomSheetPage;

public final class BottomSheetExamplesFragment_MembersInjector implements MembersInjector<BottomSheetExamplesFragment> {
  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BottomSheetExamplesFragment_MembersInjector(
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Static entry point taking the same arguments in the same order as the constructor, so both
   * must change together when a dependency is added.
   */
  public static MembersInjector<BottomSheetExamplesFragment> create(
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new BottomSheetExamplesFragment_MembersInjector(editTextBottomSheetPageProvider, objectMapperProvider, navigationControllerProvider, textBottomSheetPageProvider);
  }

  @Override
  public void injectMembers(BottomSheetExamplesFragment instance) {
    // Fields are filled in this fixed order, with one provider get() each; if a provider throws,
    // the run stops and the later fields stay unset.
    injectEditTextBottomSheetPage(instance, editTextBottomSheetPageProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  /**
   * These public static setters let a caller fill a single field without a provider; they check
   * nothing, so passing null simply stores null.
   */
  public static void injectEditTextBottomSheetPage(BottomSheetExamplesFragment instance,
      EditTextBottomSheetPage editTextBottomSheetPage) {
    instance.editTextBottomSheetPage = editTextBottomSheetPage;
  }

  public static void injectObjectMapper(BottomSheetExamplesFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectNavigationController(BottomSheetExamplesFragment instance,
      ActivityNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectTextBottomSheetPage(BottomSheetExamplesFragment instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
