package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.composables.text.Title

/**
 * Title of the warning dialog, read from the startable post's warning alert.
 */
internal class RentalsAllActivityRentalContractWarningAlertDialogClosure4(private val warningAlert: RentalContractPost.Startable.WarningAlert) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Title(text = warningAlert.title)
    }
}
