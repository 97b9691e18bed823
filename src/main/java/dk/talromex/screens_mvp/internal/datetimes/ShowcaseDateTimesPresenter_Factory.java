/*
 * Builds ShowcaseDateTimesPresenter instances for Dagger. get constructs one through newInstance
 * with a SingleChoiceStringsBottomSheetPage from its provider, then sets the backend client
 * through ScreenPresenter_MembersInjector. The constructor and create only store the two
 * providers, and both are read again on each get call.
 */
package dk.talromex.screens_mvp.internal.datetimes;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ShowcaseDateTimesPresenter_Factory implements Factory {
  private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

  private final Provider<BackendClient> backendClientProvider;

  public ShowcaseDateTimesPresenter_Factory(
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public ShowcaseDateTimesPresenter get() {
    // Construction has to come first, and the backend client is set on the finished object, so the
    // presenter's constructor cannot rely on that client.
    ShowcaseDateTimesPresenter instance = newInstance(singleChoiceStringsBottomSheetPageProvider.get());
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static ShowcaseDateTimesPresenter_Factory create(
      Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider,
      Provider<BackendClient> backendClientProvider) {
    return new ShowcaseDateTimesPresenter_Factory(singleChoiceStringsBottomSheetPageProvider, backendClientProvider);
  }

  /**
   * Takes no backend client, so a caller of this static method must set the client separately.
   */
  public static ShowcaseDateTimesPresenter newInstance(
      SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
    return new ShowcaseDateTimesPresenter(singleChoiceStringsBottomSheetPage);
  }
}
