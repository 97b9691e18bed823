/*
 * Builds the content of the wait screen's constraint layout. The body class lays out a looping
 * animation, a linear progress bar and a centered description in a packed vertical chain. The
 * top-level function wraps one body instance in a composable lambda. Each run writes
 * contentTracker, resets the scope and compares the scope's helpersHashCode before and after
 * building the constraints. Progress and description text come from contents.rentalContractWait,
 * while the animation flag uses the separately captured rentalContractWait.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.animation.AnimationAssetView

class RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x5Body(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val rentalContractWait: RentalContractWait,
    private val contents: RentalContractWaitScreenContents,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The hash is captured before reset so the value from the previous run can be compared at
        // the end.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears the scope's state from the previous run, so the refs and the chain are
        // rebuilt from scratch on every recomposition.
        scope.reset()
        with(scope) {
            val (imageReference, descriptionRef, progressRef) = createRefs()
            // The chain order, not the destructuring order, puts the progress bar between the
            // image and the description. Packed keeps the three items adjacent.
            createVerticalChain(imageReference, progressRef, descriptionRef, chainStyle = ChainStyle.Packed)
            // The last argument is true only while the wait is unfinished and error-free.
            // done=false with error=null gives true, while done=true or any non-null error gives
            // false.
            AnimationAssetView(
                AnimationAssets.magicLoading,
                AnimationAsset.LoopMode.LOOP,
                Modifier.constrainAs(imageReference, ScreenViewHeightConstraint),
                !rentalContractWait.done && rentalContractWait.error == null,
            )
            // The lambda is remembered per contents object, so a new contents yields a new lambda.
            // It reads progress on each call, so 40 gives 0.4.
            val progress = remember(contents) { ScreenViewProgressFraction(contents) }
            // A butt cap, zero gap and draw-nothing stop indicator give a plain bar. Spacing
            // tokens pad it on the start, top and end.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier.constrainAs(progressRef, ScreenViewSpreadWidthConstraint).padding(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing5,
                    end = SpacingTokens.spacing4
                ),
                color = TalroMexTheme.colors.foregroundBlue60,
                trackColor = TalroMexTheme.colors.backgroundBlue10,
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
                drawStopIndicator = ScreenViewDrawHandler,
            )
            // The text keeps its content width and is only centered horizontally. Its vertical
            // place comes from the chain, below the progress bar.
            Text(
                text = contents.rentalContractWait.description,
                modifier = Modifier.constrainAs(descriptionRef, ScreenViewEmptyConstraint).padding(
                    start = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4
                ),
                style = TalroMexTheme.typography.bodyM.copy(
                    color = TalroMexTheme.colors.foregroundBlue100,
                    textAlign = TextAlign.Center
                ),
            )
        }
        // SideEffect schedules onHelpersChanged after this composition is applied. This happens
        // only when building the constraints changed the helpers hash.
        if (scope.helpersHashCode != helpersHashCode) SideEffect(onHelpersChanged)
    }
}

/**
 * Creates the body once per call and returns a lambda over it, so every invocation of that lambda
 * composes with the same captured values.
 */
fun RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x5(contentTracker: MutableState<Unit>, scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, rentalContractWait: RentalContractWait, contents: RentalContractWaitScreenContents): @Composable () -> Unit {
    val body = RentalContractWaitActivityScreenViewLambdaInlinedConstraintLayoutClosure0x5Body(contentTracker, scope, onHelpersChanged, rentalContractWait, contents)
    return { body() }
}
