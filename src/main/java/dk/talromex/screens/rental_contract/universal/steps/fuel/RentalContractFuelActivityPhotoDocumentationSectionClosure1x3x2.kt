package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2(
    private val photoState: RentalContractFuelScreenContentsPhotoState,
    private val activity: RentalContractFuelActivity,
    private val showDropDownMenuDelegate: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        dropdownScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The 0x51 mask checks the bits for the scope argument and the "forced" bit. A value of 16
        // means the scope is known unchanged, so with skipping allowed the whole item list is
        // reused from the previous composition.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                167230459,
                changed,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity.PhotoDocumentationSection.<anonymous>.<anonymous>.<anonymous> (RentalContractFuelActivity.kt:342)",
            )
        }

        // Only a failed or uploaded photo offers a first item. While uploading, or in any other
        // state, that item is left out, so the menu shows just the last one.
        when (photoState) {
            is RentalContractFuelScreenContentsPhotoState.Failed -> {
                // The click handler captures the failed state itself, so the action works on the
                // photo that was shown when the menu was built.
                DropdownMenuItem(
                    text = `ComposableSingletons$RentalContractFuelActivityKt`.lambda_3,
                    onClick = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x1(activity, photoState, showDropDownMenuDelegate),
                )
            }
            is RentalContractFuelScreenContentsPhotoState.Uploaded -> {
                DropdownMenuItem(
                    text = `ComposableSingletons$RentalContractFuelActivityKt`.lambda_4,
                    onClick = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x2(activity, photoState, showDropDownMenuDelegate),
                )
            }
            is RentalContractFuelScreenContentsPhotoState.Uploading -> {
            }
            else -> {
            }
        }

        // This item is emitted in every photo state, so the menu is never empty once opened.
        DropdownMenuItem(
            text = `ComposableSingletons$RentalContractFuelActivityKt`.lambda_5,
            onClick = RentalContractFuelActivityPhotoDocumentationSectionClosure1x3x2x3(activity, showDropDownMenuDelegate),
        )

        if (isTraceInProgress()) traceEventEnd()
    }
}
