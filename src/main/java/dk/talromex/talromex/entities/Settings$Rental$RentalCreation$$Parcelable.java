/*
 * Wraps a Settings.Rental.RentalCreation so it can travel through an Android Parcel, flattening it
 * into a fixed sequence of values and rebuilding it in the same order. write emits an identity
 * int, then the slider, the classifications array, the pricing examples and the daily rate amount.
 * Each nested object goes to its own wrapper's static write or read with the same
 * IdentityCollection. Changing the order in one method without the other misaligns every later
 * value.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$RentalCreation$$Parcelable implements Parcelable, ParcelWrapper<Settings.Rental.RentalCreation> {

    /**
     * The wrapped instance, set by the constructor and returned as is by getParcel.
     */
    private Settings.Rental.RentalCreation rentalCreation;

    public Settings$Rental$RentalCreation$$Parcelable(Settings.Rental.RentalCreation value) {
        rentalCreation = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write scopes the identity numbering to this one
        // parcel.
        write(rentalCreation, parcel, flags, new IdentityCollection());
    }

    public static void write(Settings.Rental.RentalCreation value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass. Any other value means the
        // instance was already flattened, so only its identity int is written and the reader
        // resolves it from its map.
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(value);
            parcel.writeInt(identity);
            Settings$Rental$RentalCreation$Slider$$Parcelable.write(value.slider, parcel, flags, identityMap);
            // A null array is written as length -1 so read can tell it from an empty one. Null
            // gives -1, an empty array gives 0, and {"A","B"} gives 2 followed by "A" and "B".
            if (value.classifications == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.classifications.length);
                int i = 0;
                while (i < value.classifications.length) {
                    parcel.writeString(value.classifications[i]);
                    i++;
                }
            }
            Settings$Rental$RentalCreation$PricingExamples$$Parcelable.write(value.pricingExamples, parcel, flags, identityMap);
            Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable.write(value.dailyRateAmount, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Settings.Rental.RentalCreation getParcel() {
        return rentalCreation;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the wrapper. Each
     * createFromParcel starts its own IdentityCollection, matching writeToParcel.
     */
    public static final Creator<Settings$Rental$RentalCreation$$Parcelable> CREATOR = new Creator<Settings$Rental$RentalCreation$$Parcelable>() {
        @Override
        public Settings$Rental$RentalCreation$$Parcelable createFromParcel(Parcel parcel) {
            return new Settings$Rental$RentalCreation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Settings$Rental$RentalCreation$$Parcelable[] newArray(int size) {
            return new Settings$Rental$RentalCreation$$Parcelable[size];
        }
    };

    public static Settings.Rental.RentalCreation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the map is a back-reference, so the stored instance is returned
        // without reading any fields. One that is only reserved, with no instance yet, raises the
        // exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Settings.Rental.RentalCreation) identityMap.get(identity);
        } else {
            // The blank instance is registered before any field is read, so nested reads that
            // refer back to this identity get this same object.
            int reservation = identityMap.reserve();
            Settings.Rental.RentalCreation rentalCreation = new Settings.Rental.RentalCreation();
            identityMap.put(reservation, rentalCreation);
            Settings.Rental.RentalCreation.Slider slider = Settings$Rental$RentalCreation$Slider$$Parcelable.read(parcel, identityMap);
            rentalCreation.slider = slider;
            String[] classifications;
            int length = parcel.readInt();
            // Any negative length, as written for a null array, restores null.
            if (length < 0) {
                classifications = null;
            } else {
                classifications = new String[length];
                int index = 0;
                while (index < length) {
                    classifications[index] = parcel.readString();
                    index++;
                }
            }
            rentalCreation.classifications = classifications;
            Settings.Rental.RentalCreation.PricingExamples pricingExamples = Settings$Rental$RentalCreation$PricingExamples$$Parcelable.read(parcel, identityMap);
            rentalCreation.pricingExamples = pricingExamples;
            Settings.Rental.RentalCreation.DailyRateAmount dailyRateAmount = Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable.read(parcel, identityMap);
            rentalCreation.dailyRateAmount = dailyRateAmount;
            // Storing it under the identity read from the stream keeps the map keyed by the
            // writer's numbering for later back-references.
            identityMap.put(identity, rentalCreation);
            return rentalCreation;
        }
    }
}
