/*
 * Wraps a Settings.Rental.Search for transport in an Android Parcel. write emits an identity int,
 * then the slider through the Search.Slider wrapper, the radiusKmOptions int array and the
 * parameters through the Search.Parameters wrapper. read consumes them in exactly that order. The
 * single IdentityCollection passed down lets nested objects that recur in one pass be written once
 * and later referenced by their identity alone.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Settings$Rental$Search$$Parcelable implements Parcelable, ParcelWrapper<Settings.Rental.Search> {

    /**
     * Wrapped instance, returned unchanged by getParcel.
     */
    private Settings.Rental.Search search;

    public Settings$Rental$Search$$Parcelable(Settings.Rental.Search value) {
        search = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own IdentityCollection, so identities start fresh for
        // every parcel.
        write(search, parcel, flags, new IdentityCollection());
    }

    public static void write(Settings.Rental.Search value, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Search was not yet written in the pass. Any other key writes just the
        // identity and skips all fields.
        int identity = identityMap.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(value);
            parcel.writeInt(identity);
            // This uses the Search.Slider wrapper, not the RentalCreation one, because the two
            // slider types differ; the reader must call the matching wrapper at the same point.
            Settings$Rental$Search$Slider$$Parcelable.write(value.slider, parcel, flags, identityMap);
            // Null is encoded as length -1 and an empty array as 0. For {5,10}, the parcel gets 2,
            // 5, 10, and read recreates a two-element array.
            if (value.radiusKmOptions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.radiusKmOptions.length);
                int i = 0;
                while (i < value.radiusKmOptions.length) {
                    parcel.writeInt(value.radiusKmOptions[i]);
                    i++;
                }
            }
            Settings$Rental$Search$Parameters$$Parcelable.write(value.parameters, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Settings.Rental.Search getParcel() {
        return search;
    }

    /**
     * Android requires this public static CREATOR field to unparcel the wrapper; createFromParcel
     * pairs it with a new IdentityCollection.
     */
    public static final Creator<Settings$Rental$Search$$Parcelable> CREATOR = new Creator<Settings$Rental$Search$$Parcelable>() {
        @Override
        public Settings$Rental$Search$$Parcelable createFromParcel(Parcel parcel) {
            return new Settings$Rental$Search$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Settings$Rental$Search$$Parcelable[] newArray(int size) {
            return new Settings$Rental$Search$$Parcelable[size];
        }
    };

    public static Settings.Rental.Search read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means the writer sent a back-reference, so the stored Search is
        // returned without reading its fields. A merely reserved identity raises the exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Settings.Rental.Search) identityMap.get(identity);
        } else {
            // Reserving and storing the blank Search before reading nested objects lets any
            // reference back to it resolve to this same instance.
            int reservation = identityMap.reserve();
            Settings.Rental.Search search = new Settings.Rental.Search();
            identityMap.put(reservation, search);
            Settings.Rental.Search.Slider slider = Settings$Rental$Search$Slider$$Parcelable.read(parcel, identityMap);
            search.slider = slider;
            int[] radiusKmOptions;
            int length = parcel.readInt();
            // Any negative length is taken as the null marker written by write.
            if (length < 0) {
                radiusKmOptions = null;
            } else {
                radiusKmOptions = new int[length];
                int index = 0;
                while (index < length) {
                    radiusKmOptions[index] = parcel.readInt();
                    index++;
                }
            }
            search.radiusKmOptions = radiusKmOptions;
            Settings.Rental.Search.Parameters parameters = Settings$Rental$Search$Parameters$$Parcelable.read(parcel, identityMap);
            search.parameters = parameters;
            // Re-keying under the identity from the stream keeps the map aligned with the writer's
            // numbering for later references.
            identityMap.put(identity, search);
            return search;
        }
    }
}
