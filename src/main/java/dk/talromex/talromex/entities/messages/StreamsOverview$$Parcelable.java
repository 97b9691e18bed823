/*
 * Converts a StreamsOverview to and from an Android Parcel. Each object is written once under an
 * integer key, and any later reference to it is written as that key alone. write and read follow
 * the same field order: the key, the ride through Ride$$Parcelable, then a length-prefixed array
 * of headers through StreamHeader$$Parcelable. One IdentityCollection is shared across all of
 * these calls, so nested objects keep their identity. CREATOR rebuilds the wrapper on the
 * receiving side, and getParcel returns the wrapped object.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Ride$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamsOverview$$Parcelable implements Parcelable, ParcelWrapper<StreamsOverview> {

  private StreamsOverview streamsOverview$$0;

  public StreamsOverview$$Parcelable(StreamsOverview streamsOverview$$2) {
    streamsOverview$$0 = streamsOverview$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection per parcel starts key numbering from empty, which matches the fresh
    // collection that createFromParcel reads with.
    write(streamsOverview$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(StreamsOverview streamsOverviewParam$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(streamsOverviewParam$$0);
    // A key other than -1 means this instance is already in this parcel, so only its key is
    // written and the reader returns the earlier object.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(streamsOverviewParam$$0));
      Ride$$Parcelable.write(streamsOverviewParam$$0.massMessageRide, parcel$$1, flags$$0, identityCollection$$0);
      if (streamsOverviewParam$$0.streamHeaders == null) {
        // -1 marks a null array so that read can tell it from an empty one: null writes -1, while
        // an empty array writes 0 and no elements.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(streamsOverviewParam$$0.streamHeaders.length);
        for (int i$$0 = 0; i$$0 < streamsOverviewParam$$0.streamHeaders.length; i$$0++) {
          StreamHeader$$Parcelable.write(streamsOverviewParam$$0.streamHeaders[i$$0], parcel$$1, flags$$0, identityCollection$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public StreamsOverview getParcel() {
    return streamsOverview$$0;
  }

  public static final Creator<StreamsOverview$$Parcelable> CREATOR = new Creator<StreamsOverview$$Parcelable>() {
    @Override
    public StreamsOverview$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new StreamsOverview$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public StreamsOverview$$Parcelable[] newArray(int size) {
      return new StreamsOverview$$Parcelable[size];
    }
  };

  public static StreamsOverview read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    StreamsOverview streamsOverview$$1;
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (StreamsOverview) identityCollection$$1.get(identity$$1);
    }
    // The instance is registered before its fields are read, so a nested reference back to it
    // resolves to this object instead of starting a new read.
    int key$$0 = identityCollection$$1.reserve();
    streamsOverview$$1 = new StreamsOverview();
    identityCollection$$1.put(key$$0, streamsOverview$$1);
    Ride ride$$0 = Ride$$Parcelable.read(parcel$$3, identityCollection$$1);
    streamsOverview$$1.massMessageRide = ride$$0;
    int length$$0 = parcel$$3.readInt();
    StreamHeader[] streamHeaders$$0;
    if (length$$0 < 0) {
      streamHeaders$$0 = null;
    } else {
      streamHeaders$$0 = new StreamHeader[length$$0];
      for (int i$$1 = 0; i$$1 < length$$0; i$$1++) {
        streamHeaders$$0[i$$1] = StreamHeader$$Parcelable.read(parcel$$3, identityCollection$$1);
      }
    }
    streamsOverview$$1.streamHeaders = streamHeaders$$0;
    identityCollection$$1.put(identity$$1, streamsOverview$$1);
    return streamsOverview$$1;
  }

}
