/*
 * Wraps a StreamHeaderNotification as an Android Parcelable and copies all its fields to and from
 * a Parcel in one fixed order. The static write and read take a shared IdentityCollection: each
 * object is preceded by an int id, and repeats become back-references. Nested Waypoint, Car and
 * User objects go through their own wrappers with the same collection. Boxed Integer and Boolean
 * fields carry a presence flag before their value, while primitives and Strings are written
 * directly. read must mirror write field for field, since the Parcel holds only raw values.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamHeaderNotification$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.StreamHeaderNotification>
{

  private dk.talromex.talromex.entities.messages.StreamHeaderNotification streamHeaderNotification$$0;

  public StreamHeaderNotification$$Parcelable(dk.talromex.talromex.entities.messages.StreamHeaderNotification streamHeaderNotification$$2)
  {
    streamHeaderNotification$$0 = streamHeaderNotification$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(streamHeaderNotification$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.messages.StreamHeaderNotification streamHeaderNotification$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$2)
  {
    // getKey returns -1 for a notification not yet written through this collection; any other
    // result is written alone as a reference to the earlier copy.
    int identity$$0 = identityCollection$$2.getKey(streamHeaderNotification$$1);
    if (identity$$0 != -1)
    {
      parcel$$1.writeInt(identity$$0);
    }
    else
    {
      // The new id comes first so read can register the rebuilt object under it.
      parcel$$1.writeInt(identityCollection$$2.put(streamHeaderNotification$$1));
      // Nullable Integer encoding: -1 alone for null, else 1 followed by the value; for example
      // durationSeconds = 3600 writes 1, 3600, and null writes just -1.
      if (streamHeaderNotification$$1.durationSeconds == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(streamHeaderNotification$$1.durationSeconds.intValue());
      }
      // From here on the field order is the order of the parcel format and need not match the
      // declaration order in StreamHeaderNotification; read below repeats it exactly.
      parcel$$1.writeFloat(streamHeaderNotification$$1.totalPriceAmount);
      dk.talromex.talromex.entities.ride.Waypoint$$Parcelable.write(streamHeaderNotification$$1.origin, parcel$$1, flags, identityCollection$$2);
      if (streamHeaderNotification$$1.fulfilled == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(1);
        // fulfilled uses the same presence flag as the Integers, then 1 for true and 0 for false,
        // so all three states survive: null, false and true.
        parcel$$1.writeInt(((boolean) streamHeaderNotification$$1.fulfilled ? 1 : 0));
      }
      dk.talromex.talromex.entities.ride.Waypoint$$Parcelable.write(streamHeaderNotification$$1.destination, parcel$$1, flags, identityCollection$$2);
      if (streamHeaderNotification$$1.seats == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(streamHeaderNotification$$1.seats.intValue());
      }
      dk.talromex.talromex.entities.Car$$Parcelable.write(streamHeaderNotification$$1.car, parcel$$1, flags, identityCollection$$2);
      // flex is a primitive boolean, so there is no presence flag: just a single int, 1 or 0.
      parcel$$1.writeInt(streamHeaderNotification$$1.flex ? 1 : 0);
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeaderNotification$$1.inviter, parcel$$1, flags, identityCollection$$2);
      parcel$$1.writeFloat(streamHeaderNotification$$1.ownerProceedsAmount);
      parcel$$1.writeFloat(streamHeaderNotification$$1.priceAmount);
      // creationDateTime goes through Java serialization rather than a field-by-field encoding;
      // read casts the result back to Calendar.
      parcel$$1.writeSerializable(streamHeaderNotification$$1.creationDateTime);
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeaderNotification$$1.requester, parcel$$1, flags, identityCollection$$2);
      // writeString accepts null, so the String fields need no separate presence flag.
      parcel$$1.writeString(streamHeaderNotification$$1.totalPriceCurrency);
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeaderNotification$$1.finalizer, parcel$$1, flags, identityCollection$$2);
      parcel$$1.writeString(streamHeaderNotification$$1.kind);
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeaderNotification$$1.rater, parcel$$1, flags, identityCollection$$2);
      if (streamHeaderNotification$$1.stars == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(streamHeaderNotification$$1.stars.intValue());
      }
      parcel$$1.writeString(streamHeaderNotification$$1.message);
      parcel$$1.writeString(streamHeaderNotification$$1.basePriceCurrency);
      parcel$$1.writeFloat(streamHeaderNotification$$1.basePriceAmount);
      parcel$$1.writeString(streamHeaderNotification$$1.priceCurrency);
      // Each User reference, like canceller and rejecter here, is written through User$$Parcelable
      // with the shared collection, so the same User object in several roles is stored once.
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeaderNotification$$1.canceller, parcel$$1, flags, identityCollection$$2);
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeaderNotification$$1.rejecter, parcel$$1, flags, identityCollection$$2);
      parcel$$1.writeString(streamHeaderNotification$$1.paymentMethod);
      parcel$$1.writeString(streamHeaderNotification$$1.comment);
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeaderNotification$$1.accepter, parcel$$1, flags, identityCollection$$2);
      parcel$$1.writeString(streamHeaderNotification$$1.ratableType);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.messages.StreamHeaderNotification getParcel()
  {
    return streamHeaderNotification$$0;
  }

  public static final Parcelable.Creator<StreamHeaderNotification$$Parcelable> CREATOR = new Parcelable.Creator<StreamHeaderNotification$$Parcelable>()
  {


    @Override
    public dk.talromex.talromex.entities.messages.StreamHeaderNotification$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      // Each parcel is read with a fresh collection, so ids from one parcel never resolve against
      // another.
      return new dk.talromex.talromex.entities.messages.StreamHeaderNotification$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public dk.talromex.talromex.entities.messages.StreamHeaderNotification$$Parcelable[] newArray(int size)
    {
      return new dk.talromex.talromex.entities.messages.StreamHeaderNotification$$Parcelable[size];
    }
  };

  public static dk.talromex.talromex.entities.messages.StreamHeaderNotification read(Parcel parcel$$5, IdentityCollection identityCollection$$4)
  {
    int identity$$1 = parcel$$5.readInt();
    if (identityCollection$$4.containsKey(identity$$1))
    {
      // A known but still reserved id means this notification is referenced from inside its own
      // fields before being finished; that cycle cannot be resolved here and throws.
      if (identityCollection$$4.isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (dk.talromex.talromex.entities.messages.StreamHeaderNotification) identityCollection$$4.get(identity$$1);
    }
    // The blank instance is registered under a reservation before any nested read, and under the
    // parcel's id only once all fields are filled.
    int reservation$$0 = identityCollection$$4.reserve();
    dk.talromex.talromex.entities.messages.StreamHeaderNotification streamHeaderNotification$$2 = new dk.talromex.talromex.entities.messages.StreamHeaderNotification();
    identityCollection$$4.put(reservation$$0, streamHeaderNotification$$2);
    java.lang.Integer int$$0;
    // A negative flag means null, otherwise the next int is the value; this first readInt consumes
    // the flag in both cases.
    if (parcel$$5.readInt() < 0)
    {
      int$$0 = null;
    }
    else
    {
      int$$0 = parcel$$5.readInt();
    }
    streamHeaderNotification$$2.durationSeconds = int$$0;
    streamHeaderNotification$$2.totalPriceAmount = parcel$$5.readFloat();
    dk.talromex.talromex.entities.ride.Waypoint waypoint$$0 = dk.talromex.talromex.entities.ride.Waypoint$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.origin = waypoint$$0;
    java.lang.Boolean boolean$$0;
    if (parcel$$5.readInt() < 0)
    {
      boolean$$0 = null;
    }
    else
    {
      // Any stored int other than 1 reads back as false; write only stores 1 or 0 here.
      boolean$$0 = parcel$$5.readInt() == 1;
    }
    streamHeaderNotification$$2.fulfilled = boolean$$0;
    dk.talromex.talromex.entities.ride.Waypoint waypoint$$1 = dk.talromex.talromex.entities.ride.Waypoint$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.destination = waypoint$$1;
    java.lang.Integer int$$1;
    if (parcel$$5.readInt() < 0)
    {
      int$$1 = null;
    }
    else
    {
      int$$1 = parcel$$5.readInt();
    }
    streamHeaderNotification$$2.seats = int$$1;
    dk.talromex.talromex.entities.Car car$$0 = dk.talromex.talromex.entities.Car$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.car = car$$0;
    // flex has no flag, matching the single int that write stores for it.
    boolean boolean$$1 = parcel$$5.readInt() == 1;
    streamHeaderNotification$$2.flex = boolean$$1;
    dk.talromex.talromex.entities.user.User user$$0 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.inviter = user$$0;
    streamHeaderNotification$$2.ownerProceedsAmount = parcel$$5.readFloat();
    streamHeaderNotification$$2.priceAmount = parcel$$5.readFloat();
    // Cast to Calendar because write stored creationDateTime through writeSerializable.
    java.util.Calendar calendar$$0 = (java.util.Calendar) parcel$$5.readSerializable();
    streamHeaderNotification$$2.creationDateTime = calendar$$0;
    dk.talromex.talromex.entities.user.User user$$1 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.requester = user$$1;
    streamHeaderNotification$$2.totalPriceCurrency = parcel$$5.readString();
    dk.talromex.talromex.entities.user.User user$$2 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.finalizer = user$$2;
    streamHeaderNotification$$2.kind = parcel$$5.readString();
    dk.talromex.talromex.entities.user.User user$$3 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.rater = user$$3;
    java.lang.Integer int$$2;
    if (parcel$$5.readInt() < 0)
    {
      int$$2 = null;
    }
    else
    {
      int$$2 = parcel$$5.readInt();
    }
    streamHeaderNotification$$2.stars = int$$2;
    streamHeaderNotification$$2.message = parcel$$5.readString();
    streamHeaderNotification$$2.basePriceCurrency = parcel$$5.readString();
    streamHeaderNotification$$2.basePriceAmount = parcel$$5.readFloat();
    streamHeaderNotification$$2.priceCurrency = parcel$$5.readString();
    dk.talromex.talromex.entities.user.User user$$4 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.canceller = user$$4;
    dk.talromex.talromex.entities.user.User user$$5 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.rejecter = user$$5;
    streamHeaderNotification$$2.paymentMethod = parcel$$5.readString();
    streamHeaderNotification$$2.comment = parcel$$5.readString();
    dk.talromex.talromex.entities.user.User user$$6 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeaderNotification$$2.accepter = user$$6;
    // ratableType is the last value write stores, so each read above must match write one for one,
    // or this and earlier fields pick up the wrong values.
    streamHeaderNotification$$2.ratableType = parcel$$5.readString();
    // Keying under the parcel's id lets later back-references in the same parcel return this
    // instance.
    identityCollection$$4.put(identity$$1, streamHeaderNotification$$2);
    return streamHeaderNotification$$2;
  }
}
