/*
 * Flattens a User into an Android Parcel and rebuilds it, so User objects can travel through
 * Parcelable-based APIs. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read. The nested wrappers for Country, Ride, PaymentOption, Car
 * and Rating receive that same collection. An object already seen in one pass is written as its
 * identity key alone and read back as the same instance, so shared references survive the round
 * trip. read must consume values in exactly the order write emits them, because a Parcel carries
 * no field names.
 */
package dk.talromex.talromex.entities.user;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Car$$Parcelable;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.Country$$Parcelable;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.payment.PaymentOption$$Parcelable;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Ride$$Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.user.User> {

    /**
     * The wrapped instance; getParcel returns this same reference, and writeToParcel serializes
     * it.
     */
    private dk.talromex.talromex.entities.user.User user;

    public User$$Parcelable(dk.talromex.talromex.entities.user.User user) {
        this.user = user;
    }

    @Override
    public dk.talromex.talromex.entities.user.User getParcel() {
        return user;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection for each top-level write means identity keys are shared only
        // within this one parcel operation, never across separate writes.
        write(user, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * Each object is written once per IdentityCollection. The first visit writes a fresh key
     * followed by every field; later visits write only the key. Nested objects go through their
     * own wrappers with the same collection, so a Ride or Car reached twice in one pass is stored
     * once.
     */
    public static void write(dk.talromex.talromex.entities.user.User user$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$0) {
        // getKey yields -1 for an instance not yet recorded; any other value is the key assigned
        // when it was first written.
        int identity$$1 = identity$$0.getKey(user$$1);
        if (identity$$1 != -1) {
            parcel$$2.writeInt(identity$$1);
        } else {
            // put records this instance before any of its fields are written, so if a nested
            // object leads back to this same User, that nested write emits only the key instead of
            // recursing again.
            parcel$$2.writeInt(identity$$0.put(user$$1));
            // Country is written first because read reads it first. Moving any write here without
            // moving the matching read shifts every value after it.
            Country$$Parcelable.write(user$$1.country, parcel$$2, flags, identity$$0);
            parcel$$2.writeInt(user$$1.upcomingRidesCount);
            parcel$$2.writeString(user$$1.education);
            parcel$$2.writeString(user$$1.occupation);
            parcel$$2.writeDouble(user$$1.handleFeeFactor);
            parcel$$2.writeDouble(user$$1.handleFeeRate);
            parcel$$2.writeString(user$$1.postalCode);
            parcel$$2.writeInt(user$$1.rating);
            parcel$$2.writeString(user$$1.about);
            // Booleans are stored as ints, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel$$2.writeInt(user$$1.routeMatchEmail ? 1 : 0);
            parcel$$2.writeDouble(user$$1.handleFeeMaximum);
            // A null array is marked by a length of -1. An empty array writes 0 and no elements.
            // read restores these as null and as an empty array respectively.
            if (user$$1.rides == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(user$$1.rides.length);
                for (Ride ride$$1 : user$$1.rides) {
                    Ride$$Parcelable.write(ride$$1, parcel$$2, flags, identity$$0);
                }
            }
            if (user$$1.defaultPaymentOptions == null) {
                parcel$$2.writeInt(-1);
            } else {
                // Lists use the same layout as the arrays: -1 for null, otherwise the size
                // followed by each element in iteration order.
                parcel$$2.writeInt(user$$1.defaultPaymentOptions.size());
                for (PaymentOption paymentOption$$1 : user$$1.defaultPaymentOptions) {
                    PaymentOption$$Parcelable.write(paymentOption$$1, parcel$$2, flags, identity$$0);
                }
            }
            // The id is a long and must be read back with readLong; reading it as an int would
            // misalign every following value.
            parcel$$2.writeLong(user$$1.id);
            parcel$$2.writeString(user$$1.driverLicenseIssueCountry);
            // Calendar values go through Java serialization with writeSerializable; a null
            // Calendar is written as such and comes back from readSerializable as null.
            parcel$$2.writeSerializable(user$$1.creationDateTime);
            parcel$$2.writeString(user$$1.locality);
            parcel$$2.writeSerializable(user$$1.driversLicenseIssueDate);
            parcel$$2.writeString(user$$1.mobileCallingCode);
            parcel$$2.writeString(user$$1.bankRegNumber);
            parcel$$2.writeString(user$$1.firstName);
            if (user$$1.cars == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(user$$1.cars.length);
                for (Car car$$1 : user$$1.cars) {
                    Car$$Parcelable.write(car$$1, parcel$$2, flags, identity$$0);
                }
            }
            parcel$$2.writeInt(user$$1.messageEmail ? 1 : 0);
            parcel$$2.writeInt(user$$1.rentalsRentedCount);
            parcel$$2.writeString(user$$1.nationality);
            parcel$$2.writeInt(user$$1.searchBasedRouteMatchEmail ? 1 : 0);
            parcel$$2.writeString(user$$1.mUrlPhoto);
            parcel$$2.writeString(user$$1.lastName);
            parcel$$2.writeInt(user$$1.averageResponseSeconds);
            parcel$$2.writeInt(user$$1.driverSeats);
            parcel$$2.writeInt(user$$1.passengerSeats);
            parcel$$2.writeString(user$$1.gender);
            parcel$$2.writeInt(user$$1.smsNotification ? 1 : 0);
            if (user$$1.ratings == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(user$$1.ratings.length);
                for (Rating rating$$1 : user$$1.ratings) {
                    Rating$$Parcelable.write(rating$$1, parcel$$2, flags, identity$$0);
                }
            }
            parcel$$2.writeString(user$$1.street);
            parcel$$2.writeString(user$$1.bankAccountNumber);
            parcel$$2.writeString(user$$1.currency);
            parcel$$2.writeInt(user$$1.cashOnlyPayments ? 1 : 0);
            parcel$$2.writeString(user$$1.email);
            if (user$$1.availablePaymentOptions == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(user$$1.availablePaymentOptions.size());
                for (PaymentOption paymentOption$$1 : user$$1.availablePaymentOptions) {
                    PaymentOption$$Parcelable.write(paymentOption$$1, parcel$$2, flags, identity$$0);
                }
            }
            parcel$$2.writeInt(user$$1.ridesCount);
            parcel$$2.writeInt(user$$1.rideAgentMatchEmail ? 1 : 0);
            parcel$$2.writeString(user$$1.mobile);
            parcel$$2.writeString(user$$1.renterValidationState);
            parcel$$2.writeInt(user$$1.bookingEmail ? 1 : 0);
            parcel$$2.writeSerializable(user$$1.birthDate);
            parcel$$2.writeString(user$$1.driversLicense);
            parcel$$2.writeInt(user$$1.receivedRatingsCount);
            parcel$$2.writeInt(user$$1.co2Savings);
            parcel$$2.writeInt(user$$1.rentalsSoldCount);
            parcel$$2.writeInt(user$$1.driverDistance);
            // acceptanceRate is the only float field, so writeFloat here must pair with readFloat
            // in read.
            parcel$$2.writeFloat(user$$1.acceptanceRate);
            parcel$$2.writeInt(user$$1.passengerDistance);
        }
    }

    @Override
    public int describeContents() {
        // 0 states that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel starts with an empty IdentityCollection, matching the fresh one that
            // writeToParcel used.
            return new User$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            // Required by the Parcelable contract for building arrays; every slot starts as null.
            return new User$$Parcelable[size];
        }
    };

    /**
     * Reads the leading identity key, then either returns an instance already built in this pass
     * or builds a new User by reading fields in the order write produced them. For example, a User
     * that was written a second time appears only as its key, say 3. read then returns the object
     * stored under 3 and consumes no further parcel data for it.
     */
    public static dk.talromex.talromex.entities.user.User read(Parcel parcel$$2, IdentityCollection identity$$0) {
        int identity$$1 = parcel$$2.readInt();
        if (identity$$0.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means an object's construction depends on
            // itself. That cannot be resolved, so reading stops with an exception.
            if (identity$$0.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (dk.talromex.talromex.entities.user.User) identity$$0.get(identity$$1);
        } else {
            // Reserving a key and storing the still-empty User under it before any field is read
            // lets a nested read that reaches this key get this instance back.
            int key$$0 = identity$$0.reserve();
            // The no-arg constructor's defaults, such as the empty rides, cars and ratings arrays,
            // are all overwritten below, so the parcel data alone decides every field.
            dk.talromex.talromex.entities.user.User user$$3 = new dk.talromex.talromex.entities.user.User();
            identity$$0.put(key$$0, user$$3);
            Country country$$1 = Country$$Parcelable.read(parcel$$2, identity$$0);
            user$$3.country = country$$1;
            user$$3.upcomingRidesCount = parcel$$2.readInt();
            user$$3.education = parcel$$2.readString();
            user$$3.occupation = parcel$$2.readString();
            user$$3.handleFeeFactor = parcel$$2.readDouble();
            user$$3.handleFeeRate = parcel$$2.readDouble();
            user$$3.postalCode = parcel$$2.readString();
            user$$3.rating = parcel$$2.readInt();
            user$$3.about = parcel$$2.readString();
            user$$3.routeMatchEmail = parcel$$2.readInt() == 1;
            user$$3.handleFeeMaximum = parcel$$2.readDouble();
            Ride[] ride$$1;
            int int$$0 = parcel$$2.readInt();
            // A negative count is the null marker from write; a count of zero produces an empty
            // array.
            if (int$$0 < 0) {
                ride$$1 = null;
            } else {
                ride$$1 = new Ride[int$$0];
                for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                    Ride ride$$3 = Ride$$Parcelable.read(parcel$$2, identity$$0);
                    ride$$1[int$$1] = ride$$3;
                }
            }
            user$$3.rides = ride$$1;
            List<PaymentOption> paymentOptionList$$1;
            int int$$2 = parcel$$2.readInt();
            if (int$$2 < 0) {
                paymentOptionList$$1 = null;
            } else {
                // Presizing the ArrayList to the count avoids regrowth while the elements are
                // appended in parcel order.
                paymentOptionList$$1 = new ArrayList<PaymentOption>(int$$2);
                for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                    PaymentOption paymentOption$$3 = PaymentOption$$Parcelable.read(parcel$$2, identity$$0);
                    paymentOptionList$$1.add(paymentOption$$3);
                }
            }
            user$$3.defaultPaymentOptions = paymentOptionList$$1;
            user$$3.id = parcel$$2.readLong();
            user$$3.driverLicenseIssueCountry = parcel$$2.readString();
            user$$3.creationDateTime = (Calendar) parcel$$2.readSerializable();
            user$$3.locality = parcel$$2.readString();
            user$$3.driversLicenseIssueDate = (Calendar) parcel$$2.readSerializable();
            user$$3.mobileCallingCode = parcel$$2.readString();
            user$$3.bankRegNumber = parcel$$2.readString();
            user$$3.firstName = parcel$$2.readString();
            Car[] car$$1;
            int int$$4 = parcel$$2.readInt();
            if (int$$4 < 0) {
                car$$1 = null;
            } else {
                car$$1 = new Car[int$$4];
                for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                    Car car$$3 = Car$$Parcelable.read(parcel$$2, identity$$0);
                    car$$1[int$$5] = car$$3;
                }
            }
            user$$3.cars = car$$1;
            user$$3.messageEmail = parcel$$2.readInt() == 1;
            user$$3.rentalsRentedCount = parcel$$2.readInt();
            user$$3.nationality = parcel$$2.readString();
            user$$3.searchBasedRouteMatchEmail = parcel$$2.readInt() == 1;
            user$$3.mUrlPhoto = parcel$$2.readString();
            user$$3.lastName = parcel$$2.readString();
            user$$3.averageResponseSeconds = parcel$$2.readInt();
            user$$3.driverSeats = parcel$$2.readInt();
            user$$3.passengerSeats = parcel$$2.readInt();
            user$$3.gender = parcel$$2.readString();
            user$$3.smsNotification = parcel$$2.readInt() == 1;
            Rating[] rating$$1;
            int int$$6 = parcel$$2.readInt();
            if (int$$6 < 0) {
                rating$$1 = null;
            } else {
                rating$$1 = new Rating[int$$6];
                for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                    Rating rating$$3 = Rating$$Parcelable.read(parcel$$2, identity$$0);
                    rating$$1[int$$7] = rating$$3;
                }
            }
            user$$3.ratings = rating$$1;
            user$$3.street = parcel$$2.readString();
            user$$3.bankAccountNumber = parcel$$2.readString();
            user$$3.currency = parcel$$2.readString();
            user$$3.cashOnlyPayments = parcel$$2.readInt() == 1;
            user$$3.email = parcel$$2.readString();
            List<PaymentOption> paymentOptionList$$3;
            int int$$8 = parcel$$2.readInt();
            if (int$$8 < 0) {
                paymentOptionList$$3 = null;
            } else {
                paymentOptionList$$3 = new ArrayList<PaymentOption>(int$$8);
                for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                    PaymentOption paymentOption$$5 = PaymentOption$$Parcelable.read(parcel$$2, identity$$0);
                    paymentOptionList$$3.add(paymentOption$$5);
                }
            }
            user$$3.availablePaymentOptions = paymentOptionList$$3;
            user$$3.ridesCount = parcel$$2.readInt();
            user$$3.rideAgentMatchEmail = parcel$$2.readInt() == 1;
            user$$3.mobile = parcel$$2.readString();
            user$$3.renterValidationState = parcel$$2.readString();
            user$$3.bookingEmail = parcel$$2.readInt() == 1;
            user$$3.birthDate = (Calendar) parcel$$2.readSerializable();
            user$$3.driversLicense = parcel$$2.readString();
            user$$3.receivedRatingsCount = parcel$$2.readInt();
            user$$3.co2Savings = parcel$$2.readInt();
            user$$3.rentalsSoldCount = parcel$$2.readInt();
            user$$3.driverDistance = parcel$$2.readInt();
            user$$3.acceptanceRate = parcel$$2.readFloat();
            user$$3.passengerDistance = parcel$$2.readInt();
            dk.talromex.talromex.entities.user.User user$$2 = user$$3;
            // Registers the finished User under the key read from the parcel, so later occurrences
            // of that key in this pass return it.
            identity$$0.put(identity$$1, user$$2);
            return user$$2;
        }
    }
}
