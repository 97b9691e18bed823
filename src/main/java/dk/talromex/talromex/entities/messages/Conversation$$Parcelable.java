/*
 * Flattens a Conversation into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so each object is written in full once and any later occurrence becomes a
 * back-reference id. The static write and read methods must visit fields in exactly the same
 * order, because the Parcel carries no field names. Nested users, rental ads, messages and rides
 * go to their own wrapper classes with the same identity map, so sharing is kept across the whole
 * object graph. writeToParcel and CREATOR each start a fresh map for every top-level parcel
 * operation.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.RentalAd$$Parcelable;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Ride$$Parcelable;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.entities.user.User$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Conversation$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.Conversation>
{

  private dk.talromex.talromex.entities.messages.Conversation conversation;

  public Conversation$$Parcelable(dk.talromex.talromex.entities.messages.Conversation conversation) {
    this.conversation = conversation;
  }

  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    Conversation$$Parcelable.write(conversation, parcel, flags, new IdentityCollection());
  }

  @SuppressWarnings("unchecked")
  public static void write(dk.talromex.talromex.entities.messages.Conversation conversation, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this instance has not yet been written to this parcel. Any other
    // value is its existing id, and only that id is emitted, so a Message found in both messages
    // and latestMessage is stored once.
    int identity = identityMap.getKey(conversation);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(conversation);
      parcel.writeInt(identity);
      parcel.writeInt(conversation.peerId);
      User$$Parcelable.write(conversation.peer, parcel, flags, identityMap);
      RentalAd$$Parcelable.write(conversation.rentalAd, parcel, flags, identityMap);
      // A null array is written as length -1 so read can tell it apart from an empty one. A null
      // array writes only -1, an empty array writes 0, and two messages write 2 followed by two
      // message records.
      if (conversation.messages == null) {
        parcel.writeInt(-1);
      } else  {
        parcel.writeInt(conversation.messages.length);
        int index = 0;
        while (index < conversation.messages.length) {
          Message$$Parcelable.write(conversation.messages[index], parcel, flags, identityMap);
          index = index + 1;
        }
      }
      parcel.writeInt(conversation.unreadCount);
      Message$$Parcelable.write(conversation.latestMessage, parcel, flags, identityMap);
      parcel.writeLong(conversation.id);
      parcel.writeInt(conversation.userId);
      Conversation.SubjectType subjectType = conversation.subjectType;
      // Stores the constant's name(), such as "RIDE", and not the toString text "Ride", because
      // read restores it with Enum.valueOf, which accepts only exact constant names.
      parcel.writeString(subjectType == null ? null : subjectType.name());
      Ride$$Parcelable.write(conversation.ride, parcel, flags, identityMap);
      parcel.writeInt(conversation.subjectId);
    }
  }

  public int describeContents() {
    return 0;
  }

  public dk.talromex.talromex.entities.messages.Conversation getParcel() {
    return conversation;
  }

  public static final Parcelable.Creator<Conversation$$Parcelable> CREATOR = new Parcelable.Creator<Conversation$$Parcelable>() {
    @SuppressWarnings("unchecked")
    public Conversation$$Parcelable createFromParcel(Parcel parcel) {
      return new Conversation$$Parcelable(Conversation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public Conversation$$Parcelable[] newArray(int size) {
      return new Conversation$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static dk.talromex.talromex.entities.messages.Conversation read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An id already in the map means this object appeared earlier in the parcel, so the existing
    // instance is returned without reading any fields.
    if (identityMap.containsKey(identity)) {
      // isReserved reports an id that was reserved but not yet bound to a finished instance.
      // Reaching such an id again aborts with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (dk.talromex.talromex.entities.messages.Conversation) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    dk.talromex.talromex.entities.messages.Conversation conversation = new dk.talromex.talromex.entities.messages.Conversation();
    // The empty instance is registered before its fields are read, so nested records that refer
    // back to this conversation resolve to it instead of recursing.
    identityMap.put(reservation, conversation);
    conversation.peerId = parcel.readInt();
    User user = User$$Parcelable.read(parcel, identityMap);
    conversation.peer = user;
    RentalAd rentalAd = RentalAd$$Parcelable.read(parcel, identityMap);
    conversation.rentalAd = rentalAd;
    // A negative count leaves messages null, while 0 yields an empty array.
    int messageCount = parcel.readInt();
    Message[] messages = null;
    if (messageCount >= 0) {
      messages = new Message[messageCount];
      int index = 0;
      while (index < messageCount) {
        Message message = Message$$Parcelable.read(parcel, identityMap);
        messages[index] = message;
        index = index + 1;
      }
    }
    conversation.messages = messages;
    conversation.unreadCount = parcel.readInt();
    Message latestMessage = Message$$Parcelable.read(parcel, identityMap);
    conversation.latestMessage = latestMessage;
    conversation.id = parcel.readLong();
    conversation.userId = parcel.readInt();
    String subjectTypeName = parcel.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name is not a current SubjectType
    // constant.
    Conversation.SubjectType subjectType = subjectTypeName == null ? null : Enum.valueOf(Conversation.SubjectType.class, subjectTypeName);
    conversation.subjectType = subjectType;
    Ride ride = Ride$$Parcelable.read(parcel, identityMap);
    conversation.ride = ride;
    conversation.subjectId = parcel.readInt();
    // Binds the id read at the start to the finished instance, so later back-references in this
    // parcel return it.
    identityMap.put(identity, conversation);
    return conversation;
  }

}
