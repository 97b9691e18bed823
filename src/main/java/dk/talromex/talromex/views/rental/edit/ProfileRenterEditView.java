/*
 * Reuses the profile edit form with six sections hidden, after the parent constructor has bound
 * the layouts, so only the remaining ProfileEditView fields stay visible.
 */
package dk.talromex.talromex.views.rental.edit;

import android.content.Context;
import android.util.AttributeSet;

import dk.talromex.talromex.views.account.ProfileEditView;

public class ProfileRenterEditView extends ProfileEditView {
    public ProfileRenterEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        profileNameAvatarLayout.setVisibility(GONE);
        profileOccupationLayout.setVisibility(GONE);
        profileTextLayout.setVisibility(GONE);
        addressCardLayout.setVisibility(GONE);
        birthDataCardLayout.setVisibility(GONE);
        driverInfoCardLayout.setVisibility(GONE);
    }
}
