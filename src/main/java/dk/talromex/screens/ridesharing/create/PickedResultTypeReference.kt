/*
 * Gives Jackson the full Picked result type, which erasure would otherwise hide.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

class PickedResultTypeReference : TypeReference<DateAndTimePickerScreenResult.Picked>()
