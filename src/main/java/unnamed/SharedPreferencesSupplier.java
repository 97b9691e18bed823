/*
 * Produces a value on demand from a stored context and a stored object, chosen by case id. Id 0
 * applies screen contents to the calendar-block activity. Every other id opens SharedPreferences
 * named by the object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockScreenContents;

public final class SharedPreferencesSupplier implements Function0 {
    public final int caseId;
    public final Context context;
    public final Object value;

    /**
     * Arguments come as context, value, case id, which is not the order in which the fields are
     * assigned.
     */
    public SharedPreferencesSupplier(Context context, Object obj, int i) {
        this.caseId = i;
        this.context = context;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Needs the context to be that activity and the value its contents type, or the
                // casts throw.
                return RentalAdEditCalendarBlockActivity.applyContents((RentalAdEditCalendarBlockActivity) this.context, (RentalAdEditCalendarBlockScreenContents) this.value);
            default:
                // Mode 0 is Context.MODE_PRIVATE. The value must be a String file name.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences((String) this.value, 0);
                return sharedPreferences;
        }
    }
}
