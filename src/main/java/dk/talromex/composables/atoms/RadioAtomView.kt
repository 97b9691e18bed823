/*
 * Draws a radio-button icon whose picture and tint both follow one selected flag. That flag is
 * worked out from the shared server key-values rather than kept in the view. Nothing here changes
 * values, so the icon only flips when the caller passes new values.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.composables.atoms.SelectedPreviewParameterProvider

@Composable
fun RadioAtomView(
    radio: Atom.Radio,
    modifier: Modifier = Modifier,
    values: ApiScreenServerKeyValues = apiScreenServerKeyValuesOf(),
) {
    // Selection is recomputed from values on every recomposition, so the same Radio can draw
    // differently when it is given a different values argument.
    val selected = values.get(key = radio.serverKey).isSelected(value = radio.serverValue)
    val resource = if (selected) {
        Assets.Component.Radio.selected.drawableResId
    } else {
        Assets.Component.Radio.unselected.drawableResId
    }
    val painter = painterResource(id = resource)
    // ColorFilter.tint paints this color over the drawable's own colors, so the icon is blue when
    // selected and gray otherwise, whatever colors the drawable holds.
    val color = if (selected) {
        TalroMexTheme.colors.foregroundBlue60
    } else {
        TalroMexTheme.colors.foregroundGray40
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(color),
    )
}

@Preview(showBackground = true)
@Composable
private fun RadioAtomViewPreview(
    @PreviewParameter(provider = SelectedPreviewParameterProvider::class)
    selected: Boolean,
) {
    // The radio expects true and the stored entry holds the provider's Boolean, so each preview
    // parameter decides which state appears.
    TalroMexThemePreview {
        RadioAtomView(
            radio = Atom.Radio(
                serverKey = "radio_atom_selected",
                serverValue = ApiScreenServerValue.newValue(true),
            ),
            values = apiScreenServerKeyValuesOf(
                Pair(
                    first = "radio_atom_selected",
                    second = ApiScreenServerValue.newValue(selected),
                ),
            ),
        )
    }
}
