package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.DateIntervalPickerScreenResult

/**
 * [TypeReference] for the [DateIntervalPickerScreenResult.Picked] class
 */
public class DateIntervalPickerPickedTypeReference : TypeReference<DateIntervalPickerScreenResult.Picked>()
