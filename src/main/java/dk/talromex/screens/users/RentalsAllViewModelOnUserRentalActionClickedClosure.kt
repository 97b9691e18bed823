/*
 * Builds a support-phone-blocker bottom sheet from a call action and gives it to the view model,
 * as a suspend block run in a coroutine scope.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.SupportPhoneBlocker
import dk.talromex.backend.model.domain.users.UserRentalAction
import kotlinx.coroutines.CoroutineScope

internal class RentalsAllViewModelOnUserRentalActionClickedClosure(
    private val action: UserRentalAction,
    private val supportPhoneBlocker: SupportPhoneBlocker,
    private val model: RentalsAllViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Shows the support phone blocker bottom sheet for a call action.
    override suspend fun invoke(scope: CoroutineScope) {
        // The action must be a UserRentalAction.Call, or this cast throws ClassCastException.
        val blocker = RentalsAllScreenContents.BottomSheetContent.SupportPhoneBlocker(
            (action as UserRentalAction.Call).phoneNumber,
            supportPhoneBlocker,
        )
        // Both closures get the same blocker instance.
        model.updateExistingContentsIfNeeded(
            RentalsAllViewModelOnUserRentalActionClickedClosure1x1(blocker),
            RentalsAllViewModelOnUserRentalActionClickedClosure1x2(blocker),
        )
    }
}
