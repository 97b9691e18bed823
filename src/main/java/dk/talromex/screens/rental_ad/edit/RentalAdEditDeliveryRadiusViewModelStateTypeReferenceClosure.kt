/*
 * Gives Jackson the full generic type of the delivery-radius screen state, which type erasure
 * would otherwise hide.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalAdEditDeliveryRadiusViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditDeliveryRadiusScreenContents>>()
