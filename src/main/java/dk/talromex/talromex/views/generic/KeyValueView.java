/*
 * Builds a key/value row from view_keyvalue, with a key and optional subtitle in a holder, a value
 * text, and left and right images. XML attributes are applied through the public setters during
 * construction. Each setValue posts a layout adjustment to the main thread. Depending on the
 * autoResize flag and the rendering priority, that adjustment either toggles vertical centring of
 * the value or ties the key and value to each other horizontally. Flags read by the task must be
 * set before setValue, or at least before the posted task runs.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.ViewUtils;

public class KeyValueView extends FrameLayout {
    @Bind(R.id.text_key_header) TextView textKey;
    @Bind(R.id.text_value) TextView textValue;
    @Bind(R.id.text_key_subtitle) TextView textSubtitle;
    @Bind(R.id.view_parent) LinearLayout viewParent;
    @Bind(R.id.layout_key_value_holder) RelativeLayout keyValueHolder;
    @Bind(R.id.layout_key_holder) LinearLayout keyHolder;
    @Bind(R.id.image_left_side) ImageView imageViewLeft;
    @Bind(R.id.image_right_side) ImageView imageViewRight;

    /**
     * Read by the posted resize task; true selects the overlap check, false selects the priority
     * rules.
     */
    private boolean autoResize = true;
    /**
     * Used only when autoResize is false; enableRenderingPriority sets it to null when given an
     * unknown XML value.
     */
    private HorizontalRenderingPriority horizontalRenderingPriority = HorizontalRenderingPriority.KEY;

    public KeyValueView(Context context) {
        super(context);
        init(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(final Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_keyvalue, this);
        ButterKnife.bind(this);
        setForeground(ViewUtils.getSelectableDrawable(context, false));
        // In the layout editor preview the attributes and defaults below are skipped, so only the
        // inflated layout's content shows.
        if (isInEditMode()) {
            return;
        }
        if (attrs != null) {
            // Indexes are positions within the KeyValueView styleable and must follow the order of
            // its declaration.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.KeyValueView);
            setKey(attributes.getString(0));
            setSubtitle(attributes.getString(1));
            // setValue runs before the resize flags below are set. This works because its
            // adjustment is posted and only reads autoResize and the priority when it runs, after
            // init returns.
            setValue(attributes.getString(5));
            setTextKeySize(attributes.getDimension(3, getResources().getDimension(R.dimen.text_title)));
            setTextSubtitleSize(attributes.getDimension(4, getResources().getDimension(R.dimen.text_subhead)));
            setTextKeyColor(attributes.getColor(2, ContextCompat.getColor(getContext(), R.color.text_light)));
            setImageRight(attributes.getDrawable(6));
            enableAutoResize(attributes.getBoolean(7, true));
            // Example: 0 gives KEY and 1 gives VALUE. Any other number gives null from fromInt,
            // which the resize task treats like VALUE because it only tests for KEY.
            int priorityValue = attributes.getInt(8, 0);
            enableRenderingPriority(HorizontalRenderingPriority.fromInt(priorityValue));
            enableSubtitleInSingleLine(attributes.getBoolean(9, false));
            setTextKeyFont(attributes.getString(10));
            setValueKeyFont(attributes.getString(11));
            setTextValueSize(attributes.getDimension(12, context.getResources().getDimension(R.dimen.text_title)));
            attributes.recycle();
        } else {
            // Views created in code get a multi-line subtitle and the overlap-based resizing.
            enableSubtitleInSingleLine(false);
            enableAutoResize(true);
        }
    }

    /**
     * The name is a file under the assets fonts folder, so "x.ttf" loads "fonts/x.ttf"; null or
     * empty keeps the current typeface.
     */
    public void setTextKeyFont(String font) {
        if (font != null && !font.isEmpty()) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font);
            textKey.setTypeface(typeface);
        }
    }

    public void setValueKeyFont(String font) {
        if (font != null && !font.isEmpty()) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font);
            textValue.setTypeface(typeface);
        }
    }

    /**
     * A null drawable leaves the right image's visibility as the layout set it.
     */
    private void setImageRight(Drawable drawable) {
        if (drawable != null) {
            imageViewRight.setVisibility(VISIBLE);
            imageViewRight.setImageDrawable(drawable);
        }
    }

    public void setKey(String value) {
        textKey.setText(value);
    }

    public void setKey(SpannableString spannableString) {
        textKey.setText(spannableString);
    }

    public void setTextKeySize(float size) {
        textKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextSubtitleSize(float size) {
        textSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextValueSize(float size) {
        textValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    public void setTextKeyColor(@ColorInt int color) {
        textKey.setTextColor(color);
    }

    public void setValue(String value) {
        textValue.setText(value);
        resizeLayout();
    }

    public void setValue(SpannableString spannableString) {
        textValue.setText(spannableString);
        resizeLayout();
    }

    /**
     * Decides which side wins horizontally when autoResize is off: KEY places the value to the
     * right of the key holder, and VALUE places the key holder to the left of the value.
     */
    public enum HorizontalRenderingPriority {
        KEY(0),
        VALUE(1);

        private int value;

        HorizontalRenderingPriority(int value) {
            this.value = value;
        }

        /**
         * Maps the XML integer to a constant by a linear search over values and returns null when
         * nothing matches.
         */
        public static HorizontalRenderingPriority fromInt(int value) {
            for (HorizontalRenderingPriority priority : HorizontalRenderingPriority.values()) {
                if (priority.value == value) {
                    return priority;
                }
            }
            return null;
        }
    }

    public String getValue() {
        return textValue.getText().toString();
    }


    public void setValueOnClickListener(OnClickListener onClickListener) {
        textValue.setOnClickListener(onClickListener);
    }

    /**
     * The task changes the existing layout parameters, so rules it adds stay until they are
     * overwritten; a RIGHT_OF or LEFT_OF added while autoResize is off remains even if autoResize
     * is turned on later.
     */
    private void resizeLayout() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (autoResize) {
                    // With autoResize on, the value is centred vertically only when it starts at
                    // or after the key holder's right edge. Left 300 and right 250 centre it; left
                    // 200 and right 250 clear the rule with 0, so the value falls back on its
                    // other rules.
                    int left = textValue.getLeft();
                    int right = keyHolder.getRight();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textValue.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, left >= right ? RelativeLayout.TRUE : 0);
                    textValue.setLayoutParams(layoutParams);
                } else {
                    if (horizontalRenderingPriority == HorizontalRenderingPriority.KEY) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textValue.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.RIGHT_OF, keyHolder.getId());
                        textValue.setLayoutParams(layoutParams);
                    } else {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) keyHolder.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.LEFT_OF, textValue.getId());
                        keyHolder.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }

    public void enableAutoResize(boolean enable) {
        autoResize = enable;
    }

    public void enableRenderingPriority(HorizontalRenderingPriority horizontalRenderingPriority) {
        this.horizontalRenderingPriority = horizontalRenderingPriority;
    }

    public void setSubtitle(String value) {
        textSubtitle.setText(value);
        textSubtitle.setVisibility(value == null || value.length() == 0 ? GONE : VISIBLE);
    }

    /**
     * Max lines is set before single-line mode and the end ellipsis after it. Passing false only
     * turns single-line mode off and does not reset a max-lines limit or ellipsis set earlier.
     */
    public void enableSubtitleInSingleLine(boolean singleLine) {
        if (singleLine) {
            textSubtitle.setMaxLines(1);
        }
        textSubtitle.setSingleLine(singleLine);
        if (singleLine) {
            textSubtitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Forces the image visible even if the layout hid it.
     */
    public void setImageLeft(int drawableRes) {
        imageViewLeft.setVisibility(VISIBLE);
        imageViewLeft.setImageResource(drawableRes);
    }

    public void setImageRight(int drawableRes) {
        imageViewRight.setVisibility(VISIBLE);
        imageViewRight.setImageResource(drawableRes);
    }

    public void setImageRightVisibility(boolean visible) {
        imageViewRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Loading is handed to ImageHelper for the left image; unlike setImageLeft, this does not
     * change visibility.
     */
    public void setImageBySource(String source) {
        ImageHelper.loadAndShow(getContext(), imageViewLeft, source);
    }

    /**
     * The cast requires imageViewLeft's parent to be a LinearLayout. The image becomes a square
     * sized by R.dimen.element, with a margin_small gap on its right side only.
     */
    public void setSquareImageView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageViewLeft.getLayoutParams();
        int quarterDimen = (int) getResources().getDimension(R.dimen.element);
        layoutParams.height = quarterDimen;
        layoutParams.width = quarterDimen;
        int smallDimen = (int) getResources().getDimension(R.dimen.margin_small);
        layoutParams.setMargins(0, 0, smallDimen, 0);
        imageViewLeft.setLayoutParams(layoutParams);
    }

    /**
     * Applies margin_small to all four sides of the outer container, replacing its previous
     * padding.
     */
    public void setSmallPadding() {
        viewParent.setPadding((int) getResources().getDimension(R.dimen.margin_small),
                (int) getResources().getDimension(R.dimen.margin_small),
                (int) getResources().getDimension(R.dimen.margin_small),
                (int) getResources().getDimension(R.dimen.margin_small));
    }
}
