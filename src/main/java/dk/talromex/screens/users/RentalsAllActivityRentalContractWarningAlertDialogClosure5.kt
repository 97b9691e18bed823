/*
 * Supplies the warning dialog's message slot, a composable lambda that renders the WarningAlert's
 * message as Material Text in TalroMexTheme's bodyM style. The alert is fixed when the factory
 * runs, so a changed alert needs a new lambda.
 */
package dk.talromex.screens.users

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.theme.TalroMexTheme

internal class RentalsAllActivityRentalContractWarningAlertDialogClosure5Body(private val warningAlert: RentalContractPost.Startable.WarningAlert) {
    @Composable
    operator fun invoke() {
        Text(
            text = warningAlert.message,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}

internal fun RentalsAllActivityRentalContractWarningAlertDialogClosure5(warningAlert: RentalContractPost.Startable.WarningAlert): @Composable () -> Unit {
    val body = RentalsAllActivityRentalContractWarningAlertDialogClosure5Body(warningAlert)
    return { body() }
}
