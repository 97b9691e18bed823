/*
 * Builds a settings-style row from the view_keyswitch layout, with a title, an optional subtitle,
 * an optional left image and a checkbox. Construction inflates the layout, binds the children,
 * then applies XML attributes through the same public setters that callers use later. Tapping
 * anywhere on the row flips the checkbox, so checked-state listeners see both row taps and direct
 * checkbox taps.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.widgets.FontTextView;

public class KeySwitchView extends FrameLayout {
    /**
     * Filled by ButterKnife.bind in init from the inflated layout.
     */
    @Bind(R.id.text_key_header) FontTextView textKeyTitle;
    @Bind(R.id.text_key_subtitle) FontTextView textKeySubtitle;
    @Bind(R.id.switch_value) CheckBox switchView;
    @Bind(R.id.image_view_left) ImageView imageViewLeft;

    public KeySwitchView(Context context) {
        super(context);
        init(context, null);
    }

    public KeySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_keyswitch, this);
        ButterKnife.bind(this);
        setForeground(ViewUtils.getSelectableDrawable(context, true));
        // Only the XML constructor passes attributes; rows created in code keep whatever the
        // inflated layout sets.
        if (attrs != null) {
            // Values are read by position in the KeySwitchView styleable, so these indexes must
            // follow the order of that declaration.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.KeySwitchView);
            setKey(attributes.getString(0));
            setKeySubtitle(attributes.getString(1));
            setChecked(attributes.getBoolean(5, false));
            // Sizes come back in pixels and fall back to the shared title and subhead dimensions,
            // which matches the pixel unit used by the size setters.
            setTextKeySize(attributes.getDimension(3, context.getResources().getDimension(R.dimen.text_title)));
            setTextSubtitleSize(attributes.getDimension(4, context.getResources().getDimension(R.dimen.text_subhead)));
            setTextKeyColor(attributes.getColor(2, ContextCompat.getColor(getContext(), R.color.text_light)));
            setImageLeft(attributes.getDrawable(7));
            setSwitchButtonDrawable(attributes.getDrawable(6));
            attributes.recycle();
        }
        // Toggling through setChecked fires the checkbox's OnCheckedChangeListener but not the
        // listener given to setSwitchClickListener, which only sees taps that land on the checkbox
        // itself.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchView.setChecked(!switchView.isChecked());
            }
        });
    }

    /**
     * Passes the state on to the checkbox, so a disabled row also blocks direct checkbox taps.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        switchView.setEnabled(enabled);
    }

    public void setSwitchClickListener(OnClickListener listener) {
        switchView.setOnClickListener(listener);
    }

    public void setKey(String value) {
        textKeyTitle.setText(value);
    }

    public void setChecked(boolean value) {
        switchView.setChecked(value);
    }

    public void setTextKeySize(float size) {
        textKeyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextSubtitleSize(float size) {
        textKeySubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextKeyColor(@ColorInt int color) {
        textKeyTitle.setTextColor(color);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    /**
     * A null drawable hides the image with GONE and leaves the previously set drawable in place.
     */
    public void setImageLeft(Drawable drawable) {
        if (drawable != null) {
            imageViewLeft.setImageDrawable(drawable);
        }
        imageViewLeft.setVisibility(drawable != null ? VISIBLE : GONE);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    /**
     * Null or empty text collapses the subtitle with GONE; any other text makes it visible.
     */
    public void setKeySubtitle(String value) {
        textKeySubtitle.setText(value);
        textKeySubtitle.setVisibility(value == null || value.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * Null keeps the checkbox's current button drawable, so an absent attribute leaves the
     * layout's default.
     */
    public void setSwitchButtonDrawable(Drawable drawableRes) {
        if (drawableRes != null) {
            switchView.setButtonDrawable(drawableRes);
        }
    }
}
