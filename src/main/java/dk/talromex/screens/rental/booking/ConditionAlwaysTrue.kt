package dk.talromex.screens.rental.booking

// Condition for `updateExistingContentsIfNeeded` that always allows the update.
internal val conditionAlwaysTrue: suspend (RentalBookingOptionsScreenContents) -> Boolean = { true }
