/*
 * Holds two composable lambdas as values of one object, so each is built once and reused on every
 * call. One is a vertical spacer of spacing token 5 inside a ScreenScope. The other is the ghost
 * profile picture image inside a row.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope

internal object ComposableSingletonsRentalBookingOptionsActivityKt {

    internal val lambda137168189: @Composable ScreenScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing5))
    }

    /**
     * The null content description makes accessibility services treat the picture as decorative.
     */
    internal val lambda1499182629: @Composable RowScope.() -> Unit = {
        Image(
            painterResource(Assets.Rental.Booking.ProfilePicturePromotion.profilePictureGhost.drawableResId),
            null,
        )
    }
}
