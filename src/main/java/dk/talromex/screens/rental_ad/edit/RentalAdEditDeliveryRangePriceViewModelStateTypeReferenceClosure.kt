/*
 * Captures the full generic type of the screen state so Jackson can deserialize a ScreenState
 * holding these contents.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalAdEditDeliveryRangePriceViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditDeliveryRangePriceScreenContents>>()
