/*
 * Mutable holder for an upload's target, config, source and result URIs, and item list.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class UploadRequest
{
    public RequestTarget target;
    public RequestConfig config;
    public Uri sourceUri;
    public Uri resultUri;
    public ArrayList items;
}
