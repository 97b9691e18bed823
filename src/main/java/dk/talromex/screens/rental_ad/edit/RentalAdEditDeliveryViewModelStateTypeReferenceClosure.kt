/*
 * Keeps the full generic ScreenState type available at runtime, so Jackson can read it despite
 * type erasure.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalAdEditDeliveryViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditDeliveryScreenContents>>()
