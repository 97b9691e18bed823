package dk.talromex.screens.rental.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

/**
 * Message slot of the rental contract warning dialog, set in the theme's bodyM style.
 */
internal class RentalBookingActivityRentalContractWarningDialogClosure5(
    private val contents: RentalBookingScreenContents.RentalContractWarningDialogContents
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = contents.message,
            style = TalroMexTheme.typography.bodyM
        )
    }
}
