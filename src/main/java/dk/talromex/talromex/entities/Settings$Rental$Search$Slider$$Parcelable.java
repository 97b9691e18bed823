/*
 * Wraps a Settings.Rental.Search.Slider for passing through an Android Parcel, carrying its three
 * int fields maximum, step and minimum. The static write emits an identity int and, for an
 * instance not yet seen in the IdentityCollection, the three ints. read reverses this and reuses
 * an instance already rebuilt under the same identity. writeToParcel and CREATOR each begin with a
 * new, empty collection.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$Search$Slider$$Parcelable
    implements Parcelable, ParcelWrapper<Settings.Rental.Search.Slider>
{

  private Settings.Rental.Search.Slider slider$$2;
  public static final Creator<Settings$Rental$Search$Slider$$Parcelable> CREATOR = new Creator<Settings$Rental$Search$Slider$$Parcelable>()
  {


    public Settings$Rental$Search$Slider$$Parcelable createFromParcel(Parcel parcel$$14)
    {
        return new Settings$Rental$Search$Slider$$Parcelable(read(parcel$$14, new IdentityCollection()));
    }


    public Settings$Rental$Search$Slider$$Parcelable[] newArray(int size)
    {
        return new Settings$Rental$Search$Slider$$Parcelable[size];
    }

  }
  ;

  public Settings$Rental$Search$Slider$$Parcelable(Settings.Rental.Search.Slider slider$$2)
  {
      this.slider$$2 = slider$$2;
  }


  public void writeToParcel(Parcel parcel$$15, int flags)
  {
      write(slider$$2, parcel$$15, flags, new IdentityCollection());
  }


  public static void write(Settings.Rental.Search.Slider slider$$3, Parcel parcel$$16, int flags, IdentityCollection identityMap$$2)
  {
      int identity$$2 = identityMap$$2 .getKey(slider$$3);
      if (identity$$2 != -1) {
          parcel$$16 .writeInt(identity$$2);
      } else {
          parcel$$16 .writeInt(identityMap$$2 .put(slider$$3));
          // Field order is maximum, step, minimum, and read relies on this exact sequence. For
          // example, a slider from 5 to 50 with step 5 is written as 50, 5, 5.
          parcel$$16 .writeInt(slider$$3 .maximum);
          parcel$$16 .writeInt(slider$$3 .step);
          parcel$$16 .writeInt(slider$$3 .minimum);
      }
  }


  public int describeContents()
  {
      return  0;
  }

    public Settings.Rental.Search.Slider getParcel() {
        return slider$$2;
    }

  public static Settings.Rental.Search.Slider read(Parcel parcel$$17, IdentityCollection identityMap$$3)
  {
      int identity = parcel$$17 .readInt();
      if (identityMap$$3 .containsKey(identity)) {
          // Reserved means reading of this identity has started but not finished, which happens
          // only if the object refers back to itself while being built. The exception stops that
          // loop.
          if (identityMap$$3 .isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((Settings.Rental.Search.Slider) identityMap$$3 .get(identity));
      }
      int key = identityMap$$3 .reserve();
      Settings.Rental.Search.Slider slider$$5 = new Settings.Rental.Search.Slider();
      identityMap$$3 .put(key, slider$$5);
      // These reads mirror the write order. Swapping any two lines would silently exchange values
      // rather than fail.
      slider$$5 .maximum = parcel$$17 .readInt();
      slider$$5 .step = parcel$$17 .readInt();
      slider$$5 .minimum = parcel$$17 .readInt();
      identityMap$$3 .put(identity, slider$$5);
      return slider$$5;
  }

}
