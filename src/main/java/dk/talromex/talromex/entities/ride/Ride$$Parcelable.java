/*
 * Flattens a Ride, and each object its fields point to, into an Android Parcel, and builds it back
 * from one, so a ride can pass between components as a Parcelable. write and read walk the same
 * fields in the same fixed order. Bookings, payment options, waypoints, car, owner and partial
 * ride info are handed to their own write and read helpers, all sharing one IdentityCollection.
 * That collection gives each object an integer key, so a repeat object is written in full once and
 * afterwards only by key, and reading hands back the same instance. Any change to the field order
 * in one method has to be made in the other.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Car$$Parcelable;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.payment.PaymentOption$$Parcelable;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.entities.user.User$$Parcelable;

import java.util.ArrayList;
import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Ride. Android calls writeToParcel to flatten it and CREATOR to rebuild it, and each of
 * these starts a fresh IdentityCollection, so keys from one parcel are never used in another.
 */
public class Ride$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.ride.Ride> {

    private dk.talromex.talromex.entities.ride.Ride ride;

    public Ride$$Parcelable(dk.talromex.talromex.entities.ride.Ride ride) {
        this.ride = ride;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The new collection makes this ride the first entry of the parcel's key space.
        write(ride, parcel, flags, new IdentityCollection());
    }

