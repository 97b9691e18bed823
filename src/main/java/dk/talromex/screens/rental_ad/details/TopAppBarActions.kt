/*
 * Builds the top app bar's action icons, share and favorite, once rental ad details are available.
 * The favorite icon changes both its asset and its tint with the favorite flag. Each icon's click
 * goes to its own handler object built from the activity. A factory captures the details and
 * activity and returns a composable lambda that takes the actions scope.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.ImageAction
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme

internal class TopAppBarActionsBody(
    private val rentalAdDetails: RentalAdDetails?,
    private val activity: RentalAdDetailsActivity,
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarActionsScope) {
        // With null details nothing is emitted, so the bar has no actions until the details load.
        rentalAdDetails?.let {
            // The share handler also receives the details, while the favorite handler is built
            // from the activity alone.
            topAppBar.ImageAction(
                Assets.Navigation.TopBar.share,
                "",
                RentalAdDetailsActivityScreenViewClosure1x1x3x1(activity, it),
            )
            Spacer(Modifier.width(SpacingTokens.spacing2))
            // A favorite ad gets the solid heart tinted red. Otherwise it gets the outline heart
            // tinted gray.
            val asset: Asset = if (it.favorite) {
                Assets.Navigation.TopBar.heartSolid
            } else {
                Assets.Navigation.TopBar.heart
            }
            val tintColor = if (it.favorite) {
                TalroMexTheme.colors.foregroundRed60
            } else {
                TalroMexTheme.colors.foregroundGray100
            }
            topAppBar.ImageAction(
                asset,
                "",
                RentalAdDetailsActivityScreenViewClosure1x1x3x2(activity),
                colorFilter = ColorFilter.tint(tintColor),
            )
        }
    }
}

internal fun TopAppBarActions(rentalAdDetails: RentalAdDetails?, activity: RentalAdDetailsActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = TopAppBarActionsBody(rentalAdDetails, activity)
    return { p1 -> body(p1) }
}
