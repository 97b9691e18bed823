/*
 * A header row for a user, with a profile image, a name and a spacer sized to the system status
 * bar. After its views are set, afterViews sizes the spacer and registers the row on the
 * DataBusProvider bus. bind fills the name and image from a User. The views and the afterViews
 * call come from UserRowView_.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.DataBusProvider;
import dk.talromex.talromex.views.generic.ProfileImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_user)
public class UserRowView extends LinearLayout implements ItemView<User> {

    public UserRowView(Context context) {
        super(context);
    }

    public UserRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewById(R.id.image_profile)
    ProfileImageView imageProfile;
    @ViewById(R.id.text_profileName)
    TextView textProfileName;
    @ViewById(R.id.placeholder_status_bar)
    View placeholder;

    @AfterViews
    void afterViews(){

        if (Build.VERSION.SDK_INT >= 21) {
            findViewById(R.id.placeholder_status_bar).getLayoutParams().height = getStatusBarHeight();
        }

        DataBusProvider.getInstance().register(this);
    }


    @Override
    public void bind(User user) {
        if (user!=null){
            textProfileName.setText(user.getName());
            if (user.getImageUrl()!=null) {
                imageProfile.setImageUrl(user.getImageUrl());
            }else {
                imageProfile.showImage(false);
            }
        }
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name. An identifier of 0 means it was
     * not found, so the method returns 0 and the spacer collapses.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
