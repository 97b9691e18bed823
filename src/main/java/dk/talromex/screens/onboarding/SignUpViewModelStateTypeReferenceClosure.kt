package dk.talromex.screens.onboarding

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

// Keeps the full generic type of the sign-up screen state for Jackson deserialization
class SignUpViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<SignUpScreenContents>>()
