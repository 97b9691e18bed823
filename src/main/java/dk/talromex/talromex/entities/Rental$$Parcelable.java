/*
 * Wraps a Rental so it can cross Android Parcel boundaries, writing and reading its fields in one
 * fixed sequence. writeToParcel starts a fresh IdentityCollection and hands off to the static
 * write, which gives each object an identity number and routes nested RentalAd, Car, Rating,
 * Order, RentalContract and User values through their own wrappers with the same map, so an
 * instance met again is written as its number alone. CREATOR runs the mirror path: read consumes
 * the same sequence with a new IdentityCollection and rebuilds the Rental, which the constructor
 * wraps and getParcel returns. write and read must keep the same field order, or every later value
 * lands in the wrong field.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Rental$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.Rental> {

    /**
     * The wrapped Rental, set once by the constructor and handed back unchanged by getParcel.
     */
    private dk.talromex.talromex.entities.Rental rental$$0;

    public Rental$$Parcelable(dk.talromex.talromex.entities.Rental rental$$2) {
        rental$$0 = rental$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write means identity numbers only have meaning
        // within this one parcel.
        write(rental$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(dk.talromex.talromex.entities.Rental rental$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written during this write pass.
        int identity$$0 = identityMap$$0.getKey(rental$$1);
        if (identity$$0 != -1) {
            // Already written: only its identity number goes out, and read turns that number back
            // into the same instance instead of reading fields.
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the identity number, which is written ahead of the fields so read sees
            // it first.
            parcel$$1.writeInt(identityMap$$0.put(rental$$1));
            parcel$$1.writeFloat(rental$$1.serviceFeeAmount);
            parcel$$1.writeString(rental$$1.notes);
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel$$1.writeInt(rental$$1.signable ? 1 : 0);
            parcel$$1.writeFloat(rental$$1.totalPriceAmount);
            parcel$$1.writeInt(rental$$1.freeMileage);
            parcel$$1.writeFloat(rental$$1.excessReductionFeeAmount);
            // Nested objects are written by their own wrapper with the same identity map, so an
            // object reachable twice in this graph has its fields written once.
            dk.talromex.talromex.entities.RentalAd$$Parcelable.write(rental$$1.rentalAd, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeFloat(rental$$1.ownerMilageFeeAmount);
            parcel$$1.writeFloat(rental$$1.discountAmount);
            parcel$$1.writeString(rental$$1.extraDriverLicense);
            parcel$$1.writeInt(rental$$1.extraDriverAge);
            parcel$$1.writeFloat(rental$$1.ownerFeeAmount);
            dk.talromex.talromex.entities.Car$$Parcelable.write(rental$$1.car, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeFloat(rental$$1.mileagePriceAmount);
            if (rental$$1.ratings == null) {
                // A null array is sent as length -1, which read turns back into null; an empty
                // array sends 0 and comes back as an empty array, not null.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(rental$$1.ratings.length);
                // Elements follow the length in array order, and read rebuilds them in that same
                // order.
                for (dk.talromex.talromex.entities.user.Rating rating : rental$$1.ratings) {
                    dk.talromex.talromex.entities.user.Rating$$Parcelable.write(rating, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeLong(rental$$1.carStreamOwnerId);
            parcel$$1.writeString(rental$$1.currency);
            parcel$$1.writeFloat(rental$$1.ownerProceedsAmount);
            parcel$$1.writeLong(rental$$1.id);
            parcel$$1.writeString(rental$$1.renterMobile);
            parcel$$1.writeFloat(rental$$1.extraDriverPriceAmount);
            parcel$$1.writeInt(rental$$1.cancelledByUser ? 1 : 0);
            parcel$$1.writeString(rental$$1.rentalState);
            parcel$$1.writeInt(rental$$1.excessReduced ? 1 : 0);
            dk.talromex.talromex.entities.payment.Order$$Parcelable.write(rental$$1.order, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeFloat(rental$$1.ownerPeriodFeeAmount);
            parcel$$1.writeInt(rental$$1.abroad ? 1 : 0);
            // Calendar values go through Java serialization rather than a field-by-field layout.
            parcel$$1.writeSerializable(rental$$1.toDate);
            parcel$$1.writeString(rental$$1.extraDriverName);
            parcel$$1.writeSerializable(rental$$1.extraDriverLicenseIssueDate);
            parcel$$1.writeSerializable(rental$$1.endDateTime);
            parcel$$1.writeFloat(rental$$1.grossPeriodPriceAmount);
            parcel$$1.writeSerializable(rental$$1.fromDate);
            parcel$$1.writeFloat(rental$$1.basePriceAmount);
            parcel$$1.writeInt(rental$$1.extraMileage);
            parcel$$1.writeSerializable(rental$$1.startDateTime);
            parcel$$1.writeString(rental$$1.renterMobileCallingCode);
            parcel$$1.writeInt(rental$$1.extraDriver ? 1 : 0);
            parcel$$1.writeLong(rental$$1.renterStreamId);
            dk.talromex.talromex.entities.RentalContract$$Parcelable.write(rental$$1.rentalContract, parcel$$1, flags$$0, identityMap$$0);
            dk.talromex.talromex.entities.user.User$$Parcelable.write(rental$$1.user, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeFloat(rental$$1.abroadFeeAmount);
            parcel$$1.writeLong(rental$$1.carOwnerStreamId);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public dk.talromex.talromex.entities.Rental getParcel() {
        return rental$$0;
    }

    public static dk.talromex.talromex.entities.Rental read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        // The first int is always the identity number that write placed before the fields or in
        // their stead.
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                // A reserved identity belongs to an object still being built, so handing it out
                // would give a half-filled instance; reading stops with an exception instead.
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known, finished identity returns the instance built earlier in this parcel, so
            // shared references stay shared after reading.
            return (dk.talromex.talromex.entities.Rental) identityMap$$1.get(identity$$1);
        } else {
            int id$$1 = identityMap$$1.reserve();
            dk.talromex.talromex.entities.Rental rental$$3 = new dk.talromex.talromex.entities.Rental();
            // The empty Rental goes into the map before any field is read, so back-references met
            // while reading nested objects can be looked up.
            identityMap$$1.put(id$$1, rental$$3);
            rental$$3.serviceFeeAmount = parcel$$3.readFloat();
            rental$$3.notes = parcel$$3.readString();
            // Only 1 reads as true, matching write's 1/0 encoding.
            rental$$3.signable = parcel$$3.readInt() == 1;
            rental$$3.totalPriceAmount = parcel$$3.readFloat();
            rental$$3.freeMileage = parcel$$3.readInt();
            rental$$3.excessReductionFeeAmount = parcel$$3.readFloat();
            dk.talromex.talromex.entities.RentalAd rentalAd = dk.talromex.talromex.entities.RentalAd$$Parcelable.read(parcel$$3, identityMap$$1);
            rental$$3.rentalAd = rentalAd;
            rental$$3.ownerMilageFeeAmount = parcel$$3.readFloat();
            rental$$3.discountAmount = parcel$$3.readFloat();
            rental$$3.extraDriverLicense = parcel$$3.readString();
            rental$$3.extraDriverAge = parcel$$3.readInt();
            rental$$3.ownerFeeAmount = parcel$$3.readFloat();
            dk.talromex.talromex.entities.Car car = dk.talromex.talromex.entities.Car$$Parcelable.read(parcel$$3, identityMap$$1);
            rental$$3.car = car;
            rental$$3.mileagePriceAmount = parcel$$3.readFloat();
            int int$$0 = parcel$$3.readInt();
            dk.talromex.talromex.entities.user.Rating[] array$$0;
            // A negative length is the null marker write uses for a missing ratings array.
            if (int$$0 < 0) {
                array$$0 = null;
            } else {
                array$$0 = new dk.talromex.talromex.entities.user.Rating[int$$0];
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    dk.talromex.talromex.entities.user.Rating rating = dk.talromex.talromex.entities.user.Rating$$Parcelable.read(parcel$$3, identityMap$$1);
                    array$$0[int$$1] = rating;
                }
            }
            rental$$3.ratings = array$$0;
            rental$$3.carStreamOwnerId = parcel$$3.readLong();
            rental$$3.currency = parcel$$3.readString();
            rental$$3.ownerProceedsAmount = parcel$$3.readFloat();
            rental$$3.id = parcel$$3.readLong();
            rental$$3.renterMobile = parcel$$3.readString();
            rental$$3.extraDriverPriceAmount = parcel$$3.readFloat();
            rental$$3.cancelledByUser = parcel$$3.readInt() == 1;
            rental$$3.rentalState = parcel$$3.readString();
            rental$$3.excessReduced = parcel$$3.readInt() == 1;
            dk.talromex.talromex.entities.payment.Order order = dk.talromex.talromex.entities.payment.Order$$Parcelable.read(parcel$$3, identityMap$$1);
            rental$$3.order = order;
            rental$$3.ownerPeriodFeeAmount = parcel$$3.readFloat();
            rental$$3.abroad = parcel$$3.readInt() == 1;
            // readSerializable returns Object, so each Calendar is cast back; a null Calendar
            // written by writeSerializable reads back as null.
            rental$$3.toDate = (java.util.Calendar) parcel$$3.readSerializable();
            rental$$3.extraDriverName = parcel$$3.readString();
            rental$$3.extraDriverLicenseIssueDate = (java.util.Calendar) parcel$$3.readSerializable();
            rental$$3.endDateTime = (java.util.Calendar) parcel$$3.readSerializable();
            rental$$3.grossPeriodPriceAmount = parcel$$3.readFloat();
            rental$$3.fromDate = (java.util.Calendar) parcel$$3.readSerializable();
            rental$$3.basePriceAmount = parcel$$3.readFloat();
            rental$$3.extraMileage = parcel$$3.readInt();
            rental$$3.startDateTime = (java.util.Calendar) parcel$$3.readSerializable();
            rental$$3.renterMobileCallingCode = parcel$$3.readString();
            rental$$3.extraDriver = parcel$$3.readInt() == 1;
            rental$$3.renterStreamId = parcel$$3.readLong();
            dk.talromex.talromex.entities.RentalContract rentalContract = dk.talromex.talromex.entities.RentalContract$$Parcelable.read(parcel$$3, identityMap$$1);
            rental$$3.rentalContract = rentalContract;
            dk.talromex.talromex.entities.user.User user = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$3, identityMap$$1);
            rental$$3.user = user;
            rental$$3.abroadFeeAmount = parcel$$3.readFloat();
            rental$$3.carOwnerStreamId = parcel$$3.readLong();
            dk.talromex.talromex.entities.Rental rental = rental$$3;
            // The finished Rental is also stored under the identity number read from the parcel,
            // the key that later references in the same parcel carry.
            identityMap$$1.put(identity$$1, rental);
            return rental;
        }
    }

    public static final android.os.Parcelable.Creator<dk.talromex.talromex.entities.Rental$$Parcelable> CREATOR = new android.os.Parcelable.Creator<dk.talromex.talromex.entities.Rental$$Parcelable>() {
        @Override
        public dk.talromex.talromex.entities.Rental$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Uses a fresh IdentityCollection per parcel, matching the one writeToParcel creates.
            return new dk.talromex.talromex.entities.Rental$$Parcelable(dk.talromex.talromex.entities.Rental$$Parcelable.read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public dk.talromex.talromex.entities.Rental$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator; every slot of the returned array starts null.
            return new dk.talromex.talromex.entities.Rental$$Parcelable[size];
        }
    };
}
