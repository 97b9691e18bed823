/*
 * Produces RentalAdEditPricingDynamicPricingSheetPage objects that take an AppCompatActivity,
 * which the stored provider supplies each time get() is called. No page is ever reused, because
 * every call constructs a new one.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

public final class RentalAdEditPricingDynamicPricingSheetPage_Factory implements Factory<RentalAdEditPricingDynamicPricingSheetPage> {
    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Captures the provider unchecked. A null provider fails with a NullPointerException only when
     * get() runs.
     */
    public RentalAdEditPricingDynamicPricingSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @java.lang.Override
    public RentalAdEditPricingDynamicPricingSheetPage get() {
        return newInstance(activityProvider.get());
    }

    public static RentalAdEditPricingDynamicPricingSheetPage_Factory create(
            Provider<AppCompatActivity> activityProvider) {
        return new RentalAdEditPricingDynamicPricingSheetPage_Factory(activityProvider);
    }

    /**
     * Skips the provider when the activity is already at hand.
     */
    public static RentalAdEditPricingDynamicPricingSheetPage newInstance(AppCompatActivity activity) {
        return new RentalAdEditPricingDynamicPricingSheetPage(activity);
    }
}
