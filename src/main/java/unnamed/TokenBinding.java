/*
 * Parcelable value pairing a TokenBindingStatus with an optional label. The constructor parses the
 * status string through TokenBindingStatus.fromValue, so only the three known strings produce an
 * instance. equals and hashCode both use status and label, and writeToParcel stores the status
 * string and the label as fields 2 and 3 inside an object header. The enum parcels itself as its
 * string value and prints as that value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TokenBinding extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenBinding> CREATOR = new TokenBindingCreator();

    static {
        new TokenBinding("supported", null);
        new TokenBinding("not-supported", null);
    }

    public final TokenBindingStatus status;

    public final String label;

    public TokenBinding(String statusStr, String label) {
        NullCheck.checkNotNull(statusStr);
        try {
            // An unknown status string is passed to ErrorReporter.report and construction then
            // ends with a NullPointerException from throw null.
            this.status = TokenBindingStatus.fromValue(statusStr);
        } catch (UnsupportedStatusException e) {
            ErrorReporter.report(e);
            throw null;
        }
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenBinding)) {
            return false;
        }
        TokenBinding tb = (TokenBinding) obj;
        // ObjectUtils.equal is used so a null label compares equal to another null label.
        return ObjectUtils.equal(this.status, tb.status) && ObjectUtils.equal(this.label, tb.label);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.label});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        // The status goes out as its string value, the same form the constructor parses.
        ParcelWriter.writeStringField(dest, 2, this.status.value);
        ParcelWriter.writeStringField(dest, 3, this.label);
        ParcelWriter.finishObjectHeader(dest, header);
    }

    public static final class UnsupportedStatusException extends Exception {
        public UnsupportedStatusException(String message) {
            super(message);
        }
    }

    public enum TokenBindingStatus implements Parcelable {
        PRESENT("present"),
        SUPPORTED("supported"),
        NOT_SUPPORTED("not-supported");

        public final String value;
        
        public static final Parcelable.Creator<TokenBindingStatus> CREATOR = new TokenBindingStatusCreator();

        TokenBindingStatus(String val) {
            this.value = val;
        }

        public static TokenBindingStatus fromValue(String str) throws UnsupportedStatusException {
            // The scan compares exact, case-sensitive strings against each constant's value, e.g.
            // "supported" gives SUPPORTED while "Supported" throws.
            for (TokenBindingStatus status : values()) {
                if (str.equals(status.value)) {
                    return status;
                }
            }
            throw new UnsupportedStatusException(StringConcat.concat("TokenBindingStatus ", str, " not supported"));
        }

        @Override
        public final String toString() {
            return this.value;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeString(this.value);
        }
    }
}
