/*
 * Supplies value equality, hashing and text form for type projections, built only from the star
 * flag, the projection kind and the type that subclasses provide. Two projections are equal when
 * all three match. The hash starts from the kind's hash times 31 and adds 19 when q0_2.n accepts
 * the type, 17 for a star projection, and otherwise the type's own hash.
 */
package types;

import types.q0_2;
import types.t0_2;

public abstract class AbstractTypeProjection implements TypeProjection {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeProjection)) {
            return false;
        }
        TypeProjection other = (TypeProjection) obj;
        if (isStarProjection() != other.isStarProjection()) {
            return false;
        }
        if (getProjectionKind() != other.getProjectionKind()) {
            return false;
        }
        if (!getType().equals(other.getType())) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int bits = getProjectionKind().hashCode();
        // This check comes before the star test, so a type that q0_2.n accepts always hashes with
        // 19, even when the projection is a star.
        if (q0_2.n(getType())) {
            return (bits * 31) + 19;
        }
        return (bits * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }
    
    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        // An invariant projection prints as its bare type; any other kind prints as the kind, a
        // space, and the type.
        if (getProjectionKind() == t0_2.INVARIANT) {
            return getType().toString();
        }
        return getProjectionKind() + " " + getType();
    }
}