    public static void write(dk.talromex.talromex.entities.ride.Ride ride, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for a ride not yet in this collection. Any other value means the ride
        // was already written earlier in this parcel, so only its key goes out, and read resolves
        // that key from its own map.
        int key = identityMap.getKey(ride);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key is written before any field so that read can look it up first. Every nested
            // helper below receives the same identityMap, so objects reached again through them
            // are also written only by key.
            key = identityMap.put(ride);
            parcel.writeInt(key);
            // The date goes out as a serialized Calendar, and read casts it back to Calendar.
            parcel.writeSerializable(ride.date);
            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(ride.smokingPreference ? 1 : 0);
            parcel.writeString(ride.notes);
            // -1 marks a null array. An empty array writes 0 and no elements, and read turns any
            // negative count back into null, so null and empty stay distinct.
            if (ride.acceptedBookings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ride.acceptedBookings.length);
                for (Booking booking : ride.acceptedBookings) {
                    Booking$$Parcelable.write(booking, parcel, flags, identityMap);
                }
            }
            parcel.writeDouble(ride.handleFeeRate);
            parcel.writeInt(ride.kidsPreference ? 1 : 0);
            // The three lists use the same -1 convention as the arrays, so a null list comes back
            // null rather than empty.
            if (ride.passengerPaymentOptions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ride.passengerPaymentOptions.size());
                for (PaymentOption paymentOption : ride.passengerPaymentOptions) {
                    PaymentOption$$Parcelable.write(paymentOption, parcel, flags, identityMap);
                }
            }
            if (ride.waypoints == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ride.waypoints.size());
                for (Waypoint waypoint : ride.waypoints) {
                    Waypoint$$Parcelable.write(waypoint, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(ride.comfortPreference ? 1 : 0);
            Car$$Parcelable.write(ride.car, parcel, flags, identityMap);
            if (ride.paymentOptions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ride.paymentOptions.size());
                for (PaymentOption paymentOption : ride.paymentOptions) {
                    PaymentOption$$Parcelable.write(paymentOption, parcel, flags, identityMap);
                }
            }
            if (ride.requestedBookings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ride.requestedBookings.length);
                for (Booking booking : ride.requestedBookings) {
                    Booking$$Parcelable.write(booking, parcel, flags, identityMap);
                }
            }
            parcel.writeFloat(ride.price);
            parcel.writeString(ride.baggageSize);
            parcel.writeString(ride.currency);
            parcel.writeLong(ride.id);
            parcel.writeInt(ride.quickBooking ? 1 : 0);
            parcel.writeInt(ride.flexBooking ? 1 : 0);
            parcel.writeInt(ride.locked ? 1 : 0);
            User$$Parcelable.write(ride.owner, parcel, flags, identityMap);
            parcel.writeInt(ride.musicPreference ? 1 : 0);
            PartialRideInfo$$Parcelable.write(ride.partialRideInfo, parcel, flags, identityMap);
            parcel.writeInt(ride.animalsPreference ? 1 : 0);
            parcel.writeInt(ride.active ? 1 : 0);
            parcel.writeInt(ride.seatCount);
            parcel.writeInt(ride.chatPreference ? 1 : 0);
            parcel.writeInt(ride.motorwayPreference ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public dk.talromex.talromex.entities.ride.Ride getParcel() {
        return ride;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and so named.
     */
    public static final Parcelable.Creator<Ride$$Parcelable> CREATOR = new Parcelable.Creator<Ride$$Parcelable>() {
        @Override
        public dk.talromex.talromex.entities.ride.Ride$$Parcelable createFromParcel(Parcel parcel) {
            return new dk.talromex.talromex.entities.ride.Ride$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public dk.talromex.talromex.entities.ride.Ride$$Parcelable[] newArray(int size) {
            return new dk.talromex.talromex.entities.ride.Ride$$Parcelable[size];
        }
    };

    public static dk.talromex.talromex.entities.ride.Ride read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is the key that write put out before the fields.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means an object still being built was
            // reached again. That cannot be resolved, so reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // The ride was already built earlier in this parcel. Returning the same instance keeps
            // references that were shared before writing shared after reading.
            return (dk.talromex.talromex.entities.ride.Ride) identityMap.get(identity);
        } else {
            dk.talromex.talromex.entities.ride.Ride ride;
            // The no-arg constructor lets the empty ride be registered before any field is read,
            // so a nested read that comes back to it can be given this instance.
            int reservation = identityMap.reserve();
            ride = new dk.talromex.talromex.entities.ride.Ride();
            identityMap.put(reservation, ride);
            // From here each read mirrors the write above in type and order. Reading one field out
            // of turn would shift every later value in the parcel.
            ride.date = (Calendar) parcel.readSerializable();
            ride.smokingPreference = parcel.readInt() == 1;
            ride.notes = parcel.readString();
            // A negative count restores null, and 0 gives an empty array.
            int acceptedCount = parcel.readInt();
            Booking[] acceptedBookings;
            if (acceptedCount < 0) {
                acceptedBookings = null;
            } else {
                acceptedBookings = new Booking[acceptedCount];
                for (int i = 0; i < acceptedCount; i++) {
                    Booking booking;
                    booking = Booking$$Parcelable.read(parcel, identityMap);
                    acceptedBookings[i] = booking;
                }
            }
            ride.acceptedBookings = acceptedBookings;
            ride.handleFeeRate = parcel.readDouble();
            ride.kidsPreference = parcel.readInt() == 1;
            int passengerPaymentOptionCount = parcel.readInt();
            ArrayList<PaymentOption> passengerPaymentOptions;
            if (passengerPaymentOptionCount < 0) {
                passengerPaymentOptions = null;
            } else {
                // The list is presized to the count it is about to receive.
                passengerPaymentOptions = new ArrayList<PaymentOption>(passengerPaymentOptionCount);
                for (int i = 0; i < passengerPaymentOptionCount; i++) {
                    PaymentOption paymentOption;
                    paymentOption = PaymentOption$$Parcelable.read(parcel, identityMap);
                    passengerPaymentOptions.add(paymentOption);
                }
            }
            ride.passengerPaymentOptions = passengerPaymentOptions;
            int waypointCount = parcel.readInt();
            ArrayList<Waypoint> waypoints;
            if (waypointCount < 0) {
                waypoints = null;
            } else {
                waypoints = new ArrayList<Waypoint>(waypointCount);
                for (int i = 0; i < waypointCount; i++) {
                    Waypoint waypoint;
                    waypoint = Waypoint$$Parcelable.read(parcel, identityMap);
                    waypoints.add(waypoint);
                }
            }
            ride.waypoints = waypoints;
            ride.comfortPreference = parcel.readInt() == 1;
            dk.talromex.talromex.entities.Car car;
            car = Car$$Parcelable.read(parcel, identityMap);
            ride.car = car;
            int paymentOptionCount = parcel.readInt();
            ArrayList<PaymentOption> paymentOptions;
            if (paymentOptionCount < 0) {
                paymentOptions = null;
            } else {
                paymentOptions = new ArrayList<PaymentOption>(paymentOptionCount);
                for (int i = 0; i < paymentOptionCount; i++) {
                    PaymentOption paymentOption;
                    paymentOption = PaymentOption$$Parcelable.read(parcel, identityMap);
                    paymentOptions.add(paymentOption);
                }
            }
            ride.paymentOptions = paymentOptions;
            int requestedCount = parcel.readInt();
            Booking[] requestedBookings;
            if (requestedCount < 0) {
                requestedBookings = null;
            } else {
                requestedBookings = new Booking[requestedCount];
                for (int i = 0; i < requestedCount; i++) {
                    Booking booking;
                    booking = Booking$$Parcelable.read(parcel, identityMap);
                    requestedBookings[i] = booking;
                }
            }
            ride.requestedBookings = requestedBookings;
            ride.price = parcel.readFloat();
            ride.baggageSize = parcel.readString();
            ride.currency = parcel.readString();
            ride.id = parcel.readLong();
            ride.quickBooking = parcel.readInt() == 1;
            ride.flexBooking = parcel.readInt() == 1;
            ride.locked = parcel.readInt() == 1;
            User owner;
            owner = User$$Parcelable.read(parcel, identityMap);
            ride.owner = owner;
            ride.musicPreference = parcel.readInt() == 1;
            PartialRideInfo partialRideInfo;
            partialRideInfo = PartialRideInfo$$Parcelable.read(parcel, identityMap);
            ride.partialRideInfo = partialRideInfo;
            ride.animalsPreference = parcel.readInt() == 1;
            ride.active = parcel.readInt() == 1;
            ride.seatCount = parcel.readInt();
            ride.chatPreference = parcel.readInt() == 1;
            ride.motorwayPreference = parcel.readInt() == 1;
            // Stores the finished ride under the key read at the start, so later references with
            // that key return it.
            identityMap.put(identity, ride);
            return ride;
        }
    }

}
