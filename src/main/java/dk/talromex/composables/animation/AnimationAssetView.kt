package dk.talromex.composables.animation

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.talromex.components.assets.AnimationAsset

/**
 * Composable that renders a lottie animation asset
 *
 * @param asset lottie animation asset
 * @param mode loop mode for this animation
 * @param modifier modifier for the lottie animation view
 * @param isPlaying param determining if animation is playing
 * @param clipSpec clip spec used for animation
 * @param onAnimationFinished lambda receiving callback when animation is finished
 * @param onAnimationReady lambda receiving callback with the animation size in dp when animation is ready
 */

@Composable
public fun AnimationAssetView(
    asset: AnimationAsset,
    mode: AnimationAsset.LoopMode,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    clipSpec: LottieClipSpec? = null,
    onAnimationFinished: () -> Unit = {},
    onAnimationReady: (DpSize) -> Unit = { },
) {
    val specification = LottieCompositionSpec.Asset(asset.name)
    val loadingResult = rememberLottieComposition(specification)
    val density: Density = LocalDensity.current
    // Starts at 1 (PROGRESS_MAX doubles as a square ratio) so the view has a square size before
    // the composition's bounds are known.
    val aspectRatio = remember { mutableFloatStateOf(PROGRESS_MAX) }
    val compositionResultWrapperComposition =
        remember { mutableStateOf<LottieComposition?>(null) }
    val composition = compositionResultWrapperComposition.value
    // This is the progress shown below, so the finished callback fires only once the last pass
    // ends: never while the view loops or is paused.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        clipSpec = clipSpec,
        iterations = when (mode) {
            // LOOP repeats without end; PLAY_ONCE stops after one pass.
            AnimationAsset.LoopMode.LOOP -> LottieConstants.IterateForever
            AnimationAsset.LoopMode.PLAY_ONCE -> 1
        },
    )
    val animationFinished =
        remember { derivedStateOf { isAnimationFinished(progress) } }
    // Keyed on the asset name and callback, so a new asset or a new callback reloads and reports
    // the size again.
    LaunchedEffect(key1 = asset.name, key2 = onAnimationReady) {
        val composition = loadingResult.await()
        // Width over height of the composition bounds, e.g. 300x150 gives a ratio of 2.
        aspectRatio.floatValue =
            composition.bounds.width().toFloat() / composition.bounds.height().toFloat()
        // Set after the ratio so the first frame with a composition already has its real aspect
        // ratio.
        compositionResultWrapperComposition.value = composition
        // Bounds are in pixels; dividing by density converts to dp, e.g. 300 px at density 2
        // becomes 150 dp.
        val sizeInDp: DpSize = DpSize(
            width = (composition.bounds.width() / density.density).dp,
            height = (composition.bounds.height() / density.density).dp
        )
        onAnimationReady(sizeInDp)
    }
    // Re-runs when the finished state flips; the callback fires only on the true value.
    LaunchedEffect(animationFinished.value, onAnimationFinished) {
        if (animationFinished.value) {
            onAnimationFinished()
        }
    }
    val comp = compositionResultWrapperComposition.value

    // Rendered even while the composition is still loading (null)
    LottieAnimation(
        composition = comp,
        progress = { progress },
        modifier = modifier.aspectRatio(aspectRatio.floatValue),
    )


}

/**
 * Whether the animation progress has reached the end
 */
private fun isAnimationFinished(progress: Float) = progress >= PROGRESS_MAX

private const val PROGRESS_MAX: Float = 1F
