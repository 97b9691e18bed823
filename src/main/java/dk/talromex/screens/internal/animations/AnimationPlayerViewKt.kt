/*
 * Shows one animation asset on a loop, centered in a box that fills the available space. The width
 * of the animation view is taken from the value reported once the animation is ready.
 */
package dk.talromex.screens.internal.animations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.composables.animation.AnimationAssetView

@Composable
fun AnimationPlayerView(
    animationAsset: AnimationAsset,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Starts at zero width, so the animation takes no horizontal space until onAnimationReady
        // reports a width. Writing that width back to this state recomposes the view at the
        // reported size.
        var progressRaw by remember { mutableStateOf(0.dp) }
        AnimationAssetView(
            asset = animationAsset,
            mode = AnimationAsset.LoopMode.LOOP,
            modifier = Modifier
                .width(progressRaw)
                .align(Alignment.Center),
            onAnimationReady = {
                progressRaw = it.width
            },
        )
    }
}
