/*
 * Carries five strings, an integer and a version string across a Parcel using ParcelWriter's
 * field-numbered layout, with CREATOR rebuilding it. The five-string constructor fills in a fixed
 * version and leaves number at 0, while the seven-argument constructor sets every field. Fields
 * are written under tags 1 to 7 in declaration order, the int under tag 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<SdkInfoParcel> CREATOR = new SdkInfoParcelCreator();
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    /**
     * number is the only field that can change after construction.
     */
    public int number;
    public final String version;

    public SdkInfoParcel(String firstText, String secondText, String thirdText, String fourthText, String fifthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.version = "22.0.1";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The handle from beginObject is passed back to endObject, so every field write must sit
        // between these two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.firstText);
        ParcelWriter.writeString(parcel, 2, this.secondText);
        ParcelWriter.writeString(parcel, 3, this.thirdText);
        ParcelWriter.writeString(parcel, 4, this.fourthText);
        ParcelWriter.writeString(parcel, 5, this.fifthText);
        // The int is written by hand: a field-6 header with size 4, then the raw four-byte int.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.number);
        ParcelWriter.writeString(parcel, 7, this.version);
        ParcelWriter.endObject(parcel, header);
    }

    public SdkInfoParcel(String firstText, String secondText, String thirdText, String fourthText, String fifthText, int number, String version) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.number = number;
        this.version = version;
    }
}
