package dk.talromex.screens.rental_ad.details

import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as i_2
import G0.a_2
import androidx.compose.ui.graphics.Color as r0_2
import T.D_2
import androidx.compose.foundation.layout.WindowInsets as K_2
import Y.O_2
import Y.Q_2
import androidx.compose.ui.node.ComposeUiNode as g_2
import androidx.compose.foundation.lazy.LazyListState as z_2
import androidx.compose.foundation.layout.k_2
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.composables.DividerKt
import dk.talromex.components.composables.TopAppBarKt
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController as b_2
import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import r0.g1_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.State as q1_2
import androidx.compose.runtime.Updater as v1_2
import androidx.compose.ui.unit.Density as d_2
import androidx.compose.ui.unit.Dp as h_2

/**
 * Screen body: a column with a top app bar whose background and divider fade in with scrolling.
 */
internal class RentalAdDetailsActivityScreenViewClosure(
    private val density: d_2,
    private val systemUiController: b_2,
    private val lazyListState: z_2,
    private val activity: RentalAdDetailsActivity,
) : (ScreenState<RentalAdDetailsScreenContents>, l_2, Int) -> Unit {
    override fun invoke(
        screenState: ScreenState<RentalAdDetailsScreenContents>,
        composer: l_2,
        changed: Int,
    ) {
        var dirty = changed
        // Same change-mask handling as the other slots, applied to the screen state parameter.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.R(screenState)) 4 else 2
        }
        if ((dirty and 0x5b) == 18 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    836040613,
                    dirty,
                    -1,
                    "dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity.ScreenView.<anonymous> (RentalAdDetailsActivity.kt:161)",
                )
            }
            val modifierCompanion = i_2.a_5
            val columnModifier = O_2.c(modifierCompanion)
            composer.e(-483455358)
            val measurePolicy = k_2.a(androidx.compose.foundation.layout.d_2.a.f(), c_2.a.k(), composer, 0)
            composer.e(-1323940314)
            val compositeKeyHash = r0.i_2.a(composer, 0)
            val localMap = composer.E()
            val nodeFactory = g_2.k
            val constructor = nodeFactory.a()
            val skippableUpdate = W0.w_2.b(columnModifier)
            // Layout nodes can only be emitted with the expected applier. Any other applier is
            // rejected.
            if (composer.u() !is e_2) {
                r0.i_2.c()
            }
            composer.r()
            // A new node is created while inserting. Otherwise the existing node is reused.
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.H()
            }
            val updater = v1_2.a(composer)
            v1_2.c(updater, measurePolicy, nodeFactory.c())
            v1_2.c(updater, localMap, nodeFactory.e())
            val setCompositeKeyHash = nodeFactory.b()
            // The key hash is written only on first composition or when it changed.
            if (updater.m() || updater.f() != compositeKeyHash) {
                updater.I(compositeKeyHash)
                updater.z(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val contents = screenState.contentsOrNull()
            val rentalAdDetails: RentalAdDetails? = contents?.rentalAdDetails
            // Scroll distance after which the top app bar becomes fully opaque
            val opaqueTopAppBarThresholdOffset = with(density) {
                // The header height minus the status bar inset and a 64 dp bar height, all in
                // pixels. This can be 0 or negative when the header is short, and the alpha
                // function treats that as always opaque.
                RentalAdDetailsScreenConstants.headerViewHeightInDp.e1() - (
                    Q_2.d(K_2.a, composer, 8).d(this) + h_2.k(64f).e1()
                    )
            }
            // The derived alpha state is created once and cached in the slot table. It keeps the
            // threshold from the first composition even if density or insets change later.
            composer.e(-1816834458)
            var rememberedAlpha = composer.f()
            if (rememberedAlpha == l_2.a.a()) {
                rememberedAlpha = g1_2.d(TopAppBarAlphaFunction(lazyListState, opaqueTopAppBarThresholdOffset))
                composer.I(rememberedAlpha)
            }
            @Suppress("UNCHECKED_CAST")
            val topAppBarAlpha = rememberedAlpha as q1_2<Float>
            composer.N()
            // Only alpha changes. The other color components are left at their defaults, as the
            // mask of 14 marks.
            val backgroundColor = r0_2.p(
                TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).backgroundPlain,
                topAppBarAlpha.alphaValue,
                0.0f,
                0.0f,
                0.0f,
                14,
                null,
            )
            // The title, navigation and actions slots are wrapped as restartable composable
            // lambdas with stable keys, so each can recompose independently.
            TopAppBarKt.TopAppBar(
                z0.c_2.b(
                    composer,
                    1843581538,
                    true,
                    RentalAdDetailsActivityScreenViewClosure1x1x1(rentalAdDetails, topAppBarAlpha),
                ),
                null,
                systemUiController,
                backgroundColor,
                z0.c_2.b(
                    composer,
                    1210988431,
                    true,
                    RentalAdDetailsActivityScreenViewClosure1x1x2(activity),
                ),
                z0.c_2.b(
                    composer,
                    989484322,
                    true,
                    TopAppBarActions(rentalAdDetails, activity),
                ),
                composer,
                221190,
                2,
            )
            // The divider fades in together with the bar background.
            DividerKt.Divider(
                a_2.a(
                    modifierCompanion,
                    D_2.d().a(
                        topAppBarAlpha.alphaValue,
                    ),
                ),
                0.0f,
                composer,
                0,
                2,
            )
            // Closes the groups opened above, in reverse order. The count must match the opens or
            // composition fails.
            composer.N()
            composer.P()
            composer.N()
            composer.N()
            if (o_2.I()) {
                o_2.T()
            }
        }
    }

    companion object {
        private val q1_2<Float>.alphaValue: Float
            get() = this.getValue()
    }
}
