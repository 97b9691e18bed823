/*
 * Emits the two children of the search rental tab's constraint layout: a brand-coloured background
 * spacer and a scene image. Each call first writes the content tracker, which the measure policy
 * reads, so recomposing this content schedules a new measure. The scope is reset and the refs are
 * created again on every call. The helpers hash is compared before and after the children are
 * constrained, and onHelpersChanged runs only when that hash changed.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal data class SearchRentalTabViewSceneContent(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // This is captured before reset so that the check at the end shows whether constraining in
        // this pass changed the helpers.
        val prevHelpers = scope.helpersHashCode
        scope.reset()
        val s = scope.createRefs()
        val backgroundRef = s.component1()
        val imageRef = s.component2()
        // remember keeps the same handler object across recompositions, so constrainAs receives an
        // identical constrain block each time.
        val backgroundTop = remember { smallWindowModifierHandler }

        Spacer(
            modifier = with(scope) {
                Modifier.constrainAs(backgroundRef, backgroundTop)
            }.background(TalroMexTheme.colors.backgroundBrand),
        )
        val smallWindowHeightPx = with(LocalDensity.current) { smallWindowHeightInDp.roundToPx() }
        val moreBottom = remember { rentalWindowModifierHandler }
        // Small windows get a smaller scene image
        val imageResId = if (LocalWindowInfo.current.containerSize.height <= smallWindowHeightPx) {
            Assets.Search.smallScene.drawableResId
        } else {
            Assets.Search.rentalScene.drawableResId
        }
        val imageModifier = with(scope) {
            Modifier.constrainAs(imageRef, moreBottom)
        }
        Image(
            painter = painterResource(
                id = imageResId,
            ),
            contentDescription = null,
            modifier = imageModifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        // Let the layout measure again when the helpers changed
        if (scope.helpersHashCode != prevHelpers) {
            // SideEffect runs the callback after this composition is applied, so the state it
            // touches is not written in the middle of composition.
            SideEffect(onHelpersChanged)
        }
    }
}
