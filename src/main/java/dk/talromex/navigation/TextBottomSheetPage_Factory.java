/*
 * Builds TextBottomSheetPage objects for dependency injection: get() pulls an activity and an
 * ObjectMapper from the two stored providers and forwards them to newInstance, which invokes the
 * page constructor.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class TextBottomSheetPage_Factory implements Factory {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public TextBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.activityProvider = activityProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public TextBottomSheetPage get() {
    return newInstance(activityProvider.get(), objectMapperProvider.get());
  }

  public static TextBottomSheetPage_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new TextBottomSheetPage_Factory(activityProvider, objectMapperProvider);
  }

  /**
   * Usable without providers when the caller already holds an activity and a mapper; get() also
   * routes through here, so construction stays in one place.
   */
  public static TextBottomSheetPage newInstance(AppCompatActivity activity, ObjectMapper objectMapper) {
    return new TextBottomSheetPage(activity, objectMapper);
  }
}
