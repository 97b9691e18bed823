package dk.talromex.screens.selectpictureflow

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

/**
 * Captures the generic screen state type for Jackson.
 */
class SelectPictureFlowViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<SelectPictureFlowScreenContents>>()
