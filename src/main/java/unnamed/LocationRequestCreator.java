/*
 * Rebuilds a LocationRequest from a Parcel laid out as tagged fields. Every value starts from a
 * default, and the loop overwrites those whose id appears before the object's end offset and skips
 * ids it does not use. The values then go to the LocationRequest constructor, and newArray
 * supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the offset where this object's fields end; reading stops there and
        // leaves any later data for the caller.
        int end = ParcelReader.readHeader(parcel);
        // Absent fields keep these defaults; for example, an object with no fields gives priority
        // 102, an interval of 3,600,000 ms (one hour) and a minimum interval of 600,000 ms (ten
        // minutes).
        long expireAtMillis = Long.MAX_VALUE;
        WorkSource workSource = new WorkSource();
        ClientIdentity impersonation = null;
        long minUpdateIntervalMillis = 600000;
        long intervalMillis = 3600000;
        long maxUpdateAgeMillis = -1;
        long durationMillis = Long.MAX_VALUE;
        long maxUpdateDelayMillis = 0;
        int priority = 102;
        int maxUpdates = Integer.MAX_VALUE;
        float minUpdateDistanceMeters = 0.0f;
        int granularity = 0;
        int throttleReason = 0;
        boolean waitForAccurateLocation = false;
        boolean bypass = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            int fieldId = (char) header;
            // Ids 1, 2 and 3 are handled by this if-chain, and every other id goes to the switch
            // below.
            if (fieldId == 1) {
                priority = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                intervalMillis = ParcelReader.readLong(parcel, header);
            } else if (fieldId != 3) {
                switch (fieldId) {
                    case 5:
                        expireAtMillis = ParcelReader.readLong(parcel, header);
                        break;
                    case 6:
                        maxUpdates = ParcelReader.readInt(parcel, header);
                        break;
                    case 7:
                        minUpdateDistanceMeters = ParcelReader.readFloat(parcel, header);
                        break;
                    case 8:
                        maxUpdateDelayMillis = ParcelReader.readLong(parcel, header);
                        break;
                    case 9:
                        waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 10:
                        durationMillis = ParcelReader.readLong(parcel, header);
                        break;
                    case 11:
                        maxUpdateAgeMillis = ParcelReader.readLong(parcel, header);
                        break;
                    case 12:
                        granularity = ParcelReader.readInt(parcel, header);
                        break;
                    case 13:
                        throttleReason = ParcelReader.readInt(parcel, header);
                        break;
                    case 14:
                    // Ids 14 and 18 and any unknown id are skipped using their header, so the loop
                    // stays aligned on the next field's header.
                    case 18:
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                    case 15:
                        bypass = ParcelReader.readBoolean(parcel, header);
                        break;
                    case 16:
                        // workSource and impersonation keep their defaults, an empty WorkSource
                        // and null, unless fields 16 and 17 are present.
                        workSource = ParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                        break;
                    case 17:
                        impersonation = ParcelReader.createParcelable(parcel, header, ClientIdentity.CREATOR);
                        break;
                }
            } else {
                minUpdateIntervalMillis = ParcelReader.readLong(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Argument order follows the constructor, not the field ids; maxUpdateDelayMillis (id 8)
        // comes before expireAtMillis (id 5).
        return new LocationRequest(priority, intervalMillis, minUpdateIntervalMillis, maxUpdateDelayMillis, expireAtMillis, durationMillis, maxUpdates, minUpdateDistanceMeters, waitForAccurateLocation, maxUpdateAgeMillis, granularity, throttleReason, bypass, workSource, impersonation);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequest[i];
    }
}
