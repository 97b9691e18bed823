/*
 * Jackson TypeReference subclass that keeps the full RentalAdEditDeactivateReasonScreenResult type
 * available at runtime for reading values.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult

class RentalAdEditBookingSettingsActivityHandleActivityResultInlinedReadValueClosure :
TypeReference<RentalAdEditDeactivateReasonScreenResult>()
