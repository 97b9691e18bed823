/*
 * Static helpers with no link between them: attribute id tables for vector, group, path and
 * clip-path elements, a solid stroke builder, a buffered byte search that pulls more input as
 * needed, duration conversion and capped multiplication, a view-tree lookup of a tagged owner,
 * backtick quoting of names, an order-independent hash sum and file-URI conversion. Only
 * renderQualifiedName calls another helper here, renderName. The four attribute arrays, filled
 * once in the static initializer, are the only shared state.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UtilityHelpers {
    /**
     * Styled attribute lookups against such an array return values by position, so reordering
     * entries changes which index yields which attribute.
     */
    public static final int[] VECTOR_ATTRS;
    public static final int[] GROUP_ATTRS;
    public static final int[] PATH_ATTRS;
    public static final int[] CLIP_PATH_ATTRS;

    static {
        VECTOR_ATTRS = new int[]{android.R.attr.name, android.R.attr.tint, android.R.attr.height,
                android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
                android.R.attr.tintMode, android.R.attr.viewportWidth,
                android.R.attr.viewportHeight};
        GROUP_ATTRS = new int[]{android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
                android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
                android.R.attr.translateX, android.R.attr.translateY};
        PATH_ATTRS = new int[]{android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
                android.R.attr.strokeColor, android.R.attr.strokeWidth,
                android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
                android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
                android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
        CLIP_PATH_ATTRS = new int[]{android.R.attr.name, android.R.attr.pathData};
    }

    public static final StrokeSpec solidStroke(float width, long color) {
        return new StrokeSpec(width, new SolidBrush(color));
    }

    // Searches the buffered bytes, pulling more data from upstream until a match is found or the source is exhausted.
    public static final long indexOfRange(BufferedByteSource source, ByteSequence bytes, int byteCount, long toIndex) {
        SegmentedBuffer buffer = source.buffer;
        long bytesSize = bytes.size();
        long count = byteCount;
        // Validates byteCount against the size of bytes, at offset 0, before the buffer is
        // touched.
        Bounds.checkOffsetAndCount(bytesSize, 0L, count);
        if (!source.closed) {
            long fromIndex = 0L;
            while (true) {
                long index = ByteSearch.indexOf(source.buffer, bytes, fromIndex, toIndex, byteCount);
                if (index != -1L) {
                    return index;
                }
                long bufferSize = buffer.size;
                // A match starting before nextFromIndex would have fit in the current buffer and
                // is treated as already checked; e.g. with 10 buffered bytes and byteCount 4, only
                // starts from 7 on can still complete once more data arrives.
                long nextFromIndex = bufferSize - count + 1L;
                if (nextFromIndex >= toIndex) {
                    return -1L;
                }
                // Once the buffer reaches toIndex, only tail offsets from the computed offset down
                // to minOffset are probed with rangeEquals; if none matches, reading more cannot
                // help and -1 is returned.
                if (bufferSize >= toIndex) {
                    int minOffset = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int offset = (int) Math.min(count, buffer.size - fromIndex + 1L) - 1;
                    if (minOffset > offset) {
                        return -1L;
                    }
                    for (; !buffer.rangeEquals(offset, buffer.size - offset, bytes); offset--) {
                        if (offset == minOffset) {
                            return -1L;
                        }
                    }
                }
                // Pulls up to 8192 more bytes into the same buffer; an exhausted upstream ends the
                // search with -1, and fromIndex then only moves forward.
                if (source.upstream.read(8192L, buffer) == -1L) {
                    break;
                }
                fromIndex = Math.max(fromIndex, nextFromIndex);
            }
            return -1L;
        }
        CoroutineErrors.illegalState("closed");
        return 0L;
    }

    public static final double convertDurationUnit(double value, DurationScale sourceUnit, DurationScale targetUnit) {
        TimeUnit targetTimeUnit = targetUnit.timeUnit;
        TimeUnit sourceTimeUnit = sourceUnit.timeUnit;
        // TimeUnit.convert truncates, so the ratio is 0 when the target is coarser and the value
        // is divided by the reverse ratio instead; e.g. with MILLISECONDS as source and SECONDS as
        // target, 1500 becomes 1500 / 1000 = 1.5, while the opposite direction multiplies by 1000.
        long ratio = targetTimeUnit.convert(1L, sourceTimeUnit);
        if (ratio > 0L) {
            return value * ratio;
        } else {
            return value / sourceTimeUnit.convert(1L, targetTimeUnit);
        }
    }

    public static final long toMillisCapped(long value, DurationScale unit) {
        long multiplier;
        // Only ordinals 2 to 6 are accepted, mapping to multipliers 1, 1000, 60000, 3600000 and
        // 86400000; any other unit is rejected as an illegal argument.
        int ordinal = unit.ordinal();
        if (ordinal == 2) {
            multiplier = 1;
        } else if (ordinal == 3) {
            multiplier = 1000;
        } else if (ordinal == 4) {
            multiplier = 60000;
        } else if (ordinal == 5) {
            multiplier = 3600000;
        } else if (ordinal != 6) {
            ArgumentErrors.illegalArgument("Wrong unit for millisMultiplier: ", unit);
            return 0;
        } else {
            multiplier = 86400000;
        }
        if (value == 0) {
            return 0;
        }
        // Results that do not fit are capped at Long.MAX_VALUE / 2.
        if (value == 1) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // bits is the sum of the bit lengths of value and multiplier, an upper bound on the
            // product's length; e.g. 5 (3 bits) times 1000 (10 bits) gives 13, so 5000 is returned
            // directly. At exactly 63 bits the product cannot overflow but may pass the cap, so it
            // is compared first.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Walks from the view up through its View parents and returns the first tag under the fixed
     * key that is a ViewRootOwner; a parent that is not a View, or the top of the tree, ends the
     * walk with null.
     */
    public static final ViewRootOwner findViewRoot(View view) {
        while (view != null) {
            Object tag = view.getTag(2131362429);
            ViewRootOwner owner = tag instanceof ViewRootOwner ? (ViewRootOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = StateCodec.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Renders each segment with renderName and joins them with dots, e.g. segments a and my name
     * give a.`my name`.
     */
    public static final String renderQualifiedName(QualifiedName qualifiedName) {
        List<EntryName> segments = QualifiedName.segments(qualifiedName);
        StringBuilder sb = new StringBuilder();
        for (EntryName entryName : segments) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(renderName(entryName));
        }
        return sb.toString();
    }

    // Keywords and names that are not plain identifiers are wrapped in backticks.
    public static String renderName(EntryName entryName) {
        String text = entryName.asString();
        if (!ReservedWords.KEYWORDS.contains(text)) {
            int i = 0;
            while (true) {
                if (i >= text.length()) {
                    // Every character passed the letter, digit or underscore check; the first code
                    // point must still be an identifier start, so 1abc is quoted as `1abc` while
                    // _x is returned as is.
                    if (text.length() == 0 || !Character.isJavaIdentifierStart(text.codePointAt(0))) {
                        break;
                    }
                    return text;
                }
                char charAt = text.charAt(i);
                if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
                    break;
                }
                i++;
            }
        }
        return "`".concat(text).concat("`");
    }

    /**
     * Adds the hash codes of all elements, counting null as 0 and letting int overflow wrap; the
     * sum does not depend on iteration order, the same rule java.util.Set uses for hashCode.
     */
    public static int elementHashSum(ElementCollection collection) {
        int i = 0;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    /**
     * Accepts only file-scheme URIs with no query and no authority, checked in that order, and
     * returns a File for the URI path; any other URI raises ReadException.
     */
    public static final File toFile(Uri uri) throws ReadException {
        String scheme = uri.getScheme();
        if (!"file".equals(scheme)) {
            throw new ReadException("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new ReadException("Did not expect uri to have query");
        }
        if (TextUtils.isEmpty(uri.getAuthority())) {
            return new File(uri.getPath());
        }
        throw new ReadException("Did not expect uri to have authority");
    }
}
