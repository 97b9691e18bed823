package dk.talromex.screens.rental_ad.edit

import Y.b_2
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme

/**
 * Composable image cell with a chevron whose rotation follows the item's expanded state.
 */
internal class RentalAdEditDeliveryRadiusActivityHowItWorksSectionItemsClosure3x1x3(private val howItWorksSectionItem: RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem) : Function3<b_2, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        imageCell: b_2,
        _composer: Composer,
        changed: Int
    ) {
        // Same skip rule as other cells: recompose unless no parameter changed and the composer
        // allows skipping.
        if (changed and 81 != 16 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1134068083,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.howItWorksSectionItems.<anonymous>.<anonymous>.<anonymous> (RentalAdEditDeliveryRadiusActivity.kt:501)"
                )
            }
            // The cast throws if this is used for an item that is not an ExpandableParagraph.
            // Expanded animates to -180 degrees, collapsed back to 0.
            val rotation by animateFloatAsState(
                if ((howItWorksSectionItem as RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem.ExpandableParagraph).expanded) -180f else 0f,
                null,
                0f,
                "HowItWorksExpandedImageRotationAnimation",
                null,
                _composer,
                3072,
                22
            )
            // The tint is read from the theme each composition, so a theme change recolors the
            // chevron.
            Image(
                painterResource(Assets.Navigation.Cell.down.drawableResId, _composer, 0),
                null,
                Modifier.rotate(rotation),
                null,
                null,
                0f,
                ColorFilter.tint(TalroMexTheme.getColors(_composer, TalroMexTheme.`$stable`).foregroundGray100),
                _composer,
                56,
                56
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            _composer.skipToGroupEnd()
        }
    }
}
