/*
 * Shows an animated image atom by picking an animation asset and loop mode from the atom's
 * illustration, then sizing the view from the atom's optional width and height in dp. The preview
 * draws the instant-booking illustration at 100 by 100 inside the preview theme.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.composables.animation.AnimationAssetView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
public fun AnimatedImageAtomView(
    image: Atom.AnimatedImage,
    modifier: Modifier = Modifier,
) {
    // A missing width or height becomes NaN, which as a Dp is unspecified, so the size modifier
    // leaves that axis to the incoming constraints rather than forcing zero.
    val width = image.width?.toFloat() ?: Float.NaN
    val height = image.height?.toFloat() ?: Float.NaN
    // The when covers every illustration and has no else, so a new illustration needs its own
    // branch here. Instant booking plays once; the booking request loops.
    val (asset, mode) = when (image.illustration) {
        Atom.AnimatedImage.Illustration.RENTAL_BOOKING_INSTANT_BOOKING -> AnimationAssets.rentalBookingInstantBooking to AnimationAsset.LoopMode.PLAY_ONCE
        Atom.AnimatedImage.Illustration.RENTAL_BOOKING_REQUEST -> AnimationAssets.rentalBookingRequest to AnimationAsset.LoopMode.LOOP
    }

    AnimationAssetView(
        asset = asset,
        mode = mode,
        modifier = modifier.height(height.dp).width(width.dp)
    )
}

@Preview
@Composable
private fun AnimatedImageAtomViewPreview() {
    TalroMexThemePreview {
        AnimatedImageAtomView(
            image = Atom.AnimatedImage(
                illustration = Atom.AnimatedImage.Illustration.RENTAL_BOOKING_INSTANT_BOOKING,
                width = 100,
                height = 100
            )
        )
    }
}
