/*
 * Jackson type token that keeps the generic ScreenState type of these screen contents available at
 * runtime.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdEditDeliveryRadiusDisableConfirmationViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RentalAdEditDeliveryRadiusDisableConfirmationScreenContents>>()
