/*
 * Jackson type token that keeps the generic type of MultiDateSingleTimePickerScreenResult when
 * results are deserialized.
 */
package dk.talromex.screens_mvp.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult

class MultiDateSingleTimePickerScreenResultTypeReference : TypeReference<MultiDateSingleTimePickerScreenResult.Picked>()
