package dk.talromex.screens.main

import androidx.compose.ui.Modifier
import G0.g_2
import J0.t0_2
import Q3.n_2
import androidx.compose.ui.layout.ContentScale as f_2
import Y.b_2
import coil.request.ImageRequest
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.platform.Y_2
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.runtime.Composer
import r0.o_2

/**
 * Draws an event's avatar as a circle of the theme's avatar size, loading the image from the
 * event's image URL.
 */
@Suppress("LongMethod")
internal class RidesTabViewRidesTabViewClosure2x2x1x3x3x2(
    private val event: UserRides.Section.Event,
) : Function3<b_2, Composer, Int, Unit> {
    override fun invoke(cell: b_2, item: Composer, hashCode: Int) {
        // Skips recomposition when the bits under 0x51 equal 0x10 and the composer allows
        // skipping.
        if (hashCode.and(0x51) == 0x10 && item.s()) {
            item.B()
            return
        }
        if (o_2.I()) {
            o_2.U(1395316777, hashCode, -1, "dk.talromex.screens.main.RidesTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesTabView.kt:219)")
        }

        // An event without an image URL gets no avatar, not even the placeholder drawable, which
        // shows only while a URL loads.
        event.imageUrl?.let { url ->
            n_2.a(
                ImageRequest
                    .Builder(item.O(Y_2.g()))
                    .c(url)
                    .e(Assets.Avatar.Rounded.w48.drawableResId)
                    .k(
                        ColorDrawable(
                            t0_2.k(TalroMexTheme.getColors(item, TalroMexTheme.`$stable`).backgroundPlain),
                        ),
                    )
                    .a(),
                null,
                g_2.a(
                    Modifier.size(TalroMexTheme.getSizes(item, TalroMexTheme.`$stable`).avatar),
                    TalroMexTheme.getShapes(item, TalroMexTheme.`$stable`).circle,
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
                item,
                1572920,
                0,
                4024,
            )
        }

        if (o_2.I()) {
            o_2.T()
        }
    }
}
