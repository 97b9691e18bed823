package unnamed;

public interface SpacingSetter {
    /**
     * Applies spacing f to target.
     */
    void setSpacing(u13.c target, float f);

    // bit 2 of the mask means the spacing was left out
    public static void setSpacingOrDefault(SpacingSetter spacingSetter, u13.c target, float f, int i) {
        // Default spacing is 0.
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        spacingSetter.setSpacing(target, f);
    }
}
