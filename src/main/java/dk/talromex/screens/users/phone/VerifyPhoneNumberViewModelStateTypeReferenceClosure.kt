package dk.talromex.screens.users.phone

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

/**
 * Type reference for the screen state.
 */
class VerifyPhoneNumberViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<VerifyPhoneNumberScreenContents>>()
