package dk.talromex.screens.users.profile

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import io.ktor.client.request.forms.FormBuilder as FormDataBuilder
import io.ktor.client.request.forms.InputProvider as StreamBody
import io.ktor.http.HttpHeaders as HeaderNames
import io.ktor.http.ContentType as MediaType
import io.ktor.http.HeadersBuilder as PartsBuilder
import io.ktor.utils.io.streams.asInput
import java.io.File
import java.io.FileInputStream

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(
  private val payload: ApiScreenServerKeyValues,
) : (FormDataBuilder) -> Unit {
  override fun invoke(form: FormDataBuilder) {
    // Each payload entry becomes one form field under its own key; the when has no else branch, so
    // a new value subtype will not compile until it gets a branch here.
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
          // Images go as a separate part with their own headers instead of a plain field, so the
          // server receives a file name and media type.
          form.append(
            key,
            StreamBody(block = {
              // The file is opened only when the body is streamed, not when the form is built, so
              // a missing file fails at send time.
              val file = File(value.value.pictureFilePath)
              val stream = FileInputStream(file)
              stream.asInput()
            }),
            PartsBuilder().apply {
              append(
                HeaderNames.ContentType,
                MediaType.parse("image/${value.value.extension}").toString(),
              )
              append(
                HeaderNames.ContentDisposition,
                "filename=$key.${value.value.extension}",
              )
            }.build(),
          )
        }
      }
    }
  }
}
