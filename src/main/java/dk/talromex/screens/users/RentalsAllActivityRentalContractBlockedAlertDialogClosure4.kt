package dk.talromex.screens.users

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.theme.TalroMexTheme

/**
 * Body text of the blocked dialog, using the blocked post's message in the body M style.
 */
internal class RentalsAllActivityRentalContractBlockedAlertDialogClosure4(private val blockedRentalContractPost: RentalContractPost.Blocked) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = blockedRentalContractPost.message,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
