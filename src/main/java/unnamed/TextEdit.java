package unnamed;

public final class TextEdit {

    public static final TextEditSerializer serializer = new TextEditSerializer();

    /**
     * Text position offset.
     */
    public final int position;

    /**
     * Text before the edit; empty for an insert.
     */
    public final String preText;

    /**
     * Text after the edit; empty for a delete.
     */
    public final String postText;

    /**
     * Source range, start in the upper and end in the lower 32 bits.
     */
    public final long sourceRange;

    /**
     * Target range, start in the upper and end in the lower 32 bits.
     */
    public final long targetRange;

    public final long timestamp;

    public final boolean trusted;

    public final EditType type;

    /**
     * Bit 0x20 of defaultsMask overrides timestamp and bit 0x40 forces trusted; other bits are
     * ignored.
     */
    public TextEdit(int position,
                    String preText,
                    String postText,
                    long sourceRange,
                    long targetRange,
                    long timestamp,
                    boolean trusted,
                    int defaultsMask) {
        // Bit 0x20: use the current time as timestamp
        if ((32 & defaultsMask) != 0)
            timestamp = System.currentTimeMillis();
        //
        // Bit 0x40: the edit is trusted
        if ((64 & defaultsMask) != 0)
            trusted = true;
        //
        this.position = position;
        this.preText = preText;
        this.postText = postText;
        this.sourceRange = sourceRange;
        this.targetRange = targetRange;
        this.timestamp = timestamp;
        this.trusted = trusted;
        // Both texts empty is rejected; a no-op edit carries no change to classify.
        if (preText.length() == 0 && postText.length() == 0)
            Checks.fail("Either pre or post text must not be empty");
        //
        EditType type;
        // An empty pre text means an insert and an empty post text a delete; when both are
        // non-empty the edit is a replace.
        if (preText.length() == 0 && postText.length() > 0)
            type = EditType.Insert;
        else if (preText.length() > 0 && postText.length() == 0)
            type = EditType.Delete;
        else
            type = EditType.Replace;
        //
        this.type = type;
    }

    /**
     * Only a delete whose target range is collapsed can be tied to the user; every other edit is
     * NotByUser.
     */
    public final EditOrigin classify() {
        EditType type = this.type;
        if (type == EditType.Delete) {
            long sourceRange = this.sourceRange;
            long targetRange = this.targetRange;
            if (RangeUtils.isCollapsed(targetRange)) {
                int sourceStart = (int) (sourceRange >> 32);
                int targetStart = (int) (targetRange >> 32);
                // With both ranges collapsed, a source start past the target start counts as Start
                // and any other case as End.
                if (RangeUtils.isCollapsed(sourceRange)) {
                    return sourceStart > targetStart
                            ? EditOrigin.Start
                            : EditOrigin.End;
                }
                // A source range that is not collapsed counts as Inner only when both starts equal
                // position.
                return sourceStart == targetStart
                        && sourceStart == position
                        ? EditOrigin.Inner
                        : EditOrigin.NotByUser;
            }
        }
        return EditOrigin.NotByUser;
    }
}
