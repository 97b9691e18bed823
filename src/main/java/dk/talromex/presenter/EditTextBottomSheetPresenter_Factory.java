/*
 * Builds EditTextBottomSheetPresenter objects in two steps: newInstance runs the no-argument
 * constructor, then get() sets backendClient through the BottomSheetPresenter injector and returns
 * the filled presenter.
 */
package dk.talromex.presenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;

public final class EditTextBottomSheetPresenter_Factory implements Factory {
  private final Provider<BackendClient> backendClientProvider;

  public EditTextBottomSheetPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public EditTextBottomSheetPresenter get() {
    EditTextBottomSheetPresenter instance = newInstance();
    // Must run before the presenter is returned, because a presenter from newInstance alone has no
    // backend client.
    BottomSheetPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static EditTextBottomSheetPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new EditTextBottomSheetPresenter_Factory(backendClientProvider);
  }

  public static EditTextBottomSheetPresenter newInstance() {
    return new EditTextBottomSheetPresenter();
  }
}
