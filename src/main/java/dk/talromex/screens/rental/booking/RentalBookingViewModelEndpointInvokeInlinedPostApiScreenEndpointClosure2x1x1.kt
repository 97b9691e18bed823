/*
 * Builds multipart form parts from a flat key-value payload by picking, for each entry, the
 * FormBuilder append call that matches the value's variant. Numbers, booleans, strings and string
 * collections become plain fields, and uploaded images become file parts with their own content
 * type and file name. Nested key values and null values add no part. Each call appends to the
 * builder it is given and only reads the payload.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.InputProvider
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(
    private val payload: ApiScreenServerKeyValues,
) : (FormBuilder) -> Unit {
    override fun invoke(formBuilder: FormBuilder) {
        // Entries are appended in the payload's iteration order. Each branch calls the overload
        // for that value's Kotlin type, so a field's text follows that type's own formatting.
        payload.forEach { (key, value) ->
            when (value) {
                is ApiScreenServerValue.BooleanApiScreenServerValue -> formBuilder.append(key, value.value)
                is ApiScreenServerValue.DoubleApiScreenServerValue -> formBuilder.append(key, value.value)
                is ApiScreenServerValue.FloatApiScreenServerValue -> formBuilder.append(key, value.value)
                is ApiScreenServerValue.IntApiScreenServerValue -> formBuilder.append(key, value.value)
                is ApiScreenServerValue.LongApiScreenServerValue -> formBuilder.append(key, value.value)
                is ApiScreenServerValue.StringApiScreenServerValue -> formBuilder.append(key, value.value)
                is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> formBuilder.append(key, value.value)
                is ApiScreenServerValue.ListOfStringApiScreenServerValue -> formBuilder.append(key, value.value)
                // Nested key values have no flat form field; they go only in the JSON body form.
                is ApiScreenServerValue.ServerKeyValuesApiScreenServerValue, null -> {}
                is ApiScreenServerValue.UploadedImageApiScreenServerValue -> formBuilder.append(
                    key,
                    InputProvider(block = RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1x1(value)),
                    Headers.build {
                        // The MIME type comes from the image's extension: for example, extension
                        // png gives image/png. It is parsed with ContentType.parse and then
                        // written back as text.
                        append(HttpHeaders.ContentType, ContentType.parse("image/${value.value.extension}").toString())
                        // The file name is the form key plus the extension: for example, key photo
                        // and extension jpg give filename=photo.jpg.
                        append(HttpHeaders.ContentDisposition, "filename=$key.${value.value.extension}")
                    },
                )
            }
        }
    }
}
