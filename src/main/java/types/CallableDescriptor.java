/*
 * Declares the read-only queries a callable offers on top of k: its owner, parameter list,
 * visibility, whether it is a suspend callable, and the descriptors it overrides.
 */
package types;

import java.util.Collection;
import java.util.List;

import Dp.j_2;

import Gp.Z_2;
import Gp.h_2;

import types.C_2;

import zq.k;

public abstract interface CallableDescriptor extends k {
    public abstract h_2 getOwner ();     // () -> h_2
    
    public abstract List< Z_2 > getParameters ();     // () -> List<Z_2>
    
    public abstract j_2 getVisibility ();     // () -> j_2
    
    public abstract boolean isSuspend ();     // () -> boolean
    
    public abstract Collection< C_2 > getOverriddenDescriptors ();     // () -> Collection<C_2>
}
