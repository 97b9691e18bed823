package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DatePickerScreenResult

/**
 * [TypeReference] for the [DatePickerScreenResult.Picked] class
 */
public class DatePickerPickedTypeReference : TypeReference<DatePickerScreenResult.Picked>()
