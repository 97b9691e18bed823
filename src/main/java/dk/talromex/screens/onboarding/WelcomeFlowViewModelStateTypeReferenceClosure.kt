/*
 * Captures the full generic type ScreenState<WelcomeFlowScreenContents> for Jackson, which a plain
 * erased class literal cannot express.
 */
package dk.talromex.screens.onboarding

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class WelcomeFlowViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<WelcomeFlowScreenContents>>()
