/*
 * Picks what a condition photo cell shows at its trailing edge from the photo item's state: a
 * gray-tinted icon once the item has settled, or a spinner while work is under way. The factory
 * function captures the item in a body object once and returns a composable lambda, and each time
 * that lambda is composed it hands its BoxScope argument to the body.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Spinner
import dk.talromex.components.composables.SpinnerDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

/**
 * Holds the item whose subtype decides the content. The when expression below has no else branch,
 * so it compiles only while it covers every subtype, and any new item state must be mapped there.
 */
internal class RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x5Body(
    private val item: RentalContractConditionPhotoItem
) {
    @Composable
    operator fun invoke(receiver: BoxScope) {
        // No icon while the photo is being processed or removed; a spinner is shown instead
        val drawableResId = when (item) {
            is RentalContractConditionPhotoItem.Processing, is RentalContractConditionPhotoItem.Removing -> null
            is RentalContractConditionPhotoItem.Missing -> Assets.Navigation.Cell.camera.drawableResId
            is RentalContractConditionPhotoItem.Failed, is RentalContractConditionPhotoItem.Processed, is RentalContractConditionPhotoItem.Uploaded ->
                Assets.Navigation.Cell.more.drawableResId
        }
        if (drawableResId != null) {
            // The icon has no content description, and the theme's gray tint replaces the
            // drawable's own colors.
            Image(
                painter = painterResource(drawableResId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray70)
            )
        } else {
            // The spinner takes the theme's default icon size, so it fills the same slot the icon
            // would.
            Spinner(
                Modifier.size(TalroMexTheme.sizes.defaultIcon),
                SpinnerDefaults.iconSize
            )
        }
    }

}

internal fun RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x5(item: RentalContractConditionPhotoItem): @Composable (BoxScope) -> Unit {
    val body = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x5Body(item)
    return { p1 -> body(p1) }
}
