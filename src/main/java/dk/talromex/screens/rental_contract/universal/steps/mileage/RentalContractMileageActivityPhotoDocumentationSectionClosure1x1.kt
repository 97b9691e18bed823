package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as i_2

import Q3.n_2

import androidx.compose.ui.layout.ContentScale as f_2

import androidx.compose.foundation.layout.BoxScope as b_2

import androidx.compose.ui.node.ComposeUiNode as g_2

import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.ui.platform.Y_2

import dk.talromex.components.assets.Assets
import dk.talromex.components.modifiers.ModifierExtensionsKt
import dk.talromex.components.theme.TalroMexTheme

import kotlin.Unit

import o0.y0_2

import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2

/**
 * Draws the mileage photo as a thumbnail, with a progress spinner on top while an upload is
 * running.
 */
internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x1(private val imageData: Any?, private val photoState: RentalContractMileageScreenContentsPhotoState) : Function3<b_2, l_2?, Int, Unit> {
    override fun invoke(cell: b_2, composer: l_2?, changed: Int) {
        val composer = composer!!
        var changed = changed
        // Skips recomposition when the change mask shows no relevant changes and the composer
        // allows it.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(302358386, changed, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.PhotoDocumentationSection.<anonymous>.<anonymous> (RentalContractMileageActivity.kt:292)")
            }
            val fillModifier = i_2.a_5
            // Wraps content size without a minimum, so the box takes the size of the image.
            val modifier = E_2.C(fillModifier, null, false, 3, null)
            val alignment = c_2.a.e()
            val data = imageData
            val state = photoState
            composer.e(733328855)
            val measurePolicy = h_2.g(alignment, false, composer, 6)
            composer.e(-1323940314)
            val currentCompositeKeyHash = r0.i_2.a(composer, 0)
            val currentCompositionLocalMap = composer.E()
            val companion = g_2.k
            val constructor = companion.a()
            val materializer = W0.w_2.b(modifier)
            // The node must be emitted into an applier of the expected type, otherwise the call on
            // the next line fails.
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
            v1_2.c(updater, measurePolicy, companion.c())
            v1_2.c(updater, currentCompositionLocalMap, companion.e())
            val setCompositeKeyHash = companion.b()
            // Writes the key hash only for a new node or when it changed.
            if (updater.m() || updater.f() != currentCompositeKeyHash) {
                updater.I(currentCompositeKeyHash)
                updater.z(currentCompositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = j_2.a
            val builder = a4.h_2.a_2(composer.O(Y_2.g())).c(data)
            val rental = Assets.Rental.INSTANCE
            // The car template drawable is used as the placeholder, the error image and the
            // fallback, so a null or failed image still shows a car.
            val request = builder.e(rental.getCarTemplate().getDrawableResId()).g(rental.getCarTemplate().getDrawableResId()).j(rental.getCarTemplate().getDrawableResId()).a()
            val theme = TalroMexTheme.INSTANCE
            val themeStable = TalroMexTheme.`$stable`
            // The image is sized to the theme's car image size and clipped to the inner shape.
            n_2.a(request, null, G0.g_2.a(ModifierExtensionsKt.size(fillModifier, theme.getSizes(composer, themeStable).getCarImage()), theme.getShapes(composer, themeStable).getInner()), null, null, null, f_2.a.a(), 0.0f, null, 0, false, null, composer, 1572920, 0, 4024)
            composer.e(-634575894)
            // The spinner is shown only while uploading and is aligned inside the same box as the
            // image.
            if (state is RentalContractMileageScreenContentsPhotoState.Uploading) {
                y0_2.a(E_2.r(fillModifier, t1.h_2.k(20)), theme.getColors(composer, themeStable).getForegroundGray70_0d7_KjU(), t1.h_2.k(2), 0L, 0, composer, 390, 24)
            }
            // These end calls must balance the groups opened above in reverse order.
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
