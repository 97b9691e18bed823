package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

// Keeps the generic state type available to Jackson at runtime
class RentalAdEditCalendarBlockViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditCalendarBlockScreenContents>>()
