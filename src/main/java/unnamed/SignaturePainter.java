/*
 * Turns touch events into a signature stroke whose width varies with speed. The stroke is painted
 * as dots on a bitmap canvas and also recorded as path text in pointFormatter. addEvent filters
 * and records each event, and handleEvent feeds its position into addPoint. Once four points are
 * buffered, calculateControlPoints derives Bézier control points for the middle pair, and that
 * curve is drawn and appended to the path. TimedPoint objects are recycled through pointsCache by
 * obtainPoint. setEvents resets all state and replays a list of events.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.pelmevan.signaturecore.Event;

public final class SignaturePainter {

    /**
     * The thinnest and widest stroke. The width for a curve is maxWidth / (velocity + 1), never
     * below minWidth.
     */
    public int minWidth;

    public int maxWidth;

    /**
     * The weight of the newest velocity in the running average: 1 uses only the latest velocity,
     * and 0 keeps the previous one.
     */
    public float velocityFilter;

    /**
     * The last finite position accepted by addEvent. An up event with a non-finite position is
     * moved here.
     */
    public float lastX;

    public float lastY;

    /**
     * The smoothed velocity and width of the previous curve. Each new curve starts its width at
     * lastWidth.
     */
    public float lastVelocity;

    public float lastWidth;

    public SignatureListener listener;

    /**
     * The drawing target. While canvas is null, curves still extend the path text but no dots are
     * painted.
     */
    public Bitmap bitmap;

    public Canvas canvas;

    /**
     * Every accepted event in arrival order, so setEvents can replay the signature.
     */
    public final ArrayList<Event> events = new ArrayList<>();

    /**
     * The replay cursor. setEvents points it at the events list.
     */
    public Iterator<Event> eventIterator = new ArrayList<Event>().iterator();

    /**
     * A sliding window of input points. A curve is drawn each time it reaches four points, and
     * then its oldest point is dropped.
     */
    public final ArrayList<TimedPoint> points = new ArrayList<>();

    // Recycled points, reused by obtainPoint
    public final ArrayList<TimedPoint> pointsCache = new ArrayList<>();

    /**
     * Collects the path text as segments of relative curve offsets, split whenever the curve
     * breaks or the width changes.
     */
    public final PointFormatter pointFormatter = new PointFormatter();

    /**
     * The round cap makes each drawPoint a round dot whose diameter is the stroke width.
     */
    public final Paint paint = new Paint();

    public SignaturePainter() {
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Each set bit in mask replaces one argument with null, so setStrokeParams keeps the current
     * value for it: bit 1 is minWidth, 2 maxWidth, 4 color and 8 velocityFilter. For example, mask
     * 5 applies only maxWidth and velocityFilter.
     */
    public static void setStrokeParams$default(SignaturePainter painter, Integer minWidth, Integer maxWidth, Integer color, Float velocityFilter, int mask) {
        painter.setStrokeParams((mask & 1) != 0 ? null : minWidth, (mask & 2) != 0 ? null : maxWidth,
                (mask & 4) != 0 ? null : color, (mask & 8) != 0 ? null : velocityFilter);
    }

    // Events with non-finite coordinates are dropped, except an up event, which takes the last known position
    public final void addEvent(Event event) {
        // 3.4028234663852886E38 is Float.MAX_VALUE, so infinities fail this test, and NaN fails
        // every comparison.
        if (Math.abs(event.getX()) <= 3.4028234663852886E38d && Math.abs(event.getY()) <= 3.4028234663852886E38d) {
            this.lastX = event.getX();
            this.lastY = event.getY();
        } else if (event.getAction() != 1) {
            event = null;
        } else {
            event = new Event(event.getTimestamp(), event.getAction(), this.lastX, this.lastY);
        }
        if (event == null) {
            return;
        }
        this.events.add(event);
        handleEvent(event);
    }

    /**
     * A TimedPoint passed in is later returned to pointsCache and reused by obtainPoint, so a
     * caller holding it afterwards sees its fields overwritten.
     */
    public final void addPoint(TimedPoint timedPoint, long timestamp) {
        this.points.add(timedPoint);
        int size = this.points.size();
        if (size > 3) {
            // The curve from points[1] to points[2] takes the second control point of the first triple
            // and the first control point of the next; the other two go back to the cache
            ControlPoints controlPointsA = calculateControlPoints(this.points.get(0), this.points.get(1), this.points.get(2), timestamp);
            TimedPoint control1 = controlPointsA.second;
            this.pointsCache.add(controlPointsA.first);
            ControlPoints controlPointsB = calculateControlPoints(this.points.get(1), this.points.get(2), this.points.get(3), timestamp);
            TimedPoint control2 = controlPointsB.first;
            this.pointsCache.add(controlPointsB.second);
            TimedPoint start = this.points.get(1);
            TimedPoint end = this.points.get(2);
            // Duration is clamped to at least 1 so that equal or backwards timestamps cannot
            // divide by zero. Velocity is distance per timestamp unit.
            long elapsed = end.timestamp - start.timestamp;
            long duration = elapsed <= 0L ? 1L : elapsed;
            double dxSquared = Math.pow(start.x - end.x, 2.0d);
            float velocity = (float) Math.sqrt(Math.pow(start.y - end.y, 2.0d) + dxSquared) / duration;
            // A non-finite velocity counts as 0, which pulls the width toward maxWidth.
            float pointVelocity = Float.isInfinite(velocity) || Float.isNaN(velocity) ? 0.0f : velocity;
            float filter = this.velocityFilter;
            // Smooth the velocity against the previous one; faster strokes get thinner
            float smoothedVelocity = (1.0f - filter) * this.lastVelocity + pointVelocity * filter;
            // Example: with filter 0.5, lastVelocity 0 and pointVelocity 2, the smoothed velocity
            // is 1. With maxWidth 8 and minWidth 2, the width is max(8 / 2, 2) = 4.
            float newWidth = Math.max(this.maxWidth / (smoothedVelocity + 1.0f), this.minWidth);
            float previousWidth = this.lastWidth;
            // The path text uses the mean of the previous and new widths, rounded to an int.
            float averageWidth = (previousWidth + newWidth) / 2.0f;
            PointFormatter formatter = this.pointFormatter;
            // The path is extended only when all four curve points and the width are finite. The
            // dots below are drawn either way.
            if (PointFormatter.isValid(start) && PointFormatter.isValid(control1) && PointFormatter.isValid(control2) && PointFormatter.isValid(end) && Math.abs(averageWidth) <= 3.4028234663852886E38d) {
                int strokeWidth = MathUtils.roundToInt(averageWidth);
                IntPoint startPoint = new IntPoint(start);
                int control1X = MathUtils.roundToInt(control1.x);
                int control1Y = MathUtils.roundToInt(control1.y);
                int control2X = MathUtils.roundToInt(control2.x);
                int control2Y = MathUtils.roundToInt(control2.y);
                IntPoint endPoint = new IntPoint(end);
                // The first curve after a reset opens a segment at its own start point.
                if (formatter.currentSegment == null) {
                    formatter.currentSegment = new StrokeSegment(startPoint, strokeWidth);
                }
                // A new segment starts when the curve does not continue the last one or the width changes
                StrokeSegment current = formatter.currentSegment;
                StrokeSegment previous;
                if (!startPoint.equals(current != null ? current.lastPoint : null) || (previous = formatter.currentSegment) == null || strokeWidth != previous.strokeWidth) {
                    formatter.paths.append(formatter.currentSegment);
                    formatter.currentSegment = new StrokeSegment(startPoint, strokeWidth);
                }
                StrokeSegment segment = formatter.currentSegment;
                StringBuilder path = segment.path;
                // Offsets relative to the segment's last point
                String controlOffset1 = control1X - segment.lastPoint.x + "," + (control1Y - segment.lastPoint.y);
                String controlOffset2 = control2X - segment.lastPoint.x + "," + (control2Y - segment.lastPoint.y);
                String endOffset = endPoint.x - segment.lastPoint.x + "," + (endPoint.y - segment.lastPoint.y);
                String curve = controlOffset1 + " " + controlOffset2 + " " + endOffset + " ";
                // A curve whose three offsets are all zero adds nothing to the path.
                path.append("0,0 0,0 0,0 ".equals(curve) ? "" : curve);
                segment.lastPoint = endPoint;
            }
            Paint paint = this.paint;
            float originalStrokeWidth = paint.getStrokeWidth();
            // The dot width starts at previousWidth and moves by widthDelta times t cubed. It
            // stays close to the old width for most of the curve and approaches newWidth only near
            // the end.
            float widthDelta = newWidth - previousWidth;
            double previousX = 0.0d;
            double previousY = 0.0d;
            float length = 0.0f;
            int step = 0;
            // Approximate the curve length with ten straight pieces
            while (true) {
                float t = step / 10.0f;
                double x = BezierMath.point(t, start.x, control1.x, control2.x, end.x);
                double y = BezierMath.point(t, start.y, control1.y, control2.y, end.y);
                if (step > 0) {
                    double dx = x - previousX;
                    double dy = y - previousY;
                    length += (float) Math.sqrt((dy * dy) + (dx * dx));
                }
                if (step == 10) {
                    break;
                }
                step++;
                previousY = y;
                previousX = x;
            }
            // Draws about one dot per unit of curve length. A length of 4.2 gives 5 dots at t = 0,
            // 0.2, 0.4, 0.6 and 0.8, and a zero length gives none.
            float steps = (float) Math.ceil(length);
            int stepCount = (int) steps;
            for (int i = 0; i < stepCount; i++) {
                float t = i / steps;
                float tSquared = t * t;
                float tCubed = tSquared * t;
                float u = 1.0f - t;
                float uSquared = u * u;
                float uCubed = uSquared * u;
                // This is the cubic Bézier in Bernstein form: u³·start + 3u²t·control1 +
                // 3ut²·control2 + t³·end, evaluated separately for x and y.
                float startTermX = start.x * uCubed;
                float weight1 = uSquared * 3.0f * t;
                float partialX1 = control1.x * weight1 + startTermX;
                float weight2 = 3.0f * u * tSquared;
                float partialX2 = control2.x * weight2 + partialX1;
                float x = end.x * tCubed + partialX2;
                float startTermY = uCubed * start.y;
                float partialY1 = weight1 * control1.y + startTermY;
                float partialY2 = weight2 * control2.y + partialY1;
                float y = end.y * tCubed + partialY2;
                paint.setStrokeWidth(tCubed * widthDelta + previousWidth);
                Canvas canvas = this.canvas;
                if (canvas != null) {
                    canvas.drawPoint(x, y, paint);
                }
            }
            // Restores the paint width so the widths set per dot don't carry over to later
            // drawing.
            paint.setStrokeWidth(originalStrokeWidth);
            this.lastVelocity = smoothedVelocity;
            this.lastWidth = newWidth;
            // Drops the oldest point and recycles both control points, leaving three points for
            // the next curve.
            this.pointsCache.add(this.points.remove(0));
            this.pointsCache.add(control1);
            this.pointsCache.add(control2);
            return;
        }
        // A lone first point is duplicated at the same position and time. After a down event the
        // window therefore holds three points, and the first move completes a curve.
        if (size == 1) {
            TimedPoint firstPoint = this.points.get(0);
            this.points.add(obtainPoint(firstPoint.x, firstPoint.y, timestamp));
        }
    }

    /**
     * Places the control points for point2 by shifting the midpoints of both sides until the
     * dividing point between them lands on point2. The dividing point splits the line between the
     * midpoints in the ratio of the side lengths. Example: for (0,0), (2,0) and (2,2), the
     * midpoints are (1,0) and (2,1). The ratio is 0.5, so the dividing point is (1.5,0.5) and the
     * shift is (0.5,-0.5). The result is first (1.5,-0.5) and second (2.5,0.5).
     */
    public final ControlPoints calculateControlPoints(TimedPoint point1, TimedPoint point2, TimedPoint point3, long timestamp) {
        float dx1 = point1.x - point2.x;
        float dy1 = point1.y - point2.y;
        float dx2 = point2.x - point3.x;
        float dy2 = point2.y - point3.y;
        float mid1X = (point1.x + point2.x) / 2.0f;
        float mid1Y = (point1.y + point2.y) / 2.0f;
        float mid2X = (point2.x + point3.x) / 2.0f;
        float mid2Y = (point2.y + point3.y) / 2.0f;
        float length1 = (float) Math.sqrt((dy1 * dy1) + (dx1 * dx1));
        float length2 = (float) Math.sqrt((dy2 * dy2) + (dx2 * dx2));
        float midDx = mid1X - mid2X;
        float midDy = mid1Y - mid2Y;
        // When both sides have zero length the ratio is 0/0, which gives NaN and is replaced by 0.
        float ratio = length2 / (length1 + length2);
        if (Float.isNaN(ratio)) {
            ratio = 0.0f;
        }
        float cornerX = midDx * ratio + mid2X;
        float cornerY = midDy * ratio + mid2Y;
        float shiftX = point2.x - cornerX;
        float shiftY = point2.y - cornerY;
        TimedPoint first = obtainPoint(mid1X + shiftX, mid1Y + shiftY, timestamp);
        TimedPoint second = obtainPoint(mid2X + shiftX, mid2Y + shiftY, timestamp);
        ControlPoints controlPoints = new ControlPoints();
        controlPoints.first = first;
        controlPoints.second = second;
        return controlPoints;
    }

    /**
     * Takes the most recently cached point, or allocates a new one when the cache is empty. All
     * three fields are overwritten, so no stale values survive.
     */
    public final TimedPoint obtainPoint(float x, float y, long timestamp) {
        TimedPoint timedPoint;
        int size = this.pointsCache.size();
        if (size == 0) {
            timedPoint = new TimedPoint();
        } else {
            timedPoint = this.pointsCache.remove(size - 1);
        }
        timedPoint.x = x;
        timedPoint.y = y;
        timedPoint.timestamp = timestamp;
        return timedPoint;
    }

    public final void handleEvent(Event event) {
        long timestamp = event.getTimestamp();
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        // Action 0 resets the window and adds the position twice, once before onDown and once
        // after it.
        if (action == 0) {
            this.points.clear();
            addPoint(obtainPoint(x, y, timestamp), timestamp);
            SignatureListener signatureListener = this.listener;
            if (signatureListener != null) {
                signatureListener.onDown();
            }
            addPoint(obtainPoint(x, y, timestamp), timestamp);
            return;
        }
        if (action == 1) {
            addPoint(obtainPoint(x, y, timestamp), timestamp);
            SignatureListener signatureListener2 = this.listener;
            if (signatureListener2 != null) {
                signatureListener2.onUp();
                return;
            }
            return;
        }
        // Any action other than 0, 1 or 2 is reported and adds no point.
        if (action != 2) {
            CoroutineErrors.report(MessageBuilder.build(event.getAction(), "Unknown Motion "));
            return;
        }
        addPoint(obtainPoint(x, y, timestamp), timestamp);
        SignatureListener signatureListener3 = this.listener;
        if (signatureListener3 != null) {
            signatureListener3.onMove();
        }
    }

    public final void setStrokeParams(Integer minWidth, Integer maxWidth, Integer color, Float velocityFilter) {
        if (minWidth != null) {
            this.minWidth = minWidth.intValue();
        }
        if (maxWidth != null) {
            this.maxWidth = maxWidth.intValue();
        }
        if (color != null) {
            this.paint.setColor(color.intValue());
        }
        if (velocityFilter != null) {
            this.velocityFilter = velocityFilter.floatValue();
        }
        // lastWidth is reset to the midpoint only when both widths are given; for example, 2 and 8
        // give 5.0.
        if (maxWidth == null || minWidth == null) {
            return;
        }
        this.lastWidth = (minWidth.intValue() + maxWidth.intValue()) / 2.0f;
    }

    // Replaces the recorded events, clears the drawing and replays them
    public final void setEvents(List<Event> newEvents) {
        ArrayList<Event> events = this.events;
        events.clear();
        events.addAll(newEvents);
        PointFormatter formatter = this.pointFormatter;
        formatter.paths.setLength(0);
        formatter.currentSegment = null;
        this.points.clear();
        this.lastVelocity = 0.0f;
        // Replay starts from zero velocity and the midpoint width, the same as after
        // setStrokeParams.
        this.lastWidth = (this.minWidth + this.maxWidth) / 2.0f;
        this.eventIterator = events.iterator();
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = this.bitmap.getHeight();
            this.bitmap = null;
            this.canvas = null;
            // A bitmap with a zero dimension is dropped, leaving bitmap and canvas null, so the
            // replay only rebuilds the path text.
            if (width > 0 && height > 0) {
                Bitmap blank = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                this.canvas = new Canvas(blank);
                this.bitmap = blank;
            }
        }
        // Replay goes through handleEvent rather than addEvent, so events are not filtered again
        // and not appended a second time.
        if (!events.isEmpty()) {
            while (this.eventIterator.hasNext()) {
                handleEvent(this.eventIterator.next());
            }
        }
    }
}
