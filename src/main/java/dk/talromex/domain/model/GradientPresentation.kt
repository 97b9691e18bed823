package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import dk.talromex.backend.model.domain.Gradient

/**
 * Turns a backend gradient into a Compose brush: the stops keep their positions, and the start
 * position sets the direction (from the left edge across, or from the top right corner down to the
 * bottom left).
 */
object GradientPresentation {

    @Composable
    fun toBrush(gradient: Gradient, color: Color): Brush {
        val colorStops = gradient.stops.map { stop ->
            stop.position.toFloat() to with(ForegroundColorPresentation) { stop.color.toThemedColor() }
        }.toTypedArray()
        // A gradient needs two stops; with fewer the text is drawn in the one stop's colour, or in
        // its own colour when there is none.
        if (colorStops.size < 2) return SolidColor(colorStops.firstOrNull()?.second ?: color)
        return when (gradient.startPosition) {
            Gradient.StartPosition.Left ->
                Brush.linearGradient(*colorStops, start = Offset.Zero, end = Offset(Float.POSITIVE_INFINITY, 0f))
            Gradient.StartPosition.TopRight ->
                Brush.linearGradient(*colorStops, start = Offset(Float.POSITIVE_INFINITY, 0f), end = Offset(0f, Float.POSITIVE_INFINITY))
        }
    }
}
