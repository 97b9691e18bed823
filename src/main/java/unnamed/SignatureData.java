/*
 * Parcelable value holding a version code and a list of signature events. Writing puts the
 * version, then the event count, then each event; the creator reads them back in the same order
 * and rebuilds the list. Equality and hash depend on both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import se.pelmevan.signaturecore.Event;

public final class SignatureData implements Parcelable {
    public static final Parcelable.Creator<SignatureData> CREATOR = new SignatureCreator();
    public final List<Event> events;
    public final int versionCode;

    public SignatureData(int i, List<Event> list) {
        this.versionCode = i;
        this.events = list;
    }

    @Override
    public final int describeContents() {
        // Zero reports that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignatureData) {
                SignatureData signatureData = (SignatureData) obj;
                if (this.versionCode == signatureData.versionCode && this.events.equals(signatureData.events)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the version's hash plus the list's hash; e.g. version 2 with an empty
        // list gives 62 plus 1, which is 63.
        return this.events.hashCode() + (Integer.hashCode(this.versionCode) * 31);
    }

    @Override
    public final String toString() {
        return "Signature(versionCode=" + this.versionCode + ", events=" + this.events + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass forces a NullPointerException if the parcel is null.
        parcel.getClass();
        parcel.writeInt(this.versionCode);
        List<Event> list = this.events;
        // The count goes before the events so the reader knows how many to read; this order must
        // match the creator's.
        parcel.writeInt(list.size());
        for (Event event : list) {
            event.writeToParcel(parcel, i);
        }
    }

    public static final class SignatureCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            parcel.getClass();
            int versionCode = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            int count = parcel.readInt();
            ArrayList list = new ArrayList<>(count);
            for (int i = 0; i != count; i++) {
                // Each event is read by the event's own creator, mirroring event.writeToParcel.
                list.add(Event.CREATOR.createFromParcel(parcel));
            }
            return new SignatureData(versionCode, list);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SignatureData[i];
        }
    }
}
