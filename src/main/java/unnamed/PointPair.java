package unnamed;

public final class PointPair {
    public final TimedFloatSeries xs = new TimedFloatSeries();
    public final TimedFloatSeries ys = new TimedFloatSeries();
    public long lastPacked;

    // The high 32 bits hold the x float bits, the low 32 bits the y float bits.
    public final void addPacked(long bucket, long pt) {
        float x = Float.intBitsToFloat((int) (pt >> 32));
        this.xs.addSample(x, bucket);
        // The mask keeps only the low 32 bits; the shift above drops them, so each float is
        // recovered from its own half.
        float y = Float.intBitsToFloat((int) (pt & 4294967295L));
        this.ys.addSample(y, bucket);
    }
}
