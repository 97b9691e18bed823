/*
 * Fills a multipart form from the server key values, with each entry becoming a part named by its
 * key. Scalar, string and string-collection values go through FormBuilder's typed append
 * overloads, and nested key values are skipped. An uploaded image becomes a file part whose bytes
 * are streamed from disk. An instance is used as the form-building lambda and keeps no state
 * beyond the payload.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.ArrayOfStringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.BooleanApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.DoubleApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.FloatApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.IntApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.LongApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.StringApiScreenServerValue
import dk.talromex.backend.model.domain.ApiScreenServerValue.UploadedImageApiScreenServerValue
import java.io.File
import java.io.FileInputStream
import io.ktor.utils.io.streams.asInput
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.InputProvider
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(private val payload: ApiScreenServerKeyValues) : (FormBuilder) -> Unit {
    override operator fun invoke(formData: FormBuilder) {
        // Parts are appended in the order the payload yields its entries.
        payload.forEach { (key, value) ->

            when (value) {
                is BooleanApiScreenServerValue -> formData.append(key, value.value)

                is DoubleApiScreenServerValue -> formData.append(key, value.value)

                is FloatApiScreenServerValue -> formData.append(key, value.value)

                is IntApiScreenServerValue -> formData.append(key, value.value)

                is LongApiScreenServerValue -> formData.append(key, value.value)

                is StringApiScreenServerValue -> formData.append(key, value.value)

                is ArrayOfStringApiScreenServerValue -> formData.append(key, value.value)
                is ApiScreenServerValue.ListOfStringApiScreenServerValue -> formData.append(key, value.value)
                // Nested key values have no flat form field.
                is ApiScreenServerValue.ServerKeyValuesApiScreenServerValue -> Unit
                is UploadedImageApiScreenServerValue -> {
                    // The picture file is streamed as a part named after the key
                    val partData = InputProvider {
                        // The provider opens the file only when the body is written, so a missing
                        // or unreadable file fails at send time rather than while the form is
                        // built; each call opens a fresh stream.
                        FileInputStream(File(value.value.pictureFilePath)).asInput()
                    }

                    // For example, key avatar with extension png gives a part named avatar, with
                    // Content-Type image/png and Content-Disposition filename=avatar.png.
                    formData.append(
                        key,
                        partData,
                        HeadersBuilder()
                            .apply {
                                // ContentType.parse throws if image/ plus the extension is not a
                                // valid content type, which aborts building the form.
                                append(HttpHeaders.ContentType, ContentType.parse("image/" + value.value.extension).toString())
                                // The filename comes from the key and the extension, not from the
                                // name of the file on disk, and is written without quotes.
                                append(HttpHeaders.ContentDisposition, CONTENT_DISPOSITION_FILENAME_PARAMETER + """$key.${value.value.extension}""")
                            }
                            .build()
                    )
                }

                null -> Unit // We should never get here
            }
        }
    }

    companion object {
        /**
         * Prefix placed before the generated filename in the Content-Disposition header value.
         */
        const val CONTENT_DISPOSITION_FILENAME_PARAMETER = "filename="
    }
}
