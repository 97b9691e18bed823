/*
 * NavigationItemRowView_ is a subclass of NavigationItemRowView that inflates the item layout and
 * assigns text and imageNavigation through the AndroidAnnotations view-change notifier. Both
 * constructors register the instance on a private notifier. The first onFinishInflate call
 * inflates the layout and fires that notifier, which runs onViewChanged to find the views by id.
 * The static build methods call onFinishInflate right after construction, so rows made in code are
 * usable at once.
 */
package dk.talromex.talromex.views.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NavigationItemRowView_ extends NavigationItemRowView
        implements HasViews, OnViewChangedListener {

    /**
     * Both the framework's XML inflation and build can call onFinishInflate. This flag keeps the
     * layout from being inflated into the row a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NavigationItemRowView_(Context context) {
        super(context);
        init_();
    }

    public NavigationItemRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static NavigationItemRowView build(Context context) {
        NavigationItemRowView_ instance = new NavigationItemRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_navigationitem, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * This temporarily makes its own notifier current so the static register call attaches this
     * instance to it. It then puts the earlier notifier back.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * text must be a FontTextView in the layout. Otherwise this cast throws, and setChecked relies
     * on its setFont method.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        text = ((FontTextView) hasViews.findViewById(R.id.text));
        imageNavigation = ((ImageView) hasViews.findViewById(R.id.image_navigation));
    }

    public static NavigationItemRowView build(Context context, AttributeSet attrs) {
        NavigationItemRowView_ instance = new NavigationItemRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }
}
