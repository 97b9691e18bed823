/*
 * Moves a Settings.Rental.RentalCreation.PricingExamples through an Android Parcel as an identity
 * int and three strings: medium, large, small. It rebuilds the object by reading the strings in
 * that same order. Its static write and read share the IdentityCollection of the RentalCreation
 * wrapper when nested, and start a fresh one through writeToParcel and CREATOR when used alone.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$RentalCreation$PricingExamples$$Parcelable implements Parcelable, ParcelWrapper<Settings.Rental.RentalCreation.PricingExamples> {

    /**
     * Wrapped value handed back unchanged by getParcel.
     */
    private Settings.Rental.RentalCreation.PricingExamples pricingExamples;

    public Settings$Rental$RentalCreation$PricingExamples$$Parcelable(Settings.Rental.RentalCreation.PricingExamples value) {
        pricingExamples = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pricingExamples, parcel, flags, new IdentityCollection());
    }

    public static void write(Settings.Rental.RentalCreation.PricingExamples value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey marks an object not yet written in this pass. It is numbered and its
        // strings follow; otherwise only its identity int is written.
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(value);
            parcel.writeInt(identity);
            // Parcel.writeString accepts null and readString returns it as null, so an absent
            // price round-trips as null rather than an empty string. The order here must match the
            // reads below.
            parcel.writeString(value.mediumPrice);
            parcel.writeString(value.largePrice);
            parcel.writeString(value.smallPrice);
        }
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are contained.
        return 0;
    }

    @Override
    public Settings.Rental.RentalCreation.PricingExamples getParcel() {
        return pricingExamples;
    }

    /**
     * The public static CREATOR field is what Android uses to unparcel the wrapper; each call
     * builds a new IdentityCollection.
     */
    public static final Creator<Settings$Rental$RentalCreation$PricingExamples$$Parcelable> CREATOR = new Creator<Settings$Rental$RentalCreation$PricingExamples$$Parcelable>() {
        @Override
        public Settings$Rental$RentalCreation$PricingExamples$$Parcelable createFromParcel(Parcel parcel) {
            return new Settings$Rental$RentalCreation$PricingExamples$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Settings$Rental$RentalCreation$PricingExamples$$Parcelable[] newArray(int size) {
            return new Settings$Rental$RentalCreation$PricingExamples$$Parcelable[size];
        }
    };

    public static Settings.Rental.RentalCreation.PricingExamples read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the earlier instance and reads no strings, since the writer
        // emitted none for a repeat.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Settings.Rental.RentalCreation.PricingExamples) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            Settings.Rental.RentalCreation.PricingExamples pricingExamples = new Settings.Rental.RentalCreation.PricingExamples();
            // The new object is registered before its strings are read, following the
            // reserve-then-fill pattern used for nested objects.
            identityMap.put(reservation, pricingExamples);
            pricingExamples.mediumPrice = parcel.readString();
            pricingExamples.largePrice = parcel.readString();
            pricingExamples.smallPrice = parcel.readString();
            // Stored under the writer's identity so further references in this parcel resolve to
            // it.
            identityMap.put(identity, pricingExamples);
            return pricingExamples;
        }
    }
}
