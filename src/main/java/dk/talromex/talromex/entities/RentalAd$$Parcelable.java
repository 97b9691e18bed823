/*
 * Flattens a RentalAd, including its Car and User, into an Android Parcel and rebuilds it from
 * one. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to the
 * static write and read, which hand the same collection down to Car$$Parcelable and
 * User$$Parcelable. Every object in the stream is preceded by an integer identity. An object met a
 * second time in one pass is written as that integer alone and is read back as the instance
 * already built. read must consume values in exactly the order write emits them, so a field added
 * to one must be added at the same position in the other.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.entities.user.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a single RentalAd; getParcel returns that same reference rather than a copy.
 */
public class RentalAd$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.RentalAd>
{

    private dk.talromex.talromex.entities.RentalAd rentalAd$$0;
    /**
     * createFromParcel starts a new IdentityCollection on each call, so identities never carry
     * over between separate parcels.
     */
    public final static Parcelable.Creator<RentalAd$$Parcelable> CREATOR = new Creator<RentalAd$$Parcelable>() {


        public RentalAd$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new RentalAd$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        public RentalAd$$Parcelable[] newArray(int size) {
            return new RentalAd$$Parcelable[size] ;
        }

    }
    ;

    public RentalAd$$Parcelable(dk.talromex.talromex.entities.RentalAd rentalAd$$2) {
        super();
        rentalAd$$0 = rentalAd$$2;
    }

    public void writeToParcel(Parcel parcel$$5, int flags) {
        write(rentalAd$$0, parcel$$5, flags, new IdentityCollection());
    }

    public static void write(dk.talromex.talromex.entities.RentalAd rentalAd$$3, Parcel parcel$$6, int flags, IdentityCollection identityMap$$2) {
        // getKey gives -1 for an instance not yet written in this pass; any other value is the
        // identity handed out earlier, and only that int is written. For example, if two boosts in
        // one pass share one ad, the second occurrence costs a single int.
        int identity$$2 = identityMap$$2 .getKey(rentalAd$$3);
        if (identity$$2 != -1) {
            parcel$$6 .writeInt(identity$$2);
        }
        else {
            // put assigns the identity and records the instance before its fields are written, so
            // any later write of this instance in the pass emits only the identity, including
            // writes made by the nested Car and User writers that receive the same collection.
            parcel$$6 .writeInt(identityMap$$2 .put(rentalAd$$3));
            parcel$$6 .writeString(rentalAd$$3 .instructions);
            // Booleans travel as 1 or 0; read turns them back with == 1, so any other int decodes
            // as false.
            parcel$$6 .writeInt((rentalAd$$3 .smokingPreference)?1 :0);
            parcel$$6 .writeInt((rentalAd$$3 .allowAbroad)?1 :0);
            parcel$$6 .writeFloat(rentalAd$$3 .dailyExtraDriverPriceAmount);
            parcel$$6 .writeDouble(rentalAd$$3 .latitude);
            parcel$$6 .writeString(rentalAd$$3 .postalCode);
            parcel$$6 .writeString(rentalAd$$3 .description);
            parcel$$6 .writeFloat(rentalAd$$3 .excessReductionFrom);
            parcel$$6 .writeFloat(rentalAd$$3 .dailyRate);
            parcel$$6 .writeInt((rentalAd$$3 .longTerm)?1 :0);
            // The car is written inline at this exact position with the shared collection; read
            // calls Car$$Parcelable.read at the matching spot.
            Car$$Parcelable.write(rentalAd$$3 .car, parcel$$6, flags, identityMap$$2);
            parcel$$6 .writeString(rentalAd$$3 .countryCode);
            parcel$$6 .writeString(rentalAd$$3 .currency);
            parcel$$6 .writeLong(rentalAd$$3 .id);
            parcel$$6 .writeString(rentalAd$$3 .state);
            parcel$$6 .writeString(rentalAd$$3 .headline);
            parcel$$6 .writeDouble(rentalAd$$3 .longitude);
            parcel$$6 .writeString(rentalAd$$3 .locationName);
            parcel$$6 .writeFloat(rentalAd$$3 .excessReductionTo);
            parcel$$6 .writeString(rentalAd$$3 .locality);
            parcel$$6 .writeInt((rentalAd$$3 .animalsPreference)?1 :0);
            parcel$$6 .writeLong(rentalAd$$3 .minimumRentalSeconds);
            parcel$$6 .writeFloat(rentalAd$$3 .dailyAbroadFeeAmount);
            parcel$$6 .writeFloat(rentalAd$$3 .averageDailyRate);
            parcel$$6 .writeInt((rentalAd$$3 .allowExtraDriver)?1 :0);
            parcel$$6 .writeInt(rentalAd$$3 .rentalPeriodAbroadDays);
            parcel$$6 .writeInt((rentalAd$$3 .isGreenCardInsuranceCovered)?1 :0);
            parcel$$6 .writeFloat(rentalAd$$3 .defaultAverageDailyRate);
            parcel$$6 .writeFloat(rentalAd$$3 .dailyExcessReductionFeeAmount);
            parcel$$6 .writeInt((rentalAd$$3 .allowExcessReduction)?1 :0);
            parcel$$6 .writeFloat(rentalAd$$3 .hourlyRate);
            User$$Parcelable.write(rentalAd$$3 .user, parcel$$6, flags, identityMap$$2);
            parcel$$6 .writeInt((rentalAd$$3 .isFavorite)?1 :0);
        }
    }

