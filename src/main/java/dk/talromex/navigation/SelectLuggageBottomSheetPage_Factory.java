/*
 * Builds SelectLuggageBottomSheetPage objects for dependency injection: get() asks the stored
 * activity and ObjectMapper providers for one value each and hands them to newInstance, which
 * calls the page constructor.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class SelectLuggageBottomSheetPage_Factory implements Factory {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SelectLuggageBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SelectLuggageBottomSheetPage get() {
    // The providers are asked again on every call, so whether two pages share an activity or
    // mapper depends on how those providers are bound.
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static SelectLuggageBottomSheetPage_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new SelectLuggageBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  public static SelectLuggageBottomSheetPage newInstance(AppCompatActivity activity,
      ObjectMapper objectMapper) {
    return new SelectLuggageBottomSheetPage(activity, objectMapper);
  }
}
