/*
 * Carries a Settings.Rental.RentalCreation.DailyRateAmount through an Android Parcel as an
 * identity int followed by three doubles, and rebuilds it by reading them back in the same order.
 * The static write and read are also called by the RentalCreation wrapper with its shared
 * IdentityCollection, so this object can sit inside a larger parcel. writeToParcel and CREATOR
 * each start a fresh collection when it travels alone.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable implements Parcelable, ParcelWrapper<Settings.Rental.RentalCreation.DailyRateAmount> {

    /**
     * Wrapped value returned by getParcel; it may be shared with an enclosing RentalCreation.
     */
    private Settings.Rental.RentalCreation.DailyRateAmount dailyRateAmount;

    public Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable(Settings.Rental.RentalCreation.DailyRateAmount value) {
        dailyRateAmount = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(dailyRateAmount, parcel, flags, new IdentityCollection());
    }

    public static void write(Settings.Rental.RentalCreation.DailyRateAmount value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An instance already numbered in this pass is written as its identity alone. -1 means
        // first sight, so it is numbered and its doubles follow.
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(value);
            parcel.writeInt(identity);
            // A Parcel carries no field names, so read must take these doubles back in this exact
            // order. Swapping two lines on one side would silently swap, for example, maximum and
            // minimum.
            parcel.writeDouble(value.defaultRate);
            parcel.writeDouble(value.maximum);
            parcel.writeDouble(value.minimum);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public Settings.Rental.RentalCreation.DailyRateAmount getParcel() {
        return dailyRateAmount;
    }

    public static final Creator<Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable> CREATOR = new Creator<Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable>() {
        @Override
        public Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable createFromParcel(Parcel parcel) {
            return new Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable[] newArray(int size) {
            return new Settings$Rental$RentalCreation$DailyRateAmount$$Parcelable[size];
        }
    };

    public static Settings.Rental.RentalCreation.DailyRateAmount read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A repeated identity returns the stored instance without consuming any doubles, matching
        // the writer, which emitted none for repeats.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Settings.Rental.RentalCreation.DailyRateAmount) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            Settings.Rental.RentalCreation.DailyRateAmount dailyRateAmount = new Settings.Rental.RentalCreation.DailyRateAmount();
            // Registering the blank object before its fields are read keeps a back-reference to it
            // resolvable while it is being filled.
            identityMap.put(reservation, dailyRateAmount);
            dailyRateAmount.defaultRate = parcel.readDouble();
            dailyRateAmount.maximum = parcel.readDouble();
            dailyRateAmount.minimum = parcel.readDouble();
            // Re-keyed under the writer's identity so later occurrences in the same parcel resolve
            // to this object.
            identityMap.put(identity, dailyRateAmount);
            return dailyRateAmount;
        }
    }
}
