/*
 * Wraps a Transfer so Android can carry it in a Parcel, and rebuilds one from a Parcel. Besides
 * its own number, string and Calendar fields, write and read pass the nested Booking,
 * RentalAdBoost and Rental to those types' own static write and read with the same
 * IdentityCollection. An object reached twice anywhere in the graph is therefore written once and
 * comes back as one shared instance. CREATOR and writeToParcel each start a new collection per
 * parcel.
 */
package dk.talromex.talromex.entities.account;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Rental$$Parcelable;
import dk.talromex.talromex.entities.RentalAdBoost$$Parcelable;
import dk.talromex.talromex.entities.ride.Booking$$Parcelable;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Transfer$$Parcelable
    implements Parcelable, ParcelWrapper<Transfer>
{

    private Transfer transfer$$0;
    public static final Transfer$$Parcelable.Creator<Transfer$$Parcelable> CREATOR = new Transfer$$Parcelable.Creator<Transfer$$Parcelable>() {


        public Transfer$$Parcelable createFromParcel(Parcel parcel) {
            return new Transfer$$Parcelable(Transfer$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Transfer$$Parcelable[] newArray(int size) {
            return new Transfer$$Parcelable[size] ;
        }

    }
    ;

    public Transfer$$Parcelable(Transfer transfer$$2) {
        transfer$$0 = transfer$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Transfer$$Parcelable.write(transfer$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Transfer transfer$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this Transfer has not been written yet in this parcel; any other
        // key is written alone, and read resolves it to the earlier instance.
        int identity = identityMap.getKey(transfer$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key before the nested objects are written, so a nested object that
            // refers back to this Transfer finds it in the collection and writes only its key.
            parcel.writeInt(identityMap.put(transfer$$1));
            parcel.writeInt(transfer$$1.accountId);
            // Calendars travel by Java serialization; read casts them back to Calendar.
            parcel.writeSerializable(transfer$$1.updatedTime);
            parcel.writeFloat(transfer$$1.amount);
            // Nested objects are interleaved with plain fields; read must consume them at exactly
            // these positions, or every later field is misread.
            Booking$$Parcelable.write(transfer$$1.booking, parcel, flags, identityMap);
            parcel.writeInt(transfer$$1.accountTransactionId);
            parcel.writeSerializable(transfer$$1.creationTime);
            RentalAdBoost$$Parcelable.write(transfer$$1.rentalAdBoost, parcel, flags, identityMap);
            parcel.writeString(transfer$$1.currency);
            parcel.writeInt(transfer$$1.id);
            parcel.writeString(transfer$$1.type);
            Rental$$Parcelable.write(transfer$$1.rental, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return  0;
    }

    public Transfer getParcel() {
        return transfer$$0 ;
    }

    public static Transfer read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key marks an instance that is still being built; reaching it means a loop
            // that can't be resolved, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Transfer)identityMap.get(identity));
            }
        } else {
            int parcelerKey$$0 = identityMap.reserve();
            Transfer transfer$$0 = new Transfer();
            identityMap.put(parcelerKey$$0, transfer$$0);
            transfer$$0 .accountId = parcel.readInt();
            transfer$$0 .updatedTime = (Calendar) parcel.readSerializable();
            transfer$$0 .amount = parcel.readFloat();
            transfer$$0 .booking = Booking$$Parcelable.read(parcel, identityMap);
            transfer$$0 .accountTransactionId = parcel.readInt();
            transfer$$0 .creationTime = (Calendar) parcel.readSerializable();
            transfer$$0 .rentalAdBoost = RentalAdBoost$$Parcelable.read(parcel, identityMap);
            transfer$$0 .currency = parcel.readString();
            transfer$$0 .id = parcel.readInt();
            transfer$$0 .type = parcel.readString();
            transfer$$0 .rental = Rental$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, transfer$$0);
            Transfer transfer$$1 = transfer$$0;
            return transfer$$1;
        }
    }


}
