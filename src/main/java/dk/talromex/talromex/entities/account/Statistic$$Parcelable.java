/*
 * Wraps a Statistic so Android can carry it in a Parcel, and rebuilds one from a Parcel. The
 * static write and read share an IdentityCollection. The first time an instance is met, its new
 * key and fields are written. Later meetings write the key alone, and read returns the instance
 * already built for a known key. writeToParcel and CREATOR each start a new collection.
 */
package dk.talromex.talromex.entities.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Statistic$$Parcelable
    implements Parcelable, ParcelWrapper<Statistic>
{

    private Statistic statistic$$0;
    public static final Statistic$$Parcelable.Creator<Statistic$$Parcelable> CREATOR = new Statistic$$Parcelable.Creator<Statistic$$Parcelable>() {


        public Statistic$$Parcelable createFromParcel(Parcel parcel) {
            return new Statistic$$Parcelable(Statistic$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Statistic$$Parcelable[] newArray(int size) {
            return new Statistic$$Parcelable[size] ;
        }

    }
    ;

    public Statistic$$Parcelable(Statistic statistic$$2) {
        statistic$$0 = statistic$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Statistic$$Parcelable.write(statistic$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Statistic statistic$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance is new to the collection.
        int identity = identityMap.getKey(statistic$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(statistic$$1));
            // Both Calendars go through Java serialization, and read casts them back. The six
            // fields must stay in this order on both sides: fromDate, earningsAmount,
            // bookingsCount, toDate, earningsCurrency, rentalsCount.
            parcel.writeSerializable(statistic$$1.fromDate);
            parcel.writeFloat(statistic$$1.earningsAmount);
            parcel.writeInt(statistic$$1.bookingsCount);
            parcel.writeSerializable(statistic$$1.toDate);
            parcel.writeString(statistic$$1.earningsCurrency);
            parcel.writeInt(statistic$$1.rentalsCount);
        }
    }

    public int describeContents() {
        return  0;
    }

    public Statistic getParcel() {
        return statistic$$0 ;
    }

    public static Statistic read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // The key is reserved but not yet bound to a finished instance, so the Statistic
                // is still being filled in; deserialization stops rather than return it.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Statistic)identityMap.get(identity));
            }
        } else {
            // The new instance is registered under a reserved key before any field is read, then
            // under the key from the parcel once it is complete, so later references to that key
            // get this same object.
            int parcelerKey$$0 = identityMap.reserve();
            Statistic statistic$$0 = new Statistic();
            identityMap.put(parcelerKey$$0, statistic$$0);
            statistic$$0 .fromDate = (Calendar) parcel.readSerializable();
            statistic$$0 .earningsAmount = parcel.readFloat();
            statistic$$0 .bookingsCount = parcel.readInt();
            statistic$$0 .toDate = (Calendar) parcel.readSerializable();
            statistic$$0 .earningsCurrency = parcel.readString();
            statistic$$0 .rentalsCount = parcel.readInt();
            identityMap.put(identity, statistic$$0);
            Statistic statistic$$1 = statistic$$0;
            return statistic$$1;
        }
    }


}
