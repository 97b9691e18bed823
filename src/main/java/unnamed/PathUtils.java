/*
 * Path and bitmap helpers. trimPath cuts a path down to a fractional span, shifted by an offset
 * and wrapped around the path's start. It uses per-thread PathMeasure, Path and float buffers, so
 * repeated calls on one thread reuse the same objects. The other helpers close resources quietly,
 * read system display density and resize bitmaps.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class PathUtils {
    public static final Matrix MATRIX = new Matrix();
    /**
     * Thread-local, so trimPath reuses these buffers across calls without sharing them between
     * threads.
     */
    public static final ThreadLocal<PathMeasure> PATH_MEASURE = new ThreadLocal<PathMeasure>() {
        @Override
        public PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal<Path> PATH_BUFFER = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<Path> SEGMENT_BUFFER = new ThreadLocal<Path>() {
        @Override
        public Path initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal<float[]> FLOAT_BUFFER = new ThreadLocal<float[]>() {
        @Override
        public float[] initialValue() {
            return new float[4];
        }
    };
    public static final float HALF_SQRT_2 = (float) (Math.sqrt(2.0d) / 2.0d);

    public static void trimPath(Path outPath, float start, float end, float screenWidth) {
        PathMeasure pathMeasure = (PathMeasure) PATH_MEASURE.get();
        Path tempPath = (Path) PATH_BUFFER.get();
        Path path = (Path) SEGMENT_BUFFER.get();
        pathMeasure.setPath(outPath, false);
        float pathLength = pathMeasure.getLength();
        // Leaves outPath untouched when the span is start 1 to end 0, when the path is shorter
        // than 1, or when start and end already cover nearly all of it (within 0.01).
        if ((start != 1.0f || end != 0.0f) && !(pathLength < 1.0f) && !(Math.abs(end - start - 1.0f) < 0.01d)) {
            float start2 = start * pathLength;
            float end2 = end * pathLength;
            float start3 = Math.min(start2, end2);
            // Fractions become distances: length 100, start 0.2, end 0.9 and screenWidth 0.5 give
            // 70 and 140.
            float screenWidth2 = screenWidth * pathLength;
            float start4 = start3 + screenWidth2;
            float end3 = Math.max(start2, end2) + screenWidth2;
            if (start4 >= pathLength && end3 >= pathLength) {
                start4 = MathUtils.floorMod(start4, pathLength);
                end3 = MathUtils.floorMod(end3, pathLength);
            }
            if (start4 < 0.0f) {
                start4 = MathUtils.floorMod(start4, pathLength);
            }
            if (end3 < 0.0f) {
                end3 = MathUtils.floorMod(end3, pathLength);
            }
            if (start4 == end3) {
                outPath.reset();
                return;
            }
            // If wrapping put the start at or past the end, the start moves back one length so the
            // span crosses the path's origin.
            if (start4 >= end3) {
                start4 -= pathLength;
            }
            tempPath.reset();
            // getSegment pins its bounds to 0..length, so only the in-range part is taken here;
            // the example gives 70 to 100.
            pathMeasure.getSegment(start4, end3, tempPath, true);
            // The part beyond the end wraps to the start: 140 adds 0 to 40, for 70 units in total.
            if (end3 > pathLength) {
                path.reset();
                pathMeasure.getSegment(0.0f, end3 % pathLength, path, true);
                tempPath.addPath(path);
            } else if (start4 < 0.0f) {
                path.reset();
                pathMeasure.getSegment(start4 + pathLength, pathLength, path, true);
                tempPath.addPath(path);
            }
            outPath.set(tempPath);
        }
    }

    /**
     * Runtime exceptions still propagate; only checked exceptions from close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception e) {
        }
    }

    public static float getDisplayDensity() {
        // Uses system resources rather than any app context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap sourceBitmap, int width, int height) {
        if (sourceBitmap.getWidth() == width && sourceBitmap.getHeight() == height) {
            return sourceBitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);
        // The source is recycled whenever a new bitmap is made, so callers must not use it
        // afterwards; when the size already matches, the same bitmap comes back unrecycled.
        sourceBitmap.recycle();
        return scaledBitmap;
    }
}
