/*
 * A second TypeReference subclass, identical to the first, that keeps the
 * RentalAdEditDeactivateReasonScreenResult type available at runtime.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult

class RentalAdEditBookingSettingsActivityHandleActivityResultInlinedReadValueClosure2 :
TypeReference<RentalAdEditDeactivateReasonScreenResult>()
