/*
 * Supplies, when invoked, the package views of four built-in packages taken from the holder's
 * built-ins module.
 */
package app.reflect.builtins;

import app.pager.PackageViewDescriptor;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class BuiltinClassIdsProvider implements Function0 {
    public final BuiltinsHolder container;

    public BuiltinClassIdsProvider(BuiltinsHolder builtinsHolder) {
        this.container = builtinsHolder;
    }

    @Override
    public final Object invoke() {
        BuiltinsHolder builtinsHolder = this.container;
        // Order is fixed: built-ins, collections, ranges, annotation; the list comes from
        // Arrays.asList, so it cannot grow or shrink.
        return Arrays.asList(new PackageViewDescriptor[]{builtinsHolder.getBuiltInsModule().getPackage(KotlinClassIds.BUILT_INS_PACKAGE_FQ_NAME), builtinsHolder.getBuiltInsModule().getPackage(KotlinClassIds.COLLECTIONS_PACKAGE_FQ_NAME), builtinsHolder.getBuiltInsModule().getPackage(KotlinClassIds.RANGES_PACKAGE_FQ_NAME), builtinsHolder.getBuiltInsModule().getPackage(KotlinClassIds.ANNOTATION_PACKAGE_FQ_NAME)});
    }
}
