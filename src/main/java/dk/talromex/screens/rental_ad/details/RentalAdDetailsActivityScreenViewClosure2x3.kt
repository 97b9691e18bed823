package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.node.ComposeUiNode as g_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.theme.TalroMexTheme
import o0.n1_2
import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2

/**
 * Price block: the title is always shown, and a subtitle follows only when it is non-blank.
 */
internal class RentalAdDetailsActivityScreenViewClosure2x3(
    private val rentalAdDetails: RentalAdDetails,
) : (l_2, Int) -> Unit {
    override fun invoke(composer: l_2, changed: Int) {
        // With a change mask of 2 and skipping allowed, nothing changed, so the block is skipped.
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -74677635,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.ScreenView.<anonymous>.<anonymous> (RentalAdDetailsActivity.kt:289)",
                )
            }
            val contents = rentalAdDetails
            composer.e(-483455358)
            val modifierCompanion = i_2.a_5
            val measurePolicy = k_2.a(d_2.a.f(), c_2.a.k(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = r0.i_2.a(composer, 0)
            val localMap = composer.E()
            val nodeFactory = g_2.k
            val constructor = nodeFactory.a()
            val skippableUpdate = W0.w_2.b(modifierCompanion)
            // Rejects emitting layout nodes under an unexpected applier.
            if (composer.u() !is e_2) {
                r0.i_2.c()
            }
            composer.r()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.H()
            }
            val updater = v1_2.a(composer)
            v1_2.c(updater, measurePolicy, nodeFactory.c())
            v1_2.c(updater, localMap, nodeFactory.e())
            val setCompositeKeyHash = nodeFactory.b()
            // The composite key hash is written on insert or whenever it differs.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.z(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val themeStable = TalroMexTheme.`$stable`
            n1_2.b(
                contents.bookingDetails.price.title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TalroMexTheme.getTypography(composer, themeStable).titleM,
                composer,
                0,
                0,
                65534,
            )
            // A group wraps the conditional subtitle so the slot layout stays stable whether or
            // not it is present.
            composer.e(-1816830201)
            // A subtitle that is empty or only whitespace produces no text node.
            if (!contents.bookingDetails.price.subtitle.isBlank()) {
                n1_2.b(
                    contents.bookingDetails.price.subtitle,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TalroMexTheme.getTypography(composer, themeStable).bodyXs,
                    composer,
                    0,
                    0,
                    65534,
                )
            }
            // Ends the subtitle group, then the column's groups and node, mirroring the opens
            // above.
            composer.N()
            composer.N()
            composer.P()
            composer.N()
            composer.N()
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
