package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.MultiDatePickerScreenResult

/**
 * [TypeReference] for the [MultiDatePickerScreenResult.Picked] class
 */
public class MultiDatePickerPickedTypeReference : TypeReference<MultiDatePickerScreenResult.Picked>()
