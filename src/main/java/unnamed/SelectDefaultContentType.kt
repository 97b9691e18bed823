package unnamed

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.http.withCharset

/**
 * The type to send for a file whose extension maps to [contentTypes]: the first one, or
 * application/octet-stream when there is none; a text type without a charset gets UTF-8.
 */
fun selectDefaultContentType(contentTypes: List<ContentType>): ContentType {
    val contentType = contentTypes.firstOrNull() ?: ContentType.Application.OctetStream
    return if (contentType.contentType == "text" && contentType.charset() == null) {
        contentType.withCharset(Charsets.UTF_8)
    } else {
        contentType
    }
}
