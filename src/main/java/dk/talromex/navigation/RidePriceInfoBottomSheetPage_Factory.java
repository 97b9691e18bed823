/*
 * Creates RidePriceInfoBottomSheetPage objects from an AppCompatActivity and an ObjectMapper. Both
 * values are pulled from providers whenever get() is called and passed to newInstance, so each
 * request gets a new page. The factory holds only the two providers.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RidePriceInfoBottomSheetPage_Factory implements Factory<RidePriceInfoBottomSheetPage> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Stores the providers without checking them. Problems with either surface only in get().
     */
    public RidePriceInfoBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.activityProvider = activityProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @java.lang.Override
    public RidePriceInfoBottomSheetPage get() {
        // The activity is resolved before the mapper, matching the page constructor.
        return newInstance(activityProvider.get(), objectMapperProvider.get());
    }

    public static RidePriceInfoBottomSheetPage_Factory create(Provider<AppCompatActivity> activityProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new RidePriceInfoBottomSheetPage_Factory(activityProvider, objectMapperProvider);
    }

    /**
     * Constructs a page directly from values the caller already holds.
     */
    public static RidePriceInfoBottomSheetPage newInstance(AppCompatActivity activity, ObjectMapper objectMapper) {
        return new RidePriceInfoBottomSheetPage(activity, objectMapper);
    }
}
