/*
 * Maps a price section line to its identifier.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown

/**
 * Where this serves as a lazy list key, two lines that share an identifier would clash.
 */
internal object RentalBookingPriceBreakdownActivityScreenViewClosure2x1x3 : (RentalBookingPriceBreakdown.PriceSection.Line) -> Any {
    override fun invoke(line: RentalBookingPriceBreakdown.PriceSection.Line): Any = line.identifier
}
