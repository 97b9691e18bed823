package dk.talromex.components.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.rounded.DirectionsCar

/**
 * Icons of the components, taken from the rounded Material icons.
 */
object Icons {
    val Car: ImageVector
        get() = MaterialIcons.Rounded.DirectionsCar
}
