/*
 * Supplies CancelBookingBottomSheetPage objects built from an AppCompatActivity and an
 * ObjectMapper. Both are taken from providers at the moment get() runs and are handed to
 * newInstance, which always creates a new page. The factory itself holds only the two providers
 * and no other state.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class CancelBookingBottomSheetPage_Factory implements Factory<CancelBookingBottomSheetPage> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Stores the providers unchecked. They are first used in get(), so an unusable provider shows
     * up only there.
     */
    public CancelBookingBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.activityProvider = activityProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @java.lang.Override
    public CancelBookingBottomSheetPage get() {
        // Activity is resolved first, then the mapper, matching the page constructor.
        return newInstance(activityProvider.get(), objectMapperProvider.get());
    }

    public static CancelBookingBottomSheetPage_Factory create(Provider<AppCompatActivity> activityProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new CancelBookingBottomSheetPage_Factory(activityProvider, objectMapperProvider);
    }

    /**
     * Skips provider lookup when both arguments are already available.
     */
    public static CancelBookingBottomSheetPage newInstance(AppCompatActivity activity, ObjectMapper objectMapper) {
        return new CancelBookingBottomSheetPage(activity, objectMapper);
    }
}
