/*
 * Singleton neighbor function for a graph walk over class descriptors. Given a node, it reads the
 * supertypes of its type constructor, flat-maps each through SuperClassifierMapper.INSTANCE into
 * one sequence, and returns that sequence wrapped as an Iterable.
 */
package typeconstructor;

import java.util.Collection;

import graphs.Graph;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;

import kotlin.sequences.Sequence;
import sequences.SequenceIterable;
import sequences.SequenceUtils;

import collections.IterableExtensions;

import kotlin.jvm.internal.Intrinsics;

import types.KotlinType;

public final class SupertypesProvider implements Graph.NeighborsProvider {
    public static final SupertypesProvider INSTANCE = new SupertypesProvider();

    @Override
    public final Iterable getSupertypes(Object obj) {
        // Nodes must be ClassDescriptor instances; anything else throws ClassCastException.
        ClassifierDescriptor current = (ClassDescriptor) obj;
        int count = TypeConstructorUtils.count;
        Collection<KotlinType> supertypes = current.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Sequence sequence = SequenceUtils.flatMap(IterableExtensions.asSequence((Iterable) supertypes), SuperClassifierMapper.INSTANCE);
        return new SequenceIterable(sequence);
    }
}
