/*
 * Displays one country row with a name, an image and a radio button, inflated from a row layout
 * and bound in the constructor; each setter writes straight to its child view.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CountryView extends FrameLayout {

    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.button_selected)
    RadioButton buttonSelected;

    public CountryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.rowview_country, this);
        ButterKnife.bind(this);
    }

    public void setName(String name) {
        textName.setText(name);
    }

    public void setImage(int resourceId) {
        image.setImageResource(resourceId);
    }

    /**
     * Redirected to the radio button without calling super, so this view's own selected state is
     * never changed; e.g. list code calling setSelected(true) checks the button.
     */
    @Override
    public void setSelected(boolean selected) {
        buttonSelected.setChecked(selected);
    }
}
