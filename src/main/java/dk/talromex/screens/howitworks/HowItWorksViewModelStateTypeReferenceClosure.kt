/*
 * Captures the full generic screen-state type so Jackson can deserialize it despite type erasure.
 */
package dk.talromex.screens.howitworks

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class HowItWorksViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<HowItWorksScreenContents>>()
