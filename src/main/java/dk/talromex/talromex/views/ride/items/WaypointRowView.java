/*
 * A waypoint row that shows a location name plus, depending on the row's place in a card, a start
 * or end icon, a remove button, a divider and a drag handle. bind takes the waypoint paired with a
 * WaypointBackground saying whether the row is the top, middle or bottom of a card, or has no card
 * background. The child fields are filled by WaypointRowView_ when it inflates rowview_waypoint,
 * so bind may run only after that.
 */
package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.ItemView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_waypoint)
public class WaypointRowView extends FrameLayout implements ItemView<Pair<Waypoint, WaypointRowView.WaypointBackground>> {
    @ViewById(R.id.image_remove)               View imageRemove;
    @ViewById(R.id.text_name)                  TextView textName;
    @ViewById(R.id.icon)                       ImageView icon;
    @ViewById(R.id.image_drag)                 View viewDrag;
    @ViewById(R.id.divider)                    View divider;

    public WaypointRowView(Context context) {
        super(context);
        init(context);
    }

    public WaypointRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Position of the row within a card. It picks the background and which controls are shown.
     */
    public enum WaypointBackground {
        TOP,
        MIDDLE,
        BOTTOM,
        NONE
    }

    /**
     * Reads the theme's selectableItemBackground and sets it as the foreground so the whole row
     * gives touch feedback. The TypedArray is recycled right after reading, as the framework
     * requires.
     */
    private void init(Context context) {
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray ta = context.obtainStyledAttributes(attrs);
        Drawable drawableFromTheme = ta.getDrawable(0);
        ta.recycle();
        setForeground(drawableFromTheme);
    }

    @Override
    public void bind(Pair<Waypoint, WaypointBackground> data) {
        // An empty name means no location is set yet, so a light placeholder prompt and the add
        // icon are shown instead.
        if (!data.first.getName().equals("")) {
            // A name equal to the localized from or to search prompt also counts as a placeholder
            // and gets the light colour. The match is exact and uses the current locale's strings.
            if (data.first.getName().equals(Localize.t(R.string.ride_create_search_from).toString()) || data.first.getName().equals(Localize.t(R.string.ride_create_search_to).toString())) {
                textName.setTextColor(getResources().getColor(R.color.text_light));
            } else {
                textName.setTextColor(getResources().getColor(R.color.text));
            }
            textName.setText(data.first.getName());
        } else {
            textName.setTextColor(getResources().getColor(R.color.text_light));
            textName.setText(R.string.create_ride_location_cell_add_by);
            // For TOP and BOTTOM the switch below replaces this icon, and MIDDLE hides it, so the
            // add icon survives only in NONE rows.
            icon.setImageResource(R.drawable.icon_via_add);
        }

        // Every branch sets each control's visibility explicitly, which matters when the same row
        // is bound again with a different position.
        switch (data.second) {
            case TOP:
                icon.setImageResource(R.drawable.icon_from);
                icon.setVisibility(VISIBLE);
                imageRemove.setVisibility(GONE);
                setBackgroundResource(R.drawable.card_top);
                divider.setVisibility(VISIBLE);
                viewDrag.setVisibility(VISIBLE);
                break;
            // Middle rows are the only ones with a remove button and no icon.
            case MIDDLE:
                icon.setVisibility(GONE);
                imageRemove.setVisibility(VISIBLE);
                setBackgroundResource(R.drawable.card_middle);
                divider.setVisibility(VISIBLE);
                viewDrag.setVisibility(VISIBLE);
                break;
            case BOTTOM:
                icon.setImageResource(R.drawable.icon_to);
                icon.setVisibility(VISIBLE);
                imageRemove.setVisibility(GONE);
                setBackgroundResource(R.drawable.card_bottom);
                divider.setVisibility(GONE);
                viewDrag.setVisibility(VISIBLE);
                break;
            // NONE sets no image, so the icon keeps whatever image it already holds.
            case NONE:
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
                icon.setVisibility(VISIBLE);
                imageRemove.setVisibility(GONE);
                divider.setVisibility(GONE);
                viewDrag.setVisibility(GONE);
                break;
        }
    }
}
