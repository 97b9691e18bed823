package unnamed;

import android.content.Context;

import java.util.List;

public final class ProtoTextUtil {

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Escapes bytes in C string style; other non-printable bytes become octal escapes.
     */
    public static String escapeBytes(Bytes bytes) {
        // The capacity is only a starting size; escapes make the output longer.
        StringBuilder stringBuilder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 7:
                    stringBuilder.append("\\a");
                    break;
                case 8:
                    stringBuilder.append("\\b");
                    break;
                case 9:
                    stringBuilder.append("\\t");
                    break;
                case 10:
                    stringBuilder.append("\\n");
                    break;
                case 11:
                    stringBuilder.append("\\v");
                    break;
                case 12:
                    stringBuilder.append("\\f");
                    break;
                case 13:
                    stringBuilder.append("\\r");
                    break;
                case 34:
                    stringBuilder.append("\\\"");
                    break;
                case 39:
                    stringBuilder.append("\\'");
                    break;
                case 92:
                    stringBuilder.append("\\\\");
                    break;
                default:
                    // Printable ASCII is copied as is; bytes above 126 are negative in Java and
                    // take the octal branch.
                    if (b >= 32 && b <= 126) {
                        stringBuilder.append((char) b);
                    } else {
                        stringBuilder.append('\\');
                        // Three octal digits from the byte's low eight bits; byte -1 (0xFF) gives
                        // \377 and byte 0 gives \000.
                        stringBuilder.append((char) (((b >>> 6) & 3) + 48));
                        stringBuilder.append((char) (((b >>> 3) & 7) + 48));
                        stringBuilder.append((char) ((b & 7) + 48));
                    }
                    break;
                }
            }
        return stringBuilder.toString();
    }

    /**
     * Creates a {@link ContextService} for the given {@link Context}.
     *
     * @param context the context.
     */
    public static ContextService createInstance(Context context) {
        // A null context throws here before any service is built.
        NullCheck.checkNotNull(context);
        ServiceOptions options = new ServiceOptions();
        return new ContextService(context, options);
    }

    /**
     * Average size of the visible lines along the main axis, plus the item spacing.
     * Items in the same line share a row (vertical) or column (horizontal);
     * each line counts with its largest item.
     *
     * @param layoutInfo the grid layout info.
     * @return the average line size plus the item spacing, or 0 without visible items.
     */
    public static final int computeAlignedSize(GridLayoutInfo layoutInfo) {
        LayoutOrientation orientation = layoutInfo.getOrientation();
        boolean vertical = orientation == LayoutOrientation.Vertical;
        List<GridItemInfo> items = layoutInfo.getVisibleItems();
        // Returning early avoids dividing by zero when there are no visible items.
        if (items.isEmpty()) {
            return 0;
        }
        int i = 0;
        int sum = 0;
        int count = 0;
        while (i < items.size()) {
            GridItemInfo item = layoutInfo.getVisibleItems().get(i);
            // Items are grouped by row when vertical and by column when horizontal, and must
            // arrive in line order for grouping to work.
            int sizeCompare = vertical ? item.getRow() : item.getColumn();
            // Items with line index -1 are skipped and add nothing to the average.
            if (sizeCompare == -1) { // 0xFFFFFFFF
                i++;
                continue;
            }
            int maxSize = 0;
            while (i < items.size()) {
                int sz = vertical
                        ? layoutInfo.getVisibleItems().get(i).getRow()
                        : layoutInfo.getVisibleItems().get(i).getColumn();
                if (sz != sizeCompare) {
                    break;
                }
                // The size packs width in the high 32 bits and height in the low 32; vertical
                // takes height, horizontal takes width.
                int stride = vertical
                        ? (int) (items.get(i).getSize() & 0xFFFFFFFFL)
                        : (int) (items.get(i).getSize() >> 32);
                maxSize = Math.max(maxSize, stride);
                i++;
            }
            sum += maxSize;
            count++;
        }
        // count stays 0 when every item is skipped, and then this throws ArithmeticException.
        // Lines of 100 and 50 average to 75, so a spacing of 8 gives 83.
        int avgStride = sum / count;
        return layoutInfo.getItemSpacing() + avgStride;
    }
}
