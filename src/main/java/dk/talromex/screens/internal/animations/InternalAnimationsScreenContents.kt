package dk.talromex.screens.internal.animations

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The destination shown now and every destination the screen can show, the Index first.
 */
@Serializable
data class InternalAnimationsScreenContents(
    val animationsDestination: AnimationsDestination,
    val animationsDestinations: List<AnimationsDestination>,
) : ScreenContents
