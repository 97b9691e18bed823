/*
 * Fills a multipart form from a map of server key values, adding one part per entry under the
 * entry's key. Scalar, string and string collection values become plain fields. An uploaded image
 * becomes a file part whose bytes are read from disk through UploadedImageStreamProvider.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.InputProvider
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(
  private val payload: ApiScreenServerKeyValues,
) : (FormBuilder) -> Unit {
  override fun invoke(formData: FormBuilder) {
    payload.entries.forEach { entry ->
      val id = entry.key
      val value = entry.value
      when (value) {
        is ApiScreenServerValue.BooleanApiScreenServerValue -> formData.append(id, value.value)
        is ApiScreenServerValue.DoubleApiScreenServerValue -> formData.append(id, value.value)
        is ApiScreenServerValue.FloatApiScreenServerValue -> formData.append(id, value.value)
        is ApiScreenServerValue.IntApiScreenServerValue -> formData.append(id, value.value)
        is ApiScreenServerValue.LongApiScreenServerValue -> formData.append(id, value.value)
        is ApiScreenServerValue.StringApiScreenServerValue -> formData.append(id, value.value)
        is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> formData.append(id, value.value)
        is ApiScreenServerValue.ListOfStringApiScreenServerValue -> formData.append(id, value.value)
        // Nested key values have no flat form field.
        is ApiScreenServerValue.ServerKeyValuesApiScreenServerValue, null -> {}
        is ApiScreenServerValue.UploadedImageApiScreenServerValue -> {
          // A null size leaves the part length unknown; the provider opens the image file only
          // when Ktor invokes it to write the part.
          val provider = InputProvider(null, UploadedImageStreamProvider(value))
          val headers = HeadersBuilder()
          // The MIME type comes from the file extension, so an extension of png gives image/png.
          headers.append(HttpHeaders.ContentType, ContentType.parse("image/${value.value.extension}").toString())
          // The file name is the entry key plus the extension, so key avatar with extension jpg
          // yields filename=avatar.jpg.
          headers.append(HttpHeaders.ContentDisposition, "filename=$id" + ".${value.value.extension}")
          formData.append(id, provider, headers.build())
        }
      }
    }
  }
}
