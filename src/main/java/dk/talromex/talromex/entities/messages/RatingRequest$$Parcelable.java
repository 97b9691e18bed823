/*
 * Wraps a RatingRequest so it can travel in an Android Parcel, writing and reading its two fields
 * through Parceler's identity scheme. write tags each object with an IdentityCollection key, so an
 * instance already in the parcel is written as its key alone. read resolves keys the same way and
 * builds a new instance only for keys it has not seen. The field order, fulfilled then
 * expirationDatetime, must match between write and read.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RatingRequest$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.RatingRequest> {

    private dk.talromex.talromex.entities.messages.RatingRequest ratingRequest$$0;

    public RatingRequest$$Parcelable(dk.talromex.talromex.entities.messages.RatingRequest ratingRequest$$2) {
        ratingRequest$$0 = ratingRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write starts the key numbering for this
        // parcel.
        write(ratingRequest$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(dk.talromex.talromex.entities.messages.RatingRequest ratingRequest$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(ratingRequest$$1);
        // -1 means the instance has not been written yet, so only then are its fields written
        // after a new key.
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(ratingRequest$$1));
            // The boolean is stored as the int 1 or 0.
            parcel$$0.writeInt(ratingRequest$$1.fulfilled ? 1 : 0);
            parcel$$0.writeSerializable(ratingRequest$$1.expirationDatetime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public dk.talromex.talromex.entities.messages.RatingRequest getParcel() {
        return ratingRequest$$0;
    }

    public static final Parcelable.Creator<RatingRequest$$Parcelable> CREATOR = new Parcelable.Creator<RatingRequest$$Parcelable>() {

        @Override
        public dk.talromex.talromex.entities.messages.RatingRequest$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new RatingRequest$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public dk.talromex.talromex.entities.messages.RatingRequest$$Parcelable[] newArray(int size) {
            return new RatingRequest$$Parcelable[size];
        }
    };

    public static dk.talromex.talromex.entities.messages.RatingRequest read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A key seen before that is still reserved means the instance is still being built, which
        // is a cycle; otherwise the shared instance is returned.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (dk.talromex.talromex.entities.messages.RatingRequest) identityMap$$1.get(identity$$1);
        }
        // Reserves a slot before reading fields so that a loop back to this instance is detected.
        // The object is stored under the reserved key and, once filled, under the parcel's key.
        int key$$0 = identityMap$$1.reserve();
        dk.talromex.talromex.entities.messages.RatingRequest ratingRequest;
        ratingRequest = new dk.talromex.talromex.entities.messages.RatingRequest();
        identityMap$$1.put(key$$0, ratingRequest);
        // Reads fields in write order; any int other than 1 gives false.
        ratingRequest.fulfilled = parcel$$2.readInt() == 1;
        ratingRequest.expirationDatetime = (java.util.Date) parcel$$2.readSerializable();
        dk.talromex.talromex.entities.messages.RatingRequest ratingRequest$$0 = ratingRequest;
        identityMap$$1.put(identity$$1, ratingRequest$$0);
        return ratingRequest$$0;
    }
}
