package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * The lock step's composable lambdas that capture nothing, each created once and reused on every
 * recomposition.
 */
internal object ComposableSingletonsRentalContractLockGsmActivityKt {
    /**
     * The top bar title of the lock step.
     */
    val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.LockGsm.title)
    }
}
