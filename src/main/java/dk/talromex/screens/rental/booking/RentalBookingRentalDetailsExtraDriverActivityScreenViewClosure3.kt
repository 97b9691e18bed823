package dk.talromex.screens.rental.booking

import androidx.compose.ui.Modifier as i_2

import U.U_2
import androidx.compose.foundation.ScrollState as V_2

import androidx.compose.ui.layout.MeasurePolicy as G_2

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
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2
import androidx.compose.runtime.CompositionLocalMap as w_2

internal class RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure3(
    private val scrollState: V_2,
    private val activity: RentalBookingRentalDetailsExtraDriverActivity
) : Function5<b_2, y_2, ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsExtraDriverScreenContents>, l_2, Int, Unit> {
    override fun invoke(
        screenScaffoldScope: b_2,
        innerPaddingModifier: y_2,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalBookingRentalDetailsExtraDriverScreenContents>,
        composer: l_2,
        changed: Int
    ) {
        // Bits 0x70 hold the change state of innerPaddingModifier; when they are zero, the
        // composer is asked and 32 (changed) or 16 (same) is recorded.
        var dirty = if (changed and 0x70 == 0) {
            (if (composer.R(innerPaddingModifier)) 32 else 16) or changed
        } else {
            changed
        }
        // Bits 0x380 hold the change state of the screen state; 256 means it changed and 128 means
        // it is unchanged.
        if (changed and 0x380 == 0) {
            dirty = dirty or (if (composer.R(screenStateWithContents)) 256 else 128)
        }
        // Rendering is skipped only when both tracked parameters report unchanged and the composer
        // allows skipping.
        if (dirty and 0x16d1 == 1168 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(721510360, dirty, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity.ScreenView.<anonymous> (RentalBookingRentalDetailsExtraDriverActivity.kt:103)")
            }
            val contents = screenStateWithContents.contents
            val modifierCompanion: i_2.a_2 = i_2.a_5
            // Full-width, scrollable column on the plain background, inset by the scaffold padding
            val modifier = U_2.f(
                x_2.h(
                    c_2.d(
                        E_2.f(modifierCompanion, 0.0f, 1, null),
                        TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).getBackgroundPlain_0d7_KjU(),
                        null,
                        2,
                        null
                    ),
                    innerPaddingModifier
                ),
                scrollState,
                false,
                null,
                false,
                14,
                null
            )
            // The start and end group calls here must stay balanced with the N and P calls further
            // down, or the composition becomes corrupt.
            composer.e(-483455358)
            val measurePolicy: G_2 = k_2.a(d_2.a.f(), D0.c_2.a.k(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = r0.i_2.a(composer, 0)
            val localMap: w_2 = composer.E()
            val uiNodeCompanion: g_2.a_2 = g_2.k
            val constructor: Function0<g_2> = uiNodeCompanion.a()
            val materializedContent: Function3<R0_2<g_2>, l_2, Int, Unit> = W0.w_2.b(modifier)
            // A layout node can only be emitted into a composer that uses the expected applier
            // type.
            if (composer.u() !is e_2) {
                r0.i_2.c()
            }
            composer.r()
            // While inserting, a new node is created; on recomposition, the existing node is
            // reused.
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.H()
            }
            // Apply measure policy, locals and key hash to the emitted layout node
            val updater: l_2 = v1_2.a(composer)
            v1_2.c(updater, measurePolicy, uiNodeCompanion.c())
            v1_2.c(updater, localMap, uiNodeCompanion.e())
            val setCompositeKeyHash = uiNodeCompanion.b()
            // The key hash is written on first insertion or when it has changed, so an unchanged
            // hash does not trigger an update.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.z(compositeKeyHash, setCompositeKeyHash)
            }
            materializedContent.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = Y.g_2.a
            // The value 72 passed as changed flags marks contents as a stable argument for each
            // section view.
            activity.ExtraDriverNoticeView(contents, composer, 72)
            SectionTitle(L10n.Rental.Booking.YourRental.ExtraDriver.Information.title, null, null, null, composer, 0, 14)
            activity.ExtraDriverNameView(contents, composer, 72)
            activity.ExtraDriverAgeView(contents, composer, 72)
            activity.ExtraDriverLicenseNumberView(contents, composer, 72)
            activity.ExtraDriverLicenseIssueDateView(contents, composer, 72)
            // This adds bottom spacing so the last field does not sit flush against the end of the
            // scroll area.
            Y.G_2.a(E_2.i(modifierCompanion, SpacingTokens.getSpacing6_D9Ej5fM()), composer, 0)
            composer.N()
            composer.P()
            composer.N()
            composer.N()
            // The bottom sheet is composed outside the column, so it does not scroll with the
            // fields.
            activity.BottomSheet(contents.bottomSheetContent, composer, 64)
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
