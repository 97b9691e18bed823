package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Title

/**
 * Title slot of the rental contract warning dialog.
 */
internal class RentalBookingActivityRentalContractWarningDialogClosure4(
    private val contents: RentalBookingScreenContents.RentalContractWarningDialogContents
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Title(contents.title)
    }
}
