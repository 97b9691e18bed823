/*
 * Handles a click on a rental action. It builds a support-phone bottom sheet from the Call
 * action's phone number and the blocker data. It then gives the view model a change check and a
 * setter for that sheet.
 */
package dk.talromex.screens.main

import kotlinx.coroutines.CoroutineScope

import dk.talromex.backend.model.domain.users.SupportPhoneBlocker
import dk.talromex.backend.model.domain.users.UserRentalAction

internal class RentalsTabViewModelOnUserRentalActionClickedClosure(
    private val action: UserRentalAction,
    private val supportPhoneBlocker: SupportPhoneBlocker,
    private val model: RentalsTabViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException for any action that is not Call, so callers must pass
        // only Call actions here.
        val call = action as UserRentalAction.Call
        val blocker = RentalsTabScreenContents.BottomSheetContent.SupportPhoneBlocker(
            call.phoneNumber,
            supportPhoneBlocker
        )
        // Show the blocker sheet only if it is not already the one on screen
        model.updateExistingContentsIfNeeded(
            UserRentalActionBlockerChanged(blocker),
            UserRentalActionBlockerSet(blocker),
        )
    }
}
