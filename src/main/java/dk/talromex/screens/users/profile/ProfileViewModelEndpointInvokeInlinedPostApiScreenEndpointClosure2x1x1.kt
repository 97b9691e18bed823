package dk.talromex.screens.users.profile

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import forms.FormDataBuilder
import forms.StreamBody
import io.ktor.http.HttpHeaders as HeaderNames
import io.ktor.http.ContentType as MediaType
import http.PartsBuilder
import iostreams.source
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
        is ApiScreenServerValue.BooleanApiScreenServerValue -> form.addBoolean(key, value.value)
        is ApiScreenServerValue.DoubleApiScreenServerValue -> form.addNumber(key, value.value)
        is ApiScreenServerValue.FloatApiScreenServerValue -> form.addNumber(key, value.value)
        is ApiScreenServerValue.IntApiScreenServerValue -> form.addNumber(key, value.value)
        is ApiScreenServerValue.LongApiScreenServerValue -> form.addNumber(key, value.value)
        is ApiScreenServerValue.StringApiScreenServerValue -> form.addString(key, value.value)
        is ApiScreenServerValue.ArrayOfStringApiScreenServerValue -> form.addArray(key, value.value)
        is ApiScreenServerValue.UploadedImageApiScreenServerValue -> {
          // Images go as a separate part with their own headers instead of a plain field, so the
          // server receives a file name and media type.
          form.addPart(
            key,
            StreamBody {
              // The file is opened only when the body is streamed, not when the form is built, so
              // a missing file fails at send time.
              val file = File(value.value.pictureFilePath)
              val stream = FileInputStream(file)
              stream.source()
            },
            PartsBuilder().apply {
              append(
                HeaderNames.contentType,
                MediaType.parse("image/${value.value.extension}").asHeaderValue(),
              )
              append(
                HeaderNames.contentDisposition,
                "filename=$key.${value.value.extension}",
              )
            }.build(),
          )
        }
      }
    }
  }
}
