/*
 * Flattens a RentalAdBoost into an Android Parcel and rebuilds it. It writes an identity int, then
 * the nested RentalAd through RentalAd$$Parcelable with the same IdentityCollection, then the id.
 * Because the collection is shared, boosts written in one pass that point at the same ad store
 * that ad once and read back to one shared instance.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RentalAdBoost$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.RentalAdBoost>
{

    private dk.talromex.talromex.entities.RentalAdBoost rentalAdBoost$$0;
    public final static Parcelable.Creator<RentalAdBoost$$Parcelable> CREATOR = new Creator<RentalAdBoost$$Parcelable>() {


        public RentalAdBoost$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new RentalAdBoost$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public RentalAdBoost$$Parcelable[] newArray(int size) {
            return new RentalAdBoost$$Parcelable[size] ;
        }

    }
    ;

    public RentalAdBoost$$Parcelable(dk.talromex.talromex.entities.RentalAdBoost rentalAdBoost$$2) {
        super();
        rentalAdBoost$$0 = rentalAdBoost$$2;
    }

    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(rentalAdBoost$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(dk.talromex.talromex.entities.RentalAdBoost rentalAdBoost$$3, Parcel parcel$$6, int flags, IdentityCollection identityMap$$2) {
        // -1 marks a boost not yet written in this pass; a known identity is written on its own.
        int identity$$2 = identityMap$$2 .getKey(rentalAdBoost$$3);
        if (identity$$2 != -1) {
            parcel$$6 .writeInt(identity$$2);
        }
        else {
            parcel$$6 .writeInt(identityMap$$2 .put(rentalAdBoost$$3));
            // The ad goes before the id, and read follows the same order.
            RentalAd$$Parcelable.write(rentalAdBoost$$3 .rentalAd, parcel$$6, flags, identityMap$$2);
            parcel$$6 .writeLong(rentalAdBoost$$3 .id);
        }
    }

    public int describeContents() {
        return  0;
    }

    public dk.talromex.talromex.entities.RentalAdBoost getParcel() {
        return rentalAdBoost$$0;
    }

    public static dk.talromex.talromex.entities.RentalAdBoost read(Parcel parcel$$7, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$7 .readInt();
        // A known identity still marked reserved points back at an unfinished object, so reading
        // fails with ParcelerRuntimeException.
        if (identityMap$$3 .containsKey(identity$$3) && (identityMap$$3 .isReserved(identity$$3))) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        if (identityMap$$3 .containsKey(identity$$3)) {
            return ((dk.talromex.talromex.entities.RentalAdBoost) identityMap$$3 .get(identity$$3));
        }
        // The empty boost is registered before its ad is read, so nested reads that share the
        // collection can find it.
        int key$$9 = identityMap$$3 .reserve();
        dk.talromex.talromex.entities.RentalAdBoost rentalAdBoost$$1 = new dk.talromex.talromex.entities.RentalAdBoost();
        identityMap$$3 .put(key$$9, rentalAdBoost$$1);
        rentalAdBoost$$1 .rentalAd = RentalAd$$Parcelable.read(parcel$$7, identityMap$$3);
        rentalAdBoost$$1 .id = parcel$$7 .readLong();
        dk.talromex.talromex.entities.RentalAdBoost rentalAdBoost$$0 = rentalAdBoost$$1;
        identityMap$$3 .put(identity$$3, rentalAdBoost$$0);
        return rentalAdBoost$$0;
    }

}
