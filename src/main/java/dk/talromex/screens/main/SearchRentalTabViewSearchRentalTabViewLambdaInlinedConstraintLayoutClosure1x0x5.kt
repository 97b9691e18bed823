/*
 * Draws the content of the search rental tab's constraint layout: a brand-coloured background box
 * and a scene illustration, each tied to a constraint reference. Each call resets the layout scope
 * and rebuilds the references. It takes the constraint lambdas from the composer's remembered
 * slots. It checks whether the scope's helpers hash moved, so the owner can react after the
 * composition is applied.
 */
package dk.talromex.screens.main

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

import unnamed.Alignments
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.ContentScales
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.Image
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.foundation.background
import androidx.compose.ui.res.painterResource

class SearchRentalTabViewSearchRentalTabViewLambdaInlinedConstraintLayoutClosure1x0x5(
    internal val contentTracker: MutableState<Unit>,
    internal val scope: ConstraintLayoutScope,
    internal val onHelpersChanged: () -> Unit,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // If the caller reports no changed inputs (low two bits equal 2) and the composer allows
        // skipping, the whole group is reused and nothing is rebuilt.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // The hash is read before reset so it can be compared with the value produced by this
        // pass.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            composer.startReplaceGroup(-999051766)
            val (backgroundRef, imageRef) = createRefs()
            val empty = Composer.Empty
            // A slot holding Composer.Empty means nothing is stored yet. The constraint lambda is
            // stored on the first composition and read back on later ones.
            var backgroundConstraints = composer.rememberedValue()
            if (backgroundConstraints === empty) {
                backgroundConstraints = SearchRentalTabViewSearchRentalTabViewClosure2x1x2x1x1
                composer.updateRememberedValue(backgroundConstraints)
            }
            Box(
                Modifier
                    .constrainAs(backgroundRef, backgroundConstraints as (ConstrainScope) -> Unit)
                    .background(TalroMexTheme.getColors(composer, 6).backgroundBrand, RectangleShape),
                composer,
                0,
            )
            // Converts the dp threshold to pixels with the current density so it can be compared
            // with the window height in pixels. For example, at density 2.0 a 600 dp threshold
            // becomes 1200 px.
            val smallWindowHeightPx = (composer.consume(LocalDensity) as Density).roundToPx(smallWindowHeightInDp)
            var imageConstraints = composer.rememberedValue()
            if (imageConstraints === empty) {
                imageConstraints = SearchRentalTabViewSearchRentalTabViewClosure2x1x2x2x1
                composer.updateRememberedValue(imageConstraints)
            }
            val imageModifier = Modifier.constrainAs(imageRef, imageConstraints as (ConstrainScope) -> Unit)
            // Short windows get the smaller scene illustration
            Image(
                painterResource(
                    composer,
                    if ((composer.consume(LocalWindowInfo) as WindowInfo).containerSize.height <= smallWindowHeightPx) {
                        // A container exactly as tall as the threshold also takes this branch,
                        // because the test is less-than-or-equal.
                        Assets.Search.smallScene.drawableResId
                    } else {
                        Assets.Search.rentalScene.drawableResId
                    },
                ),
                null,
                imageModifier,
                Alignments.imageAlignment,
                ContentScales.imageScale,
                0f,
                null,
                composer,
                27704,
                96,
            )
            composer.endReplaceGroup()
        }

        // The callback is recorded as a side effect, so it runs only after this composition is
        // applied, and only when building the references changed the helpers hash.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            composer.recordSideEffect(onHelpersChanged)
        }
    }
}
