/*
 * Converts a Settings.General.Currency to and from an Android Parcel for the Parceler library. It
 * is reached through the General writer and reader, which pass in their shared IdentityCollection.
 * Each body is an identity key followed by two values, a string code and then an int step.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$General$Currency$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.Settings.General.Currency>
{

  private dk.talromex.talromex.entities.Settings.General.Currency currency$$2;

  public Settings$General$Currency$$Parcelable(dk.talromex.talromex.entities.Settings.General.Currency currency$$2) {
    this.currency$$2 = currency$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(currency$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.Settings.General.Currency currency$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0.getKey(currency$$1);
    // Worked case: if one Currency object is written twice under the same map, the first call
    // emits key, code and step, while the second emits only the key; read then returns the first
    // rebuilt instance for both.
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(currency$$1));
      parcel$$1.writeString(currency$$1.code);
      // step is written as a plain int, so read must consume it with readInt right after the code
      // string.
      parcel$$1.writeInt(currency$$1.step);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.Settings.General.Currency getParcel() {
    return currency$$2;
  }

  public static final Parcelable.Creator<Settings$General$Currency$$Parcelable> CREATOR = new Parcelable.Creator<Settings$General$Currency$$Parcelable>() {


    @Override
    public Settings$General$Currency$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Reading through CREATOR starts a new identity map, so only keys written by this parcel's
      // own write can match.
      return new Settings$General$Currency$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Settings$General$Currency$$Parcelable[] newArray(int size) {
      return new Settings$General$Currency$$Parcelable[size];
    }
  };

  public static dk.talromex.talromex.entities.Settings.General.Currency read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int key = parcel$$2.readInt();
    if (identityMap$$1.containsKey(key)) {
      if (identityMap$$1.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((dk.talromex.talromex.entities.Settings.General.Currency) identityMap$$1.get(key));
    }
    // The instance is reserved and registered before its fields are read, then put again under the
    // key read from the parcel, so later repeats of that key resolve to it.
    int key$$1 = identityMap$$1.reserve();
    dk.talromex.talromex.entities.Settings.General.Currency settings$General$Currency = new dk.talromex.talromex.entities.Settings.General.Currency();
    identityMap$$1.put(key$$1, settings$General$Currency);
    settings$General$Currency.code = parcel$$2.readString();
    settings$General$Currency.step = parcel$$2.readInt();
    dk.talromex.talromex.entities.Settings.General.Currency currency = settings$General$Currency;
    identityMap$$1.put(key, currency);
    return currency;
  }
}
