/*
 * NavigationHeaderRowView_ is a subclass of NavigationHeaderRowView that inflates the header
 * layout and fills text and imageHeader through the AndroidAnnotations view-change notifier. Each
 * constructor registers the instance as a listener on its own notifier. onFinishInflate then
 * inflates the layout once and notifies, which calls onViewChanged to look the views up by id. The
 * static build methods construct an instance and call onFinishInflate themselves, so code that
 * creates rows in Java should use build and not the bare constructors.
 */
package dk.talromex.talromex.views.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NavigationHeaderRowView_ extends NavigationHeaderRowView
        implements HasViews, OnViewChangedListener {

    /**
     * This flag stops the layout being inflated twice. When the view comes from XML, the framework
     * calls onFinishInflate itself, and a second inflate would add the children again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public NavigationHeaderRowView_(Context context) {
        super(context);
        init_();
    }

    public NavigationHeaderRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calling onFinishInflate here is what inflates and binds the views for an instance that no
     * XML inflater will finish.
     */
    public static NavigationHeaderRowView build(Context context) {
        NavigationHeaderRowView_ instance = new NavigationHeaderRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_navigationheader, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Its own notifier is swapped in as the current one so that registerOnViewChangedListener
     * attaches this instance to it. The notifier that was current before is then restored.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Views are looked up by id inside the just-inflated layout and cast to the field types. A
     * wrong view type in the layout fails here with a ClassCastException.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        imageHeader = ((ImageView) hasViews.findViewById(R.id.image_header));
        text = ((TextView) hasViews.findViewById(R.id.text));
    }

    public static NavigationHeaderRowView build(Context context, AttributeSet attrs) {
        NavigationHeaderRowView_ instance = new NavigationHeaderRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }
}
