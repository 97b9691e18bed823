/*
 * Wraps a Waypoint so it can travel through an Android Parcel, and rebuilds it on the other side.
 * write and read handle the same five fields in the same order, so any change to one must be
 * mirrored in the other. An IdentityCollection maps each object to an int key within one parcel:
 * an instance seen before is written as just its key, and read hands back the same instance.
 * latLng and hasSetRealLocation are not written, so a read waypoint has hasSetRealLocation false
 * and getLatLng falls back to latitude and longitude.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Waypoint$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.ride.Waypoint>
{

  /**
   * The wrapped waypoint, stored by reference; writeToParcel sends it and getParcel returns it.
   */
  private dk.talromex.talromex.entities.ride.Waypoint waypoint$$0;
  /**
   * Android looks up this static CREATOR to rebuild the wrapper; each createFromParcel starts a
   * new identity map, so keys from other parcels never mix in.
   */
  public final static Parcelable.Creator<Waypoint$$Parcelable> CREATOR = new Creator<Waypoint$$Parcelable>() {


    public Waypoint$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Waypoint$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    public Waypoint$$Parcelable[] newArray(int size) {
      return new Waypoint$$Parcelable[size] ;
    }

  }
  ;

  public Waypoint$$Parcelable(dk.talromex.talromex.entities.ride.Waypoint waypoint$$2) {
    waypoint$$0 = waypoint$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per top-level write keeps keys meaningful only within this parcel.
    write(waypoint$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * getKey gives -1 for an object not yet in the map. If the same waypoint is written twice with
   * one map, the second write emits only its int key.
   */
  public static void write(dk.talromex.talromex.entities.ride.Waypoint waypoint$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(waypoint$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // The key goes first so that read can look it up before any field.
      parcel$$1 .writeInt(identityMap$$0 .put(waypoint$$1));
      // Order is sortIndex, city, latitude, name, longitude, and read consumes them in exactly
      // this order.
      parcel$$1 .writeInt(waypoint$$1 .sortIndex);
      parcel$$1 .writeString(waypoint$$1 .city);
      parcel$$1 .writeDouble(waypoint$$1 .latitude);
      parcel$$1 .writeString(waypoint$$1 .name);
      parcel$$1 .writeDouble(waypoint$$1 .longitude);
    }
  }

  /**
   * 0 means the parcel holds no special objects such as file descriptors.
   */
  public int describeContents() {
    return  0;
  }

  public dk.talromex.talromex.entities.ride.Waypoint getParcel() {
    return waypoint$$0;
  }

  /**
   * Reads the key first. A known key that is still reserved means the object is only partly built,
   * so reading stops with an exception; otherwise the instance already built is returned.
   */
  public static dk.talromex.talromex.entities.ride.Waypoint read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    dk.talromex.talromex.entities.ride.Waypoint waypoint$$3;
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      waypoint$$3 = ((dk.talromex.talromex.entities.ride.Waypoint) identityMap$$1 .get(identity$$1));
    } else {
      // The new waypoint is registered under a reserved key before its fields are filled. It is
      // stored under the parcel's key only after every field has been read.
      int key$$1 = identityMap$$1 .reserve();
      dk.talromex.talromex.entities.ride.Waypoint waypoint$$4 = new dk.talromex.talromex.entities.ride.Waypoint() ;
      identityMap$$1 .put(key$$1, waypoint$$4);
      waypoint$$4 .sortIndex = parcel$$2 .readInt();
      waypoint$$4 .city = parcel$$2 .readString();
      waypoint$$4 .latitude = parcel$$2 .readDouble();
      waypoint$$4 .name = parcel$$2 .readString();
      waypoint$$4 .longitude = parcel$$2 .readDouble();
      waypoint$$3 = waypoint$$4;
      // Later references to this key in the same parcel now resolve to this same instance.
      identityMap$$1 .put(identity$$1, waypoint$$3);
    }
    return waypoint$$3;
  }

}
