/*
 * A WaypointRowView subclass that inflates rowview_waypoint into itself and fills the parent's
 * view fields. Each constructor registers the instance with its own OnViewChangedNotifier.
 * onFinishInflate inflates the layout once and fires that notifier, which calls onViewChanged to
 * look up the child views by id. The static build methods construct an instance and call
 * onFinishInflate directly, so rows created in code come back ready to bind.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WaypointRowView_ extends WaypointRowView implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating the layout twice, since onFinishInflate can be reached both from
     * build and from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public WaypointRowView_(Context context) {
        super(context);
        init_();
    }

    public WaypointRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static WaypointRowView build(Context context) {
        WaypointRowView_ instance = new WaypointRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_waypoint, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs after the fields are set, so the parent's onFinishInflate can already use them.
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one just long enough to register the
        // listener, then restores the previous notifier so other views being built are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static WaypointRowView build(Context context, AttributeSet attrs) {
        WaypointRowView_ instance = new WaypointRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // imageRemove, viewDrag and divider are plain View fields and need no cast.
        imageRemove = hasViews.findViewById(R.id.image_remove);
        textName = (TextView) hasViews.findViewById(R.id.text_name);
        icon = (ImageView) hasViews.findViewById(R.id.icon);
        viewDrag = hasViews.findViewById(R.id.image_drag);
        divider = hasViews.findViewById(R.id.divider);
    }
}
