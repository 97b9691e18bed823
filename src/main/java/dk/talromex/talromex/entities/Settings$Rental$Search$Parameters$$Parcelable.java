/*
 * Wraps a Settings.Rental.Search.Parameters so Android can pass it through a Parcel, carrying its
 * single int field defaultRadiusKm. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read, which other wrappers can call with
 * a collection they share. An object is written as an identity int, followed by its fields only
 * the first time it is met. A repeat writes only the identity, and read returns the instance
 * already rebuilt for it.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$Search$Parameters$$Parcelable
    implements Parcelable, ParcelWrapper<Settings.Rental.Search.Parameters>
{

  private Settings.Rental.Search.Parameters parameters$$2;
  public static final Creator<Settings$Rental$Search$Parameters$$Parcelable> CREATOR = new Creator<Settings$Rental$Search$Parameters$$Parcelable>()
  {


    public Settings$Rental$Search$Parameters$$Parcelable createFromParcel(Parcel parcel$$14)
    {
        return new Settings$Rental$Search$Parameters$$Parcelable(read(parcel$$14, new IdentityCollection()));
    }


    public Settings$Rental$Search$Parameters$$Parcelable[] newArray(int size)
    {
        return new Settings$Rental$Search$Parameters$$Parcelable[size];
    }

  }
  ;

  public Settings$Rental$Search$Parameters$$Parcelable(Settings.Rental.Search.Parameters parameters$$2)
  {
      this.parameters$$2 = parameters$$2;
  }


  public void writeToParcel(Parcel parcel$$15, int flags)
  {
      write(parameters$$2, parcel$$15, flags, new IdentityCollection());
  }


  public static void write(Settings.Rental.Search.Parameters parameters$$3, Parcel parcel$$16, int flags, IdentityCollection identityMap$$2)
  {
      // getKey returning -1 means this instance has not been written yet in this pass, so its
      // field must follow the identity.
      int identity$$2 = identityMap$$2 .getKey(parameters$$3);
      if (identity$$2 != -1) {
          parcel$$16 .writeInt(identity$$2);
      } else {
          parcel$$16 .writeInt(identityMap$$2 .put(parameters$$3));
          parcel$$16 .writeInt(parameters$$3 .defaultRadiusKm);
      }
  }


  public int describeContents()
  {
      return  0;
  }

    public Settings.Rental.Search.Parameters getParcel() {
        return parameters$$2;
    }

  public static Settings.Rental.Search.Parameters read(Parcel parcel$$17, IdentityCollection identityMap$$3)
  {
      int identity = parcel$$17 .readInt();
      // A known identity that is still only reserved means the instance is being built further up
      // the call chain, so returning it would hand back a half-filled object.
      if (identityMap$$3 .containsKey(identity)) {
          if (identityMap$$3 .isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((Settings.Rental.Search.Parameters) identityMap$$3 .get(identity));
      }
      // The new instance is registered under a reserved key before its fields are read, so nested
      // reads in the same pass can tell it is under construction.
      int key = identityMap$$3 .reserve();
      Settings.Rental.Search.Parameters parameters$$5 = new Settings.Rental.Search.Parameters();
      identityMap$$3 .put(key, parameters$$5);
      // Reads must follow the exact order used by write, which here is one int.
      parameters$$5 .defaultRadiusKm = parcel$$17 .readInt();
      identityMap$$3 .put(identity, parameters$$5);
      return parameters$$5;
  }

}
