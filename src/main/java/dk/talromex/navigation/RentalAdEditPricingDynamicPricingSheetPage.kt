/*
 * Shows and dismisses the dynamic-pricing bottom sheet. One fixed fragment tag links the two
 * calls, so only the sheet shown under that tag can be dismissed.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dk.talromex.view.bottomsheetwidgets.RentalAdEditPricingDynamicPricingBottomSheet
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell
import javax.inject.Inject

class RentalAdEditPricingDynamicPricingSheetPage @Inject constructor(private val activity: AppCompatActivity) {

    fun go(
        title: String = "",
        actionText: String = "",
        actionStyle: ButtonCell.Style = BottomSheet.DEFAULT_ACTION_STYLE,
        actionListener: (() -> Unit)? = null
    ) {
        RentalAdEditPricingDynamicPricingBottomSheet
            .newInstance(title, actionText, actionStyle, actionListener)
            .show(activity.supportFragmentManager, TAG)
    }

    fun dismiss() {
        // When nothing is found under the tag, or the fragment there is of another type, the as?
        // cast gives null and dismiss does nothing.
        val rentalAdEditPricingDynamicPricingBottomSheet = activity.supportFragmentManager.findFragmentByTag(TAG)
                as? BottomSheetDialogFragment
        rentalAdEditPricingDynamicPricingBottomSheet?.dismiss()
    }

    companion object {
        private const val TAG = "RENTAL_AD_EDIT_PRICING_DYNAMIC_BOTTOM_SHEET"
    }
}
