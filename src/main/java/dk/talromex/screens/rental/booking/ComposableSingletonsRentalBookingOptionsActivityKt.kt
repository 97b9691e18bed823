package dk.talromex.screens.rental.booking

import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import unnamed.ImageComposables
import androidx.compose.ui.Modifier
import unnamed.PainterResources
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope
import unnamed.SizeModifiers
import unnamed.Spacers

/**
 * Holds each lambda once, so the same instance is reused across recompositions instead of being
 * rebuilt.
 */
internal object ComposableSingletonsRentalBookingOptionsActivityKt {

    /**
     * The key passed to ComposableLambda must stay unique and stable, since composition uses it to
     * identify the group.
     */
    internal val lambda137168189: Function3<ScreenScope, Composer, Int, Unit> = ComposableLambda(137168189, false) { screenScope: ScreenScope, composer: Composer, i: Int ->
        drawSpacer(screenScope, composer, i)
    }

    internal val lambda1499182629: Function3<RowScope, Composer, Int, Unit> = ComposableLambda(1499182629, false) { rowScope: RowScope, composer: Composer, i: Int ->
        drawProfilePictureGhost(rowScope, composer, i)
    }

    private fun drawSpacer(screenScope: ScreenScope, composer: Composer, i: Int) {
        // Bit 0 of i forces execution; otherwise the body runs unless the changed bits read
        // exactly 16, meaning nothing changed.
        if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
            Spacers.spacer(composer, SizeModifiers.height(Modifier, SpacingTokens.spacing5))
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun drawProfilePictureGhost(rowScope: RowScope, composer: Composer, i: Int) {
        if (composer.shouldExecute(i and 1, (i and 0x11) != 16)) {
            // The trailing 56 and 124 are changed and default flags for the preceding arguments,
            // so adding or reordering arguments means updating them.
            ImageComposables.image(
                PainterResources.painterResource(
                    composer,
                    Assets.Rental.Booking.ProfilePicturePromotion.profilePictureGhost.drawableResId
                ),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
        } else {
            composer.skipToGroupEnd()
        }
    }


}
