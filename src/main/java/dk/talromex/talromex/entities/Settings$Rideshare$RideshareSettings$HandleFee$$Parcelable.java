/*
 * Sends a Settings.Rideshare.RideshareSettings.HandleFee through an Android Parcel as a double
 * ceilingFactor, an int rate and a double maximum. The static write and read are called by the
 * RideshareSettings wrapper with its IdentityCollection, or from writeToParcel and CREATOR with a
 * fresh one. A fee instance already written in the pass is sent as just its identity int. On read,
 * that identity returns the instance already rebuilt.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable
    implements Parcelable, ParcelWrapper<Settings.Rideshare.RideshareSettings.HandleFee>
{

  private Settings.Rideshare.RideshareSettings.HandleFee handleFee$$2;
  public static final Creator<Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable> CREATOR = new Creator<Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable>()
  {


    public Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable createFromParcel(Parcel parcel$$14)
    {
        return new Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable(read(parcel$$14, new IdentityCollection()));
    }


    public Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable[] newArray(int size)
    {
        return new Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable[size];
    }

  }
  ;

  public Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable(Settings.Rideshare.RideshareSettings.HandleFee handleFee$$2)
  {
      this.handleFee$$2 = handleFee$$2;
  }


  public void writeToParcel(Parcel parcel$$15, int flags)
  {
      write(handleFee$$2, parcel$$15, flags, new IdentityCollection());
  }


  public static void write(Settings.Rideshare.RideshareSettings.HandleFee handleFee$$3, Parcel parcel$$16, int flags, IdentityCollection identityMap$$2)
  {
      int identity$$2 = identityMap$$2 .getKey(handleFee$$3);
      if (identity$$2 != -1) {
          parcel$$16 .writeInt(identity$$2);
      } else {
          parcel$$16 .writeInt(identityMap$$2 .put(handleFee$$3));
          // The types must match on both sides, in the order ceilingFactor, rate, maximum. Reading
          // a double where an int was written would misalign every later value in the parcel.
          parcel$$16 .writeDouble(handleFee$$3 .ceilingFactor);
          parcel$$16 .writeInt(handleFee$$3 .rate);
          parcel$$16 .writeDouble(handleFee$$3 .maximum);
      }
  }


  public int describeContents()
  {
      return  0;
  }


  public Settings.Rideshare.RideshareSettings.HandleFee getParcel()
  {
      return handleFee$$2;
  }

  public static Settings.Rideshare.RideshareSettings.HandleFee read(Parcel parcel$$17, IdentityCollection identityMap$$3)
  {
      int identity = parcel$$17 .readInt();
      // The identity is checked before any field is read, because no field data follows a
      // back-reference in the parcel.
      if (identityMap$$3 .containsKey(identity)) {
          if (identityMap$$3 .isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((Settings.Rideshare.RideshareSettings.HandleFee) identityMap$$3 .get(identity));
      }
      // The reserved key holds the new, still empty fee while its fields are read. A
      // self-reference found in that window throws rather than returning the unfinished object.
      int key = identityMap$$3 .reserve();
      Settings.Rideshare.RideshareSettings.HandleFee handleFee$$5 = new Settings.Rideshare.RideshareSettings.HandleFee();
      identityMap$$3 .put(key, handleFee$$5);
      handleFee$$5 .ceilingFactor = parcel$$17 .readDouble();
      handleFee$$5 .rate = parcel$$17 .readInt();
      handleFee$$5 .maximum = parcel$$17 .readDouble();
      // Once fully read, the fee is stored under its parcel identity so later references resolve
      // to it.
      identityMap$$3 .put(identity, handleFee$$5);
      return handleFee$$5;
  }

}
