package dk.talromex.screens.internal.components

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * Contents of the components showcase: only the destination currently shown.
 */
@Serializable
data class ComponentsScreenContents(
    val componentsDestination: ComponentsDestination,
) : ScreenContents
