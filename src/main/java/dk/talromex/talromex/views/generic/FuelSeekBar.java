/*
 * Custom horizontal slider drawn entirely in onDraw: a thin gray track with eleven ticks, a tinted
 * fill and a thicker colored bar up to the current position, and a thumb drawable. While dragging,
 * the thumb follows the finger freely and a step-snapped preview value is reported. On release or
 * cancel, the snapped value is stored. mThumbX decides which of the two is drawn: a finger
 * position while dragging, otherwise the stored value scaled to the width.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ViewUtils;

public class FuelSeekBar extends View {
    private int mMax = 100;
    private int mSteps = 5;
    private int mValue = 0;

    /**
     * Holds a color resource id, not a color; it is resolved each time the bar is drawn.
     */
    private int primaryColor = R.color.blue;

    /**
     * -1 means no drag is in progress, so onDraw positions the thumb from mValue.
     */
    private float mThumbX = -1.0f;

    private FuelSeekBarChangeListener listener;

    private Paint paint = new Paint();
    private Rect rect = new Rect();

    public FuelSeekBar(Context context) {
        super(context);
    }

    public FuelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FuelSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    synchronized protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = max;
        postInvalidate();
    }

    public int getSteps() {
        return mSteps;
    }

    public void setSteps(int steps) {
        mSteps = steps;
        postInvalidate();
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {
        mValue = value;
        postInvalidate();
    }

    public void setFuelSeekBarChangeListener(FuelSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) {
            return false;
        }

        int action = e.getAction();
        float whole = getWidth();
        // Clamped to 0..width, so dragging past either end pins the value at 0 or at the max.
        float x = Math.max(Math.min(e.getX(), whole), 0);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture once the drag starts.
                attemptClaimDrag();
                break;

            case MotionEvent.ACTION_MOVE:
                // While dragging, only the thumb position changes; the listener gets a snapped
                // preview, but mValue stays untouched until release.
                mThumbX = x;
                if (listener != null) {
                    listener.onValueChanged(handlePosition(mThumbX));
                }
                break;

            case MotionEvent.ACTION_UP:
                mThumbX = -1.0f;
                mValue = handlePosition(x);
                if (listener != null) {
                    listener.onValueChanged(mValue);
                }
                break;

            // In case the parent view takes over
            case MotionEvent.ACTION_CANCEL:
                mThumbX = -1.0f;
                mValue = handlePosition(x);
                if (listener != null) {
                    listener.onValueChanged(mValue);
                }
                break;
        }
        invalidate();

        // Consuming every event, including DOWN, keeps the MOVE and UP events arriving here.
        return true;
    }

    // handle position for value
    private int handlePosition(float x) {
        // Maps x to a value and rounds it to the nearest multiple of mSteps; e.g. with max 100,
        // width 500 and x 260: 0.2 * 260 / 5 = 10.4, which rounds to 10, giving 50.
        double position = (double) getMax() / getWidth() * x / mSteps;

        return (int) (mSteps * Math.round(position));
    }

    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float w = getWidth();
        float h = getHeight();

        double scale = (double) w / getMax();
        // E.g. value 50, max 100 and width 500 place the thumb at 250 px when not dragging.
        int x = (mThumbX < 0) ? (int) (getValue() * scale) : (int) mThumbX;

        Drawable thumb = getResources().getDrawable(R.drawable.seekbar_thumb);
        int tHeight = (int) (thumb.getIntrinsicHeight() / 2.0);

        // The baseline sits half a thumb above the bottom, so the thumb, centred on it, ends at
        // the view's bottom edge.
        int baseLine = (int) h - tHeight;
        int grayLineHeight = (int) ViewUtils.pxFromDp(getContext(), 1);
        int blueLineHeight = (int) ViewUtils.pxFromDp(getContext(), 3);

        Rect clip = canvas.getClipBounds();
        // The negative inset grows the clip by half a thumb on each side, and REPLACE applies it,
        // letting the thumb overflow the view bounds at either end.
        clip.inset(-tHeight, -tHeight);
        canvas.clipRect(clip, Region.Op.REPLACE);

        rect.set(0, baseLine - grayLineHeight, (int) w, baseLine);

        paint.setColor(getResources().getColor(R.color.gray_medium));
        paint.setAlpha(255);

        canvas.drawRect(rect, paint);

        final int maxSteps = 10;

        // Eleven ticks split the width into ten parts. The two end ticks and the middle one are 2
        // dp wide and 15 dp tall, the rest 1 dp by 9 dp. Each tick is centred on its position and
        // drawn with the gray paint still set from the track.
        for (int i = 0; i < maxSteps + 1; i++) {
            int tickX = (int) ((double) w / maxSteps * i);
            int l = i == 0 || i == maxSteps || i == maxSteps / 2 ? 2 : 1;
            int t = i == 0 || i == maxSteps || i == maxSteps / 2 ? 15 : 9;

            l = (int) ViewUtils.pxFromDp(getContext(), l);
            t = (int) ViewUtils.pxFromDp(getContext(), t);

            tickX = (int) (tickX - l / 2.0);

            rect.set(tickX, baseLine - t, tickX + l, baseLine);

            canvas.drawRect(rect, paint);
        }

        rect.set(0, 0, x, baseLine);

        paint.setColor(getResources().getColor(primaryColor));
        paint.setAlpha(0x33);

        canvas.drawRect(rect, paint);

        rect.set(0, baseLine - blueLineHeight, x, baseLine);

        paint.setColor(getResources().getColor(primaryColor));
        paint.setAlpha(255);

        canvas.drawRect(rect, paint);

        rect.set(x - tHeight, baseLine - tHeight, x + tHeight, baseLine + tHeight);
        thumb.setBounds(rect);
        thumb.draw(canvas);
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setFuelbarEnabled(boolean enabled) {
        // Switching state also swaps the color resource, which is picked up the next time the bar
        // is drawn.
        setPrimaryColor(enabled ? R.color.blue : R.color.gray);
        this.setEnabled(enabled);
    }

    public interface FuelSeekBarChangeListener {
        void onValueChanged(int value);
    }
}
