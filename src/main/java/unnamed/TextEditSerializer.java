/*
 * Converts a TextEdit to and from an eight-element list: position, pre text, post text, source
 * start and end, target start and end, and timestamp. save splits each packed range into its upper
 * and lower 32-bit halves. restore rebuilds the ranges with TextRanges.of and passes mask 0x40, so
 * every restored edit is trusted whatever it was when saved.
 */
package unnamed;

import java.util.List;

public final class TextEditSerializer implements Codec {
    @Override
    public final Object restore(Object data) {
        List dataList = (List) data;
        int position = (Integer) dataList.get(0);
        String preText = (String) dataList.get(1);
        String postText = (String) dataList.get(2);
        int sourceStart = (Integer) dataList.get(3);
        long sourceRange = TextRanges.of(sourceStart, (Integer) dataList.get(4));
        int targetStart = (Integer) dataList.get(5);
        long targetRange = TextRanges.of(targetStart, (Integer) dataList.get(6));
        // Mask bit 0x20 stays unset, so the constructor keeps this stored timestamp instead of
        // taking the current time.
        long timestamp = (Long) dataList.get(7);
        // Mask 0x40 makes the restored edit trusted
        return new TextEdit(position,
                preText,
                postText,
                sourceRange,
                targetRange,
                timestamp,
                false, 64);
    }

    @Override
    public final Object save(EncodeContext context, Object data) {
        Object[] values = new Object[8];
        TextEdit edit = (TextEdit) data;
        values[0] = edit.position;
        values[1] = edit.preText;
        values[2] = edit.postText;
        long sourceRange = edit.sourceRange;
        int stable = RangeUtils.stable;
        Integer sourceStart = (int) (sourceRange >> 32);
        // 0xffffffffL keeps only the lower 32 bits; a range packed from start 3 and end 7 yields 3
        // and 7.
        Integer sourceEnd = (int) (sourceRange & 0xffffffffL);
        long targetRange = edit.targetRange;
        Integer targetStart = (int) (targetRange >> 32);
        Integer targetEnd = (int) (targetRange & 0xffffffffL);
        Long timestamp = edit.timestamp;
        values[3] = sourceStart;
        values[4] = sourceEnd;
        values[5] = targetStart;
        values[6] = targetEnd;
        values[7] = timestamp;
        return CollectionFactory.listOf(values);
    }
}
