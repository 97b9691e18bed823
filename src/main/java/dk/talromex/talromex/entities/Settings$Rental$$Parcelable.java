/*
 * Converts a Settings.Rental to and from an Android Parcel for the Parceler library, and is called
 * by the Settings wrapper with its IdentityCollection. Rental mixes ints, a double, two booleans
 * stored as ints and two nested objects. The RentalCreation and Search writers and readers receive
 * the same identity map, so the whole tree shares one key space. write and read list the fields in
 * the same order, and the parcel format depends entirely on that match.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.Settings.Rental>
{

  private dk.talromex.talromex.entities.Settings.Rental rental$$2;

  public Settings$Rental$$Parcelable(dk.talromex.talromex.entities.Settings.Rental rental$$2) {
    this.rental$$2 = rental$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(rental$$2, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(dk.talromex.talromex.entities.Settings.Rental rental$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int key$$0 = identityMap$$0.getKey(rental$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(rental$$1));
      // Field order here matches the declaration order in Rental; read must follow this exact
      // sequence, including the nested RentalCreation and Search bodies that sit between the
      // scalars.
      parcel$$1.writeInt(rental$$1.periodAbroadDays);
      parcel$$1.writeInt(rental$$1.minimumRentalLicenseYears);
      Settings$Rental$RentalCreation$$Parcelable.write(rental$$1.settings, parcel$$1, flags, identityMap$$0);
      // roadsideAssistance becomes 1 or 0; greenCardInsuranceCovered below uses a different
      // expression with the same result, true to 1 and false to 0.
      parcel$$1.writeInt(rental$$1.roadsideAssistance ? 1 : 0);
      Settings$Rental$Search$$Parcelable.write(rental$$1.search, parcel$$1, flags, identityMap$$0);
      // The price is written as a double and read back with readDouble, so it keeps its full
      // double value.
      parcel$$1.writeDouble(rental$$1.extraKilometerPrice);
      parcel$$1.writeInt((((rental$$1.greenCardInsuranceCovered ) == false)?0:1));
      parcel$$1.writeInt(rental$$1.periodDomesticDays);
      parcel$$1.writeInt(rental$$1.includedMilage);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.Settings.Rental getParcel() {
    return rental$$2;
  }

  public static final Parcelable.Creator<Settings$Rental$$Parcelable> CREATOR = new Parcelable.Creator<Settings$Rental$$Parcelable>() {


    @Override
    public Settings$Rental$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Settings$Rental$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Settings$Rental$$Parcelable[] newArray(int size) {
      return new Settings$Rental$$Parcelable[size];
    }
  };

  public static dk.talromex.talromex.entities.Settings.Rental read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int key = parcel$$2.readInt();
    // A repeated key returns the Rental already rebuilt in this read; a key still reserved raises
    // a ParcelerRuntimeException.
    if (identityMap$$1.containsKey(key)) {
      if (identityMap$$1.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((dk.talromex.talromex.entities.Settings.Rental) identityMap$$1.get(key));
    }
    int key$$1 = identityMap$$1.reserve();
    dk.talromex.talromex.entities.Settings.Rental settings$Rental = new dk.talromex.talromex.entities.Settings.Rental();
    identityMap$$1.put(key$$1, settings$Rental);
    settings$Rental.periodAbroadDays = parcel$$2.readInt();
    settings$Rental.minimumRentalLicenseYears = parcel$$2.readInt();
    // Nested readers consume their own key and fields from the current parcel position, so they
    // must be called at exactly the points where write called the nested writers.
    settings$Rental.settings = Settings$Rental$RentalCreation$$Parcelable.read(parcel$$2, identityMap$$1);
    settings$Rental.roadsideAssistance = parcel$$2.readInt() == 1;
    settings$Rental.search = Settings$Rental$Search$$Parcelable.read(parcel$$2, identityMap$$1);
    settings$Rental.extraKilometerPrice = parcel$$2.readDouble();
    settings$Rental.greenCardInsuranceCovered = (parcel$$2.readInt()==1);
    settings$Rental.periodDomesticDays = parcel$$2.readInt();
    settings$Rental.includedMilage = parcel$$2.readInt();
    dk.talromex.talromex.entities.Settings.Rental rental = settings$Rental;
    identityMap$$1.put(key, rental);
    return rental;
  }
}
