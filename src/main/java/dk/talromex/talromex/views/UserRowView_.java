/*
 * Subclass of UserRowView that inflates rowview_user into itself, assigns the three view fields
 * and then runs afterViews. The constructors register the instance on its own notifier through
 * init_. The first onFinishInflate inflates and notifies, which triggers onViewChanged. The build
 * factories call onFinishInflate so that code-created rows are complete on return.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserRowView_ extends UserRowView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public UserRowView_(Context context) {
        super(context);
        init_();
    }

    public UserRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static UserRowView build(Context context) {
        UserRowView_ instance = new UserRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps inflation, and so the afterViews call that follows it, to once per
        // instance.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_user, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The listener is registered on the current static notifier, so this instance's notifier
        // is swapped in briefly and the previous one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static UserRowView build(Context context, AttributeSet attrs) {
        UserRowView_ instance = new UserRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        placeholder = hasViews.findViewById(R.id.placeholder_status_bar);
        textProfileName = ((TextView) hasViews.findViewById(R.id.text_profileName));
        imageProfile = ((ProfileImageView) hasViews.findViewById(R.id.image_profile));
        afterViews();
    }

}
