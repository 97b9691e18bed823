/*
 * Handles loaded rentals by building new contents from the fetched user rentals. The bottom sheet,
 * rental contract action and post are carried over from the previous state when it has contents.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.screens.ScreenState

internal class RentalsTabViewModelLoadClosure1x2x1(
    private val viewModel: RentalsTabViewModel,
    private val userRentals: UserRentals,
) : suspend (ScreenState<RentalsTabScreenContents>) -> Unit {
    override suspend fun invoke(state: ScreenState<RentalsTabScreenContents>) {
        // This is null when the previous state holds no contents, and the three carried-over
        // fields then start as null.
        val contents: RentalsTabScreenContents? = state.contentsOrNull()
        viewModel.updateState(
            ScreenState.ScreenStateWithContents.Updated(
                contents = RentalsTabScreenContents(
                    bottomSheetContent = contents?.bottomSheetContent,
                    rentalContractAction = contents?.rentalContractAction,
                    rentalContractPost = contents?.rentalContractPost,
                    userRentals = userRentals,
                ),
            )
        )
    }
}
