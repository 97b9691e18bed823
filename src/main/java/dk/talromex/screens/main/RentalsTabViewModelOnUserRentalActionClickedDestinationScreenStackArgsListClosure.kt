/*
 * Predicate over screen arguments that casts the held receiver to RentalsTabScreenArgs and asks
 * isSameScreenThan whether the given args match.
 */
package dk.talromex.screens.main

import dk.talromex.screens.ScreenArgs

// Bound reference to RentalsTabScreenArgs.isSameScreenThan
internal class RentalsTabViewModelOnUserRentalActionClickedDestinationScreenStackArgsListClosure(
    private val receiver: Any
) : (ScreenArgs) -> Boolean {

    /**
     * Throws ClassCastException if the receiver is not RentalsTabScreenArgs.
     */
    override fun invoke(args: ScreenArgs): Boolean =
        (receiver as RentalsTabScreenArgs).isSameScreenThan(args)
}
