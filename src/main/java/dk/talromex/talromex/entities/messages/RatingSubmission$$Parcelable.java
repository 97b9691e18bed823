/*
 * Wraps a RatingSubmission as an Android Parcelable so it can be written to a Parcel and rebuilt
 * from one. writeToParcel and CREATOR each start the static write or read with a fresh
 * IdentityCollection. Those static methods pass the same collection to User$$Parcelable for rater,
 * the only field carried. Each instance is preceded by an int id, so an object reached twice is
 * stored once and read back as the same object. read must consume exactly what write produced, in
 * the same order.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RatingSubmission$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.RatingSubmission>
{

  private dk.talromex.talromex.entities.messages.RatingSubmission ratingSubmission$$0;

  public RatingSubmission$$Parcelable(dk.talromex.talromex.entities.messages.RatingSubmission ratingSubmission$$2)
  {
    ratingSubmission$$0 = ratingSubmission$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(ratingSubmission$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.messages.RatingSubmission ratingSubmission$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$2)
  {
    // getKey yields -1 for an object not yet written through this collection; any other value is
    // an earlier id, written alone as a back-reference with no fields after it.
    int identity$$0 = identityCollection$$2.getKey(ratingSubmission$$1);
    if (identity$$0 != -1)
    {
      parcel$$1.writeInt(identity$$0);
    }
    else
    {
      // put registers the object and returns its new id, which goes ahead of the fields so read
      // can key the rebuilt instance by it.
      parcel$$1.writeInt(identityCollection$$2.put(ratingSubmission$$1));
      dk.talromex.talromex.entities.user.User$$Parcelable.write(ratingSubmission$$1.rater, parcel$$1, flags, identityCollection$$2);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.messages.RatingSubmission getParcel()
  {
    return ratingSubmission$$0;
  }

  public static final Parcelable.Creator<RatingSubmission$$Parcelable> CREATOR = new Parcelable.Creator<RatingSubmission$$Parcelable>()
  {


    @Override
    public dk.talromex.talromex.entities.messages.RatingSubmission$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      // A fresh collection for each parcel means ids resolve only within this one parcel.
      return new dk.talromex.talromex.entities.messages.RatingSubmission$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public dk.talromex.talromex.entities.messages.RatingSubmission$$Parcelable[] newArray(int size)
    {
      return new dk.talromex.talromex.entities.messages.RatingSubmission$$Parcelable[size];
    }
  };

  public static dk.talromex.talromex.entities.messages.RatingSubmission read(Parcel parcel$$5, IdentityCollection identityCollection$$4)
  {
    int identity$$1 = parcel$$5.readInt();
    if (identityCollection$$4.containsKey(identity$$1))
    {
      // A reserved id belongs to an object still being built, which means a reference cycle that
      // this reader cannot close.
      if (identityCollection$$4.isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (dk.talromex.talromex.entities.messages.RatingSubmission) identityCollection$$4.get(identity$$1);
    }
    // The empty instance is registered under a reservation before the nested User read, and under
    // the parcel's id once it is filled.
    int reservation$$0 = identityCollection$$4.reserve();
    dk.talromex.talromex.entities.messages.RatingSubmission ratingSubmission$$2 = new dk.talromex.talromex.entities.messages.RatingSubmission();
    identityCollection$$4.put(reservation$$0, ratingSubmission$$2);
    dk.talromex.talromex.entities.user.User user$$0 = dk.talromex.talromex.entities.user.User$$Parcelable.read(parcel$$5, identityCollection$$4);
    ratingSubmission$$2.rater = user$$0;
    identityCollection$$4.put(identity$$1, ratingSubmission$$2);
    return ratingSubmission$$2;
  }
}
