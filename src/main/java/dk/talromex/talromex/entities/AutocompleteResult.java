/*
 * Holds one autocomplete suggestion: an id, display text, an optional coordinate and whether it
 * can be chosen.
 */
package dk.talromex.talromex.entities;

import com.google.android.gms.maps.model.LatLng;

public class AutocompleteResult {

    //region Constants
    public static final String KEY_ID = "id";
    public static final String KEY_TEXT = "text";
    //endregion

    //region Fields ----------------------------------------------------------------------------------------------------

    private String mId;
    private String mText;
    private LatLng mLatLng;
    private boolean mEnabled;

    //endregion

    public AutocompleteResult(String id, String text) {
        // Results made with this constructor are enabled; the coordinate stays null until
        // setLatLng is called.
        mId = id;
        mText = text;
        mEnabled = true;
    }

    public AutocompleteResult(String id, String text, boolean enabled) {
        mId = id;
        mText = text;
        mEnabled = enabled;
    }

    public String getId() {
        return mId;
    }

    public String getText() {
        return mText;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setText(String text) {
        this.mText = text;
    }

    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
    }

    /**
     * Two results match if any one of id, text or coordinate matches, so the same id with
     * different text still matches. The coordinate is tested only when this result has one.
     */
    public boolean equals(AutocompleteResult toCompare) {
        return mId.contentEquals(toCompare.getId()) || mText.contentEquals(toCompare.getText()) || mLatLng != null && mLatLng.equals(toCompare.getLatLng());
    }
}
