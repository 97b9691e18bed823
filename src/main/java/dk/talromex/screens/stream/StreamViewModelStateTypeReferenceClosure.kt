/*
 * Jackson type token that keeps the generic ScreenState of StreamScreenContents for
 * deserialization.
 */
package dk.talromex.screens.stream

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class StreamViewModelStateTypeReferenceClosure internal constructor() : TypeReference<ScreenState<StreamScreenContents>>()
