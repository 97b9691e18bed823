/*
 * Builds ExtraMileageBottomSheetPage objects from an AppCompatActivity and an ObjectMapper. Both
 * dependencies come from providers that get() queries on every call, and newInstance always
 * allocates a new page. The only state the factory keeps is the pair of providers.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ExtraMileageBottomSheetPage_Factory implements Factory<ExtraMileageBottomSheetPage> {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Captures both providers without validating them. A null provider fails only when get()
     * dereferences it.
     */
    public ExtraMileageBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.activityProvider = activityProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @java.lang.Override
    public ExtraMileageBottomSheetPage get() {
        // The activity is obtained before the mapper, following the constructor's parameter order.
        return newInstance(activityProvider.get(), objectMapperProvider.get());
    }

    public static ExtraMileageBottomSheetPage_Factory create(Provider<AppCompatActivity> activityProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new ExtraMileageBottomSheetPage_Factory(activityProvider, objectMapperProvider);
    }

    /**
     * Constructs a page from values already in hand, with no provider lookup.
     */
    public static ExtraMileageBottomSheetPage newInstance(AppCompatActivity activity, ObjectMapper objectMapper) {
        return new ExtraMileageBottomSheetPage(activity, objectMapper);
    }
}
