/*
 * Inflates view_user into the UserBigView layout and fills its annotated fields by id. Each
 * constructor calls init_, which registers this view as a listener on its own notifier.
 * onFinishInflate inflates the layout only once, guarded by a flag, and then notifies that
 * notifier, which calls onViewChanged to look up and assign every field. The build methods call
 * onFinishInflate themselves, because views created in code do not get that call from XML
 * inflation.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.widgets.RatingsView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserBigView_
        extends UserBigView
        implements HasViews, OnViewChangedListener {

    /**
     * Kept per instance, so that notifying it reaches only this view's onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Stops a second onFinishInflate, such as the one the framework makes after a build call or
     * XML inflation, from inflating the layout again.
     */
    private boolean alreadyInflated_ = false;

    public UserBigView_(Context context) {
        super(context);
        init_();
    }

    public UserBigView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static UserBigView build(Context context) {
        UserBigView_ instance = new UserBigView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_user, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * The notifier is swapped in around the registration call, which adds the listener to the
     * current notifier, and the previous one is put back. This way the registration goes only to
     * this view's own notifier.
     */
    private void init_() {
        OnViewChangedNotifier originalNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(originalNotifier);
    }

    public static UserBigView build(Context context, AttributeSet attrs) {
        UserBigView_ instance = new UserBigView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Every field is looked up here after inflation, and a missing id leaves its field null. The
     * casts throw if a view in view_user has a different type.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        textAbout = (TextView) hasViews.findViewById(R.id.text_about);
        textLocality = (TextView) hasViews.findViewById(R.id.text_locality);
        textProfileName = (TextView) hasViews.findViewById(R.id.text_profileName);
        imageProfileBackground = (ImageView) hasViews.findViewById(R.id.image_profileBackground);
        ratingsView = (RatingsView) hasViews.findViewById(R.id.ratingStars);
        locationView = (LinearLayout) hasViews.findViewById(R.id.layout_location);
        imageProfile = (ProfileImageView) hasViews.findViewById(R.id.image_profile);
    }
}
