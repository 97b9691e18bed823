package dk.talromex.screens.rental.reject

import androidx.compose.ui.Modifier as i_2

import U.U_2
import androidx.compose.foundation.ScrollState as V_2

import Y.b_2
import androidx.compose.foundation.layout.PaddingValues as y_2

import androidx.compose.ui.node.ComposeUiNode as g_2

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.x_2

import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2

/* Scrollable column with the reject reason cells */
internal class RentalRejectReasonActivityScreenViewClosure3(
    private val scrollState: V_2,
    private val activity: RentalRejectReasonActivity
) : Lambda<Unit>(5),
    Function5<b_2, y_2, ScreenState.ScreenStateWithContents<RentalRejectReasonScreenContents>, l_2, Int, Unit> {

    override fun invoke(
        scaffoldScope: b_2,
        innerPaddingModifier: y_2,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalRejectReasonScreenContents>,
        composer: l_2,
        changed: Int
    ) {
        // Change bits are computed only for the padding and the state, the two arguments read
        // below; 32 or 256 mark changed, 16 or 128 unchanged.
        var dirty = if ((changed and 0x70) == 0) {
            (if (composer.R(innerPaddingModifier)) 32 else 16) or changed
        } else {
            changed
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.R(screenStateWithContents)) 256 else 128
        }
        // Skips when both tracked arguments are known unchanged and the composer permits skipping.
        if ((dirty and 0x16d1) == 1168 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(1606840278, dirty, -1,
                    "dk.talromex.screens.rental.reject.RentalRejectReasonActivity.ScreenView.<anonymous> (RentalRejectReasonActivity.kt:82)")
            }
            val contents = screenStateWithContents.contents
            // Fills the width, paints the plain background, applies the scaffold padding and then
            // makes the column scroll with the shared scroll state, in that order.
            val modifier = U_2.f(x_2.h(c_2.d(E_2.f(i_2.a_5, 0.0f, 1, null),
                TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getBackgroundPlain_0d7_KjU(), null, 2, null),
                innerPaddingModifier), scrollState, false, null, false, 14, null)
            composer.e(-483455358)
            val measurePolicy = k_2.a(d_2.a.f(), D0.c_2.a.k(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = r0.i_2.a(composer, 0)
            val localMap = composer.E()
            val nodeCompanion = g_2.k
            val factory = nodeCompanion.a()
            val skippableContent = W0.w_2.b(modifier)
            // The column node can only be created under the expected applier; otherwise
            // composition is aborted.
            if (composer.u() !is e_2<*>) {
                r0.i_2.c()
            }
            composer.r()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.m()) {
                composer.x(factory)
            } else {
                composer.H()
            }
            val updater = v1_2.a(composer)
            v1_2.c(updater, measurePolicy, nodeCompanion.c())
            v1_2.c(updater, localMap, nodeCompanion.e())
            val setCompositeKeyHash = nodeCompanion.b()
            // The key hash is rewritten only when inserting or when it differs, avoiding redundant
            // writes.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.z(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = Y.g_2.a
            // Cells render in this fixed order: title, period, other reason, then the error view.
            SectionTitle(L10n.Rental.Reject.Reason.title, null, null, null, composer, 0, 14)
            activity.RejectReasonPeriodCell(contents, composer, 64)
            activity.RejectReasonOtherCell(contents, composer, 64)
            activity.ErrorView(contents, composer, 64)
            // These end calls must mirror the start calls above in reverse order, or the group
            // structure breaks.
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
