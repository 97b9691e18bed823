package dk.talromex.screens.internal.components

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

/*
 * Captures the full generic state type for Jackson.
 */
internal class ScreenModalBottomSheetExamplesViewModelStateTypeReferenceClosure :
    TypeReference<ScreenState<ScreenModalBottomSheetExamplesScreenContents>>()
