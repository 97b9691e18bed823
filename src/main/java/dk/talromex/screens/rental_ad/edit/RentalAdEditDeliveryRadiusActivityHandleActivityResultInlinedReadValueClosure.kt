package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Preserves the generic result type for the disable-delivery-radius confirmation screen callback.
 */
class RentalAdEditDeliveryRadiusActivityHandleActivityResultInlinedReadValueClosure :
    TypeReference<RentalAdEditDeliveryRadiusDisableConfirmationScreenResult>()
