/*
 * Supplies the warning dialog's title slot, showing the WarningAlert's title with the shared Title
 * component.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.composables.text.Title

internal class RentalsAllActivityRentalContractWarningAlertDialogClosure4Body(private val warningAlert: RentalContractPost.Startable.WarningAlert) {
    @Composable
    operator fun invoke() {
        Title(text = warningAlert.title)
    }
}

/**
 * The alert is captured when this runs, and every composition of the returned lambda shows that
 * alert's title.
 */
internal fun RentalsAllActivityRentalContractWarningAlertDialogClosure4(warningAlert: RentalContractPost.Startable.WarningAlert): @Composable () -> Unit {
    val body = RentalsAllActivityRentalContractWarningAlertDialogClosure4Body(warningAlert)
    return { body() }
}
