/*
 * Turns committed input content into clip data for a registered content callback. When flag bit 1
 * is set, it first requests permission for the content and copies the extras bundle with the
 * content info added under a fixed key, leaving the caller's bundle unchanged.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCommitter implements ContentCommitCallback {
    public final CommitCallbackHolder callback;

    public InputContentCommitter(CommitCallbackHolder holder) {
        this.callback = holder;
    }

    @Override
    public final boolean commitContent(ContentInfoHolder holder, int flags, Bundle bundle) {
        if ((flags & 1) != 0) {
            try {
                holder.info.contentInfo.requestPermission();
            } catch (Exception exception) {
                exception.toString();
                // A failed permission request ends the commit with false before any clip data is
                // built.
                return false;
            }
            InputContentInfo contentInfo = holder.info.contentInfo;
            contentInfo.getClass();
            // A null bundle becomes a new empty one so the content info can still be attached.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", contentInfo);
        }
        Uri linkUri;
        CommitCallbackState state = this.callback.state;
        ContentInfoHolder.Info info = holder.info;
        ClipDescription description = info.contentInfo.getDescription();
        Uri contentUri = holder.info.contentInfo.getContentUri();
        ClipData clipData = new ClipData(description, new ClipData.Item(contentUri));
        ClipDescription linkDescription = info.contentInfo.getDescription();
        linkUri = info.contentInfo.getLinkUri();
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        ContentCallback contentCallback = state.contentCallback;
        if (contentCallback != null) {
            contentCallback.onCommit();
            throw null;
        }
        // With no content callback set, the content is reported as not handled.
        return false;
    }
}
