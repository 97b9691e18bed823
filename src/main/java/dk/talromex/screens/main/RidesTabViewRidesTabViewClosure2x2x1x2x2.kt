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
 * Draws the header avatar as a circle of the theme's avatar size, loading the image from the
 * header's image URL.
 */
@Suppress("LongMethod")
internal class RidesTabViewRidesTabViewClosure2x2x1x2x2(
    private val header: UserRides.Header,
) : Function3<b_2, Composer, Int, Unit> {
    override fun invoke(cell: b_2, item: Composer, hashCode: Int) {
        // When the bits under 0x51 equal 0x10, no argument changed, so if the composer allows
        // skipping, the previous output is kept and nothing is redrawn.
        if (hashCode.and(0x51) == 0x10 && item.s()) {
            item.B()
            return
        }
        // Trace markers are emitted only while composition tracing is enabled; the end marker
        // below must stay paired with this start.
        if (o_2.I()) {
            o_2.U(850126523, hashCode, -1, "dk.talromex.screens.main.RidesTabView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RidesTabView.kt:157)")
        }

        // With no image URL nothing is drawn at all, not even the placeholder; the avatar drawable
        // shows only while a given URL loads.
        header.imageUrl?.let { url ->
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
