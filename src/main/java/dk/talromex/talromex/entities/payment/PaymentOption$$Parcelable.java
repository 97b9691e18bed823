/*
 * Converts a PaymentOption to and from an Android Parcel; its whole state is the type string. Each
 * instance is written once as a key from an IdentityCollection followed by the string, and any
 * repeat is written as the key alone, so two references to one option read back as one object.
 * Payment$$Parcelable calls write and read with its own collection, while writeToParcel and
 * CREATOR each start a fresh one.
 */
package dk.talromex.talromex.entities.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentOption$$Parcelable implements Parcelable, ParcelWrapper<PaymentOption> {

  private PaymentOption paymentOption$$0;

  public PaymentOption$$Parcelable(PaymentOption paymentOption$$2) {
    paymentOption$$0 = paymentOption$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(paymentOption$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PaymentOption paymentOptionParam$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(paymentOptionParam$$0);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(paymentOptionParam$$0));
      // The string is written as stored, and read rebuilds the option through the no-argument
      // constructor, so the lowercasing done by the string constructor is not applied again.
      parcel$$1.writeString(paymentOptionParam$$0.type);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PaymentOption getParcel() {
    return paymentOption$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
   */
  public static final Parcelable.Creator<PaymentOption$$Parcelable> CREATOR = new Parcelable.Creator<PaymentOption$$Parcelable>() {
    @Override
    public PaymentOption$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new PaymentOption$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public PaymentOption$$Parcelable[] newArray(int size) {
      return new PaymentOption$$Parcelable[size];
    }
  };

  public static PaymentOption read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    PaymentOption paymentOption$$1;
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PaymentOption) identityCollection$$1.get(identity$$1);
    }
    int key$$0 = identityCollection$$1.reserve();
    paymentOption$$1 = new PaymentOption();
    identityCollection$$1.put(key$$0, paymentOption$$1);
    paymentOption$$1.type = parcel$$3.readString();
    // Storing the option under the key read from the parcel lets later key-only entries return
    // this same instance.
    identityCollection$$1.put(identity$$1, paymentOption$$1);
    return paymentOption$$1;
  }

}
