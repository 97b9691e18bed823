/*
 * An item row for the navigation drawer that shows a NavigationItem's title. It switches its font,
 * text colour and icon between a selected look and a default look, following its checked flag.
 * setChecked both stores the flag and restyles the FontTextView and ImageView. Those views are
 * filled in by the NavigationItemRowView_ subclass after inflation, so bind and setChecked both
 * need that to have happened.
 */
package dk.talromex.talromex.views.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.navigation.NavigationItem;
import dk.talromex.talromex.views.ItemView;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_navigationitem)
public class NavigationItemRowView extends LinearLayout implements Checkable, ItemView<NavigationItem> {

    @ViewById(R.id.text)
    FontTextView text;

    @ViewById(R.id.image_navigation)
    ImageView imageNavigation;

    private boolean checked = false;

    public NavigationItemRowView(Context context) {
        super(context);
    }

    public NavigationItemRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(NavigationItem navigationItem) {
        text.setText(navigationItem.getTitle());
        // This reapplies the styling for the current flag, so a recycled row keeps its selected or
        // default look after taking a new title.
        setChecked(isChecked());
    }

    /**
     * The checked state picks the semibold font, white text and selected icon. The unchecked state
     * picks the regular font, the item text colour and the default icon.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;

        if (isChecked()) {
            text.setFont(getResources().getString(R.string.font_semibold_proxima_nova));
            text.setTextColor(getResources().getColor(R.color.background_white));
            imageNavigation.setImageResource(R.drawable.icon_navigation_item_selected);
        } else {
            text.setFont(getResources().getString(R.string.font_regular_proxima_nova));
            text.setTextColor(getResources().getColor(R.color.text_navigation_item));
            imageNavigation.setImageResource(R.drawable.icon_navigation_item_default);
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    /**
     * Unlike setChecked, this flips the flag without restyling. The row looks unchanged until
     * setChecked or bind runs next.
     */
    @Override
    public void toggle() {
        this.checked = !this.checked;
    }
}
