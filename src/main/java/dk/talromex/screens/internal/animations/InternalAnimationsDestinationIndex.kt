package dk.talromex.screens.internal.animations

/**
 * Marks the index page of the animations showcase.
 */
sealed interface InternalAnimationsDestinationIndex : AnimationsDestination
