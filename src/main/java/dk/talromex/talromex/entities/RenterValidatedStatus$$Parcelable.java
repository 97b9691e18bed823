/*
 * Lets a RenterValidatedStatus pass through an Android Parcel by wrapping it: writeToParcel hands
 * the wrapped object to the static write, and CREATOR rebuilds a wrapper from the static read.
 * Each direction uses one IdentityCollection per top-level call, so an instance seen again within
 * that call is stored as only its integer key. The six string fields must be read back in exactly
 * the order they are written.
 */
package dk.talromex.talromex.entities;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RenterValidatedStatus$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.RenterValidatedStatus> {

  /**
   * The wrapped instance; getParcel returns this same reference.
   */
  private dk.talromex.talromex.entities.RenterValidatedStatus renterValidatedStatus$$0;

  public RenterValidatedStatus$$Parcelable(dk.talromex.talromex.entities.RenterValidatedStatus renterValidatedStatus$$2) {
    renterValidatedStatus$$0 = renterValidatedStatus$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(renterValidatedStatus$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The caller's IdentityCollection is shared across nested writes so repeated references to one
   * instance are written once.
   */
  public static void write(dk.talromex.talromex.entities.RenterValidatedStatus renterValidatedStatus$$2, android.os.Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(renterValidatedStatus$$2);
    // getKey gives -1 for an instance not yet recorded; otherwise only the existing key is written
    // and the fields are skipped.
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put records the instance and returns its new key, which is written ahead of the fields so
      // read can register the object under the same key.
      parcel$$0.writeInt(identityCollection$$0.put(renterValidatedStatus$$2));
      // Field order here must match the readString order in read: avatarUrl, denialReason,
      // additionalUrl, front, back, state.
      parcel$$0.writeString(renterValidatedStatus$$2.avatarUrl);
      parcel$$0.writeString(renterValidatedStatus$$2.denialReason);
      parcel$$0.writeString(renterValidatedStatus$$2.additionalUrl);
      parcel$$0.writeString(renterValidatedStatus$$2.driversLicenseFrontUrl);
      parcel$$0.writeString(renterValidatedStatus$$2.driversLicenseBackUrl);
      parcel$$0.writeString(renterValidatedStatus$$2.state);
    }
  }

  @Override
  public dk.talromex.talromex.entities.RenterValidatedStatus getParcel() {
    return renterValidatedStatus$$0;
  }

  public static final Parcelable.Creator<RenterValidatedStatus$$Parcelable> CREATOR = new Creator<RenterValidatedStatus$$Parcelable>() {
    @Override
    public dk.talromex.talromex.entities.RenterValidatedStatus$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new RenterValidatedStatus$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public dk.talromex.talromex.entities.RenterValidatedStatus$$Parcelable[] newArray(int size) {
      return new RenterValidatedStatus$$Parcelable[size];
    }
  };

  /**
   * Reads the key first, then either returns the object already registered under it or builds a
   * new one from the following six strings.
   */
  public static dk.talromex.talromex.entities.RenterValidatedStatus read(android.os.Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key means that object is still being built, so returning it would hand back a
      // half-filled instance.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (dk.talromex.talromex.entities.RenterValidatedStatus) identityCollection$$1.get(identity$$1);
    }
    // The empty instance is registered under a reserved key before its fields are read, so a loop
    // back to it is caught above.
    int key$$3 = identityCollection$$1.reserve();
    dk.talromex.talromex.entities.RenterValidatedStatus renterValidatedStatus$$1 = new dk.talromex.talromex.entities.RenterValidatedStatus();
    identityCollection$$1.put(key$$3, renterValidatedStatus$$1);
    renterValidatedStatus$$1.avatarUrl = parcel$$1.readString();
    renterValidatedStatus$$1.denialReason = parcel$$1.readString();
    renterValidatedStatus$$1.additionalUrl = parcel$$1.readString();
    renterValidatedStatus$$1.driversLicenseFrontUrl = parcel$$1.readString();
    renterValidatedStatus$$1.driversLicenseBackUrl = parcel$$1.readString();
    renterValidatedStatus$$1.state = parcel$$1.readString();
    dk.talromex.talromex.entities.RenterValidatedStatus renterValidatedStatus$$0 = renterValidatedStatus$$1;
    // Registering under the key read from the parcel lets a later key-only entry resolve to this
    // same object.
    identityCollection$$1.put(identity$$1, renterValidatedStatus$$0);
    return renterValidatedStatus$$0;
  }
}
