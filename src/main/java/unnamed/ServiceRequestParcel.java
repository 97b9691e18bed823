/*
 * Bundles a result code, two binders, a PendingIntent and a text into a Parcel through
 * ParcelWriter under field tags 1, 2, 3, 4 and 6, with CREATOR rebuilding it. All fields are final
 * and set only by the constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequestParcel> CREATOR = new ServiceRequestParcelCreator();
    public final int code;
    public final IBinder primaryBinder;
    public final IBinder secondaryBinder;
    public final PendingIntent pendingIntent;
    public final String text;

    public ServiceRequestParcel(int code, IBinder primaryBinder, IBinder secondaryBinder, PendingIntent pendingIntent, String text) {
        this.code = code;
        this.primaryBinder = primaryBinder;
        this.secondaryBinder = secondaryBinder;
        this.pendingIntent = pendingIntent;
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // The code is written as a raw int after a field-1 header with size 4.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeBinder(parcel, 2, this.primaryBinder);
        ParcelWriter.writeBinder(parcel, 3, this.secondaryBinder);
        // The pending intent is written as a nested parcelable, passing on the caller's flags i.
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i);
        // The text goes under tag 6, and nothing is written under tag 5.
        ParcelWriter.writeString(parcel, 6, this.text);
        ParcelWriter.endObject(parcel, header);
    }
}
