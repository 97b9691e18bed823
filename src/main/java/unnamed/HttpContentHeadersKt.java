/*
 * Reads Content-Length and Content-Type from a message's headers and replaces a response's
 * Content-Type.
 */
package unnamed;

import java.util.List;

public final class HttpContentHeadersKt {
    public static final Long getContentLength(HttpMessage httpRequest) {
        String string = httpRequest.headers().get("Content-Length");
        // A missing header yields null.
        if (string != null) {
            return NumberParsing.toLongOrNull(string);
        }
        return null;
    }

    public static final MediaType getContentType(HttpResponse httpResponse) {
        // Only the first Content-Type value is parsed; later ones are ignored.
        String string = httpResponse.headers().getFirst("Content-Type");
        if (string != null) {
            return MediaType.Companion.parse(string);
        }
        return null;
    }

    public static final void setContentType(HttpResponse httpResponse, MediaType mediaType) {
        Headers headers = httpResponse.headers();
        String string = mediaType.toString();
        // checkValue runs before the existing values are cleared.
        headers.checkValue(string);
        List<String> list = headers.values("Content-Type");
        // Clearing and then adding leaves the list returned by values holding only the new media
        // type string.
        list.clear();
        list.add(string);
    }
}
