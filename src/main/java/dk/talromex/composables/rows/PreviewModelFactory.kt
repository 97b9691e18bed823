/*
 * Builds complete row models for previews from two private helpers. inputRow sets every optional
 * layout field to null and takes its title from the test label atom, and textFieldInput sets only
 * the content and input types. The public builders derive each input's server key from the given
 * id, so several rows in one preview keep distinct keys. ratingSummary labels its rows from 5 down
 * to 1: index 0 becomes label "5" with progress 0.7.
 */
package dk.talromex.composables.rows

import dk.talromex.backend.model.domain.ApiScreenServerValue.Companion.newValue
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.backend.model.domain.rows.PostcodeCityRow
import dk.talromex.backend.model.domain.rows.RatingSummary
import dk.talromex.composables.atoms.testLabelAtom

/*
 * Rows for the previews of the row views; id prefixes the server keys of a row's inputs.
 */
internal object PreviewModelFactory {
    /**
     * For id "home" the keys are "home_calling_code" and "home_mobile_number". The calling code is
     * a select whose server values "DK" and "SE" show as "+45" and "+46".
     */
    fun phoneRow(id: String): PhoneRow = PhoneRow(
        callingCode = inputRow(
            serverKey = "${id}_calling_code",
            title = "Code",
            input = InputRow.Input.SelectInput(
                values = listOf(
                    InputRow.Input.SelectInput.Value(serverValue = newValue("DK"), text = "+45"),
                    InputRow.Input.SelectInput.Value(serverValue = newValue("SE"), text = "+46"),
                ),
            ),
        ),
        mobileNumber = inputRow(
            serverKey = "${id}_mobile_number",
            title = "Mobile number",
            input = textFieldInput(InputRow.Input.TextFieldInput.ContentType.TelLocal, InputRow.Input.TextFieldInput.InputType.Number),
        ),
    )

    /**
     * The city is a text field with no content type. The postcode uses the postal-code content
     * type with the number input type.
     */
    fun postcodeCityRow(id: String): PostcodeCityRow = PostcodeCityRow(
        city = inputRow(
            serverKey = "${id}_city",
            title = "City",
            input = textFieldInput(null, InputRow.Input.TextFieldInput.InputType.Text),
        ),
        postalCode = inputRow(
            serverKey = "${id}_postal_code",
            title = "Postcode",
            input = textFieldInput(InputRow.Input.TextFieldInput.ContentType.PostalCode, InputRow.Input.TextFieldInput.InputType.Number),
        ),
    )

    // One row per star count, from five stars down to one.
    fun ratingSummary(): RatingSummary = RatingSummary(
        rows = listOf(0.7, 0.2, 0.05, 0.03, 0.02).mapIndexed { index, share ->
            RatingSummary.RatingSummaryItem(
                leadingLabel = testLabelAtom().copy(text = "${5 - index}"),
                progress = Atom.Progress(value = share),
            )
        },
    )

    /**
     * Bottom and top spacing, debounce interval, description, horizontal margin and horizontal
     * padding are all null. Only the input, the title text and the server key vary.
     */
    private fun inputRow(serverKey: String, title: String, input: InputRow.Input): InputRow = InputRow(
        bottomSpacing = null,
        debounceIntervalMs = null,
        description = null,
        horizontalMargin = null,
        horizontalPadding = null,
        input = input,
        title = testLabelAtom().copy(text = title),
        serverKey = serverKey,
        topSpacing = null,
    )

    /**
     * Autocorrection, leading and trailing content, placeholder and text style are all null, so
     * only the two given types differ between inputs.
     */
    private fun textFieldInput(
        contentType: InputRow.Input.TextFieldInput.ContentType?,
        inputType: InputRow.Input.TextFieldInput.InputType?,
    ): InputRow.Input.TextFieldInput = InputRow.Input.TextFieldInput(
        autocorrection = null,
        contentType = contentType,
        inputType = inputType,
        leading = null,
        placeholder = null,
        textStyle = null,
        trailing = null,
    )
}
