/*
 * Writes a RideFilter into an Android Parcel and rebuilds it, covering the route endpoints,
 * departure window, preference flags, and the selected payment options and baggage sizes.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and delegate to the static write
 * and read. Those pass the collection on to the Waypoint and PaymentOption helpers, so an object
 * seen twice in one parcel comes back as one instance. Read must take values in exactly the order
 * write produced them, because the parcel holds no field names.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.payment.PaymentOption$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RideFilter$$Parcelable
    implements Parcelable, ParcelWrapper<RideFilter>
{

  /**
   * The wrapped filter, written by writeToParcel and returned by getParcel.
   */
  private RideFilter rideFilter$$0;

  public RideFilter$$Parcelable(RideFilter rideFilter$$2)
  {
    rideFilter$$0 = rideFilter$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(rideFilter$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(RideFilter rideFilter$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0)
  {
    // A key other than -1 means this filter was already written into this parcel, so only its key
    // is written.
    int key$$0 = identityMap$$0.getKey(rideFilter$$1);
    if (key$$0 != -1)
    {
      parcel$$1.writeInt(key$$0);
    }
    else
    {
      // For a new filter, its fresh key comes first, followed by the fields in a fixed order that
      // read mirrors.
      parcel$$1.writeInt(identityMap$$0.put(rideFilter$$1));
      // Booleans are written as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(rideFilter$$1.requirePetsPreference ? 1 : 0);
      // The departure bounds are written as Serializable Calendars, and read restores them with
      // readSerializable and a cast.
      parcel$$1.writeSerializable(rideFilter$$1.departureDateTimeMin);
      // Origin and destination share the identity map, so if both are the same Waypoint object it
      // is written in full once and the second write is just its key.
      Waypoint$$Parcelable.write(rideFilter$$1.origin, parcel$$1, flags$$0, identityMap$$0);
      Waypoint$$Parcelable.write(rideFilter$$1.destination, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1.writeInt(rideFilter$$1.requireSmokingPreference ? 1 : 0);
      parcel$$1.writeInt(rideFilter$$1.hideFullRides ? 1 : 0);
      parcel$$1.writeInt(rideFilter$$1.comfortPreference ? 1 : 0);
      parcel$$1.writeSerializable(rideFilter$$1.departureDateTimeMax);
      parcel$$1.writeInt(rideFilter$$1.requireMusicPreference ? 1 : 0);
      // Count -1 marks a null list, so null and empty lists survive the round trip separately.
      if (rideFilter$$1.selectedPaymentOptions == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(rideFilter$$1.selectedPaymentOptions.size());
        for (dk.talromex.talromex.entities.payment.PaymentOption paymentOption$$0 : rideFilter$$1.selectedPaymentOptions)
        {
          PaymentOption$$Parcelable.write(paymentOption$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeInt(rideFilter$$1.requireChatPreference ? 1 : 0);
      parcel$$1.writeInt(rideFilter$$1.hidePartialRoutes ? 1 : 0);
      if (rideFilter$$1.selectedBaggageSize == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(rideFilter$$1.selectedBaggageSize.size());
        for (dk.talromex.talromex.entities.ride.Ride.BaggageSize baggageSize$$1 : rideFilter$$1.selectedBaggageSize)
        {
          // Baggage sizes are written as enum names; a null entry is written as a null string and
          // read back as null.
          parcel$$1.writeString(baggageSize$$1 == null ? null : baggageSize$$1.name());
        }
      }
      parcel$$1.writeInt(rideFilter$$1.requireKidsPreference ? 1 : 0);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public RideFilter getParcel()
  {
    return rideFilter$$0;
  }

  public static final Parcelable.Creator<RideFilter$$Parcelable> CREATOR = new Parcelable.Creator<RideFilter$$Parcelable>()
  {

    @Override
    public RideFilter$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      return new RideFilter$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public RideFilter$$Parcelable[] newArray(int size)
    {
      return new RideFilter$$Parcelable[size];
    }

  };

  public static RideFilter read(Parcel parcel$$6, IdentityCollection identityMap$$3)
  {
    int key$$3 = parcel$$6.readInt();
    if (identityMap$$3.containsKey(key$$3))
    {
      // Meeting a reserved key again means the filter is referenced before it has been fully read.
      // That cannot be resolved, so reading aborts.
      if (identityMap$$3.isReserved(key$$3))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RideFilter) identityMap$$3.get(key$$3);
    }
    else
    {
      // The empty filter is registered under a reserved key before its fields are read, so a
      // nested read that reaches it trips the check above.
      int reservation$$3 = identityMap$$3.reserve();
      RideFilter rideFilter$$8 = new RideFilter();
      identityMap$$3.put(reservation$$3, rideFilter$$8);
      rideFilter$$8.requirePetsPreference = parcel$$6.readInt() == 1;
      rideFilter$$8.departureDateTimeMin = (java.util.Calendar) parcel$$6.readSerializable();
      dk.talromex.talromex.entities.ride.Waypoint waypoint$$0 = Waypoint$$Parcelable.read(parcel$$6, identityMap$$3);
      rideFilter$$8.origin = waypoint$$0;
      dk.talromex.talromex.entities.ride.Waypoint waypoint$$1 = Waypoint$$Parcelable.read(parcel$$6, identityMap$$3);
      rideFilter$$8.destination = waypoint$$1;
      rideFilter$$8.requireSmokingPreference = parcel$$6.readInt() == 1;
      rideFilter$$8.hideFullRides = parcel$$6.readInt() == 1;
      rideFilter$$8.comfortPreference = parcel$$6.readInt() == 1;
      rideFilter$$8.departureDateTimeMax = (java.util.Calendar) parcel$$6.readSerializable();
      rideFilter$$8.requireMusicPreference = parcel$$6.readInt() == 1;
      java.util.List<dk.talromex.talromex.entities.payment.PaymentOption> list$$14;
      int count$$17 = parcel$$6.readInt();
      if (count$$17 < 0)
      {
        list$$14 = null;
      }
      else
      {
        list$$14 = new ArrayList<dk.talromex.talromex.entities.payment.PaymentOption>(count$$17);
        for (int i$$18 = 0; i$$18 < count$$17; i$$18++)
        {
          dk.talromex.talromex.entities.payment.PaymentOption paymentOption$$2 = PaymentOption$$Parcelable.read(parcel$$6, identityMap$$3);
          list$$14.add(paymentOption$$2);
        }
      }
      rideFilter$$8.selectedPaymentOptions = list$$14;
      rideFilter$$8.requireChatPreference = parcel$$6.readInt() == 1;
      rideFilter$$8.hidePartialRoutes = parcel$$6.readInt() == 1;
      java.util.List<dk.talromex.talromex.entities.ride.Ride.BaggageSize> list$$15;
      int count$$18 = parcel$$6.readInt();
      if (count$$18 < 0)
      {
        list$$15 = null;
      }
      else
      {
        list$$15 = new ArrayList<dk.talromex.talromex.entities.ride.Ride.BaggageSize>(count$$18);
        for (int i$$19 = 0; i$$19 < count$$18; i$$19++)
        {
          String string$$3 = parcel$$6.readString();
          // A name that matches no BaggageSize constant makes Enum.valueOf throw
          // IllegalArgumentException.
          list$$15.add(string$$3 == null ? null : Enum.valueOf(dk.talromex.talromex.entities.ride.Ride.BaggageSize.class, string$$3));
        }
      }
      rideFilter$$8.selectedBaggageSize = list$$15;
      rideFilter$$8.requireKidsPreference = parcel$$6.readInt() == 1;
      RideFilter rideFilter$$9 = rideFilter$$8;
      // The finished filter is stored under the key from the parcel, so later back-references in
      // the same parcel resolve to it.
      identityMap$$3.put(key$$3, rideFilter$$9);
      return rideFilter$$9;
    }
  }

}
