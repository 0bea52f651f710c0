/*
 * Resolves a Name to the class descriptor of that name in the built-ins package of the holder's
 * module, and fails loudly when none is there or it is not a class.
 */
package app.reflect.builtins;

import app.pager.ClassDescriptor;
import app.pager.ClassifierDescriptor;

import kotlin.jvm.functions.Function1;

import lookup.LookupLocation;

import modules.ModuleDescriptor;

import names.FqName;
import names.Name;

import scopes.MemberScope;
import scopes.ResolutionScope;

public final class BuiltinClassLookup implements Function1 {
    public final BuiltinsHolder container;

    public BuiltinClassLookup(BuiltinsHolder builtinsHolder) {
        this.container = builtinsHolder;
    }

    @Override
    public final ClassDescriptor invoke(Object o) {
        Name name = (Name) o;
        ModuleDescriptor module = this.container.getBuiltInsModule();
        FqName builtInsPackage = KotlinClassIds.BUILT_INS_PACKAGE_FQ_NAME;
        MemberScope memberScope = module.getPackage(builtInsPackage).getMemberScope();
        if (memberScope == null) {
            BuiltinsHolder.reportNull(11);
            // After reportNull(11), throw null raises a NullPointerException, so the lookup cannot
            // go on without a member scope.
            throw null;
        }
        ClassifierDescriptor classifier = ((ResolutionScope) memberScope).getContributedClassifier(name, LookupLocation.FROM_BUILTINS);
        if (classifier == null) {
            // The message names the full path, the built-ins package plus the name, built with
            // child.
            throw new AssertionError("Built-in class " + builtInsPackage.child(name) + " is not found");
        }
        if (classifier instanceof ClassDescriptor) {
            return (ClassDescriptor) classifier;
        }
        // Any classifier that is not a ClassDescriptor is rejected rather than cast.
        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
    }
}
