/*
 * Converts a Payment to and from an Android Parcel. Each instance is written once under an integer
 * key from a shared IdentityCollection, and any repeat is written as that key alone. write emits
 * amount, coupon code, currency, id, payment option and merchant number, and read takes them back
 * in exactly that order. Adding or moving a field therefore means changing both methods together.
 * The payment option goes through PaymentOption$$Parcelable with the same collection.
 */
package dk.talromex.talromex.entities.payment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Payment$$Parcelable implements Parcelable, ParcelWrapper<Payment> {

  private Payment payment$$0;

  public Payment$$Parcelable(Payment payment$$2) {
    payment$$0 = payment$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(payment$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Payment paymentParam$$0, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(paymentParam$$0);
    // A key other than -1 means the instance is already in this parcel, so only the key is
    // written.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(paymentParam$$0));
      parcel$$1.writeFloat(paymentParam$$0.amount);
      parcel$$1.writeString(paymentParam$$0.coupon_code);
      parcel$$1.writeString(paymentParam$$0.currency);
      parcel$$1.writeLong(paymentParam$$0.id);
      PaymentOption$$Parcelable.write(paymentParam$$0.type, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeLong(paymentParam$$0.merchant_number);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Payment getParcel() {
    return payment$$0;
  }

  public static final Parcelable.Creator<Payment$$Parcelable> CREATOR = new Parcelable.Creator<Payment$$Parcelable>() {
    @Override
    public Payment$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Payment$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Payment$$Parcelable[] newArray(int size) {
      return new Payment$$Parcelable[size];
    }
  };

  public static Payment read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    Payment payment$$1;
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key means the reader has reached an instance that is still being built, so it
      // stops with an exception instead of returning a half-filled object.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Payment) identityCollection$$1.get(identity$$1);
    }
    int key$$0 = identityCollection$$1.reserve();
    payment$$1 = new Payment();
    // Registering the new payment before its fields are read lets a later reference to it resolve
    // to this object.
    identityCollection$$1.put(key$$0, payment$$1);
    payment$$1.amount = parcel$$3.readFloat();
    payment$$1.coupon_code = parcel$$3.readString();
    payment$$1.currency = parcel$$3.readString();
    payment$$1.id = parcel$$3.readLong();
    PaymentOption paymentOption$$0 = PaymentOption$$Parcelable.read(parcel$$3, identityCollection$$1);
    payment$$1.type = paymentOption$$0;
    payment$$1.merchant_number = parcel$$3.readLong();
    identityCollection$$1.put(identity$$1, payment$$1);
    return payment$$1;
  }

}
