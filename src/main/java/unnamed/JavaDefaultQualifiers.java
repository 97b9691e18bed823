/*
 * Immutable value holding a nullability qualifier with its status, the applicability types it
 * covers and three flags. The flags constructor sets definitelyNotNull from whether the qualifier
 * is NOT_NULL and passes the rest on to the full constructor. equals, hashCode and toString each
 * use all five fields, so instances compare by value as map keys and set members.
 */
package unnamed;

import java.util.Collection;

public final class JavaDefaultQualifiers {
    public final boolean definitelyNotNull;
    public final Collection<QualifierApplicabilityType> qualifierApplicabilityTypes;
    public final QualifierWithStatus<NullabilityQualifier> nullabilityQualifier;
    public final boolean preferQualifierOverBound;
    public final boolean preferQualifierOverSupertype;

    public JavaDefaultQualifiers(QualifierWithStatus<NullabilityQualifier> nullabilityQualifier, Collection<? extends QualifierApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull, boolean preferQualifierOverBound, boolean preferQualifierOverSupertype) {
        // The collection must not be null: getClass throws NullPointerException before any field
        // is set.
        qualifierApplicabilityTypes.getClass();
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = (Collection<QualifierApplicabilityType>) qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
        this.preferQualifierOverSupertype = preferQualifierOverSupertype;
    }

    // Bit 8 and bit 0x10 of the flags turn off the two "prefer" options.
    public JavaDefaultQualifiers(QualifierWithStatus nullabilityQualifier, Collection qualifierApplicabilityTypes, int flags) {
        // nullabilityQualifier is dereferenced here, so this constructor rejects null with
        // NullPointerException. For example, flags 8 with a NOT_NULL qualifier gives
        // definitelyNotNull true, preferQualifierOverBound false and preferQualifierOverSupertype
        // true.
        this(nullabilityQualifier, qualifierApplicabilityTypes, nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL, (flags & 8) == 0, (flags & 0x10) == 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        if (!Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) || !Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) || this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull || this.preferQualifierOverBound != javaDefaultQualifiers.preferQualifierOverBound || this.preferQualifierOverSupertype != javaDefaultQualifiers.preferQualifierOverSupertype) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over the same fields equals compares, so equal values get
        // equal hashes. A null nullabilityQualifier throws here.
        int hashCode = this.nullabilityQualifier.hashCode() * 31;
        int combined = HashUtils.combine(HashUtils.combine((this.qualifierApplicabilityTypes.hashCode() + hashCode) * 31, this.definitelyNotNull, 31), this.preferQualifierOverBound, 31);
        return Boolean.hashCode(this.preferQualifierOverSupertype) + combined;
    }

    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ", preferQualifierOverBound=" + this.preferQualifierOverBound + ", preferQualifierOverSupertype=" + this.preferQualifierOverSupertype + ')';
    }
}
