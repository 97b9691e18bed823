package dk.talromex.screens.rental_ad.activity_log

import androidx.compose.ui.Modifier as i_2
import Y.G_2
import androidx.compose.foundation.lazy.LazyItemScope as b_2
import androidx.compose.foundation.layout.E_2
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import z0.c_2

object ComposableSingletonsRentalAdActivityLogActivityKt {
    internal val `lambda-1`: Function3<b_2, l_2, Int, Unit> =
        c_2.c(-1536667901, false, { _: b_2, composer: l_2?, changed: Int ->
            if ((changed and 0x51) == 16 && composer!!.s()) {
                composer.B()
            } else {
                // Trace markers are emitted only while composition tracing is enabled, and must be
                // paired.
                if (o_2.I()) {
                    o_2.U(-1536667901, changed, -1, "dk.talromex.screens.rental_ad.activity_log.ComposableSingletons\$RentalAdActivityLogActivityKt.lambda-1.<anonymous> (RentalAdActivityLogActivity.kt:129)")
                }
                // Draws a spacer sized by the spacing6 token.
                G_2.a(E_2.i(i_2.a_5, SpacingTokens.spacing6), composer, 0)
                if (o_2.I()) {
                    o_2.T()
                }
            }
        }) as Function3<b_2, l_2, Int, Unit>
}
