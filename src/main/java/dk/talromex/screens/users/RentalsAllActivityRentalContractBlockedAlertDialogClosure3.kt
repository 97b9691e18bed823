/*
 * Supplies the blocked-contract dialog's title slot, showing the Blocked post's title with the
 * shared Title component.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.composables.text.Title

internal class RentalsAllActivityRentalContractBlockedAlertDialogClosure3Body(private val blockedRentalContractPost: RentalContractPost.Blocked) {
    @Composable
    operator fun invoke() {
        Title(text = blockedRentalContractPost.title)
    }
}

/**
 * The post is captured when this runs, so a different post needs a new lambda.
 */
internal fun RentalsAllActivityRentalContractBlockedAlertDialogClosure3(blockedRentalContractPost: RentalContractPost.Blocked): @Composable () -> Unit {
    val body = RentalsAllActivityRentalContractBlockedAlertDialogClosure3Body(blockedRentalContractPost)
    return { body() }
}
