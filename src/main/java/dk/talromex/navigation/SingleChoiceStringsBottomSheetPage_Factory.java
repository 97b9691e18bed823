/*
 * Builds SingleChoiceStringsBottomSheetPage objects for dependency injection: get() takes one
 * AppCompatActivity and one ObjectMapper from the stored providers, activity first, and passes
 * both to newInstance, which calls the page constructor.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class SingleChoiceStringsBottomSheetPage_Factory implements Factory {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SingleChoiceStringsBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SingleChoiceStringsBottomSheetPage get() {
    // Each call fetches fresh values from both providers; this factory caches nothing.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched from them until get() runs.
   */
  public static SingleChoiceStringsBottomSheetPage_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new SingleChoiceStringsBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static SingleChoiceStringsBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new SingleChoiceStringsBottomSheetPage(activity, objectMapper);
  }
}
