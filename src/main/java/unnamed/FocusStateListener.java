/*
 * Keeps the focus flag of ExposedDropdownMenuDelegate in step with the listened view's focus and
 * refreshes the icon state on every change.
 */
package unnamed;

import android.view.View;

public final class FocusStateListener implements View.OnFocusChangeListener {

    public final ExposedDropdownMenuDelegate owner;

    public FocusStateListener(ExposedDropdownMenuDelegate exposedDropdownMenuDelegate) {
        this.owner = exposedDropdownMenuDelegate;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.owner.editTextHasFocus = z;
        this.owner.refreshIconState();
        // Losing focus unchecks the end icon and clears dropdownPopupDirty. Gaining focus leaves
        // both unchanged.
        if (!z) {
            this.owner.setEndIconChecked(false);
            this.owner.dropdownPopupDirty = false;
        }
    }
}
