package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class LocationRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new LocationRequestParams[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        WorkSource workSource = new WorkSource();
        CallerIdentity identity = null;
        int granularity = 0;
        boolean bypass = false;
        int throttleBehavior = 0;
        long maxAgeMillis = Long.MAX_VALUE;
        long durationMillis = Long.MAX_VALUE;
        int priority = 102;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            switch ((char) readInt) {
                case '\u0001':
                    maxAgeMillis = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\u0002':
                    granularity = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0003':
                    priority = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\u0004':
                    durationMillis = ParcelReader.readLong(parcel, readInt);
                    break;
                case '\u0005':
                    bypass = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\u0006':
                    workSource = (WorkSource) ParcelReader.readParcelable(parcel, readInt, WorkSource.CREATOR);
                    break;
                case '\u0007':
                    throttleBehavior = ParcelReader.readInt(parcel, readInt);
                    break;
                case '\t':
                    identity = (CallerIdentity) ParcelReader.readParcelable(parcel, readInt, CallerIdentity.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestParams(maxAgeMillis, granularity, priority, durationMillis, bypass, throttleBehavior, workSource, identity);
    }
}