    public int describeContents() {
        return  0;
    }

    public dk.talromex.talromex.entities.RentalAd getParcel() {
        return rentalAd$$0;
    }

    public static dk.talromex.talromex.entities.RentalAd read(Parcel parcel$$7, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$7 .readInt();
        // An identity that is present but still marked reserved points back at an object whose
        // reading has not finished, so reading stops with ParcelerRuntimeException instead of
        // returning a half-built instance.
        if (identityMap$$3 .containsKey(identity$$3) && (identityMap$$3 .isReserved(identity$$3))) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Identity already seen in this pass: the existing instance is returned, so references
        // that were shared before writing stay shared after reading.
        if (identityMap$$3 .containsKey(identity$$3)) {
            return ((dk.talromex.talromex.entities.RentalAd) identityMap$$3 .get(identity$$3));
        }
        // The empty ad is registered before any field is read, so nested readers that get the same
        // collection can resolve a reference back to it.
        int key$$9 = identityMap$$3 .reserve();
        dk.talromex.talromex.entities.RentalAd rentalAd$$1 = new dk.talromex.talromex.entities.RentalAd();
        identityMap$$3 .put(key$$9, rentalAd$$1);
        // Values are read in the same order write emitted them; one mismatch would shift every
        // following value into the wrong field.
        rentalAd$$1 .instructions = parcel$$7 .readString();
        rentalAd$$1 .smokingPreference = (parcel$$7 .readInt() == 1);
        rentalAd$$1 .allowAbroad = (parcel$$7 .readInt() == 1);
        rentalAd$$1 .dailyExtraDriverPriceAmount = parcel$$7 .readFloat();
        rentalAd$$1 .latitude = parcel$$7 .readDouble();
        rentalAd$$1 .postalCode = parcel$$7 .readString();
        rentalAd$$1 .description = parcel$$7 .readString();
        rentalAd$$1 .excessReductionFrom = parcel$$7 .readFloat();
        rentalAd$$1 .dailyRate = parcel$$7 .readFloat();
        rentalAd$$1 .longTerm = (parcel$$7 .readInt() == 1);
        rentalAd$$1 .car = Car$$Parcelable.read(parcel$$7, identityMap$$3);
        rentalAd$$1 .countryCode = parcel$$7 .readString();
        rentalAd$$1 .currency = parcel$$7 .readString();
        rentalAd$$1 .id = parcel$$7 .readLong();
        rentalAd$$1 .state = parcel$$7 .readString();
        rentalAd$$1 .headline = parcel$$7 .readString();
        rentalAd$$1 .longitude = parcel$$7 .readDouble();
        rentalAd$$1 .locationName = parcel$$7 .readString();
        rentalAd$$1 .excessReductionTo = parcel$$7 .readFloat();
        rentalAd$$1 .locality = parcel$$7 .readString();
        rentalAd$$1 .animalsPreference = (parcel$$7 .readInt() == 1);
        rentalAd$$1 .minimumRentalSeconds = parcel$$7 .readLong();
        rentalAd$$1 .dailyAbroadFeeAmount = parcel$$7 .readFloat();
        rentalAd$$1 .averageDailyRate = parcel$$7 .readFloat();
        rentalAd$$1 .allowExtraDriver = (parcel$$7 .readInt() == 1);
        rentalAd$$1 .rentalPeriodAbroadDays = parcel$$7 .readInt();
        rentalAd$$1 .isGreenCardInsuranceCovered = (parcel$$7 .readInt() == 1);
        rentalAd$$1 .defaultAverageDailyRate = parcel$$7 .readFloat();
        rentalAd$$1 .dailyExcessReductionFeeAmount = parcel$$7 .readFloat();
        rentalAd$$1 .allowExcessReduction = (parcel$$7 .readInt() == 1);
        rentalAd$$1 .hourlyRate = parcel$$7 .readFloat();
        rentalAd$$1 .user = User$$Parcelable.read(parcel$$7, identityMap$$3);
        rentalAd$$1 .isFavorite = (parcel$$7 .readInt() == 1);
        dk.talromex.talromex.entities.RentalAd rentalAd$$0 = rentalAd$$1;
        // Stores the finished ad under the identity read from the stream, which is the key that
        // later references to it carry.
        identityMap$$3 .put(identity$$3, rentalAd$$0);
        return rentalAd$$0;
    }

}
