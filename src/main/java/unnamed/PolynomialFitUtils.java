/*
 * Feeds pointer changes into a two-axis velocity tracker and fits polynomials by least squares.
 * applyTouchUpdate clears both axis sample buffers at a gesture start or after a pause; otherwise
 * it adds each historical and current position, shifted by the offset. solveLeastSquares
 * orthonormalizes a Vandermonde matrix by Gram-Schmidt and back-substitutes.
 */
package unnamed;

import java.util.List;

public final class PolynomialFitUtils {
    public static SharedState sharedCache;

    public static final void applyTouchUpdate(TrackerHolder holder, PointerChange change, long j) {
        PointerVelocityTracker veloTracker = (PointerVelocityTracker) holder.delegate;
        veloTracker.getClass();
        AxisVelocityTracker yTracker = veloTracker.yAxisTracker;
        AxisVelocityTracker xTracker = veloTracker.xAxisTracker;
        boolean startHandleOnly = SelectionMath.isStartHandleOnly(change);
        long uptime = change.uptimeMillis;
        if (startHandleOnly) {
            // Start of a new gesture: drop all collected samples.
            ArrayUtils.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill(yTracker.samples, null);
            yTracker.index = 0;
            veloTracker.lastEventTime = 0L;
        }
        // Positions are added oldest first: the historical samples in list order, then the
        // change's own position, each shifted by j.
        if (!SelectionMath.isEndHandleHidden(change)) {
            List<HistoricalChange> b = change.getHistorical();
            int size = b.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange historicalChange = b.get(i);
                veloTracker.addPosition(historicalChange.uptimeMillis, ResultValue.shift(historicalChange.position, j));
            }
            veloTracker.addPosition(uptime, ResultValue.shift(change.position, j));
        }
        // The gap is measured against the previous event time before it is overwritten below. With
        // the last event at 100 ms and this one at 150 ms, the 50 ms gap exceeds 40 and the
        // samples are cleared.
        if (SelectionMath.isEndHandleHidden(change) && uptime - veloTracker.lastEventTime > 40L) {
            ArrayUtils.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill(yTracker.samples, null);
            yTracker.index = 0;
            veloTracker.lastEventTime = 0L;
        }
        veloTracker.lastEventTime = uptime;
    }

    /**
     * Sums products over the first array's length, so the second array must be at least that long.
     */
    public static final float dot(float[] fArr, float[] fArr2) {
        int length = fArr.length;
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    /**
     * Fits a polynomial of degree min(2, i - 1) to the first i points. It writes the coefficients,
     * constant term first, into sourceCoeffs, which needs room for degree + 1 entries.
     */
    public static final void solveLeastSquares(float[] xValues, float[] yValues, int i, float[] sourceCoeffs) {
        if (i == 0) {
            Preconditions.throwIllegalArgument("At least one point must be provided");
        }
        // The degree is capped at 2 and at one less than the point count: 1 point gives 0, 2
        // points give 1, and 3 or more give 2.
        int i2 = 2;
        if (2 >= i) {
            i2 = i - 1;
        }
        int i3 = i2 + 1;
        float[][] matrixVandermonde = new float[i3][];
        for (int i4 = 0; i4 < i3; i4++) {
            matrixVandermonde[i4] = new float[i];
        }
        for (int i5 = 0; i5 < i; i5++) {
            // Row k holds x to the power k for each point, built by multiplying the row above by
            // x.
            matrixVandermonde[0][i5] = 1.0f;
            for (int i6 = 1; i6 < i3; i6++) {
                float f = matrixVandermonde[i6 - 1][i5] * xValues[i5];
                matrixVandermonde[i6][i5] = f;
            }
        }
        float[][] basisOrthonormal = new float[i3][];
        for (int i7 = 0; i7 < i3; i7++) {
            basisOrthonormal[i7] = new float[i];
        }
        float[][] matrixR = new float[i3][];
        for (int i8 = 0; i8 < i3; i8++) {
            matrixR[i8] = new float[i3];
        }
        // Gram-Schmidt QR decomposition of the Vandermonde matrix.
        for (int i10 = 0; i10 < i3; i10++) {
            float[] basisVector = basisOrthonormal[i10];
            float[] srcArray = matrixVandermonde[i10];
            srcArray.getClass();
            basisVector.getClass();
            System.arraycopy(srcArray, 0, basisVector, 0, i);
            for (int i11 = 0; i11 < i10; i11++) {
                float[] previousBasis = basisOrthonormal[i11];
                float d = dot(basisVector, previousBasis);
                for (int i12 = 0; i12 < i; i12++) {
                    basisVector[i12] -= previousBasis[i12] * d;
                }
            }
            float sqrt = (float) Math.sqrt(dot(basisVector, basisVector));
            // A column that is nearly dependent on earlier ones, for example when all x values
            // coincide, gets its norm clamped so the division below stays finite.
            if (sqrt < 1.0E-6f) {
                sqrt = 1.0E-6f;
            }
            float f = 1.0f / sqrt;
            for (int i13 = 0; i13 < i; i13++) {
                basisVector[i13] *= f;
            }
            float[] rowR = matrixR[i10];
            for (int i14 = 0; i14 < i3; i14++) {
                // R is upper triangular: entries left of the diagonal stay zero, and the rest are
                // projections of later columns onto this basis vector.
                rowR[i14] = i14 < i10 ? 0.0f : dot(basisVector, matrixVandermonde[i14]);
            }
        }
        // Back substitution through the upper triangular R.
        for (int i15 = i2; -1 < i15; i15--) {
            // Starts from the projection of y onto this basis vector, then subtracts the
            // contributions of the higher coefficients already solved.
            float dot = dot(basisOrthonormal[i15], yValues);
            float[] row = matrixR[i15];
            int i16 = i15 + 1;
            if (i16 <= i2) {
                int i17 = i2;
                while (true) {
                    dot -= row[i17] * sourceCoeffs[i17];
                    if (i17 == i16) {
                        break;
                    }
                    i17--;
                }
            }
            sourceCoeffs[i15] = dot / row[i15];
        }
    }
}
