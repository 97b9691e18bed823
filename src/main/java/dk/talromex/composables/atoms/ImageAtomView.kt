/*
 * Renders a remote image atom. It reads size, aspect ratio, padding, background and tint from the
 * atom's style and builds a modifier chain on top of the clip modifier from
 * ImageStylePresentation. It then picks a content scale from which dimensions are set and hands
 * everything to AsyncImage. A backgroundColor argument becomes a SrcIn tint that takes priority
 * over the style's tintColor.
 */
package dk.talromex.composables.atoms

import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.composables.images.AsyncImage
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.ForegroundColorPresentation
import dk.talromex.domain.model.ImageStylePresentation
import dk.talromex.domain.model.SpacingPresentation
import dk.talromex.domain.model.images.ImageSource
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun ImageAtomView(
    image: Atom.Image,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
) {
    val style = image.style
    val padding = style.padding
    // Unspecified (NaN) stands for an unset size, so size() leaves that dimension unconstrained instead of
    // forcing zero.
    val height = style.height?.dp ?: Dp.Unspecified
    val width = style.width?.dp ?: Dp.Unspecified
    val aspectRatio = style.aspectRatio
    val imageSource = ImageSource.Remote(image.url)
    // The caller's modifier goes in here and starts the chain. The local modifier declared below
    // shadows the parameter, so from there on modifier means the built chain.
    val clipOption = ImageStylePresentation.clipOption(modifier = modifier, style = style)
    val backgroundColorOption = style.backgroundColor
        ?.let { BackgroundColorPresentation.toThemedColor(it) }
    // Background is applied before padding, so the padded area is filled too. Size is applied
    // after padding, so the padding is added around the given width and height.
    val modifier =
        clipOption
            .background(backgroundColorOption ?: Color.Unspecified, shape = RectangleShape)
            .then(
                if (padding != null) {
                    Modifier.padding(
                        PaddingValues(
                            top = SpacingPresentation.toDp(padding.top),
                            bottom = SpacingPresentation.toDp(padding.bottom),
                            start = SpacingPresentation.toDp(padding.leading),
                            end = SpacingPresentation.toDp(padding.trailing),
                        ),
                    )
                } else {
                    Modifier
                },
            )
            .size(
                width = width,
                height = height,
            )
            .run {
                if (aspectRatio != null) {
                    // Applied after size, so with one dimension left unspecified the ratio
                    // supplies the other. For example, width 100 with ratio 2.0 gives a height of
                    // 50.
                    this.aspectRatio(ratio = aspectRatio.toFloat())
                } else {
                    this
                }
            }
    val contentScale = run {
        when {
            // If a ratio is set, the image is fitted whole. Otherwise, only a width gives
            // FillWidth and only a height gives FillHeight. Both or neither gives None, which
            // leaves the image unscaled.
            aspectRatio != null -> ContentScale.Fit
            style.width != null && style.height == null -> ContentScale.FillWidth
            style.width == null && style.height != null -> ContentScale.FillHeight
            else -> ContentScale.None
        }
    }
    // Despite its name, this argument is used as a tint, not as a fill. With SrcIn, the color
    // replaces the image's pixels wherever the image is opaque.
    val tintFilter = backgroundColor?.let {
        BlendModeColorFilter(
            color = it,
            blendMode = BlendMode.SrcIn,
        )
    }
    AsyncImage(
        source = imageSource,
        contentDescription = null,
        modifier = modifier,
        width = width,
        height = height,
        contentScale = contentScale,
        colorFilter = tintFilter
            ?: image.style.tintColor?.let {
                // This tint is used only when no backgroundColor argument was given. If neither is
                // present, the filter is null and the image is drawn unfiltered.
                BlendModeColorFilter(
                    color = with(ForegroundColorPresentation) { it.toThemedColor() },
                    blendMode = BlendMode.SrcIn,
                )
            },
    )
}
