/*
 * Wraps a Settings object so it can travel in an Android Parcel through the Parceler library, and
 * rebuilds it on the receiving side. write emits an identity key, then calls the General,
 * Rideshare and Rental writers in that order, passing one shared IdentityCollection down the whole
 * tree. read consumes the same sequence and calls the matching readers in the same order. Changing
 * the order on one side without the other misaligns every later value in the parcel.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.Settings>
{

  /**
   * The wrapped instance; getParcel hands back this same reference.
   */
  private dk.talromex.talromex.entities.Settings settings$$2;

  public Settings$$Parcelable(dk.talromex.talromex.entities.Settings settings$$2) {
    this.settings$$2 = settings$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts an empty identity map, so keys only deduplicate objects within
    // this one parcel.
    write(settings$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.Settings settings$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0.getKey(settings$$1);
    // An object already seen in this write is emitted as its key alone, so a repeated reference
    // costs one int and read rebuilds it as the same instance.
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(settings$$1));
      Settings$General$$Parcelable.write(settings$$1.general, parcel$$1, flags, identityMap$$0);
      Settings$Rideshare$$Parcelable.write(settings$$1.rideshare, parcel$$1, flags, identityMap$$0);
      Settings$Rental$$Parcelable.write(settings$$1.rental, parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.Settings getParcel() {
    return settings$$2;
  }

  public static final Parcelable.Creator<Settings$$Parcelable> CREATOR = new Parcelable.Creator<Settings$$Parcelable>() {


    @Override
    public Settings$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Settings$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Settings$$Parcelable[] newArray(int size) {
      return new Settings$$Parcelable[size];
    }
  };

  public static dk.talromex.talromex.entities.Settings read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int key = parcel$$2.readInt();
    if (identityMap$$1.containsKey(key)) {
      if (identityMap$$1.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((dk.talromex.talromex.entities.Settings) identityMap$$1.get(key));
    }
    // The new Settings is registered before its children are read, and only afterwards stored
    // under the key taken from the parcel; a key found still reserved makes read throw instead of
    // returning a half-built object.
    int key$$1 = identityMap$$1.reserve();
    dk.talromex.talromex.entities.Settings settings = new dk.talromex.talromex.entities.Settings();
    identityMap$$1.put(key$$1, settings);
    settings.general = Settings$General$$Parcelable.read(parcel$$2, identityMap$$1);
    settings.rideshare = Settings$Rideshare$$Parcelable.read(parcel$$2, identityMap$$1);
    settings.rental = Settings$Rental$$Parcelable.read(parcel$$2, identityMap$$1);
    dk.talromex.talromex.entities.Settings settings$$0 = settings;
    identityMap$$1.put(key, settings$$0);
    return settings$$0;
  }
}
