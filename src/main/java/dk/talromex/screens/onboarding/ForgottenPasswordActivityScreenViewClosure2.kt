package dk.talromex.screens.onboarding

import androidx.compose.ui.Modifier as i_2

import kotlinx.coroutines.CoroutineScope as M_2

import U.U_2
import androidx.compose.foundation.ScrollState as V_2

import androidx.compose.ui.layout.MeasurePolicy as G_2

import Y.b_2
import androidx.compose.foundation.layout.PaddingValues as y_2

import androidx.compose.ui.node.ComposeUiNode as g_2

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellKt
import dk.talromex.components.composables.SectionTitleKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2
import androidx.compose.runtime.CompositionLocalMap as w_2

/**
 * Content lambda for the screen: a scrollable, padded column holding the title, the email cell and
 * the action cell.
 */
internal class ForgottenPasswordActivityScreenViewClosure2(
    private val scrollState: V_2,
    private val actionScope: M_2,
    private val activity: ForgottenPasswordActivity,
    private val loading: l0_2<Boolean>
) : Lambda<Unit>(5), Function5<b_2, y_2, ScreenState.ScreenStateWithContents<ForgottenPasswordScreenContents>, l_2?, Int, Unit> {
    override fun invoke(scope: b_2, padding: y_2, contents: ScreenState.ScreenStateWithContents<ForgottenPasswordScreenContents>, composer: l_2?, changed: Int) {
        val composer = composer!!
        var changed = changed
        // Only when the caller left the padding bits unset, ask the composer whether padding
        // changed: 32 means changed, 16 means same.
        if ((changed and 112) == 0) {
            changed = changed or if (composer.R(padding)) 32 else 16
        }
        // Same for contents, two bits higher: 256 means changed, 128 means same.
        if ((changed and 896) == 0) {
            changed = changed or if (composer.R(contents)) 256 else 128
        }
        // Skip the whole body only when padding and contents are known unchanged and the composer
        // allows skipping.
        if ((changed and 5841) == 1168 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(-807371368, changed, -1, "dk.talromex.screens.onboarding.ForgottenPasswordActivity.ScreenView.<anonymous> (ForgottenPasswordActivity.kt:88)")
            }
            val screenContents: ForgottenPasswordScreenContents = contents.contents
            // Order matters: fill size, then background, then the scaffold padding, then vertical
            // scroll, so the background sits under the padding.
            val modifier: i_2 = U_2.f(PaddingKt.h(BackgroundKt.d(SizeKt.f(i_2.a_5, 0.0f, 1, null), TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getBackgroundPlain_0d7_KjU(), null, 2, null), padding), scrollState, false, null, false, 14, null)
            composer.e(-483455358)
            val rememberColumnMeasurePolicy: G_2 = ColumnKt.a(Arrangement.a.f(), D0.c_2.a.k(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash: Int = r0.i_2.a(composer, 0)
            val compositionLocalMap: w_2 = composer.E()
            val composeUiNode: g_2.a_2 = g_2.k
            val block: Function0<g_2> = composeUiNode.a()
            val materializedModifier = W0.w_2.b(modifier)
            // The column node can only be emitted into a composer whose applier is e_2; otherwise
            // this fails here.
            if (composer.u() !is e_2) {
                r0.i_2.c()
            }
            // Emit the column node and set its measure policy, composition locals and key hash
            composer.r()
            if (composer.m()) {
                composer.x(block)
            } else {
                composer.H()
            }
            val updater: l_2 = v1_2.a(composer)
            v1_2.c(updater, rememberColumnMeasurePolicy, composeUiNode.c())
            v1_2.c(updater, compositionLocalMap, composeUiNode.e())
            val setCompositeKeyHash = composeUiNode.b()
            // The key hash is written on first insert or when it differs, so unchanged
            // recompositions skip the write.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.z(compositeKeyHash, setCompositeKeyHash)
            }
            materializedModifier.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScopeInstance = Y.g_2.a
            SectionTitleKt.SectionTitle(L10n.ForgottenPassword.title, null, null, null, composer, 0, 14)
            CellKt.Cell_L7PmSeY(Cell.Style.Regular(), null, null, null, false, null, null, z0.c_2.b(composer, 310563924, true, ForgottenPasswordActivityScreenViewClosure2x1x1(screenContents)), null, null, 0.0f, 0.0f, composer, Cell.Style.Regular.`$stable` or 12582912, 0, 3966)
            CellKt.Cell_L7PmSeY(Cell.Style.Regular(), null, null, null, false, null, null, z0.c_2.b(composer, 569020811, true, ForgottenPasswordActivityScreenViewClosure2x1x2(actionScope, activity, loading)), null, null, 0.0f, 0.0f, composer, Cell.Style.Regular.`$stable` or 12582912, 0, 3966)
            // These calls close, in reverse order, the groups and the node opened above; dropping
            // or reordering one leaves the composer unbalanced.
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
