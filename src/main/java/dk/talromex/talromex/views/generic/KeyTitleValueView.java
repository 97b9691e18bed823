/*
 * Shows a key and a value side by side in a RelativeLayout inflated from view_key_title_value.
 * Every setValue schedules a check on the main thread. If the value's left edge lies left of the
 * key's right edge, that check rebuilds both views' layout parameters so the value drops below the
 * key.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.widgets.FontTextView;

public class KeyTitleValueView extends FrameLayout {
    @Bind(R.id.text_key_title) FontTextView textKey;
    @Bind(R.id.text_value) TextView textValue;

    public KeyTitleValueView(Context context) {
        super(context);
        init(context);
    }

    public KeyTitleValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        inflate(context, R.layout.view_key_title_value, this);
        ButterKnife.bind(this);
        setForeground(ViewUtils.getSelectableDrawable(context, false));
    }

    public void setKey(String key) {
        textKey.setText(key);
    }

    public void setKey(SpannableString key) {
        textKey.setText(key);
    }

    public void setValue(String value) {
        textValue.setText(value);
        resizeLayout();
    }

    public void setValue(SpannableString spannableString) {
        textValue.setText(spannableString);
        resizeLayout();
    }

    public String getValue() {
        return textValue.getText().toString();
    }

    /**
     * The check runs as a later main-thread message and reads positions from the most recent
     * layout pass, not at the moment of setText. For example, value left 120 and key right 200
     * overlap, so the value moves below the key and starts from the left edge; with left 250
     * nothing changes. There is no branch back, so once stacked the view stays stacked even if a
     * shorter value follows.
     */
    private void resizeLayout() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                int left = textValue.getLeft();
                int right = textKey.getRight();
                if (left < right) {
                    // Fresh parameters replace everything the XML gave these views; any rule or
                    // margin not re-added here is dropped.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.BELOW, textKey.getId());
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    textValue.setLayoutParams(layoutParams);
                    textValue.setGravity(Gravity.START);
                    layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    textKey.setLayoutParams(layoutParams);
                }
            }
        });
    }

    public void setValueOnClickListener(OnClickListener onClickListener) {
        textValue.setOnClickListener(onClickListener);
    }
}
