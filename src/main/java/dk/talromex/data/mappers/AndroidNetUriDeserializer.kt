/*
 * Turns a JSON value into an android.net.Uri by parsing the parser's current text. A null parser
 * yields null instead of a Uri.
 */
package dk.talromex.data.mappers

import android.net.Uri

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class AndroidNetUriDeserializer : StdDeserializer<Uri>
(Uri::class.java) {

  override fun deserialize(
    p: JsonParser?,
    ctxt: DeserializationContext?
  ): Uri? {
    return p?.text?.let { Uri.parse(it) }
  }
}
