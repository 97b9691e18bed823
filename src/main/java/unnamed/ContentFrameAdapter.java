/*
 * Wraps a ContentHost in an object that implements ContentFrameLayout.a, keeping it in a public
 * final field.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameAdapter implements ContentFrameLayout.a {
    public final ContentHost delegate;

    public ContentFrameAdapter(ContentHost contentHost) {
        this.delegate = contentHost;
    }
}
