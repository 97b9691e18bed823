/*
 * Turns a flat key-value payload into multipart form fields. Each boolean, number, string, string
 * array or string list value is appended under its own key. Nested key values and null entries are
 * skipped, and an uploaded image becomes a file part. As a (FormBuilder) -> Unit function, an
 * instance can be passed wherever a form-building block is expected.
 */
package dk.talromex.screens.users.profile

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.InputProvider
import io.ktor.http.HttpHeaders
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.utils.io.streams.asInput
import java.io.File
import java.io.FileInputStream

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(
  private val payload: ApiScreenServerKeyValues,
) : (FormBuilder) -> Unit {
  override fun invoke(form: FormBuilder) {
    // Parts are appended in the payload's iteration order.
    payload.forEach {
      val key = it.key
      when (val value = it.value) {
        is ApiScreenServerValue.BooleanApiScreenServerValue -> form.append(key, value.value)
        is ApiScreenServerValue.DoubleApiScreenServerValue -> form.append(key, value.value)
        is ApiScreenServerValue.FloatApiScreenServerValue -> form.append(key, value.value)
        is ApiScreenServerValue.IntApiScreenServerValue -> form.append(key, value.value)
        is ApiScreenServerValue.LongApiScreenServerValue -> form.append(key, value.value)
        is ApiScreenServerValue.StringApiScreenServerValue -> form.append(key, value.value)
        is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> form.append(key, value.value)
        is ApiScreenServerValue.ListOfStringApiScreenServerValue -> form.append(key, value.value)
        // Nested key values have no flat form field; they go only in the JSON body form.
        is ApiScreenServerValue.ServerKeyValuesApiScreenServerValue, null -> {}
        is ApiScreenServerValue.UploadedImageApiScreenServerValue -> {
          form.append(
            key,
            InputProvider(block = {
              val file = File(value.value.pictureFilePath)
              val stream = FileInputStream(file)
              stream.asInput()
            }),
            HeadersBuilder().apply {
              // The content type is derived from the image's extension, so extension png gives
              // image/png.
              append(
                HttpHeaders.ContentType,
                ContentType.parse("image/${value.value.extension}").toString(),
              )
              // The sent filename is built from the form key, not the file's name on disk, so key
              // avatar with extension png gives filename=avatar.png.
              append(
                HttpHeaders.ContentDisposition,
                "filename=$key.${value.value.extension}",
              )
            }.build(),
          )
        }
      }
    }
  }
}
