package dk.talromex.screens.ridesharing.agent

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

// Keeps the full generic screen state type for Jackson deserialization
class RideAgentCreateViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<RideAgentCreateScreenContents>>()
