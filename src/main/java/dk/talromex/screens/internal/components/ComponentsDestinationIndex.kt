package dk.talromex.screens.internal.components

/**
 * Marks the index page of a destination group; the top-level index lists these as the entries into
 * the nested groups.
 */
sealed interface ComponentsDestinationIndex : ComponentsDestination
