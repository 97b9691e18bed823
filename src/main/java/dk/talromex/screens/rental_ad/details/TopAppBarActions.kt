package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Modifier as i_2
import androidx.compose.ui.graphics.ColorFilter as s0_2
import Y.G_2
import androidx.compose.foundation.layout.E_2
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Top app bar action slot for the rental ad details screen. It emits nothing until the ad details
 * are loaded.
 */
internal class TopAppBarActions(
    private val rentalAdDetails: RentalAdDetails?,
    private val activity: RentalAdDetailsActivity,
) : (TopAppBarActionsScope, l_2, Int) -> Unit {
    override fun invoke(
        topAppBar: TopAppBarActionsScope,
        composer: l_2,
        changed: Int,
    ) {
        var dirty = changed
        // The low bits of the change mask describe the scope parameter. If the caller left them
        // unknown, compare the scope against the slot table and record whether it changed.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.R(topAppBar)) 4 else 2
        }
        // Skip recomposition only when the scope is known to be unchanged and the composer allows
        // skipping.
        if ((dirty and 0x5b) == 18 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    989484322,
                    dirty,
                    -1,
                    "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.ScreenView.<anonymous>.<anonymous>.<anonymous> (RentalAdDetailsActivity.kt:217)",
                )
            }
            rentalAdDetails?.let {
                // Forwards the scope's change bits and marks the remaining parameters as static
                // for ImageAction.
                val actionChanged = (dirty and 0xe) or 0x180
                val assetStable = Asset.`$stable`
                TopAppBarKt.ImageAction(
                    topAppBar,
                    Assets.Navigation.TopBar.share,
                    "",
                    RentalAdDetailsActivityScreenViewClosure1x1x3x1(activity, it),
                    null,
                    null,
                    0.0f,
                    composer,
                    actionChanged or (assetStable shl 3),
                    56,
                )
                // Fixed horizontal gap between the share and favorite actions.
                G_2.a(
                    E_2.w(
                        i_2.a_5,
                        SpacingTokens.spacing2,
                    ),
                    composer,
                    0,
                )
                // Icon and tint both follow the favorite flag, so the heart shows as solid red or
                // outlined gray together.
                val asset: Asset = if (it.favorite) {
                    Assets.Navigation.TopBar.heartSolid
                } else {
                    Assets.Navigation.TopBar.heart
                }
                val tintColor: Long
                if (it.favorite) {
                    // Each branch opens its own group keyed differently, so the slot table stays
                    // consistent when the favorite flag flips between recompositions.
                    composer.e(1834014994)
                    tintColor = TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundRed60
                    composer.N()
                } else {
                    composer.e(1834015080)
                    tintColor = TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).foregroundGray100
                    composer.N()
                }
                TopAppBarKt.ImageAction(
                    topAppBar,
                    asset,
                    "",
                    RentalAdDetailsActivityScreenViewClosure1x1x3x2(activity),
                    null,
                    s0_2.a_2.b(s0_2.b, tintColor, 0, 2, null),
                    0.0f,
                    composer,
                    actionChanged or (assetStable shl 3),
                    40,
                )
            }
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
