/*
 * Carries a Settings.Rideshare.RideshareSettings through an Android Parcel as two lists of
 * PaymentOption, a double maximumPrice and a nested HandleFee. The static write emits an identity
 * int, then, for a first-seen instance, each list as a count followed by its elements, then the
 * price and the fee. read consumes the same sequence and rebuilds the object. Each element and the
 * HandleFee pass through their own wrappers' write and read with the same IdentityCollection. A
 * PaymentOption present in both lists is therefore written fully once, referenced by identity the
 * second time, and comes back as one shared instance.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rideshare$RideshareSettings$$Parcelable
    implements Parcelable, ParcelWrapper<Settings.Rideshare.RideshareSettings>
{

  private Settings.Rideshare.RideshareSettings rideshareSettings$$2;
  public static final Creator<Settings$Rideshare$RideshareSettings$$Parcelable> CREATOR = new Creator<Settings$Rideshare$RideshareSettings$$Parcelable>()
  {


    public Settings$Rideshare$RideshareSettings$$Parcelable createFromParcel(Parcel parcel$$14)
    {
        return new Settings$Rideshare$RideshareSettings$$Parcelable(read(parcel$$14, new IdentityCollection()));
    }


    public Settings$Rideshare$RideshareSettings$$Parcelable[] newArray(int size)
    {
        return new Settings$Rideshare$RideshareSettings$$Parcelable[size];
    }

  }
  ;

  public Settings$Rideshare$RideshareSettings$$Parcelable(Settings.Rideshare.RideshareSettings rideshareSettings$$2)
  {
      this.rideshareSettings$$2 = rideshareSettings$$2;
  }


  public void writeToParcel(Parcel parcel$$15, int flags)
  {
      write(rideshareSettings$$2, parcel$$15, flags, new IdentityCollection());
  }


  public static void write(Settings.Rideshare.RideshareSettings rideshareSettings$$3, Parcel parcel$$16, int flags, IdentityCollection identityMap$$2)
  {
      int identity$$2 = identityMap$$2 .getKey(rideshareSettings$$3);
      if (identity$$2 != -1) {
          parcel$$16 .writeInt(identity$$2);
      } else {
          parcel$$16 .writeInt(identityMap$$2 .put(rideshareSettings$$3));
          // A null list is written as count -1 so read can restore null rather than an empty list.
          // An empty list writes 0 and no elements.
          if (rideshareSettings$$3 .paymentOptions == null) {
              parcel$$16 .writeInt(-1);
          } else {
              parcel$$16 .writeInt(rideshareSettings$$3 .paymentOptions.size());
              // Elements are written in iteration order and read appends them in that same order,
              // so list order survives. The cast means every element must be a PaymentOption.
              Iterator iterator$$2 = rideshareSettings$$3 .paymentOptions.iterator();
              while (iterator$$2 .hasNext()) {
                  dk.talromex.talromex.entities.payment.PaymentOption paymentOption$$3 = ((dk.talromex.talromex.entities.payment.PaymentOption) iterator$$2 .next());
                  dk.talromex.talromex.entities.payment.PaymentOption$$Parcelable.write(paymentOption$$3, parcel$$16, flags, identityMap$$2);
              }
          }
          if (rideshareSettings$$3 .defaultPaymentOptions == null) {
              parcel$$16 .writeInt(-1);
          } else {
              // Options that also appear in paymentOptions are already registered in
              // identityMap$$2, so here they write only their identity int.
              parcel$$16 .writeInt(rideshareSettings$$3 .defaultPaymentOptions.size());
              Iterator iterator$$3 = rideshareSettings$$3 .defaultPaymentOptions.iterator();
              while (iterator$$3 .hasNext()) {
                  dk.talromex.talromex.entities.payment.PaymentOption paymentOption$$4 = ((dk.talromex.talromex.entities.payment.PaymentOption) iterator$$3 .next());
                  dk.talromex.talromex.entities.payment.PaymentOption$$Parcelable.write(paymentOption$$4, parcel$$16, flags, identityMap$$2);
              }
          }
          // maximumPrice comes after both lists and before handleFee, and read takes them in this
          // same order.
          parcel$$16 .writeDouble(rideshareSettings$$3 .maximumPrice);
          Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable.write(rideshareSettings$$3 .handleFee, parcel$$16, flags, identityMap$$2);
      }
  }


  public int describeContents()
  {
      return  0;
  }


  public Settings.Rideshare.RideshareSettings getParcel()
  {
      return rideshareSettings$$2;
  }

  public static Settings.Rideshare.RideshareSettings read(Parcel parcel$$17, IdentityCollection identityMap$$3)
  {
      int identity = parcel$$17 .readInt();
      if (identityMap$$3 .containsKey(identity)) {
          if (identityMap$$3 .isReserved(identity)) {
              throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
          }
          return ((Settings.Rideshare.RideshareSettings) identityMap$$3 .get(identity));
      }
      int key = identityMap$$3 .reserve();
      Settings.Rideshare.RideshareSettings rideshareSettings$$5 = new Settings.Rideshare.RideshareSettings();
      identityMap$$3 .put(key, rideshareSettings$$5);
      java.util.ArrayList<dk.talromex.talromex.entities.payment.PaymentOption> list$$2;
      // Any negative count, not only -1, yields a null list.
      int count$$2 = parcel$$17 .readInt();
      if (count$$2 < 0) {
          list$$2 = null;
      } else {
          // For example, a count of 2 creates an ArrayList with capacity 2, then reads two
          // PaymentOption entries, each either a full record or a back-reference.
          list$$2 = new java.util.ArrayList<dk.talromex.talromex.entities.payment.PaymentOption>(count$$2);
          int i$$2 = 0;
          while (i$$2 < count$$2) {
              list$$2 .add(dk.talromex.talromex.entities.payment.PaymentOption$$Parcelable.read(parcel$$17, identityMap$$3));
              i$$2 ++;
          }
      }
      rideshareSettings$$5 .paymentOptions = list$$2;
      java.util.ArrayList<dk.talromex.talromex.entities.payment.PaymentOption> list$$3;
      int count$$3 = parcel$$17 .readInt();
      if (count$$3 < 0) {
          list$$3 = null;
      } else {
          list$$3 = new java.util.ArrayList<dk.talromex.talromex.entities.payment.PaymentOption>(count$$3);
          int i$$3 = 0;
          while (i$$3 < count$$3) {
              list$$3 .add(dk.talromex.talromex.entities.payment.PaymentOption$$Parcelable.read(parcel$$17, identityMap$$3));
              i$$3 ++;
          }
      }
      // Both lists are rebuilt as new ArrayList instances.
      rideshareSettings$$5 .defaultPaymentOptions = list$$3;
      rideshareSettings$$5 .maximumPrice = parcel$$17 .readDouble();
      rideshareSettings$$5 .handleFee = Settings$Rideshare$RideshareSettings$HandleFee$$Parcelable.read(parcel$$17, identityMap$$3);
      // During the nested reads the object was reachable only under the reserved key. This second
      // put makes it reachable under its parcel identity for any later reference.
      identityMap$$3 .put(identity, rideshareSettings$$5);
      return rideshareSettings$$5;
  }

}
