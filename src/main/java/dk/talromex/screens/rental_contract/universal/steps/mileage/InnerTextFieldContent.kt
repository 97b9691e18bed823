package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.ui.Alignment as c_2
import androidx.compose.ui.Modifier as i_2

import androidx.compose.ui.node.ComposeUiNode as g_2

import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.j_2

import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.text.TextStyle as G_2

import kotlin.Unit

import o0.n1_2

import androidx.compose.runtime.SkippableUpdater as R0_2
import androidx.compose.runtime.Applier as e_2
import androidx.compose.runtime.Composer as l_2
import r0.o_2
import androidx.compose.runtime.Updater as v1_2

// Shows a "0" placeholder behind the inner text field while no mileage has been entered.
internal class InnerTextFieldContent(private val contents: RentalContractMileageScreenContents, private val textStyle: G_2) : Function3<Function2<l_2, Int, Unit>, l_2?, Int, Unit> {
    /**
     * The lambda takes the inner text field, the composer and a bitmask describing which arguments
     * changed.
     */
    override fun invoke(innerTextField: Function2<l_2, Int, Unit>, composer: l_2?, changed: Int) {
        val composer = composer!!
        var changed = changed
        // When the caller has not reported whether the inner field changed, 4 marks it as changed
        // and 2 as unchanged.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.k(innerTextField)) 4 else 2
        }
        // 18 means the inner field is unchanged and the other bits are static, so recomposition
        // can be skipped when the composer allows it.
        if ((changed and 0x5b) == 18 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(-1185141461, changed, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.InputMileageView.<anonymous>.<anonymous> (RentalContractMileageActivity.kt:219)")
            }
            val contents = contents
            val textStyle = textStyle
            composer.e(733328855)
            val modifier = i_2.a_5
            val measurePolicy = h_2.g(c_2.a.o(), false, composer, 0)
            composer.e(-1323940314)
            val currentCompositeKeyHash = r0.i_2.a(composer, 0)
            val currentCompositionLocalMap = composer.E()
            val companion = g_2.k
            val constructor = companion.a()
            val materializer = W0.w_2.b(modifier)
            // The layout node has to be emitted into an applier of the expected type, otherwise
            // the call on the next line fails.
            if (composer.u() !is e_2) {
                r0.i_2.c()
            }
            composer.r()
            // A new node is created on first composition; later passes reuse the existing one.
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.H()
            }
            val updater = v1_2.a(composer)
            v1_2.c(updater, measurePolicy, companion.c())
            v1_2.c(updater, currentCompositionLocalMap, companion.e())
            val setCompositeKeyHash = companion.b()
            // The key hash is written again only for a new node or when it differs, so unchanged
            // recompositions skip the write.
            if (updater.m() || updater.f() != currentCompositeKeyHash) {
                updater.I(currentCompositeKeyHash)
                updater.z(currentCompositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0)
            composer.e(2058660585)
            val columnScope = j_2.a
            composer.e(-351871737)
            // The placeholder is drawn only while the mileage text is null, and it sits in the
            // same box as the field so the two overlap.
            if (contents.getMileageText() == null) {
                n1_2.b("0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, G_2.c(textStyle, TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`).getForegroundGray40_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 6, 0, 65534)
            }
            composer.N()
            // Only the change bits that belong to the inner field are passed on.
            innerTextField.invoke(composer, changed and 0xe)
            // These end calls must balance the start groups opened above in reverse order; a
            // missing one corrupts the composition.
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
