/*
 * Suspending callback that receives loaded UserRentals and passes them, with the view model, as a
 * closure to withStateSnapshot.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentals

internal class RentalsTabViewModelLoadClosure1x2(private val model: RentalsTabViewModel) : suspend (UserRentals) -> Unit {
    override suspend fun invoke(
        result: UserRentals
    ) {
        model.withStateSnapshot(RentalsTabViewModelLoadClosure1x2x1(model, result))
    }
}
