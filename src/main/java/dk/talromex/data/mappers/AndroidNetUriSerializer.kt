/*
 * Writes an android.net.Uri as a JSON string of its toString form. A null value is handed to
 * writeString as null.
 */
package dk.talromex.data.mappers

import android.net.Uri

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class AndroidNetUriSerializer : StdSerializer<Uri>
(Uri::class.java) {

  override fun serialize(
    value: Uri?,
    gen: JsonGenerator?,
    provider: SerializerProvider?
  ) {
    gen?.writeString(value?.toString())
  }
}
