/*
 * Plays a Lottie animation loaded from the assets entry named by the given asset, either once or
 * looping. Loading is asynchronous: one launched effect waits for the composition, then sets the
 * view's aspect ratio, hands the composition to the progress animator and reports its size in dp.
 * The animated progress draws each frame, and a second effect calls the finished callback once
 * progress reaches the end.
 */
package dk.talromex.view.animation

import androidx.compose.ui.Modifier
import dk.talromex.components.assets.AnimationAsset
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedView(
    modifier: Modifier = Modifier,
    animation: AnimationAsset,
    loopMode: AnimationAsset.LoopMode,
    // False pauses the animation where it is, e.g. to end a loop once its wait is over.
    isAnimationRunning: Boolean = true,
    onAnimationFinished: () -> Unit = {},
    onAnimationReady: (size: DpSize) -> Unit = {},
) {
    val lottieCompositionResult = rememberLottieComposition(spec = LottieCompositionSpec.Asset(animation.name))
    val currentDensity = LocalDensity.current
    // Stays 1f, a square box, until the composition has loaded and its bounds are known.
    var aspectRatio by remember {
        mutableStateOf(1f)
    }
    var lottieComposition by remember {
        mutableStateOf<LottieComposition?>(null)
    }
    val progress by animateLottieCompositionAsState(
        composition = lottieComposition,
        isPlaying = isAnimationRunning,
        iterations = when (loopMode) {
            // Int.MAX_VALUE iterations keep the loop running for all practical purposes, so the
            // finished callback does not fire in this mode.
            AnimationAsset.LoopMode.LOOP -> Int.MAX_VALUE
            AnimationAsset.LoopMode.PLAY_ONCE -> 1
        },
    )
    // This is the progress shown below: it reaches 1f only when the last iteration ends, not while
    // looping or paused, so this flag flips to true at most once per composition.
    val animationFinished by remember {
        derivedStateOf { progress >= 1f }
    }

    // Keyed on Unit, so it runs once while this view stays in composition.
    LaunchedEffect(Unit) {
        val composition = lottieCompositionResult.await()
        // Width over height: bounds of 300 by 150 pixels give 2f.
        aspectRatio = composition.bounds.width().toFloat() / composition.bounds.height().toFloat()
        lottieComposition = composition
        // Bounds are in pixels, so dividing by density gives dp: 300 by 150 at density 2 reports
        // 150 by 75 dp.
        onAnimationReady(DpSize(
            (composition.bounds.width() / currentDensity.density).dp,
            (composition.bounds.height() / currentDensity.density).dp
        ))
    }
    // Reruns whenever the flag changes, but only the change to true calls back.
    LaunchedEffect(animationFinished) {
        if (animationFinished) {
            onAnimationFinished()
        }
    }
    LottieAnimation(
        modifier = modifier.aspectRatio(aspectRatio),
        composition = lottieComposition,
        progress = { progress },
    )
}
