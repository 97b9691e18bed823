/*
 * Builds RentalCancellationPolicyBottomSheetPage objects from an AppCompatActivity and an
 * ObjectMapper. The two providers are stored at construction and consulted only inside get(),
 * which passes their values to newInstance. newInstance always constructs a new page. The factory
 * has no state beyond the providers.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class RentalCancellationPolicyBottomSheetPage_Factory implements Factory<RentalCancellationPolicyBottomSheetPage> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Nothing is resolved yet. Only the providers are kept for later calls to get().
     */
    public RentalCancellationPolicyBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.activityProvider = activityProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @java.lang.Override
    public RentalCancellationPolicyBottomSheetPage get() {
        // The activity is fetched first and the mapper second, in the constructor's order. An
        // exception from either provider aborts the call.
        return newInstance(activityProvider.get(), objectMapperProvider.get());
    }

    public static RentalCancellationPolicyBottomSheetPage_Factory create(
            Provider<AppCompatActivity> activityProvider, Provider<ObjectMapper> objectMapperProvider) {
        return new RentalCancellationPolicyBottomSheetPage_Factory(activityProvider, objectMapperProvider);
    }

    /**
     * Static route for callers holding both values, with no provider involved.
     */
    public static RentalCancellationPolicyBottomSheetPage newInstance(AppCompatActivity activity,
            ObjectMapper objectMapper) {
        return new RentalCancellationPolicyBottomSheetPage(activity, objectMapper);
    }
}
