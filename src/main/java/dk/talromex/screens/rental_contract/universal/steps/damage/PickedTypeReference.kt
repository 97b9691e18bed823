/*
 * Gives Jackson the full DateAndTimePickerScreenResult.Picked type to deserialize a picked date
 * and time into.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

class PickedTypeReference : TypeReference<DateAndTimePickerScreenResult.Picked>()
