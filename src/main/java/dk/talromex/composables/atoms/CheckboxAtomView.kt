/*
 * Draws a checkbox atom as a tinted checkmark image. It looks up the atom's server key in the
 * supplied key-value map and asks whether that entry is selected for the atom's server value. That
 * one flag picks both the drawable and the tint, so the two always agree. A preview builds the map
 * from strings given by a parameter provider.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun CheckboxAtomView(
    checkbox: Atom.Checkbox,
    modifier: Modifier = Modifier,
    values: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf()
) {
    // Both branches below read this one flag, so the icon and its colour cannot disagree.
    val isSelected = values[checkbox.serverKey].isSelected(checkbox.serverValue)
    Image(
        painter = painterResource(
            id = if (isSelected) {
                Assets.Component.Checkmark.selected.drawableResId
            } else {
                Assets.Component.Checkmark.unselected.drawableResId
            }
        ),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(
            if (isSelected) {
                TalroMexTheme.colors.foregroundBlue60
            } else {
                TalroMexTheme.colors.foregroundGray40
            }
        )
    )
}

@Composable
private fun CheckboxAtomViewPreview(
    @PreviewParameter(CheckboxSelectedPreviewParameterProvider::class) selected: String
) {
    TalroMexThemePreview {
        // The atom expects "1" while the map holds a one-element list with the provider string, so
        // the previews compare "1" and "2" against it.
        CheckboxAtomView(
            checkbox = Atom.Checkbox(
                serverKey = "checkbox_atom_selected",
                serverValue = ApiScreenServerValue.newValue("1")
            ),
            values = apiScreenServerKeyValuesOf(
                "checkbox_atom_selected" to ApiScreenServerValue.newValue(listOf(selected))
            )
        )
    }
}
