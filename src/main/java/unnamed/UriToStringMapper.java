/*
 * Maps an Android Uri to a parsed URL by parsing its string form.
 */
package unnamed;

import android.net.Uri;

public final class UriToStringMapper implements DataMapper {
    @Override
    public final Object map(Object uri, MapOptions options) {
        return UrlParser.parse(((Uri) uri).toString());
    }
}
