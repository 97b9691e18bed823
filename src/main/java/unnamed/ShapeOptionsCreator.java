/*
 * Reads a ShapeOptions from a parcel as a run of tagged fields, up to the end given by the header.
 * The low 16 bits of each field header give the field id, which selects the local to fill; unknown
 * ids are skipped, so fields may arrive in any order. Fields that never appear keep their
 * defaults: null points and pattern, an empty holes list, and zero or false for everything else.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class ShapeOptionsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList points = null;
        ArrayList pattern = null;
        // Unlike points and pattern, holes starts as an empty list because field 3 appends into it
        // with readList rather than creating a new list.
        ArrayList holes = new ArrayList();
        float strokeWidth = 0.0f;
        int strokeColor = 0;
        int fillColor = 0;
        boolean visible = false;
        boolean geodesic = false;
        boolean clickable = false;
        int strokeJointType = 0;
        float zIndex = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    points = ParcelReader.createTypedList(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    // The holes entries are read with this class's loader.
                    ClassLoader classLoader = ShapeOptionsCreator.class.getClassLoader();
                    // size is the field's length in bytes. After readList the position is set to
                    // the field's start plus size, so the next header is read from the field's
                    // declared end even if readList consumed a different amount. A size of 0 reads
                    // nothing and leaves holes empty.
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        parcel.readList(holes, classLoader);
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    } else {
                        break;
                    }
                case 4:
                    strokeWidth = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 5:
                    strokeColor = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    fillColor = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    zIndex = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    visible = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    geodesic = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    clickable = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    strokeJointType = ParcelReader.readInt(parcel, readInt);
                    break;
                case 12:
                    pattern = ParcelReader.createTypedList(parcel, readInt, PatternItemData.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field id order, from 2 to 12.
        return new ShapeOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, strokeJointType, pattern);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Only allocates the array; every slot is null.
        return new ShapeOptions[size];
    }
}
