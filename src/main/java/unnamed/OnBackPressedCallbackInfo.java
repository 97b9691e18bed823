/*
 * Value holder that pairs a back callback with an optional owner; equality, hashing and its text
 * are all built from both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends BackHandlerInfo {
    public final BackCallback callback;
    public final ViewHost owner;

    public OnBackPressedCallbackInfo(ViewHost owner, BackCallback callback) {
        super();
        // getClass throws NullPointerException for a null callback, so callback is never null,
        // while owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        if (!Equality.areEqual(this.callback, onBackPressedCallbackInfo.callback)) {
            return false;
        }
        if (!Equality.areEqual(this.owner, onBackPressedCallbackInfo.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals on both fields; a callback hash of 2 with a null owner gives 2 * 31 + 0 =
        // 62.
        int i = this.callback.hashCode() * 31;
        ViewHost ownerView = this.owner;
        return i + (ownerView == null ? 0 : ownerView.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
