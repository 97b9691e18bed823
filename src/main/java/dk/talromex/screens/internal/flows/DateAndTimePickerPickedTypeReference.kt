package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult

/**
 * [TypeReference] for the [DateAndTimePickerScreenResult.Picked] class
 */
public class DateAndTimePickerPickedTypeReference : TypeReference<DateAndTimePickerScreenResult.Picked>()
