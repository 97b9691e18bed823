/*
 * Writes a Booking into an Android Parcel and reads it back, using Parceler's IdentityCollection
 * so that an object met twice in one graph is written once and later referenced only by its key.
 * write and read must handle the fields in exactly the same order. The nested Ride, Waypoint,
 * Rating, User and Order objects go through their own write/read helpers, which share the same
 * identity map. CREATOR lets Android rebuild the wrapper from a parcel, and getParcel hands back
 * the wrapped Booking.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.payment.Order;
import dk.talromex.talromex.entities.payment.Order$$Parcelable;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.Rating$$Parcelable;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.entities.user.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Booking$$Parcelable implements Parcelable, ParcelWrapper<Booking> {

    private Booking booking;
    public Booking$$Parcelable(Booking booking) {
        this.booking = booking;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a fresh identity map, so repeats are tracked only
        // within one parcel.
        write(booking, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes just the key of a booking that was already written, or else a new key followed by
     * every field. Arrays are written as their length (or -1 for null) followed by each item, and
     * booleans as 1 or 0. This order is the wire format: read must follow it field for field, or
     * every later value is misread.
     */
    public static void write(final Booking booking, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this booking has not been written into the current parcel yet.
        int identity = identityMap.getKey(booking);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the booking and returns its new key, which read uses to recognise
            // later references.
            parcel.writeInt(identityMap.put(booking));
            parcel.writeFloat(booking.handleFeeAmount);
            parcel.writeFloat(booking.handleFeeRate);
            parcel.writeLong(booking.passengerStreamId);
            parcel.writeFloat(booking.cancellationFeeAmount);
            parcel.writeLong(booking.driverStreamId);
            parcel.writeInt(booking.seats);
            // Nested objects share identityMap, so an object already written through another path
            // goes out as its key only.
            Ride$$Parcelable.write(booking.ride, parcel, flags, identityMap);
            if (booking.waypoints == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(booking.waypoints.length);
                for (Waypoint waypoint : booking.waypoints) {
                    Waypoint$$Parcelable.write(waypoint, parcel, flags, identityMap);
                }
            }
            parcel.writeLong(booking.userId);
            parcel.writeFloat(booking.price);
            if (booking.ratings == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(booking.ratings.length);
                for (Rating rating : booking.ratings) {
                    Rating$$Parcelable.write(rating, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(booking.flex ? 1 : 0);
            parcel.writeString(booking.currency);
            parcel.writeInt(booking.id);
            parcel.writeString(booking.state);
            parcel.writeInt(booking.cancelledByUser ? 1 : 0);
            User$$Parcelable.write(booking.user, parcel, flags, identityMap);
            parcel.writeFloat(booking.paidAmount);
            parcel.writeInt(booking.resolved ? 1 : 0);
            Order$$Parcelable.write(booking.order, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Booking getParcel() {
        return booking;
    }

    public static final Parcelable.Creator<Booking$$Parcelable> CREATOR = new Parcelable.Creator<Booking$$Parcelable>() {
        @Override
        public Booking$$Parcelable createFromParcel(Parcel parcel) {
            // Reading also starts with a new identity map, matching writeToParcel.
            return new Booking$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Booking$$Parcelable[] newArray(int size) {
            return new Booking$$Parcelable[size];
        }
    };

    /**
     * Reads the identity key first. A known key returns the booking already built. Otherwise it
     * reserves a key, registers an empty Booking under that key before any nested read, and then
     * fills the fields in write order. Registering the booking early lets nested objects that
     * point back to it get this same instance instead of recursing.
     */
    public static Booking read(Parcel parcel, IdentityCollection identityMap) {
        Booking booking_;
        Ride ride;
        Waypoint[] list_here;
        Rating[] list__here;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved means the object's construction loops back on
            // itself, and reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            booking_ = (Booking) identityMap.get(identity);
        } else {
            int key = identityMap.reserve();
            booking_ = new Booking();
            identityMap.put(key, booking_);
            booking_.handleFeeAmount = parcel.readFloat();
            booking_.handleFeeRate = parcel.readFloat();
            booking_.passengerStreamId = parcel.readLong();
            booking_.cancellationFeeAmount = parcel.readFloat();
            booking_.driverStreamId = parcel.readLong();
            booking_.seats = parcel.readInt();
            ride = Ride$$Parcelable.read(parcel, identityMap);
            booking_.ride = ride;
            int list_size_1 = parcel.readInt();
            // A negative length marks an array written as null; a length of 0 gives an empty
            // array.
            if (list_size_1 < 0) {
                list_here = null;
            } else {
                list_here = new Waypoint[list_size_1];
                for (int list_idx_ = 0; list_idx_ < list_size_1; list_idx_++) {
                    Waypoint item_here = Waypoint$$Parcelable.read(parcel, identityMap);
                    list_here[list_idx_] = item_here;
                }
            }
            booking_.waypoints = list_here;
            booking_.userId = parcel.readLong();
            booking_.price = parcel.readFloat();
            int list_size_2 = parcel.readInt();
            if (list_size_2 < 0) {
                list__here = null;
            } else {
                list__here = new Rating[list_size_2];
                for (int list_idx__ = 0; list_idx__ < list_size_2; list_idx__++) {
                    Rating item__here = Rating$$Parcelable.read(parcel, identityMap);
                    list__here[list_idx__] = item__here;
                }
            }
            booking_.ratings = list__here;
            // Booleans come back true only for the value 1.
            booking_.flex = parcel.readInt() == 1;
            booking_.currency = parcel.readString();
            booking_.id = parcel.readInt();
            booking_.state = parcel.readString();
            booking_.cancelledByUser = parcel.readInt() == 1;
            User user = User$$Parcelable.read(parcel, identityMap);
            booking_.user = user;
            booking_.paidAmount = parcel.readFloat();
            booking_.resolved = parcel.readInt() == 1;
            Order order = Order$$Parcelable.read(parcel, identityMap);
            booking_.order = order;
            // Also stores the booking under the key read from the parcel, so later references
            // written with that key resolve to this instance.
            identityMap.put(identity, booking_);
        }
        return booking_;
    }

}
