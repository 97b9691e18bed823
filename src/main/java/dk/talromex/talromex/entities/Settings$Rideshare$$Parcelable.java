/*
 * Moves a Settings.Rideshare through an Android Parcel by writing a nested RideshareSettings
 * through its own wrapper, then five boolean flags. The static write and read share one
 * IdentityCollection with the nested wrapper, so the whole graph goes out in one pass. An object
 * reached twice is written once and rebuilt as one instance. The nested object must come first on
 * both sides, because read consumes the parcel strictly in the order write produced it.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rideshare$$Parcelable
    implements Parcelable, ParcelWrapper<Settings.Rideshare>
{

  private Settings.Rideshare rideshare$$2;
  public static final Creator<Settings$Rideshare$$Parcelable> CREATOR = new Creator<Settings$Rideshare$$Parcelable>()
  {


    public Settings$Rideshare$$Parcelable createFromParcel(Parcel parcel$$14)
    {
        return new Settings$Rideshare$$Parcelable(read(parcel$$14, new IdentityCollection()));
    }


    public Settings$Rideshare$$Parcelable[] newArray(int size)
    {
        return new Settings$Rideshare$$Parcelable[size];
    }

  }
  ;

  public Settings$Rideshare$$Parcelable(Settings.Rideshare rideshare$$2)
  {
      this.rideshare$$2 = rideshare$$2;
  }


  public void writeToParcel(Parcel parcel$$15, int flags)
  {
      write(rideshare$$2, parcel$$15, flags, new IdentityCollection());
  }


  public static void write(Settings.Rideshare rideshare$$3, Parcel parcel$$16, int flags, IdentityCollection identityMap$$2)
  {
      int identity$$2 = identityMap$$2 .getKey(rideshare$$3);
      if (identity$$2 != -1) {
          parcel$$16 .writeInt(identity$$2);
      } else {
          parcel$$16 .writeInt(identityMap$$2 .put(rideshare$$3));
          // The same identityMap$$2 is passed on so identities stay unique across the nested
          // object and its payment options.
          Settings$Rideshare$RideshareSettings$$Parcelable.write(rideshare$$3 .settings, parcel$$16, flags, identityMap$$2);
          // Booleans go out through writeInt, 1 for true and 0 for false.
          parcel$$16 .writeInt(rideshare$$3 .motorwayIndicatorEnabled ? 1 : 0);
          parcel$$16 .writeInt(rideshare$$3 .quickBookingDefault ? 1 : 0);
          parcel$$16 .writeInt(rideshare$$3 .cancellationFeesEnabled ? 1 : 0);
          parcel$$16 .writeInt(rideshare$$3 .searchBasedRouteSuggestions ? 1 : 0);
          parcel$$16 .writeInt(rideshare$$3 .delayedBookingAuthorization ? 1 : 0);
      }
  }


  public int describeContents()
  {
      return  0;
  }


  public Settings.Rideshare getParcel()
  {
      return rideshare$$2;
  }

  public static Settings.Rideshare read(Parcel parcel$$17, IdentityCollection identityMap$$3)
  {
      int identity = parcel$$17 .readInt();
      if (identityMap$$3 .containsKey(identity)) {
          if (identityMap$$3 .isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((Settings.Rideshare) identityMap$$3 .get(identity));
      }
      // Reserving before reading settings matters here. If the nested data refers back to this
      // Rideshare, the isReserved check catches it instead of recursing.
      int key = identityMap$$3 .reserve();
      Settings.Rideshare rideshare$$5 = new Settings.Rideshare();
      identityMap$$3 .put(key, rideshare$$5);
      rideshare$$5 .settings = Settings$Rideshare$RideshareSettings$$Parcelable.read(parcel$$17, identityMap$$3);
      // Only 1 reads as true, and any other int reads as false.
      rideshare$$5 .motorwayIndicatorEnabled = parcel$$17 .readInt() == 1;
      rideshare$$5 .quickBookingDefault = parcel$$17 .readInt() == 1;
      rideshare$$5 .cancellationFeesEnabled = parcel$$17 .readInt() == 1;
      rideshare$$5 .searchBasedRouteSuggestions = parcel$$17 .readInt() == 1;
      rideshare$$5 .delayedBookingAuthorization = parcel$$17 .readInt() == 1;
      // Once its fields are set, the instance is filed under the identity from the parcel, so
      // later references with that number return this object.
      identityMap$$3 .put(identity, rideshare$$5);
      return rideshare$$5;
  }

}
