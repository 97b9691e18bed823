/*
 * Converts a Settings.General to and from an Android Parcel for the Parceler library. The Settings
 * wrapper calls it with that wrapper's IdentityCollection, so keys stay consistent across the
 * whole tree. write emits a key, three strings, a boolean as an int and another string, then hands
 * the currency to the Currency writer. read takes the values back in exactly that order.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$General$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.Settings.General>
{

  private dk.talromex.talromex.entities.Settings.General general$$2;

  public Settings$General$$Parcelable(dk.talromex.talromex.entities.Settings.General general$$2) {
    this.general$$2 = general$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh map here means wrapping a General directly gives it keys independent of any
    // enclosing Settings parcel.
    write(general$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.Settings.General general$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0.getKey(general$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      // The key is written before the fields so read can look it up first and skip the body for an
      // object it has already rebuilt.
      parcel$$1.writeInt(identityMap$$0.put(general$$1));
      parcel$$1.writeString(general$$1.supportEmail);
      parcel$$1.writeString(general$$1.softVersionRequirement);
      parcel$$1.writeString(general$$1.hardVersionRequirement);
      // Booleans travel as ints: true becomes 1 and false becomes 0.
      parcel$$1.writeInt(general$$1.bankAccountRegistrationNumbers ? 1 : 0);
      parcel$$1.writeString(general$$1.domain);
      // Currency is written last, after domain, so its own key and fields follow the five scalar
      // values in the parcel.
      Settings$General$Currency$$Parcelable.write(general$$1.currency, parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.Settings.General getParcel() {
    return general$$2;
  }

  public static final Parcelable.Creator<Settings$General$$Parcelable> CREATOR = new Parcelable.Creator<Settings$General$$Parcelable>() {


    @Override
    public Settings$General$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Settings$General$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Settings$General$$Parcelable[] newArray(int size) {
      return new Settings$General$$Parcelable[size];
    }
  };

  public static dk.talromex.talromex.entities.Settings.General read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int key = parcel$$2.readInt();
    // A key seen earlier in this read returns the stored General without consuming any further
    // values, matching write, which emitted only the key for a repeat.
    if (identityMap$$1.containsKey(key)) {
      if (identityMap$$1.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((dk.talromex.talromex.entities.Settings.General) identityMap$$1.get(key));
    }
    int key$$1 = identityMap$$1.reserve();
    dk.talromex.talromex.entities.Settings.General settings$General = new dk.talromex.talromex.entities.Settings.General();
    identityMap$$1.put(key$$1, settings$General);
    settings$General.supportEmail = parcel$$2.readString();
    settings$General.softVersionRequirement = parcel$$2.readString();
    settings$General.hardVersionRequirement = parcel$$2.readString();
    // Only exactly 1 reads as true; a stray value such as 2 would read as false.
    settings$General.bankAccountRegistrationNumbers = parcel$$2.readInt() == 1;
    settings$General.domain = parcel$$2.readString();
    settings$General.currency = Settings$General$Currency$$Parcelable.read(parcel$$2, identityMap$$1);
    dk.talromex.talromex.entities.Settings.General settings$General$$0 = settings$General;
    identityMap$$1.put(key, settings$General$$0);
    return settings$General$$0;
  }
}
