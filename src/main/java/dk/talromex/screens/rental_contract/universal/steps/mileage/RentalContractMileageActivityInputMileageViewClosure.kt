package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.ui.Modifier as i_2

import androidx.compose.foundation.layout.ColumnScope as f_2

import androidx.compose.foundation.layout.E_2
import androidx.compose.ui.platform.p0_2

import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.ui.text.TextStyle as G_2

import androidx.compose.foundation.text.KeyboardActions as x_2
import androidx.compose.foundation.text.KeyboardOptions as y_2

import java.text.DecimalFormatSymbols

import kotlin.Unit

import androidx.compose.runtime.Composer as l_2
import r0.o_2

import t1.w_2

import z0.c_2

internal class RentalContractMileageActivityInputMileageViewClosure(private val symbols: DecimalFormatSymbols, private val activity: RentalContractMileageActivity, private val displayedMileageText: String, private val contents: RentalContractMileageScreenContents) : Function3<f_2, l_2?, Int, Unit> {
    override fun invoke(cell: f_2, composer: l_2?, changed: Int) {
        val composer = composer!!
        var changed = changed
        // 16 means nothing relevant changed, so the body is skipped when the composer allows it.
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(-1103333727, changed, -1, "dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity.InputMileageView.<anonymous> (RentalContractMileageActivity.kt:199)")
            }
            val focusManager = composer.O(p0_2.h())
            composer.e(430506507)
            // The thousands-separator transformation is cached and rebuilt only when the symbols
            // change or nothing is stored yet.
            val changedSymbols = composer.R(symbols)
            var transformationValue = composer.f()
            if (changedSymbols || transformationValue == l_2.a.a()) {
                transformationValue = NumericThousandsSeparatorVisualTransformation(symbols)
                composer.I(transformationValue)
            }
            val transformation = transformationValue as NumericThousandsSeparatorVisualTransformation
            composer.N()
            // Font size and line height are both set to 40 so the large digits do not clip.
            val textStyle = G_2.c(TalroMexTheme.INSTANCE.getTypography(composer, TalroMexTheme.`$stable`).getBodyM(), 0L, w_2.e(40), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.e(40), null, null, null, 0, 0, null, 16646141, null)
            val onValueChange = MileageTextChangedReference(activity.viewModel)
            val modifier = E_2.h(i_2.a_5, 0.0f, 1, null)
            // Only the first keyboard action slot is set; the mask 62 leaves the other five at
            // their defaults.
            val keyboardActions = x_2(ClearFocusOnDone(focusManager), null, null, null, null, null, 62, null)
            val imeAction = k1.x_2.b.b()
            val keyboardType = k1.E_2.a.d()
            // The numeric keyboard type keeps input to digits, and the IME action triggers the
            // focus-clearing handler.
            val keyboardOptions = y_2(0, false, keyboardType, imeAction, null, 19, null)
            // The inner-field lambda reuses the same text style, so the "0" placeholder lines up
            // with typed digits.
            g0.c_2.a(displayedMileageText, onValueChange, modifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, transformation, null, null, null, c_2.b(composer, -1185141461, true, InnerTextFieldContent(contents, textStyle)) as Function3<*, *, *>, composer, 100663680, 196608, 30232)
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
