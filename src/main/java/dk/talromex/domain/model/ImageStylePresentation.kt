/*
 * Applies the clip of a backend image style. The shape comes from the current TalroMexTheme, so it
 * has to run inside composition.
 */
package dk.talromex.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import dk.talromex.backend.model.domain.ImageStyle

object ImageStylePresentation {

    /**
     * Clips to the shape of the style's corner radius; without a corner radius the modifier is
     * returned unchanged.
     */
    @Composable
    @JvmName("clipOptionOf")
    fun Modifier.clipOption(style: ImageStyle): Modifier =
        style.cornerRadius?.let { clip(CornerRadiusPresentation.toShape(it)) } ?: this

    @Composable
    fun clipOption(modifier: Modifier, style: ImageStyle): Modifier = modifier.clipOption(style)
}
