package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier as i_2
import androidx.compose.foundation.layout.ColumnScope as f_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.ui.platform.p0_2
import dk.talromex.backend.model.domain.ServerValue1
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.text.TextStyle as G_2
import g0.c_2
import androidx.compose.foundation.text.KeyboardActionScope as w_2
import androidx.compose.foundation.text.KeyboardActions as x_2
import androidx.compose.foundation.text.KeyboardOptions as y_2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer as l_2
import r0.o_2

/**
 * Cell content for one text-field element. It shows the current text and reports every edit to the
 * view model under the field's server key.
 */
internal class RentalAdEditCoHostActivityTextFieldViewClosure(
    private val contents: RentalAdEditCoHostScreenContents,
    private val textField: RentalAdEditCoHost.Section.Element.TextField,
    private val activity: RentalAdEditCoHostActivity
) : Function3<f_2, l_2?, Int, Unit> {
    override fun invoke(cellScope: f_2, composer: l_2?, changed: Int) {
        // 0x51 masks the change bits this lambda reads; 16 means nothing changed, so when skipping
        // is allowed the field is not rebuilt.
        if (changed and 0x51 == 16 && composer!!.s()) {
            composer.B()
        } else {
            if (o_2.I()) {
                o_2.U(
                    -151892165,
                    changed,
                    -1,
                    "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity.TextFieldView.<anonymous> (RentalAdEditCoHostActivity.kt:519)"
                )
            }
            // Read from the current composition so the Done action can clear focus.
            val focusManager: H0.f_2 = composer!!.O(p0_2.h())
            // A missing entry means the user has not edited this field, so the text from the
            // server is shown. A non-string entry falls back to the server text too.
            val value: ServerValue1? =
                contents.updatedServerKeyValues[textField.serverKey]
            // Edited value takes precedence over the text sent by the server
            val value2: String =
                value?.ifStringOrNull ?: textField.text
            val modifier1: i_2 = E_2.h(i_2.a_5, 0.0f, 1, null)
            val bodyM: G_2 = G_2.c(
                TalroMexTheme.INSTANCE.getTypography(composer, TalroMexTheme.`$stable`)
                    .getBodyM(), TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`).getForegroundGray100_0d7_KjU(),
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777214,
                null
            )
            // The keyboard's action clears focus, which closes the keyboard rather than moving to
            // another field. The value 62 leaves the other five action handlers at their defaults.
            val keyboardActions: x_2 =
                x_2(
                    { keyboardActionScope: w_2 -> H0.f_2.a(focusManager, false, 1, null) },
                    null,
                    null,
                    null,
                    null,
                    null,
                    62,
                    null
                )
            // 27 is the default mask, so only the third parameter, the IME action, is set
            // explicitly here.
            val keyboardOptions: y_2 = y_2(
                0, false, k1.E_2.a.c(), 0, null, 27, null
            )
            // The field is controlled: the value shown always comes from contents, so typed text
            // appears only once the view model's update produces new contents.
            c_2.a(value2, { string: String ->
                activity.viewModel.onTextFieldTextChanged(
                    textField.serverKey,
                    string
                )
            }, modifier1, false, false, bodyM, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, null, composer, 102236544, 0, 65048)
            if (o_2.I()) {
                o_2.T()
            }
        }
    }
}
