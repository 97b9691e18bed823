/*
 * Flattens a PartialRideInfo into an Android Parcel and rebuilds it, so it can pass between
 * components as a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * call the static write and read, which must agree on one field order. Each instance is prefixed
 * by an integer identity, so a repeated instance is written as that integer alone and read back as
 * the same object.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PartialRideInfo$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.ride.PartialRideInfo> {

	/**
	 * The wrapped instance; writeToParcel and getParcel both use this one reference.
	 */
	private dk.talromex.talromex.entities.ride.PartialRideInfo partialRideInfo$$0;

	public PartialRideInfo$$Parcelable(dk.talromex.talromex.entities.ride.PartialRideInfo partialRideInfo$$2) {
		partialRideInfo$$0 = partialRideInfo$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(partialRideInfo$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * On the first visit an instance gets a new identity followed by its six fields; on a repeat
	 * only the known identity is written.
	 */
	public static void write(dk.talromex.talromex.entities.ride.PartialRideInfo partialRideInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
		int identity = identityCollection$$0.getKey(partialRideInfo$$1);
		if (identity != -1) {
			parcel$$1.writeInt(identity);
		} else {{
			identity = identityCollection$$0.put(partialRideInfo$$1);
			{{
				parcel$$1.writeInt(identity);
			}}
			// Booleans go in as 1 or 0 ints, and this order must match read exactly or every later
			// field is misread.
			parcel$$1.writeInt(partialRideInfo$$1.isPartialRoute ? 1 : 0);
			// Java serialization carries the Calendar, including a null departure time.
			parcel$$1.writeSerializable(partialRideInfo$$1.approximateDepartureTime);
			parcel$$1.writeInt(partialRideInfo$$1.rideStartsWhereUserSearchTo ? 1 : 0);
			parcel$$1.writeFloat(partialRideInfo$$1.estimatedPrice);
			parcel$$1.writeInt(partialRideInfo$$1.shouldShowApproximateDepartureTime ? 1 : 0);
			parcel$$1.writeInt(partialRideInfo$$1.rideStartsWhereUserSearchFrom ? 1 : 0);
		}}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public dk.talromex.talromex.entities.ride.PartialRideInfo getParcel() {
		return partialRideInfo$$0;
	}

	public static dk.talromex.talromex.entities.ride.PartialRideInfo read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity)) {
			// A reserved identity belongs to an instance still being built, so returning it would
			// hand back a half-filled object.
			if (identityCollection$$1.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (dk.talromex.talromex.entities.ride.PartialRideInfo) identityCollection$$1.get(identity);
		}
		// Registering the new instance under a reserved key before reading fields lets the check
		// above catch loops back to it.
		int key = identityCollection$$1.reserve();
		dk.talromex.talromex.entities.ride.PartialRideInfo partialRideInfo$$3 = new dk.talromex.talromex.entities.ride.PartialRideInfo();
		identityCollection$$1.put(key, partialRideInfo$$3);
		// Any int other than 1 reads as false.
		partialRideInfo$$3.isPartialRoute = parcel$$2.readInt() == 1;
		partialRideInfo$$3.approximateDepartureTime = (Calendar) parcel$$2.readSerializable();
		partialRideInfo$$3.rideStartsWhereUserSearchTo = parcel$$2.readInt() == 1;
		partialRideInfo$$3.estimatedPrice = parcel$$2.readFloat();
		partialRideInfo$$3.shouldShowApproximateDepartureTime = parcel$$2.readInt() == 1;
		partialRideInfo$$3.rideStartsWhereUserSearchFrom = parcel$$2.readInt() == 1;
		// Binds the finished object to the identity read from the parcel so later references
		// resolve to it.
		identityCollection$$1.put(identity, partialRideInfo$$3);
		return partialRideInfo$$3;
	}

	public static final Parcelable.Creator<PartialRideInfo$$Parcelable> CREATOR = new Parcelable.Creator<PartialRideInfo$$Parcelable>() {
		@Override
		public PartialRideInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
			// Each top-level parcel gets its own collection, so identities are never shared across
			// parcels.
			return new PartialRideInfo$$Parcelable(read(parcel$$4, new IdentityCollection()));
		}
	
		@Override
		public PartialRideInfo$$Parcelable[] newArray(int size) {
			return new PartialRideInfo$$Parcelable[size];
		}
	};
}
