/*
 * Draws a two-thumb range slider on a canvas and keeps the lower and upper values within
 * 0..maxRange, with the lower value never above the upper. A touch that lands on a thumb selects
 * it with evalPressedThumb. Later finger positions go through xCoordToValue and then
 * setInternalMinValue or setInternalMaxValue. Those setters clamp the value, refresh the label
 * text and request a redraw. onDraw uses valueToXCoord to map both values back to x positions,
 * then draws the bar, a label bubble below the min thumb and one above the max thumb, and the two
 * thumbs last. Label text comes from the RangeSeekBarListener when one is set and stays empty
 * until a setter first runs.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.TypeFaceProvider;
import dk.talromex.talromex.utils.events.Localize;

public class LabeledRangeSeekBar extends View {
    /**
     * The mask and shift pull the pointer index out of the action bits, so 0x0105 gives index 1.
     */
    private static final int ACTION_POINTER_INDEX_MASK = 0xff00;
    private static final int ACTION_POINTER_INDEX_SHIFT = 8;
    /**
     * This is the starting value of mActivePointerId, before any touch has set a real pointer id.
     */
    private static final int INVALID_POINTER_ID = 255;

    /**
     * Values live in this range no matter how wide the view is; maxRange is set to the upper bound
     * in init.
     */
    public static final double INTERNAL_MIN_VALUE = 0;
    public static final double INTERNAL_MAX_VALUE = 100;

    public enum PressedThumb {
        MIN_THUMB, MAX_THUMB, NONE
    }

    /**
     * These sizes are in dp, and init converts them to pixels with dpToPixels.
     */
    final int DEFAULT_THUMB_DIAMETER = 30;
    final int DEFAULT_LABEL_WIDTH = 50;
    final int DEFAULT_LABEL_HEIGHT = 22;
    final int DEFAULT_LABEL_TRIANGLE_WIDTH = 15;
    final int DEFAULT_LABEL_TRIANGLE_HEIGHT = 10;

    private RangeSeekBarListener listener;

    private Drawable thumbDrawable;
    private Drawable thumbPressedDrawable;
    int thumbWidth;
    int thumbHeight;
    private int barHeight;

    @ColorInt
    private int barColor;
    @ColorInt
    private int barBackgroundColor;
    private int labelTextSize;

    /**
     * This pointer's x drives the drag. ACTION_DOWN and ACTION_POINTER_DOWN set it, and
     * onSecondaryPointerUp moves it to another finger when this one lifts.
     */
    private int mActivePointerId = INVALID_POINTER_ID;
    private int mScaledTouchSlop;
    private float mDownMotionX;
    /**
     * onStartTrackingTouch sets this and onStopTrackingTouch clears it; ACTION_UP and
     * ACTION_CANCEL check it to decide how to finish.
     */
    private boolean mIsDragging;
    private PressedThumb pressedThumb = PressedThumb.NONE;

    /**
     * Both conversion methods divide by this, so it must stay non-zero.
     */
    private double maxRange;
    float thumbHalfWidth;
    float thumbHalfHeight;
    float labelWidth;
    float labelHeight;

    private Resources res;
    private String minLabelText = "";
    private String maxLabelText = "";
    /**
     * The setters keep 0 <= minValue <= maxValue <= maxRange.
     */
    private double minValue = 0;
    private double maxValue = 100;

    /**
     * One Paint is shared by every draw step, and each step sets its own colour. drawTriangle has
     * no colour of its own and uses the grey that drawLabelRect just set, so that call order
     * matters.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF barRect = new RectF();
    private RectF labelRect = new RectF();

    public LabeledRangeSeekBar(Context context) {
        super(context);
        init(null);
    }

    public LabeledRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Without attrs the thumb drawables fall back to the defaults; only the XML constructor sets
     * the other styled values.
     */
    private void init(AttributeSet attrs) {
        res = getResources();
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // A finger must move more than this many pixels from its down x before a move counts as a
        // drag.
        mScaledTouchSlop = configuration.getScaledTouchSlop();

        setFocusable(true);
        setFocusableInTouchMode(true);

        // if attrs is set use it
        if (attrs != null) {
            // The numeric indexes passed below are positions within the LabeledRangeSeekBar
            // styleable array.
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.LabeledRangeSeekBar);

            thumbDrawable = a.getDrawable(0);
            thumbPressedDrawable = a.getDrawable(1);
            barHeight = (int) a.getDimension(4, dpToPixels(8));
            // With no attribute the bar colour is the int 0, which is fully transparent ARGB.
            barColor = a.getColor(2, 0);
            barBackgroundColor = a.getColor(3, res.getColor(R.color.grey));
            labelTextSize = (int) a.getDimension(5, dpToPixels(14));
            // Recycle only after every read from the TypedArray is done.
            a.recycle();
        }

        // if thumbDrawable is null use default
        if (thumbDrawable == null) {
            thumbDrawable = getResources().getDrawable(R.drawable.passenger_icon_grey);
        }

        // if thumbPressedDrawable is null use default
        if (thumbPressedDrawable == null) {
            thumbPressedDrawable = getResources().getDrawable(R.drawable.passenger_icon_orange);
        }

        // The thumb is a square of 30dp; at density 2 that is 60px, giving a half width of 30.
        thumbWidth = (int) dpToPixels(DEFAULT_THUMB_DIAMETER);
        thumbHeight = (int) dpToPixels(DEFAULT_THUMB_DIAMETER);
        // The division is integer division before the value is stored as a float, so an odd width
        // such as 45 gives 22, not 22.5.
        thumbHalfWidth = thumbWidth / 2;
        thumbHalfHeight = thumbHeight / 2;
        labelWidth = dpToPixels(DEFAULT_LABEL_WIDTH);
        labelHeight = dpToPixels(DEFAULT_LABEL_HEIGHT);

        maxRange = INTERNAL_MAX_VALUE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The width always starts at the full spec size, so the AT_MOST case below leaves it
        // unchanged.
        int width = widthSize;
        // The wanted height leaves room for the labels above and below the thumbs. At density 2,
        // with a 30px half thumb and a 16px bar, this is 30 + 200 = 230px.
        int height = (int) ((Math.max(thumbHalfHeight, barHeight) + dpToPixels(100)));

        // Determine width of control
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                width = Math.min(width, widthSize);
                break;

            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;

            case MeasureSpec.UNSPECIFIED:
                break;
        }

        // Determine height of control
        switch (heightMode) {
            // AT_MOST caps the wanted height at the parent's limit.
            case MeasureSpec.AT_MOST:
                height = Math.min(height, heightSize);
                break;

            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;

            case MeasureSpec.UNSPECIFIED:
                break;
        }

        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw bar
        drawBar(canvas);

        // draw labels
        drawMinLabelText(valueToXCoord(minValue), canvas);
        // Labels are drawn after the bar and before the thumbs, so the thumbs end up on top.
        drawMaxLabelText(valueToXCoord(maxValue), canvas);

        // draw thumbs
        drawThumb(valueToXCoord(minValue), pressedThumb == PressedThumb.MIN_THUMB, canvas);
        drawThumb(valueToXCoord(maxValue), pressedThumb == PressedThumb.MAX_THUMB, canvas);
    }

    private void drawBar(final Canvas canvas) {
        // This centres the bar vertically.
        int y0 = getHeight() / 2 - barHeight / 2;
        // Both ends are inset by half a thumb, the same inset valueToXCoord uses, so a thumb at 0
        // or at maxRange sits fully inside the view.
        barRect.set(getPaddingLeft() + thumbHalfWidth, y0, getWidth() - getPaddingRight() - thumbHalfWidth, y0 + barHeight);

        // draw background
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(barBackgroundColor);
        canvas.drawRect(barRect, paint);

        // draw seek bar active range
        barRect.left = valueToXCoord(minValue);
        barRect.right = valueToXCoord(maxValue);
        paint.setColor(barColor);
        canvas.drawRect(barRect, paint);
    }

    private void drawMinLabelText(float xCoordinate, final Canvas canvas) {
        // draw rect
        float alignX = xCoordinate;
        // The box top sits 10 raw pixels, not dp, below the thumb's bottom edge.
        final int y = (int) (getHeight() / 2 + thumbHalfHeight + 10);
        final int x = (int) (alignX - labelWidth / 2);
        // alignX is taken again from the truncated x, so the triangle centres on the box rather
        // than on the exact thumb centre.
        alignX = x + labelWidth / 2;
        drawLabelRect(x, y, x + labelWidth, y + labelHeight, canvas);
        // draw triangle
        Point a = new Point((int) alignX - (int) dpToPixels(7), y);
        Point b = new Point((int) alignX, y - (int) dpToPixels(10));
        Point c = new Point((int) alignX + (int) dpToPixels(7), y);
        drawTriangle(a, b, c, canvas);
        // draw text
        drawText(minLabelText, x, y, canvas);
    }

    private void drawMaxLabelText(float xCoordinate, final Canvas canvas) {
        // draw rect
        float alignX = xCoordinate;
        // The box is placed above the thumb, with its bottom edge 10px above the thumb's top.
        final int y = (int) (getHeight() / 2 - thumbHalfHeight - 10 - labelHeight);
        final int x = (int) (alignX - labelWidth / 2);
        // The triangle base lies on the box bottom, and its apex points 10dp down toward the
        // thumb.
        final int triangleY = (int) (y + labelHeight);
        alignX = x + labelWidth / 2;
        drawLabelRect(x, y, x + labelWidth, y + labelHeight, canvas);
        // draw triangle
        Point a = new Point((int) alignX - (int) dpToPixels(7), triangleY);
        Point b = new Point((int) alignX, triangleY + (int) dpToPixels(10));
        Point c = new Point((int) alignX + (int) dpToPixels(7), triangleY);
        drawTriangle(a, b, c, canvas);
        // draw text
        drawText(maxLabelText, x, y, canvas);
    }

    private void drawLabelRect(float xLeftCoordinate, float yTopCoordinate, float xRightCoordinate, float yBottomCoordinate, final Canvas canvas) {
        labelRect.set(xLeftCoordinate, yTopCoordinate, xRightCoordinate, yBottomCoordinate);
        paint.setColor(Color.GRAY);
        // The corner radius is 4dp. This call leaves the paint grey for the drawTriangle call that
        // follows.
        canvas.drawRoundRect(labelRect, dpToPixels(4), dpToPixels(4), paint);
    }

    private void drawTriangle(Point a, Point b, Point c, final Canvas canvas) {
        // Path
        Path path = new Path();
        // The path runs a to b to c and closes back at a, and the shared paint fills it.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.lineTo(a.x, a.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawText(String text, float xLeftCoordinate, float yTopCoordinate, final Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setTextSize(labelTextSize);
        // The typeface is looked up on every draw, but not when isInEditMode is true, so the
        // layout preview uses the default typeface.
        if(!isInEditMode()) {
            paint.setTypeface(TypeFaceProvider.getTypeFace(getContext(), Localize.t(R.string.font_regular_proxima_nova).toString()));
        }
        // The text is centred in the box. The baseline is top + (labelHeight - textHeight) / 2 -
        // ascent, and since ascent is negative this pushes it down. For example, labelHeight 44,
        // ascent -22 and descent 6 give textHeight 28 and a baseline at top + 30.
        final float textHeight = (paint.descent() - paint.ascent());
        final float textWidth = paint.measureText(text);
        canvas.drawText(text,
                xLeftCoordinate + (labelWidth -textWidth)/2,
                yTopCoordinate + (labelHeight - textHeight)/2 -  paint.ascent(), paint);
    }


    private void drawThumb(float xCoordinate, boolean selected, Canvas canvas) {
        // Only the thumb being dragged uses the pressed drawable.
        Drawable buttonToDraw = selected ? thumbPressedDrawable : thumbDrawable;
        final int x = (int) (xCoordinate - thumbHalfWidth);
        // The thumb shares the bar's vertical centre line.
        final int y = (int) (getHeight() / 2 - thumbHalfHeight);
        buttonToDraw.setBounds(x, y, x + thumbWidth, y + thumbHeight);
        buttonToDraw.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (!isEnabled())
            return false;

        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(mActivePointerId);
                mDownMotionX = event.getX(pointerIndex);

                pressedThumb = evalPressedThumb(mDownMotionX);

                // Only handle thumb presses.
                if (pressedThumb == PressedThumb.NONE) {
                    // A touch away from both thumbs goes to the default View handling, and its
                    // result is returned in place of true.
                    return super.onTouchEvent(event);
                }

                setPressed(true);
                invalidate();
                onStartTrackingTouch();
                // The pressed thumb jumps to the touch x at once, and since mIsDragging is now
                // set, ACTION_UP takes the drag branch.
                trackTouchEvent(event);
                // This stops parents such as scroll containers from taking over the move events
                // that follow.
                attemptClaimDrag();
                break;

            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold should be interpreted as a tap-seek to that location.
                    onStartTrackingTouch();
                    trackTouchEvent(event);
                    onStopTrackingTouch();
                }

                // After release both thumbs draw with the normal drawable again.
                pressedThumb = PressedThumb.NONE;
                invalidate();
                break;

            // A newly added finger takes over the drag from its own position.
            case MotionEvent.ACTION_POINTER_DOWN:
                final int index = (action & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
                mDownMotionX = event.getX(index);
                mActivePointerId = event.getPointerId(index);
                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                pointerIndex = event.findPointerIndex(mActivePointerId);
                final float x = event.getX(pointerIndex);
                // Movement is ignored unless the down event landed on a thumb.
                if (pressedThumb != PressedThumb.NONE) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                    } else {
                        // Until a drag starts, the move must exceed the touch slop measured from
                        // the down x.
                        if (Math.abs(x - mDownMotionX) > mScaledTouchSlop) {
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancel ends tracking and the pressed state only if a drag is in progress.
                if (mIsDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }

                invalidate();
                break;
        }
        // Every event that reaches this point claims the gesture.
        return true;
    }

    private void updateListener(boolean min) {
        if(listener != null) {
            if(min) {
                // With a listener, only the side that changed gets new text, and the listener
                // receives the value truncated to an int.
                minLabelText = listener.onMinValueChanged((int)minValue);
            } else {
                maxLabelText = listener.onMaxValueChanged((int)maxValue);
            }
        } else {
            // Without a listener, both labels show the raw double, so 25 becomes "25.0".
            minLabelText = "" + minValue;
            maxLabelText = "" + maxValue;
        }
    }

    private void onStartTrackingTouch() {
        mIsDragging = true;
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            // When the active finger lifts, tracking moves to index 1 if finger 0 lifted, and to
            // index 0 otherwise.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotionX = ev.getX(newPointerIndex);
            mActivePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    private void trackTouchEvent(MotionEvent event) {
        // The x of the active pointer is turned into a clamped int value and passed to the setter
        // for the pressed thumb. When no thumb is pressed, nothing changes.
        final int pointerIndex = event.findPointerIndex(mActivePointerId);
        final float x = event.getX(pointerIndex);

        if (PressedThumb.MIN_THUMB == pressedThumb) {
            int value = xCoordToValue(x);
            setInternalMinValue(value);
        } else if (PressedThumb.MAX_THUMB == pressedThumb) {
            int value = xCoordToValue(x);
            setInternalMaxValue(value);
        }
    }

    private void onStopTrackingTouch() {
        mIsDragging = false;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * This is a linear map from value to x. With width 600, no padding and a half thumb of 30,
     * value 0 maps to 30, 100 maps to 570 and 50 maps to 30 + 540 * 50 / 100 = 300.
     */
    private float valueToXCoord(double value) {
        return (float) (getPaddingLeft() + thumbHalfWidth
                + ((getWidth() - getPaddingLeft() - getPaddingRight() - thumbHalfWidth * 2f) * value / maxRange));
    }

    /**
     * This is the inverse of valueToXCoord, clamped to 0..maxRange and truncated to an int. In the
     * 600px example, x = 300 gives (300 - 30) * 100 / 540 = 50, and x = 10 gives a negative
     * number, which becomes 0.
     */
    private int xCoordToValue(float xCoord) {
        float paddingWidth = getPaddingLeft() + thumbHalfWidth;
        float rightPaddingWidth = getPaddingRight() + thumbHalfWidth;
        float controlWidth = getWidth() - paddingWidth - rightPaddingWidth;

        // When the usable width is no bigger than one thumb, the method returns 0 rather than
        // dividing by a tiny or negative width.
        if (controlWidth <= (thumbWidth > 0 ? thumbWidth : 0))
            return 0;

        return (int) Math.min(maxRange, Math.max(INTERNAL_MIN_VALUE, ((xCoord - paddingWidth) * maxRange / controlWidth)));
    }

    private PressedThumb evalPressedThumb(float touchX) {
        boolean minThumbPressed = isInThumbRange(touchX, minValue);
        boolean maxThumbPressed = isInThumbRange(touchX, maxValue);

        // Both thumbs are hit when they overlap. A touch on the right half then picks the min
        // thumb and one on the left half picks the max thumb, so stacked thumbs at either end can
        // be pulled apart.
        if (minThumbPressed && maxThumbPressed) {
            return (touchX / getWidth() > 0.5f) ? PressedThumb.MIN_THUMB : PressedThumb.MAX_THUMB;
        } else if (minThumbPressed) {
            return PressedThumb.MIN_THUMB;
        } else if (maxThumbPressed) {
            return PressedThumb.MAX_THUMB;
        }

        return PressedThumb.NONE;
    }

    public void setInternalMinValue(double value) {
        // The value is clamped to 0..maxRange and never goes above maxValue; with maxValue 40, a
        // value of 70 becomes 40.
        minValue = Math.max(INTERNAL_MIN_VALUE, Math.min(maxRange, Math.min(value, maxValue)));
        updateListener(true);
        invalidate();
    }

    public void setInternalMaxValue(double value) {
        // The value is clamped to 0..maxRange and never goes below minValue; with minValue 30, a
        // value of 10 becomes 30.
        maxValue = Math.max(INTERNAL_MIN_VALUE, Math.min(maxRange, Math.max(value, minValue)));
        updateListener(false);
        invalidate();
    }

    public double getInternalMaxRange() {
        return maxRange;
    }

    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private boolean isInThumbRange(float touchX, double normalizedThumbValue) {
        // The hit test is horizontal only: the touch must be within half a thumb width of the
        // thumb's centre.
        return Math.abs(touchX - valueToXCoord(normalizedThumbValue)) <= thumbHalfWidth;
    }

    public float dpToPixels(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // At density 2, 14dp becomes 28px.
        return dp * density;
    }

    public void setListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the new value as an int and returns the text to show in that thumb's
     * label.
     */
    public interface RangeSeekBarListener {
        String onMinValueChanged(int progress);

        String onMaxValueChanged(int progress);
    }
}
