package dk.talromex.backend.utils.extensions

import io.ktor.http.ContentType

object ContentTypeExtensions {
    /**
     * The MIME type without its parameters, as "type/subtype": "application/pdf; charset=UTF-8"
     * gives "application/pdf".
     */
    fun ContentType.toBasicMimeTypeString(): String = "$contentType/$contentSubtype"
}
