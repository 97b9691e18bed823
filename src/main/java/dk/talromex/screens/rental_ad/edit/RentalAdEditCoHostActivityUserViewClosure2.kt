package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier as i_2

import G0.g_2

import J0.t0_2

import Q3.n_2

import androidx.compose.ui.layout.ContentScale as f_2

import Y.b_2

import coil.request.ImageRequest as h_2

import android.graphics.drawable.ColorDrawable

import androidx.compose.ui.platform.Y_2

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Composable body that draws the co-host's avatar; it holds only the user element, so the cell
 * redraws from that element alone.
 */
internal class RentalAdEditCoHostActivityUserViewClosure2(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) : Lambda<Unit>(3), (b_2, l_2, Int) -> Unit {

    override fun invoke(cellScope: b_2, composer: l_2, changed: Int) {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            // Trace markers are written only when composition tracing is on; every U start is
            // paired with the T end below.
            if (o_2.I()) {
                o_2.U(
                    -29103982,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.UserView.<anonymous> (RentalAdEditCoHostActivity.kt:549)",
                )
            }

            // The request builder takes its context from the composition, and the image source is
            // the user's avatar.
            val requestBuilder = h_2.a_2(composer.O(Y_2.g())).c(userElement.avatar)
            val rounded = Assets.Avatar.Rounded
            val theme = TalroMexTheme
            val themeStable = TalroMexTheme.`$stable`

            // Round avatar image with the rounded placeholder as placeholder and error image
            n_2.a(
                requestBuilder.e(rounded.w48.drawableResId).g(rounded.w48.drawableResId)
                    .k(ColorDrawable(t0_2.k(theme.getColors(composer, themeStable).backgroundPlain))).a(),
                null,
                g_2.a(
                    i_2.a_5.size(theme.getSizes(composer, themeStable).avatar),
                    theme.getShapes(composer, themeStable).circle,
                ),
                null,
                null,
                null,
                f_2.a.a(),
                0.0f,
                null,
                0,
                false,
                null,
                composer,
                1572920,
                0,
                4024,
            )

            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
