/*
 * Parses keyframe JSON objects into Keyframe values and builds cubic PathInterpolators from their
 * control points. The public parseKeyframe picks one of three paths: a static keyframe, a keyframe
 * with one interpolator, or a keyframe that can have separate x and y interpolators. Interpolators
 * come from createInterpolator, which clamps the control points, derives an int key and reuses a
 * weakly held interpolator from a static cache when one is still alive. Cache creation, lookups
 * and inserts all hold the class lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.WeakReference;

public final class InterpolatorCache {
  /**
   * Shared for hold keyframes and for keyframes that lack control points.
   */
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

  /**
   * selectName returns the key's index here, and the switch cases 0 to 7 in both private parsers
   * follow this order.
   */
  public static final JsonReader.Options MAIN_KEYS = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
  /**
   * Index 0 is x and index 1 is y in the per-axis control-point objects.
   */
  public static final JsonReader.Options XY_KEYS = JsonReader.Options.of("x", "y");

  /**
   * Mutates both points in place: x is clamped to [-1, 1] and y to [-100, 100] before the key is
   * computed, so out-of-range inputs share the key of their clamped values.
   */
  public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
    cp1.x = MathUtils.clamp(cp1.x, -1f, 1f);
    cp1.y = MathUtils.clamp(cp1.y, -100f, 100f);
    cp2.x = MathUtils.clamp(cp2.x, -1f, 1f);
    cp2.y = MathUtils.clamp(cp2.y, -100f, 100f);
    Matrix matrix = Utils.matrix;
    // Cache key built from the four control values; zero values are skipped.
    int hash;
    // Example: cp1=(0.5, 2) and cp2=(0, 1) give (int)(527*0.5)=263, then (int)(263*31*2)=16306;
    // cp2.x is skipped, and (int)(16306*31*1)=505486.
    if (cp1.x != 0f) {
      hash = (int) (527f * cp1.x);
    } else {
      hash = 17;
    }
    if (cp1.y != 0f) {
      hash = (int) (hash * 31 * cp1.y);
    }
    if (cp2.x != 0f) {
      hash = (int) (hash * 31 * cp2.x);
    }
    if (cp2.y != 0f) {
      hash = (int) (hash * 31 * cp2.y);
    }
    WeakReference<Interpolator> interpolator;
    synchronized (InterpolatorCache.class) {
      if (cache == null) {
        cache = new IntCache<>();
      }
      interpolator = cache.get(hash);
    }
    Interpolator interpolatorV;
    // A cleared weak reference counts as a miss, so the interpolator is rebuilt and stored again.
    if (interpolator != null) {
      interpolatorV = interpolator.get();
    } else {
      interpolatorV = null;
    }
    if (interpolator == null || interpolatorV == null) {
      try {
        interpolatorV = new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
      } catch (IllegalArgumentException e) {
        // Retries only for this message, with the first x capped at 1 and the second x raised to
        // at least 0, so cp2.x=-0.5 becomes 0; any other argument error yields a new linear
        // interpolator.
        if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
          interpolatorV = new PathInterpolator(Math.min(cp1.x, 1f), cp1.y, Math.max(cp2.x, 0f), cp2.y);
        } else {
          // Fall back to linear.
          interpolatorV = new LinearInterpolator();
        }
      }
      // Overwrites any stale entry under the same key; the interpolator is still returned if the
      // insert throws.
      try {
        WeakReference<Interpolator> newRef = new WeakReference<>(interpolatorV);
        synchronized (InterpolatorCache.class) {
          cache.put(hash, newRef);
        }
      } catch (ArrayIndexOutOfBoundsException e) {
        // A failed cache insert is ignored.
      }
    }
    return interpolatorV;
  }

  /**
   * Not animated: a static keyframe holds one value parsed from reader. Animated and discrete: the
   * parser that also accepts per-axis control points. Animated only: the plain parser.
   */
  public static <T> Keyframe<T> parseKeyframe(
      JsonReader reader, LottieComposition composition, float scale,
      ValueParser<T> valueParser, boolean animated, boolean isDiscrete) {
    if (animated && isDiscrete) {
      return parseKeyframe(composition, reader, scale, valueParser);
    } else if (animated) {
      return parseKeyframe(composition, reader, scale, valueParser, false);
    } else {
      return new Keyframe<>(valueParser.parse(reader, scale));
    }
  }

  /**
   * Reads one keyframe object whose o and i entries may be either a single point or an object with
   * separate x and y parts.
   */
  private static <T> Keyframe<T> parseKeyframe(
      LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) {
    PointF cp1 = null;
    PointF cp2 = null;
    PointF xCp1 = null;
    PointF yCp1 = null;
    PointF xCp2 = null;
    PointF yCp2 = null;
    PointF pointF1 = null;
    PointF pointF2 = null;
    boolean hold = false;
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;

    Interpolator interpolator = null;
    Interpolator xInterpolator = null;
    Interpolator yInterpolator = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(MAIN_KEYS)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // For an object, each of x and y is either a number, used for both slots, or an array
          // whose optional second element fills the second slot. Example:
          // {"x":[0.2,0.4],"y":[0.1,0.3]} gives xCp1=(0.2,0.1) and yCp1=(0.4,0.3). These values
          // are not multiplied by scale.
          if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            // Separate control points for the x and y axes.
            reader.beginObject();
            float cp1x = 0f, cp1y = 0f, cp2x = 0f, cp2y = 0f;
            while (reader.hasNext()) {
              switch (reader.selectName(XY_KEYS)) {
                case 0:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    cp2x = (float) reader.nextDouble();
                    cp1x = cp2x;
                  } else {
                    reader.beginArray();
                    cp1x = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      cp2x = (float) reader.nextDouble();
                    } else {
                      cp2x = cp1x;
                    }
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    cp2y = (float) reader.nextDouble();
                    cp1y = cp2y;
                  } else {
                    reader.beginArray();
                    cp1y = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      cp2y = (float) reader.nextDouble();
                    } else {
                      cp2y = cp1y;
                    }
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }
            reader.endObject();
            xCp1 = new PointF(cp1x, cp1y);
            yCp1 = new PointF(cp2x, cp2y);
          } else {
            cp1 = JsonUtils.jsonToPoint(reader, scale);
          }
          break;
        case 4:
          // Same layout as o; the first slots form xCp2 and the second slots form yCp2.
          if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            reader.beginObject();
            float pointX = 0f, pointY = 0f, scaleX = 0f, scaleY = 0f;
            while (reader.hasNext()) {
              switch (reader.selectName(XY_KEYS)) {
                case 0:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    scaleX = (float) reader.nextDouble();
                    pointX = scaleX;
                  } else {
                    reader.beginArray();
                    pointX = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      scaleX = (float) reader.nextDouble();
                    } else {
                      scaleX = pointX;
                    }
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == JsonReader.Token.NUMBER) {
                    scaleY = (float) reader.nextDouble();
                    pointY = scaleY;
                  } else {
                    reader.beginArray();
                    pointY = (float) reader.nextDouble();
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                      scaleY = (float) reader.nextDouble();
                    } else {
                      scaleY = pointY;
                    }
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }
            reader.endObject();
            xCp2 = new PointF(pointX, pointY);
            yCp2 = new PointF(scaleX, scaleY);
          } else {
            cp2 = JsonUtils.jsonToPoint(reader, scale);
          }
          break;
        case 5:
          // Only the integer 1 turns hold on; any other number leaves it off.
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pointF1 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 7:
          pointF2 = JsonUtils.jsonToPoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // A hold keyframe keeps its start value for its whole span, because the end value is replaced
    // by the start value.
    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else if (cp1 != null && cp2 != null){
      interpolator = createInterpolator(cp1, cp2);
    } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null){
      xInterpolator = createInterpolator(xCp1, xCp2);
      yInterpolator = createInterpolator(yCp1, yCp2);
    } else {
      interpolator = LINEAR_INTERPOLATOR;
    }

    Keyframe<T> keyframe;
    // The two-interpolator constructor runs only when both axes were built; otherwise interpolator
    // is always set by now.
    if (xInterpolator != null && yInterpolator != null) {
      keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator,
          startFrame);
    } else {
      keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }
    // The to and ti points are scaled and attached after construction, and may be null when
    // absent.
    keyframe.cp1 = pointF1;
    keyframe.cp2 = pointF2;
    return keyframe;
  }

  /**
   * Parses the same keys as the per-axis parser, but o and i are always single points.
   */
  private static <T> Keyframe<T> parseKeyframe(
      LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser,
      boolean multiDimensional) {
    PointF cp1 = null;
    PointF cp2 = null;
    PointF pointF1 = null;
    PointF pointF2 = null;
    boolean hold = false;
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;

    Interpolator interpolator = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(MAIN_KEYS)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // Control points are read at scale 1 here, while to and ti use the caller's scale.
          cp1 = JsonUtils.jsonToPoint(reader, 1f);
          break;
        case 4:
          cp2 = JsonUtils.jsonToPoint(reader, 1f);
          break;
        case 5:
          hold = reader.nextInt() == 1;
          break;
        case 6:
          pointF1 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 7:
          pointF2 = JsonUtils.jsonToPoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Same choice as above: hold, then a curve from both control points, otherwise linear.
    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      endValue = startValue;
    } else if (cp1 != null && cp2 != null){
      interpolator = createInterpolator(cp1, cp2);
    } else {
      interpolator = LINEAR_INTERPOLATOR;
    }

    Keyframe<T> keyframe;
    keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.cp1 = pointF1;
    keyframe.cp2 = pointF2;
    return keyframe;
  }

  /**
   * Maps a control-point key to a weak reference, so an interpolator nobody holds can be
   * collected; created on the first createInterpolator call and guarded by the class lock.
   */
  public static IntCache<WeakReference<Interpolator>> cache;
}
