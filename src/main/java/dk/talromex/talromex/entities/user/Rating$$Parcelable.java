/*
 * Wraps a Rating so it can travel through an Android Parcel, and rebuilds it on the other side.
 * write and read handle six fields in one fixed order, and the rater is delegated to
 * User$$Parcelable in the same position on both sides. The identity map is shared with that nested
 * call. A user already placed in the parcel is then written as just its key, and read yields the
 * shared instance. createTime travels as a serialized Calendar.
 */
package dk.talromex.talromex.entities.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rating$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.user.Rating>
{

  /**
   * The wrapped rating, stored by reference.
   */
  private dk.talromex.talromex.entities.user.Rating rating$$0;
  public final static Parcelable.Creator<Rating$$Parcelable> CREATOR = new Creator<Rating$$Parcelable>() {


    public Rating$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level read starts a new identity map.
      return new Rating$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    public Rating$$Parcelable[] newArray(int size) {
      return new Rating$$Parcelable[size] ;
    }

  }
  ;

  public Rating$$Parcelable(dk.talromex.talromex.entities.user.Rating rating$$2) {
    rating$$0 = rating$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new identity map, so keys apply to this parcel only.
    write(rating$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * getKey returns -1 for an unseen rating, so the full fields are written; a rating seen before
   * is written as only its key.
   */
  public static void write(dk.talromex.talromex.entities.user.Rating rating$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(rating$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(rating$$1));
      // The whole Calendar is written as a Serializable; read casts it back to Calendar.
      parcel$$1 .writeSerializable(rating$$1 .createTime);
      // Passing the same map keeps object identity consistent across the rating and its rater for
      // the whole parcel.
      User$$Parcelable.write(rating$$1 .rater, parcel$$1, flags, identityMap$$0);
      parcel$$1 .writeInt(rating$$1 .stars);
      parcel$$1 .writeString(rating$$1 .message);
      parcel$$1 .writeString(rating$$1 .type);
      parcel$$1 .writeLong(rating$$1 .rateeId);
    }
  }

  public int describeContents() {
    return  0;
  }

  public dk.talromex.talromex.entities.user.Rating getParcel() {
    return rating$$0;
  }

  /**
   * The key comes first. A known key that is still reserved means a loop, so reading stops; any
   * other known key returns the existing instance.
   */
  public static dk.talromex.talromex.entities.user.Rating read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    dk.talromex.talromex.entities.user.Rating rating$$3;
    int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      rating$$3 = ((dk.talromex.talromex.entities.user.Rating) identityMap$$1 .get(identity$$1));
    } else {
      // The rating is registered under a reserved key before the nested rater is read. It is
      // stored under the parcel's key only after every field has been read.
      int key$$1 = identityMap$$1 .reserve();
      dk.talromex.talromex.entities.user.Rating rating$$4 = new dk.talromex.talromex.entities.user.Rating() ;
      identityMap$$1 .put(key$$1, rating$$4);
      rating$$4 .createTime = ((Calendar) parcel$$2 .readSerializable());
      // Must stay second, between createTime and stars, to match the order in write.
      rating$$4 .rater = User$$Parcelable.read(parcel$$2, identityMap$$1);
      rating$$4 .stars = parcel$$2 .readInt();
      rating$$4 .message = parcel$$2 .readString();
      rating$$4 .type = parcel$$2 .readString();
      rating$$4 .rateeId = parcel$$2 .readLong();
      rating$$3 = rating$$4;
      // Later references to this key in the same parcel now return this instance.
      identityMap$$1 .put(identity$$1, rating$$3);
    }
    return rating$$3;
  }

}
