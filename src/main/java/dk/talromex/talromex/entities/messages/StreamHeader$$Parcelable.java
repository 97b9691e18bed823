/*
 * Wraps a StreamHeader as an Android Parcelable. writeToParcel and CREATOR start the static write
 * and read with a fresh IdentityCollection, and those pass it on to the StreamHeaderNotification
 * and User wrappers. An object referenced from several places is therefore written once and read
 * back shared. The field order is fixed as latest_notification, peer, unreadCount, id, and read
 * must follow it exactly, since the Parcel holds no field names.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamHeader$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.StreamHeader>
{

  private dk.talromex.talromex.entities.messages.StreamHeader streamHeader$$0;

  public StreamHeader$$Parcelable(dk.talromex.talromex.entities.messages.StreamHeader streamHeader$$2)
  {
    streamHeader$$0 = streamHeader$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(streamHeader$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.messages.StreamHeader streamHeader$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$2)
  {
    // -1 means this header has not been written yet in this collection; otherwise only its earlier
    // id is written, as a back-reference, and no fields follow.
    int identity$$0 = identityCollection$$2.getKey(streamHeader$$1);
    if (identity$$0 != -1)
    {
      parcel$$1.writeInt(identity$$0);
    }
    else
    {
      // The new id is written before the fields; nested objects written below get their own ids
      // from the same collection.
      parcel$$1.writeInt(identityCollection$$2.put(streamHeader$$1));
      dk.talromex.talromex.entities.messages.StreamHeaderNotification$$Parcelable.write(streamHeader$$1.latest_notification, parcel$$1, flags, identityCollection$$2);
      dk.talromex.talromex.entities.user.User$$Parcelable.write(streamHeader$$1.peer, parcel$$1, flags, identityCollection$$2);
      parcel$$1.writeInt(streamHeader$$1.unreadCount);
      // id is written as a long and unreadCount as an int; changing either type needs the matching
      // readLong or readInt change in read.
      parcel$$1.writeLong(streamHeader$$1.id);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.messages.StreamHeader getParcel()
  {
    return streamHeader$$0;
  }

  public static final Parcelable.Creator<StreamHeader$$Parcelable> CREATOR = new Parcelable.Creator<StreamHeader$$Parcelable>()
  {


    @Override
    public dk.talromex.talromex.entities.messages.StreamHeader$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      // Each incoming parcel gets its own collection, so ids never match across parcels.
      return new dk.talromex.talromex.entities.messages.StreamHeader$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public dk.talromex.talromex.entities.messages.StreamHeader$$Parcelable[] newArray(int size)
    {
      return new dk.talromex.talromex.entities.messages.StreamHeader$$Parcelable[size];
    }
  };

  public static dk.talromex.talromex.entities.messages.StreamHeader read(Parcel parcel$$5, IdentityCollection identityCollection$$4)
  {
    int identity$$1 = parcel$$5.readInt();
    if (identityCollection$$4.containsKey(identity$$1))
    {
      // An id that is known but still reserved belongs to a header still being built, which means
      // a cycle back to it, and reading aborts.
      if (identityCollection$$4.isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (dk.talromex.talromex.entities.messages.StreamHeader) identityCollection$$4.get(identity$$1);
    }
    // Registering the blank header before the nested reads lets them find it; it is keyed by the
    // parcel's id only after its fields are set.
    int reservation$$0 = identityCollection$$4.reserve();
    dk.talromex.talromex.entities.messages.StreamHeader streamHeader$$2 = new dk.talromex.talromex.entities.messages.StreamHeader();
    identityCollection$$4.put(reservation$$0, streamHeader$$2);
    dk.talromex.talromex.entities.messages.StreamHeaderNotification streamHeaderNotification$$0 = dk.talromex.talromex.entities.messages.StreamHeaderNotification$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeader$$2.latest_notification = streamHeaderNotification$$0;
    dk.talromex.talromex.entities.user.User user$$0 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    streamHeader$$2.peer = user$$0;
    streamHeader$$2.unreadCount = parcel$$5.readInt();
    streamHeader$$2.id = parcel$$5.readLong();
    identityCollection$$4.put(identity$$1, streamHeader$$2);
    return streamHeader$$2;
  }
}
