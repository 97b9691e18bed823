package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import dk.talromex.components.theme.TalroMexTheme

// Shows a "0" placeholder behind the inner text field while no mileage has been entered.
internal class InnerTextFieldContentBody(private val contents: RentalContractMileageScreenContents, private val textStyle: TextStyle) {
    /**
     * The lambda takes the inner text field and draws it in a box over the placeholder.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box {
            // The placeholder is drawn only while the mileage text is null, and it sits in the
            // same box as the field so the two overlap.
            if (contents.mileageText == null) {
                Text("0", style = textStyle.copy(color = TalroMexTheme.colors.foregroundGray40))
            }
            innerTextField()
        }
    }
}

internal fun InnerTextFieldContent(contents: RentalContractMileageScreenContents, textStyle: TextStyle): @Composable (@Composable () -> Unit) -> Unit {
    val body = InnerTextFieldContentBody(contents, textStyle)
    return { p1 -> body(p1) }
}
