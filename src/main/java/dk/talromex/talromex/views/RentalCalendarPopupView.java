/*
 * A popup bubble for the rental calendar, with a title, an hours line and an arrow above or below
 * that points at its anchor. The caller picks a colour scheme with setIsFullyOccupied and sets the
 * text with setTimeText. It then chooses the arrow side and shifts the arrow horizontally with
 * setAnchorOffset. All of these use the bound child fields, so they need the layout inflated and
 * bound first.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RentalCalendarPopupView extends BaseFrameLayout {
    @Bind(R.id.topArrow) ImageView topArrow;
    @Bind(R.id.textLayout) LinearLayout textLayout;
    @Bind(R.id.titleText) FontTextView titleText;
    @Bind(R.id.hoursText) FontTextView hoursText;
    @Bind(R.id.bottomArrow) ImageView bottomArrow;

    public RentalCalendarPopupView(Context context) {
        super(context);
    }

    public RentalCalendarPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rental_calendar_popup;
    }

    /**
     * One flag picks red or orange for the title colour, the text background and both arrow
     * drawables together, so the four parts always share a scheme.
     */
    public void setIsFullyOccupied(boolean isFullyOccupied) {
        titleText.setTextColor(isFullyOccupied ? getResources().getColor(R.color.red) : getResources().getColor(R.color.orange));
        textLayout.setBackgroundResource(isFullyOccupied ? R.drawable.background_popup_red : R.drawable.background_popup_orange);
        topArrow.setBackgroundResource(isFullyOccupied ? R.drawable.background_popup_red_arrow_top : R.drawable.background_popup_orange_arrow_top);
        bottomArrow.setBackgroundResource(isFullyOccupied ? R.drawable.background_popup_red_arrow_bottom : R.drawable.background_popup_orange_arrow_bottom);
    }

    public void setTimeText(String text) {
        hoursText.setText(text);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden arrow's space, so the text block does not move
     * when the arrow switches sides.
     */
    public void displayArrowAbove() {
        bottomArrow.setVisibility(View.INVISIBLE);
        topArrow.setVisibility(View.VISIBLE);
    }

    public void displayArrowBelow() {
        topArrow.setVisibility(View.INVISIBLE);
        bottomArrow.setVisibility(View.VISIBLE);
    }

    /**
     * The offset's sign picks the edge the arrow aligns to, and its size is the distance from that
     * edge to the arrow's centre. For example, offset 40 with a 20 px arrow gives a right margin
     * of 40 - 10 = 30, and -40 gives a left margin of 30. Zero centres the arrow. getWidth is 0
     * before layout, so a call made then uses the full offset as the margin.
     */
    public void setAnchorOffset(int anchorOffset) {
        FrameLayout.LayoutParams topArrowParams = (FrameLayout.LayoutParams) topArrow.getLayoutParams();
        FrameLayout.LayoutParams bottomArrowParams = (FrameLayout.LayoutParams) bottomArrow.getLayoutParams();

        if (anchorOffset > 0) {
            topArrowParams.setMargins(0, 0, anchorOffset - topArrow.getWidth() / 2, 0);
            bottomArrowParams.setMargins(0, 0, anchorOffset - bottomArrow.getWidth() / 2, 0);
            topArrowParams.gravity = Gravity.RIGHT | Gravity.TOP;
            bottomArrowParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else if (anchorOffset < 0) {
            topArrowParams.setMargins(-anchorOffset - topArrow.getWidth() / 2, 0, 0, 0);
            bottomArrowParams.setMargins(-anchorOffset - bottomArrow.getWidth() / 2, 0, 0, 0);
            topArrowParams.gravity = Gravity.LEFT | Gravity.TOP;
            bottomArrowParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else {
            topArrowParams.setMargins(0, 0, 0, 0);
            bottomArrowParams.setMargins(0, 0, 0, 0);
            topArrowParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            bottomArrowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        // The params are reassigned so that the changed margins and gravity take effect in the
        // next layout pass.
        topArrow.setLayoutParams(topArrowParams);
        bottomArrow.setLayoutParams(bottomArrowParams);
    }
}
