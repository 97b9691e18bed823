/*
 * Captures ScreenState<CameraScreenContents> as a Jackson TypeReference so the generic type
 * survives deserialization.
 */
package dk.talromex.screens.camera

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

public class CameraViewModelStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<CameraScreenContents>>()
