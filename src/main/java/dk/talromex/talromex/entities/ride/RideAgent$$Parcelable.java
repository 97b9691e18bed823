/*
 * Writes a RideAgent into an Android Parcel and rebuilds it from one, so an agent can go wherever
 * Android expects a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and hand it to the static write or read. Those pass the same collection on to the Waypoint
 * helpers, so an object met twice in one parcel is written once and read back as one shared
 * instance. Read must take values in exactly the order write put them, because the parcel holds no
 * field names.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RideAgent$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.ride.RideAgent>
{

  /**
   * The wrapped agent: writeToParcel serialises it, and getParcel returns it as stored.
   */
  private dk.talromex.talromex.entities.ride.RideAgent rideAgent$$0;

  public RideAgent$$Parcelable(dk.talromex.talromex.entities.ride.RideAgent rideAgent$$2)
  {
    rideAgent$$0 = rideAgent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(rideAgent$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.ride.RideAgent rideAgent$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // A key other than -1 means the identity map already holds this agent for this parcel, so only
    // its key is written and read resolves it to the earlier instance.
    int key$$0 = identityMap$$0.getKey(rideAgent$$1);
    if (key$$0 != -1)
    {
      parcel$$1.writeInt(key$$0);
    }
    else
    {
      // First occurrence: put assigns a new key, which is written ahead of the fields so that read
      // can register the instance under it.
      parcel$$1.writeInt(identityMap$$0.put(rideAgent$$1));
      parcel$$1.writeString(rideAgent$$1.notes);
      parcel$$1.writeInt(rideAgent$$1.range);
      // A null list is written as count -1 and an empty list as 0, so read restores null and empty
      // separately. With two dates, write puts 2 and then two serialised Calendars.
      if (rideAgent$$1.dates == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(rideAgent$$1.dates.size());
        for (java.util.Calendar calendar$$0 : rideAgent$$1.dates)
        {
          parcel$$1.writeSerializable(calendar$$0);
        }
      }
      parcel$$1.writeLong(rideAgent$$1.id);
      parcel$$1.writeInt(rideAgent$$1.flexibilityMinutes);
      if (rideAgent$$1.waypoints == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(rideAgent$$1.waypoints.size());
        for (dk.talromex.talromex.entities.ride.Waypoint waypoint$$0 : rideAgent$$1.waypoints)
        {
          // Waypoints use the shared identityMap$$0, so a waypoint object that appears twice is
          // written in full once and as its key the second time.
          Waypoint$$Parcelable.write(waypoint$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeInt(rideAgent$$1.seatCount);
      parcel$$1.writeString(rideAgent$$1.timeOfDay);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.ride.RideAgent getParcel()
  {
    return rideAgent$$0;
  }

  public static final Parcelable.Creator<RideAgent$$Parcelable> CREATOR = new Parcelable.Creator<RideAgent$$Parcelable>()
  {

    @Override
    public RideAgent$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new RideAgent$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public RideAgent$$Parcelable[] newArray(int size)
    {
      return new RideAgent$$Parcelable[size];
    }

  };

  public static dk.talromex.talromex.entities.ride.RideAgent read(Parcel parcel$$6, IdentityCollection identityMap$$3)
  {
    int key$$3 = parcel$$6.readInt();
    if (identityMap$$3.containsKey(key$$3))
    {
      // A key that is present but still reserved means this agent is referenced again while its
      // own fields are still being read. That cycle cannot be resolved, so reading stops.
      if (identityMap$$3.isReserved(key$$3))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (dk.talromex.talromex.entities.ride.RideAgent) identityMap$$3.get(key$$3);
    }
    else
    {
      // The empty agent is stored under a reserved key before any field is read, so a nested read
      // that reaches it hits the loop check above.
      int reservation$$3 = identityMap$$3.reserve();
      dk.talromex.talromex.entities.ride.RideAgent rideAgent$$8 = new dk.talromex.talromex.entities.ride.RideAgent();
      identityMap$$3.put(reservation$$3, rideAgent$$8);
      rideAgent$$8.notes = parcel$$6.readString();
      rideAgent$$8.range = parcel$$6.readInt();
      java.util.List<java.util.Calendar> list$$16;
      int count$$21 = parcel$$6.readInt();
      if (count$$21 < 0)
      {
        list$$16 = null;
      }
      else
      {
        list$$16 = new ArrayList<java.util.Calendar>(count$$21);
        for (int i$$22 = 0; i$$22 < count$$21; i$$22++)
        {
          java.util.Calendar calendar$$3 = (java.util.Calendar) parcel$$6.readSerializable();
          list$$16.add(calendar$$3);
        }
      }
      rideAgent$$8.dates = list$$16;
      rideAgent$$8.id = parcel$$6.readLong();
      rideAgent$$8.flexibilityMinutes = parcel$$6.readInt();
      java.util.List<dk.talromex.talromex.entities.ride.Waypoint> list$$17;
      int count$$22 = parcel$$6.readInt();
      if (count$$22 < 0)
      {
        list$$17 = null;
      }
      else
      {
        list$$17 = new ArrayList<dk.talromex.talromex.entities.ride.Waypoint>(count$$22);
        for (int i$$23 = 0; i$$23 < count$$22; i$$23++)
        {
          dk.talromex.talromex.entities.ride.Waypoint waypoint$$9 = Waypoint$$Parcelable.read(parcel$$6, identityMap$$3);
          list$$17.add(waypoint$$9);
        }
      }
      rideAgent$$8.waypoints = list$$17;
      rideAgent$$8.seatCount = parcel$$6.readInt();
      rideAgent$$8.timeOfDay = parcel$$6.readString();
      dk.talromex.talromex.entities.ride.RideAgent rideAgent$$9 = rideAgent$$8;
      // The finished agent is stored under the key read from the parcel, so later back-references
      // in the same parcel return this object.
      identityMap$$3.put(key$$3, rideAgent$$9);
      return rideAgent$$9;
    }
  }

}
