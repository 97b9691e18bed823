/*
 * A header row for the navigation drawer: a LinearLayout whose @EViewGroup annotation links it to
 * a layout, with AndroidAnnotations filling the title and icon views into the two @ViewById
 * fields. bind copies a NavigationHeader's title and icon resource into those views. The Checkable
 * methods only keep a flag and never change what is drawn.
 */
package dk.talromex.talromex.views.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.navigation.NavigationHeader;
import dk.talromex.talromex.views.ItemView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.rowview_navigationheader)
public class NavigationHeaderRowView extends LinearLayout implements Checkable, ItemView<NavigationHeader> {

    @ViewById(R.id.text)
    TextView text;

    @ViewById(R.id.image_header)
    ImageView imageHeader;

    /**
     * This is a plain flag with no effect on appearance. Headers look the same whether checked or
     * not.
     */
    private boolean checked = false;

    public NavigationHeaderRowView(Context context) {
        super(context);
    }

    public NavigationHeaderRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(NavigationHeader navigationHeader) {
        // Both views stay null until NavigationHeaderRowView_ has inflated the layout, so bind
        // needs an instance built through that subclass.
        text.setText(navigationHeader.getTitle());
        imageHeader.setImageResource(navigationHeader.getIconResource());
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        this.checked = !this.checked;
    }
}
