/*
 * Renders the animated expand indicator for a how-it-works item inside a BoxScope. The factory
 * captures the item in a body object and returns a composable lambda. On each composition, the
 * body reads the item's expanded flag and animates the rotation of a down-arrow image toward the
 * matching angle.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

internal class RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x3Body(private val howItWorksSectionItem: RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem) {
    @Composable
    operator fun invoke(imageCell: BoxScope) {
        // The item must be an ExpandableParagraph, otherwise the cast throws ClassCastException.
        // Expanded targets -180 degrees and collapsed targets 0, so toggling turns the arrow
        // through an animated half-turn.
        val rotation by animateFloatAsState(
            if ((howItWorksSectionItem as RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.ExpandableParagraph).expanded) -180f else 0f,
            label = "HowItWorksExpandedImageRotationAnimation",
        )
        Image(
            painterResource(Assets.Navigation.Cell.down.drawableResId),
            null,
            Modifier.rotate(rotation),
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
        )
    }
}

internal fun RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x3(howItWorksSectionItem: RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem): @Composable (BoxScope) -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x3Body(howItWorksSectionItem)
    return { p1 -> body(p1) }
}
