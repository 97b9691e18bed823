/*
 * Tells apart the pickup and return sides of a rental period.
 */
package dk.talromex.screens.rental.booking

enum class RentalPeriodSide {
    PICKUP,
    RETURN,
}
