package dk.talromex.screens.internal.flows

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult

/**
 * [TypeReference] for the [MultiDateSingleTimePickerScreenResult.Picked] class
 */
public class MultiDateSingleTimePickerPickedTypeReference : TypeReference<MultiDateSingleTimePickerScreenResult.Picked>()
