package unnamed;

public final class ModifierUtils {
    // Bits 4 and 16 of defaults select the default alignment and alpha.
    public static ke8 applyPainter(ke8 modifier, l89 painter, qk alignment, a43 contentScale, float alpha, r82 colorFilter, int defaults) {
        if ((defaults & 4) != 0) {
            alignment = qk.a.e;
        }
        if ((defaults & 16) != 0) {
            alpha = 1.0f;
        }
        return modifier.Y(new m89(painter, alignment, contentScale, alpha, colorFilter));
    }
}
