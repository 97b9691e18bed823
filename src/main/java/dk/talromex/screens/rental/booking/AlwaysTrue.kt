/*
 * Returns true for any screen contents, an always-passing update predicate.
 */
package dk.talromex.screens.rental.booking

suspend fun alwaysTrue(contents: RentalBookingRentalDetailsScreenContents) = true
