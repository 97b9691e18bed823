/*
 * Switches a date picker between its two input modes on click: it enables confirm from the
 * selection state, toggles the header button, flips inputMode, refreshes the toggle's description
 * and icon, and restarts the picker fragment.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class ToggleClickListener implements View.OnClickListener {
    public final MaterialDatePicker picker;

    public ToggleClickListener(MaterialDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        MaterialDatePicker picker = this.picker;
        picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
        picker.headerToggleButton.toggle();
        // 1 becomes 0, and any other value becomes 1.
        picker.inputMode = picker.inputMode == 1 ? 0 : 1;
        picker.updateToggleContentDescription(picker.headerToggleButton);
        picker.updateToggleIcon(picker.headerToggleButton);
        picker.startPickerFragment();
    }
}
