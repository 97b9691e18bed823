package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import io.ktor.client.request.forms.FormBuilder as b_2
import io.ktor.client.request.forms.InputProvider as f_2
import io.ktor.http.ContentType as d_2
import io.ktor.http.HeadersBuilder as p_2
import io.ktor.http.HttpHeaders as s_2

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x1(
  private val payload: ApiScreenServerKeyValues,
) : (b_2) -> Unit {
  override fun invoke(formData: b_2) {
    // Each entry becomes one form field named by its key, typed by the value's subtype.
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
          // Each call to the image provider opens the file again.
          val provider = f_2(null, UploadedImageStreamProvider(value))
          val headers = p_2()
          headers.append(s_2.ContentType, d_2.parse("image/${value.value.extension}").toString())
          // The part's filename is the key plus the image extension, e.g. key "photo" with
          // extension "jpg" gives "photo.jpg".
          headers.append(s_2.ContentDisposition, "filename=$id" + ".${value.value.extension}")
          formData.append(id, provider, headers.build())
        }
      }
    }
  }
}
