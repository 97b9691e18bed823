/*
 * Defines the app's corner shapes and maps them onto the Material shape scale, so Material
 * components get the same corners. The named shapes come from DEFAULT, while custom and all build
 * further shapes on demand.
 */
package dk.talromex.components.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Shapes as MaterialShapes

/**
 * Corner shapes of the app: inner for elements inside a container, outer for the container.
 */
@Immutable
data class Shapes(
    val micro: Shape,
    val inner: Shape,
    val default: Shape,
    val outer: Shape,
    val bottomSheet: Shape,
    val circle: Shape
) {
    /**
     * For example, custom(10.dp) gives a RoundedCornerShape with all four corners at 10 dp.
     */
    val custom: (radius: Dp) -> Shape = { radius -> RoundedCornerShape(radius) }

    /**
     * Corners are given clockwise from top start, in the same order RoundedCornerShape takes them.
     */
    fun all(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): Shape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    companion object {
        // Radii grow 4, 8, 12 and 16 dp from micro to outer, and bottomSheet rounds only its two
        // top corners.
        val DEFAULT = Shapes(
            micro = RoundedCornerShape(4.dp),
            inner = RoundedCornerShape(8.dp),
            default = RoundedCornerShape(12.dp),
            outer = RoundedCornerShape(16.dp),
            bottomSheet = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            circle = CircleShape
        )
    }
}

/**
 * The casts hold because DEFAULT builds each of these four as a RoundedCornerShape. extraLarge
 * reuses outer, so the Material scale tops out at 16 dp.
 */
internal val shapesM3System = MaterialShapes(
    extraSmall = Shapes.DEFAULT.micro as RoundedCornerShape,
    small = Shapes.DEFAULT.inner as RoundedCornerShape,
    medium = Shapes.DEFAULT.default as RoundedCornerShape,
    large = Shapes.DEFAULT.outer as RoundedCornerShape,
    extraLarge = Shapes.DEFAULT.outer as RoundedCornerShape
)
