/*
 * Supplies PeriodPricingExamplesBottomSheetPage objects built from an AppCompatActivity. get()
 * fetches the activity from the stored provider at call time. Each call produces a new page.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

public final class PeriodPricingExamplesBottomSheetPage_Factory implements Factory<PeriodPricingExamplesBottomSheetPage> {
    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Only the provider is stored, and the activity is looked up later, in get().
     */
    public PeriodPricingExamplesBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @java.lang.Override
    public PeriodPricingExamplesBottomSheetPage get() {
        return newInstance(activityProvider.get());
    }

    public static PeriodPricingExamplesBottomSheetPage_Factory create(
            Provider<AppCompatActivity> activityProvider) {
        return new PeriodPricingExamplesBottomSheetPage_Factory(activityProvider);
    }

    /**
     * Builds a page from an activity the caller already has, without the provider.
     */
    public static PeriodPricingExamplesBottomSheetPage newInstance(AppCompatActivity activity) {
        return new PeriodPricingExamplesBottomSheetPage(activity);
    }
}
