/*
 * Supplies the blocked-contract dialog's message slot, a composable lambda that renders the
 * Blocked post's message as body text.
 */
package dk.talromex.screens.users

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.theme.TalroMexTheme

/**
 * The post is fixed at construction, so each recomposition of this body shows the same message.
 */
internal class RentalsAllActivityRentalContractBlockedAlertDialogClosure4Body(private val blockedRentalContractPost: RentalContractPost.Blocked) {
    @Composable
    operator fun invoke() {
        // This Text comes from the Material 2 package androidx.compose.material and is styled with
        // TalroMexTheme's bodyM typography.
        Text(
            text = blockedRentalContractPost.message,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}

internal fun RentalsAllActivityRentalContractBlockedAlertDialogClosure4(blockedRentalContractPost: RentalContractPost.Blocked): @Composable () -> Unit {
    val body = RentalsAllActivityRentalContractBlockedAlertDialogClosure4Body(blockedRentalContractPost)
    return { body() }
}
