/*
 * Jackson type reference that keeps the full generic type ScreenState<LogInScreenContents> at
 * runtime.
 */
package dk.talromex.screens.onboarding

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class LogInViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<LogInScreenContents>>()
