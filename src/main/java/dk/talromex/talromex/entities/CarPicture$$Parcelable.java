/*
 * Writes a CarPicture to an Android Parcel and reads it back, using an IdentityCollection so that
 * an object met twice in one parcel is written once and afterwards referred to by its key. write
 * and read must handle the fields in the same order: small image, id, large image. The static
 * CREATOR is what the platform uses to rebuild the wrapper from a parcel.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CarPicture$$Parcelable implements Parcelable, ParcelWrapper<CarPicture> {

  private CarPicture carPicture;

  public CarPicture$$Parcelable(CarPicture carPicture) {
    this.carPicture = carPicture;
  }

  @Override
  public CarPicture getParcel() {
    return carPicture;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(carPicture, parcel, flags, new IdentityCollection());
  }

  public static void write(CarPicture carPicture, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this object has not been written yet; otherwise only its earlier key is written,
    // and the reader resolves that key to the same instance.
    int identity = identityMap.getKey(carPicture);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key, and it is written first so that read sees the key before the fields.
      parcel.writeInt(identityMap.put(carPicture));
      parcel.writeString(carPicture.imageSmall);
      parcel.writeLong(carPicture.id);
      parcel.writeString(carPicture.imageLarge);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<CarPicture$$Parcelable> CREATOR = new Parcelable.Creator<CarPicture$$Parcelable>() {
    @Override
    public CarPicture$$Parcelable createFromParcel(Parcel parcel) {
      return new CarPicture$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CarPicture$$Parcelable[] newArray(int size) {
      return new CarPicture$$Parcelable[size];
    }
  };

  public static CarPicture read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the instance already built for it. If that key's slot is still
    // only reserved, the object is still being built, and the loop is reported as an error.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CarPicture) identityMap.get(identity);
    } else {
      // The reserved slot marks this object as in progress while its fields are read, and the
      // final put stores it under the key read from the parcel.
      int reservation = identityMap.reserve();
      CarPicture carPicture = new CarPicture();
      identityMap.put(reservation, carPicture);
      carPicture.imageSmall = parcel.readString();
      carPicture.id = parcel.readLong();
      carPicture.imageLarge = parcel.readString();
      identityMap.put(identity, carPicture);
      return carPicture;
    }
  }
}
