/*
 * Jackson type reference that keeps the generic type MultiDateSingleTimePickerScreenResult.Picked
 * available for deserialization.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult

class PickedTypeReference : TypeReference<MultiDateSingleTimePickerScreenResult.Picked>()
