/*
 * Builds SelectPaymentCardBottomSheetPage objects for dependency injection from a single activity
 * provider; get() fetches the activity and passes it to newInstance, which is where the page
 * constructor is called.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

public final class SelectPaymentCardBottomSheetPage_Factory implements Factory {
  private final Provider<AppCompatActivity> activityProvider;

  public SelectPaymentCardBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectPaymentCardBottomSheetPage get() {
    return newInstance(activityProvider.get());
  }

  public static SelectPaymentCardBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new SelectPaymentCardBottomSheetPage_Factory(activityProvider);
  }

  /**
   * Takes the activity directly, so callers that already hold one can build a page without a
   * provider.
   */
  public static SelectPaymentCardBottomSheetPage newInstance(AppCompatActivity activity) {
    return new SelectPaymentCardBottomSheetPage(activity);
  }
}
