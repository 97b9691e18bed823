/*
 * Represents a type lying between a lower and an upper k2 bound, with its own nullability flag.
 * Most queries, such as annotations, h(), p(), q() and t(), are answered by the lower bound alone.
 * F() and M() return the two bounds directly. K and L push a nullability change into both bounds
 * and rebuild the pair, collapsing it to a single type when the bounds come out equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public final class BoundedType extends k2 {

    public final k2 lowerBound;

    public final k2 upperBound;

    public final boolean nullable;

    public BoundedType() {
        super(null);
        throw null;
    }

    public BoundedType(k2 lowerBound, k2 upperBound, boolean nullable, fd5 fd) {
        super(fd);
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.nullable = nullable;
    }

    @Override // unnamed.k2
    public final boolean A() {
        // Reports the flag stored here, not the nullability of either bound.
        return this.nullable;
    }

    @Override // unnamed.k2
    public final boolean B() {
        return false;
    }

    @Override // unnamed.k2
    public final k2 F() {
        return this.lowerBound;
    }

    @Override // unnamed.k2
    public final k2 K(boolean newNullability) {
        k2 lower = this.lowerBound.K(newNullability);
        k2 upper = this.upperBound.K(newNullability);
        // When both mapped bounds are equal the wrapper is dropped, so if both bounds map to T the
        // result is T itself; otherwise a new pair keeps this.nullable and gets a null fd5.
        return lower.equals(upper) ? lower : new BoundedType(lower, upper, this.nullable, null);
    }

    @Override // unnamed.k2
    public final k2 L(boolean newNullability) {
        k2 lower = this.lowerBound.L(newNullability);
        k2 upper = this.upperBound.L(newNullability);
        // Same collapse rule as K, applied through L on each bound.
        return lower.equals(upper) ? lower : new BoundedType(lower, upper, this.nullable, null);
    }

    @Override // unnamed.k2
    public final k2 M() {
        return this.upperBound;
    }

    @Override // unnamed.k2
    public final List<Annotation> getAnnotations() {
        return this.lowerBound.getAnnotations();
    }

    @Override // unnamed.k2
    public final List<lw6> h() {
        return this.lowerBound.h();
    }

    @Override // unnamed.k2
    public final cw6 j() {
        return null;
    }

    @Override // unnamed.k2
    public final nt6<?> p() {
        return this.lowerBound.p();
    }

    @Override // unnamed.k2
    public final tu6 q() {
        return this.lowerBound.q();
    }

    @Override // unnamed.k2
    public final boolean t() {
        return this.lowerBound.t();
    }

    @Override // unnamed.k2
    public final boolean w() {
        return false;
    }

    @Override // unnamed.k2
    public final boolean z() {
        return false;
    }

    public static final class Companion {
    }
}
