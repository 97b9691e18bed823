package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

// Keeps the full generic screen state type available to Jackson at runtime.
class RentalBookingRentalDetailsViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<RentalBookingRentalDetailsScreenContents>>()
