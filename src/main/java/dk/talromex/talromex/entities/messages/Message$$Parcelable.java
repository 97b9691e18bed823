/*
 * Flattens a Message into an Android Parcel and rebuilds it. The first occurrence of an instance
 * is written in full after its identity id, and later occurrences are written only as that id.
 * Nested bookings, rating requests, ratings, rides, rentals, users and rating submissions go
 * through their own wrappers and share the same IdentityCollection. Read must consume values in
 * exactly the order write produces them, since the Parcel is positional, so adding or moving a
 * field means changing both methods together.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.Rental$$Parcelable;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Booking$$Parcelable;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Ride$$Parcelable;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.Rating$$Parcelable;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.entities.user.User$$Parcelable;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Message$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.Message>
{

  private dk.talromex.talromex.entities.messages.Message message;

  public Message$$Parcelable(dk.talromex.talromex.entities.messages.Message message) {
    this.message = message;
  }

  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    Message$$Parcelable.write(message, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(dk.talromex.talromex.entities.messages.Message message, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this message has not been written in the current parcel. Any other value is its
    // existing id, and only that id is emitted.
    int identity = identityMap.getKey(message);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(message);
      parcel.writeInt(identity);
      Booking$$Parcelable.write(message.booking, parcel, flags, identityMap);
      // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
      parcel.writeInt(message.read ? 1 : 0);
      RatingRequest$$Parcelable.write(message.ratingRequest, parcel, flags, identityMap);
      parcel.writeInt(message.streamId);
      parcel.writeString(message.kind);
      Rating$$Parcelable.write(message.rating, parcel, flags, identityMap);
      parcel.writeString(message.message);
      Ride$$Parcelable.write(message.ride, parcel, flags, identityMap);
      Rental$$Parcelable.write(message.rental, parcel, flags, identityMap);
      parcel.writeString(message.peerName);
      parcel.writeInt(message.isCurrentUser ? 1 : 0);
      // The nullable Integer id needs a presence marker. A null id writes only -1, while an id of
      // 42 writes 1 and then 42.
      if (message.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(message.id);
      }
      User$$Parcelable.write(message.user, parcel, flags, identityMap);
      // Calendar is Serializable, so it goes through Java serialization rather than a
      // field-by-field layout.
      parcel.writeSerializable(message.creationDateTime);
      RatingSubmission$$Parcelable.write(message.ratingSubmission, parcel, flags, identityMap);
    }
  }

  public int describeContents() {
    return 0;
  }

  public dk.talromex.talromex.entities.messages.Message getParcel() {
    return message;
  }

  public static final Parcelable.Creator<Message$$Parcelable> CREATOR = new Parcelable.Creator<Message$$Parcelable>() {
    @SuppressWarnings("unchecked")
    public Message$$Parcelable createFromParcel(Parcel parcel) {
      return new Message$$Parcelable(Message$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Message$$Parcelable[] newArray(int size) {
      return new Message$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static dk.talromex.talromex.entities.messages.Message read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An id already present is a back-reference to a message read earlier in this parcel, so that
    // shared instance is returned.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (dk.talromex.talromex.entities.messages.Message) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    dk.talromex.talromex.entities.messages.Message message = new dk.talromex.talromex.entities.messages.Message();
    // Registering the blank message before reading its children lets nested records that point
    // back to it resolve to this object.
    identityMap.put(reservation, message);
    Booking booking = Booking$$Parcelable.read(parcel, identityMap);
    message.booking = booking;
    boolean isRead = parcel.readInt() == 1;
    message.read = isRead;
    RatingRequest ratingRequest = RatingRequest$$Parcelable.read(parcel, identityMap);
    message.ratingRequest = ratingRequest;
    message.streamId = parcel.readInt();
    message.kind = parcel.readString();
    Rating rating = Rating$$Parcelable.read(parcel, identityMap);
    message.rating = rating;
    message.message = parcel.readString();
    Ride ride = Ride$$Parcelable.read(parcel, identityMap);
    message.ride = ride;
    Rental rental = Rental$$Parcelable.read(parcel, identityMap);
    message.rental = rental;
    message.peerName = parcel.readString();
    boolean isCurrentUser = parcel.readInt() == 1;
    message.isCurrentUser = isCurrentUser;
    int idMarker = parcel.readInt();
    Integer id = null;
    // Any non-negative marker means an id follows. A marker of -1 leaves id null and consumes no
    // further int.
    if (idMarker >= 0) {
      id = Integer.valueOf(parcel.readInt());
    }
    message.id = id;
    User user = User$$Parcelable.read(parcel, identityMap);
    message.user = user;
    // The cast relies on the serialized value being a Calendar or null, as write stores it.
    Calendar creationDateTime = (Calendar) parcel.readSerializable();
    message.creationDateTime = creationDateTime;
    RatingSubmission ratingSubmission = RatingSubmission$$Parcelable.read(parcel, identityMap);
    message.ratingSubmission = ratingSubmission;
    // Binds the identity read at the start to the completed message, so later back-references find
    // it.
    identityMap.put(identity, message);
    return message;
  }

}
