/*
 * Runs a Firestore document update for the document held by the BindingBase. It takes a field, a
 * value and further alternating name/value arguments. It checks the argument count and the name
 * types, then reads each value through a UserDataReader-style context into a map and a field mask.
 * These go, with the document key and a precondition built from null and TRUE, into one
 * PatchMutation. The mutation is submitted as a one-element list on the database's async queue
 * under its lock. The resulting task is chained with a continuation and the error mapper.
 */
package app.firestore;

import Fc.AppComponents;
import Fc.BaseProductPageBinding;
import Fc.ErrorReporter;

import Ic.BrandsContinuation;
import Ic.DefaultBundleRepository;
import Ic.ProductViewModel;

import J6.TaskErrorMapper;

import Jc.CampaignType;
import Jc.FetchCategoriesContinuation;
import Jc.PatchMutation;

import Kq.ComposableCheck;

import Mc.BundlesContinuation;
import Mc.ContinuationHolder;
import Mc.UserDataConverter;

import com.google.android.gms.tasks.zzw;
import com.google.firebase.firestore.I_2;
import com.google.firebase.firestore.p_2;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import pp.q_2;

import kotlin.jvm.internal.Intrinsics;

import vd.BaseContentBinding;

public final class FieldUpdateFunction implements q_2 {
    public final BindingBase firestore;

    public FieldUpdateFunction(BindingBase bindingBase) {
        this.firestore = bindingBase;
    }

    @Override
    public final Object d(Object fieldPath0, Object value0, Object morePathsAndValues) {
        com.google.firebase.firestore.k fieldPath = (com.google.firebase.firestore.k) fieldPath0;
        Object[] morePathsAndValues2 = (Object[]) morePathsAndValues;
        Intrinsics.checkNotNullParameter(fieldPath, "field");
        Intrinsics.checkNotNullParameter(morePathsAndValues2, "moreFieldsAndValues");
        com.google.firebase.firestore.g_2 database = this.firestore.document;
        // Copies the extra arguments so later changes to the caller's array cannot affect the list
        // built below.
        Object[] copyOf = Arrays.copyOf(morePathsAndValues2, morePathsAndValues2.length);
        I_2 userDataReader = database.b.g;
        TaskErrorMapper errorMapper = BundlesContinuation.errorMapper;
        // An odd number of extras leaves a field without a value; for example one extra after
        // field and value fails here.
        if(copyOf.length % 2 == 1) {
            throw new IllegalArgumentException("Missing value in call to update().  There must be an even number of arguments that alternate between field names and values");
        }
        ArrayList fieldsAndValues = new ArrayList();
        // The first field and value go at the front, so the list alternates name, value from index
        // 0.
        fieldsAndValues.add(fieldPath);
        fieldsAndValues.add(value0);
        Collections.addAll(fieldsAndValues, copyOf);
        // Only even indexes, the name slots, are checked; the reported position is i + 2, so a bad
        // name at index 2 is reported as position 4.
        for(int i = 0; i < fieldsAndValues.size(); i += 2) {
            Object fieldName = fieldsAndValues.get(i);
            if(!(fieldName instanceof String) && !(fieldName instanceof com.google.firebase.firestore.k)) {
                throw new IllegalArgumentException("Excepted field name at argument position " + (i + 2) + " but got " + fieldName + " in call to update.  The arguments to update should alternate between field names and values");
            }
        }

        // Always holds here: two leading elements plus an even number of extras.
        ComposableCheck.check(fieldsAndValues.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
        BaseProductPageBinding builder = new BaseProductPageBinding(ErrorReporter.Update);
        AppComponents context = builder.root();
        ProductViewModel map = new ProductViewModel();
        Iterator iterator = fieldsAndValues.iterator();
        while(iterator.hasNext()) {
            Object fieldName = iterator.next();
            // Reads two elements per step; the even length checked above keeps this second next()
            // from running past the end.
            Object value = iterator.next();
            boolean isString = fieldName instanceof String;
            ComposableCheck.check(isString || fieldName instanceof com.google.firebase.firestore.k, "Expected argument to be String or FieldPath.");
            DefaultBundleRepository path;
            // A String goes through k.a and that result's a is used; an instance of k gives its
            // own a directly.
            if(isString) {
                path = com.google.firebase.firestore.k.a((String) fieldName).a;
            }
            else {
                path = ((com.google.firebase.firestore.k) fieldName).a;
            }
            // A delete sentinel only marks the field in the mask
            if(value instanceof com.google.firebase.firestore.l_2.c_2) {
                context.delete(path);
                continue;
            }
            // Each value is parsed by UserDataConverter in UPDATE mode and read through a child of
            // the root context for its path.
            AppComponents childContext = context.child(path);
            BaseContentBinding fieldValue = userDataReader.c(UserDataConverter.parse(value, UserDataConverter.ParseContext.UPDATE), childContext);
            // A null read result adds nothing to the map and skips the delete call on the root
            // context.
            if (fieldValue != null) {
                context.delete(path);
                map.put(path, fieldValue);
            }
        }
        // fieldSet and transforms are read from the builder only after the loop, becoming the mask
        // and an unmodifiable transform list.
        HashSet hashSet = (HashSet)builder.fieldSet;
        CampaignType fieldMask = new CampaignType(hashSet);
        List unmodifiableList = DesugarCollections.unmodifiableList(((ArrayList)builder.transforms));
        BrandsContinuation docKey = database.a;
        FetchCategoriesContinuation precondition = new FetchCategoriesContinuation(null, Boolean.TRUE);
        PatchMutation patchDocumentMutation = new PatchMutation(docKey, map, fieldMask, precondition, unmodifiableList);
        List list = Collections.singletonList(patchDocumentMutation);
        p_2 asyncQueue = database.b.i;
        zzw task;
        // The queue is locked while a() runs and b.d receives the mutation list, so the two calls
        // are not interleaved with other holders of that lock.
        synchronized(asyncQueue) {
            asyncQueue.a();
            task = asyncQueue.b.d(list);
        }
        // The caller gets the task chained through h with ContinuationHolder.continuation and
        // BundlesContinuation.errorMapper.
        return task.h(ContinuationHolder.continuation, BundlesContinuation.errorMapper);
    }
}
