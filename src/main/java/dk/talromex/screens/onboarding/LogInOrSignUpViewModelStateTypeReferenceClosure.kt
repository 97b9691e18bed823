/*
 * Jackson type token that keeps the full generic ScreenState<LogInOrSignUpScreenContents> type for
 * deserialization.
 */
package dk.talromex.screens.onboarding

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class LogInOrSignUpViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<LogInOrSignUpScreenContents>>()
