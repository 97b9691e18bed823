/*
 * Creates EditTextBottomSheetPage objects from an AppCompatActivity that is looked up through its
 * provider whenever get() is called. Each call returns a new page.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

public final class EditTextBottomSheetPage_Factory implements Factory<EditTextBottomSheetPage> {
    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Keeps the provider only. No activity is requested until get().
     */
    public EditTextBottomSheetPage_Factory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @java.lang.Override
    public EditTextBottomSheetPage get() {
        return newInstance(activityProvider.get());
    }

    public static EditTextBottomSheetPage_Factory create(Provider<AppCompatActivity> activityProvider) {
        return new EditTextBottomSheetPage_Factory(activityProvider);
    }

    /**
     * Static path for callers that already hold the activity, bypassing the provider.
     */
    public static EditTextBottomSheetPage newInstance(AppCompatActivity activity) {
        return new EditTextBottomSheetPage(activity);
    }
}
