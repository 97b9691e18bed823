/*
 * Supplies a Compose preview of the postcode/city row, built entirely from fixed sample data. Two
 * InputRow values are made the same way, each a text field plus a BodyMStrong label, and they
 * differ only in label text, in serverKey, and in content type: the postal code field carries
 * PostalCode while the city field's is null. Both go into PostcodeCityRow with city first. That is
 * handed to PostcodeCityRowView with no-op callbacks, false and a value map keyed by the same
 * strings as the two serverKey values.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PostcodeCityRow

/**
 * As a Kotlin object, this creates the preview lambda once on first access and reuses it, but each
 * run of the lambda builds the rows anew and keeps no state. Renaming a serverKey here means
 * renaming the matching map key too, or the two no longer line up.
 */
object ComposableSingletonsPostcodeCityRowViewKt {

    // Preview content: a postcode/city row filled with sample values and no-op callbacks.
    internal val postcodeCityRowPreview: @Composable () -> Unit = {
        val style = TextStyle.BodyMStrong
        val city = InputRow(
            null,
            null,
            null,
            null,
            null,
            InputRow.Input.TextFieldInput(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            ),
            Atom.Label(
                null,
                null,
                null,
                null,
                null,
                style,
                "City",
            ),
            serverKey = "city",
            topSpacing = null,
        )
        val postalCode = InputRow(
            null,
            null,
            null,
            null,
            null,
            InputRow.Input.TextFieldInput(
                null,
                InputRow.Input.TextFieldInput.ContentType.PostalCode,
                null,
                null,
                null,
                null,
                null,
            ),
            Atom.Label(
                null,
                null,
                null,
                null,
                null,
                style,
                "Postal code",
            ),
            serverKey = "postal_code",
            topSpacing = null,
        )
        PostcodeCityRowView(
            PostcodeCityRow(city, postalCode),
            {},
            { _, _, _ -> },
            false,
            apiScreenServerKeyValuesOf(
                "city" to ApiScreenServerValue.newValue("Madrid"),
                "postal_code" to ApiScreenServerValue.newValue("28013"),
            ),
        )
    }
}
