/*
 * Sends a Settings.Rental.RentalCreation.Slider through an Android Parcel as an identity int, two
 * doubles and one int, and reads them back in the same order. Nested inside RentalCreation, it
 * shares that wrapper's IdentityCollection; on its own, writeToParcel and CREATOR create a new
 * one.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$RentalCreation$Slider$$Parcelable implements Parcelable, ParcelWrapper<Settings.Rental.RentalCreation.Slider> {

    private Settings.Rental.RentalCreation.Slider slider;

    public Settings$Rental$RentalCreation$Slider$$Parcelable(Settings.Rental.RentalCreation.Slider value) {
        slider = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(slider, parcel, flags, new IdentityCollection());
    }

    public static void write(Settings.Rental.RentalCreation.Slider value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result other than -1 means this slider was already written in the pass, so only its
        // identity goes out.
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(value);
            parcel.writeInt(identity);
            // step and cutoff are doubles but factor is an int, and read must use readDouble twice
            // and then readInt. Reading factor with readDouble would take eight bytes instead of
            // four and misalign everything after it.
            parcel.writeDouble(value.step);
            parcel.writeDouble(value.cutoff);
            parcel.writeInt(value.factor);
        }
    }

    @Override
    public int describeContents() {
        // 0 reports that no file descriptors are included.
        return 0;
    }

    @Override
    public Settings.Rental.RentalCreation.Slider getParcel() {
        return slider;
    }

    /**
     * Android finds this public static CREATOR by name to rebuild the wrapper.
     */
    public static final Creator<Settings$Rental$RentalCreation$Slider$$Parcelable> CREATOR = new Creator<Settings$Rental$RentalCreation$Slider$$Parcelable>() {
        @Override
        public Settings$Rental$RentalCreation$Slider$$Parcelable createFromParcel(Parcel parcel) {
            return new Settings$Rental$RentalCreation$Slider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Settings$Rental$RentalCreation$Slider$$Parcelable[] newArray(int size) {
            return new Settings$Rental$RentalCreation$Slider$$Parcelable[size];
        }
    };

    public static Settings.Rental.RentalCreation.Slider read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A repeated identity yields the stored slider and consumes nothing further, since the
        // writer wrote only the int.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Settings.Rental.RentalCreation.Slider) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            Settings.Rental.RentalCreation.Slider slider = new Settings.Rental.RentalCreation.Slider();
            // Registered before its fields are filled so a back-reference to this identity gets
            // this object.
            identityMap.put(reservation, slider);
            slider.step = parcel.readDouble();
            slider.cutoff = parcel.readDouble();
            slider.factor = parcel.readInt();
            // Keyed under the writer's identity for later occurrences in the same parcel.
            identityMap.put(identity, slider);
            return slider;
        }
    }
}
