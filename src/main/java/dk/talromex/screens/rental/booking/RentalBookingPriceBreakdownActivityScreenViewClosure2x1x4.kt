package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown

internal object RentalBookingPriceBreakdownActivityScreenViewClosure2x1x4 : (RentalBookingPriceBreakdown.PriceSection.Line) -> Any? {
    // Simply return the same content type for every item in the array
    override fun invoke(it: RentalBookingPriceBreakdown.PriceSection.Line): Any? = "cell"
}
