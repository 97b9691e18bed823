/*
 * Immutable pair of a result code and a non-null Surface, with value equality against any
 * SurfaceRequestInfo.Result.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult extends SurfaceRequestInfo.Result {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is reported and the branch ends in a throw, so getSurface never returns
        // null.
        if (surface != null) {
            this.surface = surface;
        } else {
            CollectionAppender.reportNull("Null surface");
            throw null;
        }
    }

    @Override
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof SurfaceRequestInfo.Result) {
                SurfaceRequestInfo.Result that = (SurfaceRequestInfo.Result) other;
                // Compares through the other object's getters, so any Result with the same code
                // and an equal surface counts as equal.
                if (this.resultCode == that.getResultCode() && this.surface.equals(that.getSurface())) {
                    return true;
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        // For example, code 0 gives 1000003 * 1000003, which wraps in int arithmetic, XORed with
        // the surface hash.
        return (((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode());
    }

    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
