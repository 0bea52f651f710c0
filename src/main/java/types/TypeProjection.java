/*
 * Declares what a type projection exposes: a star flag, a projection kind and a type, which
 * AbstractTypeProjection uses for equality, hashing and printing.
 */
package types;

import types.C_2;
import types.t0_2;

import xq.g_2;

import zq.j_2;

public abstract interface TypeProjection extends j_2 {
    public abstract boolean isStarProjection ();     // () -> boolean
    
    public abstract t0_2 getProjectionKind ();     // () -> t0_2
    
    public abstract C_2 getType ();     // () -> C_2
    
    /**
     * The g_2 argument is used to produce another TypeProjection, which is returned.
     */
    public abstract TypeProjection substitute (g_2 arg1);     // (g_2) -> TypeProjection
}
