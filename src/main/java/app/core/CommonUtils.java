/*
 * Collects unrelated static helpers: a Compose content invoker, log formatting, Json encoder and
 * decoder checks, suspending on a Task, a sign-interleaving integer encoding, restructuring of
 * Node trees, duration formatting, camera quirk selection and mapping a BazaarUser to a User. Only
 * getTaskResult uses instance state, where the kind given to the constructor picks one of two
 * lookups. The Node helpers work together: flattenGroups chains a list of nodes with mergeNodes
 * and then normalises the result with reduceNodes. The remaining helpers keep no shared state.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.compose.runtime.Composer;

import app.bundle2.CursorHelpersKt;
import app.core2.TopUpUiHelpers;
import app.deeplink.model.User;
import app.eligibility.ui.ComposableWrapper;
import app.session2.CameraQuirks;
import app.util4.StringHelpers;

import collections.CollectionDefaults;
import kotlin.collections.CollectionsKt;
import collections.CollectionsKt2;
import collections.CollectionsKt3;
import parser.Barrier;
import parser.Entry;
import parser.Group;
import parser.Node;
import runtimeinternal.ComposableLambdaImpl;

import com.dorbelia.model.BazaarUser;
import com.dorbelia.model.PartnerChannelModel;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.tasks.Task;
import com.tech.bazaar.shared.common.domain.model.PartnerChannel;

import kotlin.coroutines.Continuation;
import coroutinetasks.DirectExecutor;
import coroutinetasks.ResumeListener;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlin.jvm.internal.Intrinsics;
import taskrunner.LogEvent;
import taskrunner.LogHolder;
import taskrunner.LogSource;
import quirks.LevelTwoQuirkA;
import quirks.Api21Quirk;
import quirks.DeviceListQuirk;
import quirks.LevelTwoQuirkB;
import quirks.FrontLensQuirkA;
import quirks.FrontLensQuirkB;
import quirks.MotorolaSamsungQuirk;
import quirks.FrontLensQuirkC;
import quirks.SamsungLegacyQuirk;
import quirks.LevelTwoQuirkC;
import quirks.LevelTwoQuirkD;
import quirks.LevelTwoQuirkE;
import quirks.BackLensQuirkA;
import quirks.FrontLensQuirkD;
import quirks.BackLensQuirkB;
import results.Outcome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class CommonUtils implements ValueProvider {
    /**
     * Picks the branch in getTaskResult: 0 takes the first lookup and any other value the default
     * one.
     */
    public final int kind;

    public CommonUtils(int i) {
        this.kind = i;
    }

    /**
     * Fills the bits of i under mask 14 when they are all zero, with 4 if restartGroup.l(lambda)
     * holds and 2 otherwise. The lambda is skipped in favour of restartGroup.A() only when dirty &
     * 11 equals 2 and restartGroup.u() holds. For example, i = 0 with l true gives dirty 4; 4 & 11
     * is 0, so the lambda runs with 4. A non-null scope from Z() gets a ComposableWrapper built
     * from the lambda and the original i, not dirty.
     */
    public static final void invokeContent(ComposableLambdaImpl composableLambdaImpl, Composer composer, int i) {
        int dirty;
        androidx.compose.runtime.a_2 restartGroup = composer.r(-1322912246);
        if ((i & 14) == 0) {
            dirty = (restartGroup.l(composableLambdaImpl) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((dirty & 11) != 2 || !restartGroup.u()) {
            composableLambdaImpl.invoke(restartGroup, Integer.valueOf(dirty & 14));
        } else {
            restartGroup.A();
        }
        t0.z0_2 scope = restartGroup.Z();
        if (scope != null) {
            scope.d = new ComposableWrapper(composableLambdaImpl, i, 1);
        }
    }

    /**
     * Saturates into 0..255: -5 gives 0, 300 gives 255, and 128 comes back unchanged.
     */
    public static final int clampToByte(int i) {
        if (i < 0) {
            return 0;
        }
        return i > 255 ? 255 : i;
    }

    /**
     * Writes one FINE record: the source tag, a space, str left-justified and padded to 22
     * characters, then ": " and the event message. A str longer than 22 characters is not cut.
     */
    public static final void logFine(LogEvent logEvent, LogSource logSource, String str) {
        LogHolder.logger.fine(logSource.tag + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + logEvent.message);
    }

    /**
     * Returns the decoder cast to JsonDecoder. Any other decoder fails at once with an
     * IllegalStateException whose message is built from the text below and the decoder's class, so
     * callers never receive null.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        JsonDecoder jsonDecoder;
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        throw new IllegalStateException(StringHelpers.describeType(qp.F_2.a, decoder.getClass(), sb));
    }

    /**
     * Same contract as asJsonDecoder, applied to encoders.
     */
    public static final JsonEncoder asJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        StringBuilder sb = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        throw new IllegalStateException(StringHelpers.describeType(qp.F_2.a, encoder.getClass(), sb));
    }

    /**
     * When task.o() holds, the outcome is read at once: a non-null task.k() is thrown, task.n()
     * becomes a CancellationException, and otherwise task.l() is returned. Otherwise a Kq.j_2 is
     * built over the intercepted continuation, a ResumeListener holding it is registered through
     * task.c on DirectExecutor, and cancellable.q() supplies the result.
     */
    public static final Object await(Task task, Continuation continuation) {
        try {
            Object result;
            if (task.o()) {
                Exception exception = task.k();
                if (exception != null) {
                    throw exception;
                }
                if (task.n()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.l();
            } else {
                Kq.j_2 cancellable = new Kq.j_2<>(1, CoroutineHelpers.intercepted(continuation));
                cancellable.r();
                DirectExecutor executor = DirectExecutor.INSTANCE;
                ResumeListener listener = new ResumeListener(0);
                listener.continuation = cancellable;
                task.c(executor, listener);
                result = cancellable.q();
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable, including a checked exception taken from task.k(), leaves unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Positive values map to odd results (2i - 1), negative values to even results (-2i).
    public static final int interleaveSign(int i) {
        if (i == 0) {
            return 0;
        }
        // sign is -1 for negative i and 0 otherwise, so (i ^ sign) - sign is the magnitude of i.
        int sign = i >> 31;
        // Worked values: 3 gives 3 << 1 = 6, and ~3 >>> 31 is 1, so the result is 5. For -2, the
        // magnitude 2 shifted gives 4, and ~(-2) >>> 31 is 0, so the result is 4.
        return ((i ^ sign) - sign << 1) - (~i >>> 31);
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Folds the list from its last element backwards, so [A, B, C] becomes mergeNodes(A,
     * mergeNodes(B, mergeNodes(C, empty))), with each node grafted under the leaves of the one
     * before it. The chain is then normalised by reduceNodes, starting with no barriers. An empty
     * list yields the reduction of a node with no entries and no children.
     */
    public static final Node flattenGroups(List<Node> list) {
        List list2 = CollectionDefaults.EMPTY_LIST;
        Node node = new Node(list2, list2);
        if (!list.isEmpty()) {
            ListIterator<Node> listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                node = mergeNodes(listIterator.previous(), node);
            }
        }
        return reduceNodes(node, list2);
    }

    /**
     * Appends node2 below every leaf of node. A leaf absorbs node2's entries after its own and
     * adopts node2's children, while an inner node keeps its entries and recurses into each child.
     * For example, A = ([a], []) and B = ([b], [C]) give ([a, b], [C]); if A had children X and Y,
     * each of them would receive B instead, reusing the same node2 children list.
     */
    public static final Node mergeNodes(Node node, Node node2) {
        if (node.children.isEmpty()) {
            return new Node(CollectionsKt2.plus((Collection) node.entries, (Iterable) node2.entries), node2.children);
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) node.children, 10));
        for (Node child : (Iterable<Node>) node.children) {
            arrayList.add(mergeNodes(child, node2));
        }
        return new Node(node.entries, arrayList);
    }

    /**
     * Normalises a tree node by node. Consecutive Group entries are fused into one Group, Barrier
     * entries are lifted out and pushed down to the leaves, and a Group left at the end of a
     * node's entries is pushed into its children when one of them starts with a Group.
     */
    public static final Node reduceNodes(Node node, List<? extends Barrier> list) {
        List list2;
        Node node2;
        ArrayList arrayList = new ArrayList();
        // A fresh copy is made on each call, so barriers found here reach this node's descendants
        // but never its siblings or its parent.
        ArrayList barriers = CollectionsKt2.toMutableList((Collection) list);
        ArrayList arrayList2 = null;
        for (Entry entry : (Iterable<Entry>) node.entries) {
            if (entry instanceof Group) {
                // arrayList2 holds the items of the current run of Groups; it is null while no run
                // is open.
                if (arrayList2 != null) {
                    arrayList2.addAll((Collection) ((Group) entry).items);
                } else {
                    arrayList2 = CollectionsKt2.toMutableList((Collection) ((Group) entry).items);
                }
            } else if (entry instanceof Barrier) {
                barriers.add(entry);
            } else {
                // Any other entry closes the open run, emitting it as a single Group just before
                // this entry; for example, [G(x), G(y), E] becomes [G(x, y), E].
                if (arrayList2 != null) {
                    arrayList.add(new Group(arrayList2));
                    arrayList2 = null;
                }
                arrayList.add(entry);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = arrayList3;
        for (Node child : (Iterable<Node>) node.children) {
            Node reduced = reduceNodes(child, barriers);
            // A reduced child with no entries but with children is replaced by those children,
            // which flattens empty intermediate levels. A fully empty child stays as a single
            // node.
            if (reduced.entries.isEmpty()) {
                list2 = reduced.children.isEmpty() ? TopUpUiHelpers.singletonListOf(reduced) : reduced.children;
            } else {
                list2 = TopUpUiHelpers.singletonListOf(reduced);
            }
            CollectionsKt3.addAll(arrayList4, (Iterable) list2);
        }
        // A node without children gets one leaf whose entries are the collected barriers, which is
        // where each Barrier finally lands. With no barriers, that leaf is empty.
        List list3 = !arrayList3.isEmpty() ? arrayList4 : TopUpUiHelpers.singletonListOf(new Node(barriers, CollectionDefaults.EMPTY_LIST));
        // A null run means the entries did not end in Groups, so the node is built as collected.
        if (arrayList2 == null) {
            node2 = new Node(arrayList, list3);
        } else {
            Iterable iterable = (Iterable) list3;
            boolean hasLeadingGroup = false;
            // list3 always holds at least one node here, so the scan simply looks for any child
            // whose first entry is a Group.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Entry entry2 = (Entry) CollectionsKt2.firstOrNull(((Node) it.next()).entries);
                    if (entry2 != null && (entry2 instanceof Group)) {
                        hasLeadingGroup = true;
                        break;
                    }
                }
            }
            // No child starts with a Group, so the trailing run stays at the end of this node's
            // own entries.
            if (!hasLeadingGroup) {
                arrayList.add(new Group(arrayList2));
                node2 = new Node(arrayList, list3);
            } else {
                // Otherwise the trailing run moves into every child. It is fused in front of a
                // leading Group's items, becomes the only entry of an empty child, or is prepended
                // as a new Group to any other child. For example, a trailing G(z) over children
                // [G(w), E] and [F] gives [G(z, w), E] and [G(z), F].
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object next : iterable) {
                    Entry entry3 = (Entry) CollectionsKt2.firstOrNull(((Node) next).entries);
                    boolean startsWithGroup = entry3 instanceof Group;
                    List<Entry> list4 = ((Node) next).entries;
                    List<Node> list5 = ((Node) next).children;
                    if (startsWithGroup) {
                        arrayList5.add(new Node(CollectionsKt2.plus((Collection) TopUpUiHelpers.singletonListOf(new Group(CollectionsKt2.plus((List) arrayList2, (Iterable) ((Group) entry3).items))), (Iterable) CollectionsKt2.drop((Iterable) list4, 1)), list5));
                    } else if (entry3 == null) {
                        arrayList5.add(new Node(TopUpUiHelpers.singletonListOf(new Group(arrayList2)), list5));
                    } else {
                        arrayList5.add(new Node(CollectionsKt2.plus((Collection) TopUpUiHelpers.singletonListOf(new Group(arrayList2)), (Iterable) list4), list5));
                    }
                }
                node2 = new Node(arrayList, arrayList5);
            }
        }
        return node2;
    }

    /**
     * A null array is rejected by checkNotNullParameter before hp.b_2 is built from it.
     */
    public static final hp.b_2 enumEntries(Enum[] enumArr) {
        Intrinsics.checkNotNullParameter(enumArr, "entries");
        return new hp.b_2<>(enumArr);
    }

    /**
     * Shows j in µs, ms or s, so the divisors treat it as nanoseconds. It rounds half away from
     * zero by adding or subtracting half a unit before integer division. The limits sit at 999.5
     * units so a smaller unit never shows 1000: 999499 gives 999 µs, while 999500 gives (999500 +
     * 500000) / 1000000 = 1 ms. Negative values mirror this, so -1500 gives -2 µs, and 0 gives (0
     * - 500) / 1000 = 0 µs.
     */
    public static final String formatDuration(long j) {
        String s;
        if (j <= -999500000) {
            StringBuilder sb = new StringBuilder();
            s = CursorHelpersKt.joinWithSeparator((j - 500000000) / 1000000000, " s ", sb);
        } else if (j <= -999500) {
            StringBuilder sb = new StringBuilder();
            s = CursorHelpersKt.joinWithSeparator((j - 500000) / 1000000, " ms", sb);
        } else if (j <= 0) {
            StringBuilder sb = new StringBuilder();
            s = CursorHelpersKt.joinWithSeparator((j - 500) / 1000, " \u00b5s", sb);
        } else if (j < 999500) {
            StringBuilder sb = new StringBuilder();
            s = CursorHelpersKt.joinWithSeparator((j + 500) / 1000, " \u00b5s", sb);
        } else if (j < 999500000) {
            StringBuilder sb = new StringBuilder();
            s = CursorHelpersKt.joinWithSeparator((j + 500000) / 1000000, " ms", sb);
        } else {
            StringBuilder sb = new StringBuilder();
            s = CursorHelpersKt.joinWithSeparator((j + 500000000) / 1000000000, " s ", sb);
        }
        // %6s pads on the left to six characters and keeps longer text whole.
        return String.format("%6s", Arrays.copyOf(new Object[]{s}, 1));
    }

    /**
     * Selects the quirks that apply to one camera from its characteristics and the device's Build
     * values. Each check is independent, so several quirks can apply, and they are added in the
     * order of the checks below.
     */
    public static CameraQuirks createCameraQuirks(x.s_2 characteristics) {
        ArrayList list = new ArrayList<>();
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        // Each hardware-level check reads INFO_SUPPORTED_HARDWARE_LEVEL again and treats a missing
        // value as no match.
        Integer hardwareLevel = characteristics.a(key);
        if (hardwareLevel != null && hardwareLevel.intValue() == 2) {
            list.add(new LevelTwoQuirkA(characteristics));
        }
        Integer hardwareLevel1 = characteristics.a(key);
        // Needs hardware level 2 and an SDK_INT of exactly 21.
        if (hardwareLevel1 != null && hardwareLevel1.intValue() == 2 && Build.VERSION.SDK_INT == 21) {
            list.add(new Api21Quirk());
        }
        HashSet devices = DeviceListQuirk.DEVICES;
        String device = Build.DEVICE;
        Locale locale = Locale.US;
        // Names are case-folded with Locale.US so list lookups do not change with the user's
        // locale, whose case rules differ for some letters.
        if (devices.contains(device.toLowerCase(locale))) {
            list.add(new DeviceListQuirk());
        }
        Integer hardwareLevel2 = characteristics.a(key);
        if (hardwareLevel2 != null && hardwareLevel2.intValue() == 2) {
            list.add(new LevelTwoQuirkB(characteristics));
        }
        String model = Build.MODEL;
        String upperModel = model.toUpperCase(locale);
        // These upper-cased model lists apply only when LENS_FACING is 1.
        if (FrontLensQuirkA.MODELS.contains(upperModel) && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new FrontLensQuirkA());
        }
        String upperModel1 = model.toUpperCase(locale);
        if (FrontLensQuirkB.MODELS.contains(upperModel1) && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new FrontLensQuirkB());
        }
        String brand = Build.BRAND;
        // Three fixed brand and model pairs, each compared ignoring case.
        if ("motorola".equalsIgnoreCase(brand) && "MotoG3".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-G532F".equalsIgnoreCase(model)
                || "samsung".equalsIgnoreCase(brand) && "SM-J700F".equalsIgnoreCase(model)) {
            list.add(new MotorolaSamsungQuirk());
        }
        String upperModel2 = model.toUpperCase(locale);
        if (FrontLensQuirkC.MODELS.contains(upperModel2) && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new FrontLensQuirkC());
        }
        // Needs all three: a case-insensitive brand match, an SDK_INT below 33, and LENS_FACING 0.
        if (brand.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new SamsungLegacyQuirk());
        }
        Integer hardwareLevel3 = characteristics.a(key);
        if (hardwareLevel3 != null && hardwareLevel3.intValue() == 2) {
            list.add(new LevelTwoQuirkC());
        }
        Integer hardwareLevel4 = characteristics.a(key);
        if (hardwareLevel4 != null && hardwareLevel4.intValue() == 2) {
            list.add(new LevelTwoQuirkD());
        }
        Integer hardwareLevel5 = characteristics.a(key);
        if (hardwareLevel5 != null && hardwareLevel5.intValue() == 2) {
            list.add(new LevelTwoQuirkE());
        }
        String lowerModel = model.toLowerCase(locale);
        // The lower-cased model is tested against two lists. A hit in DEVICES_LOWER also needs
        // LENS_FACING 0, while a hit in MODELS_LOWER applies whatever the lens facing.
        boolean deviceMatch = BackLensQuirkA.DEVICES_LOWER.contains(lowerModel) && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 0;
        boolean modelMatch = BackLensQuirkA.MODELS_LOWER.contains(model.toLowerCase(locale));
        if (deviceMatch || modelMatch) {
            list.add(new BackLensQuirkA());
        }
        String lowerModel1 = model.toLowerCase(locale);
        if (FrontLensQuirkD.MODELS_LOWER.contains(lowerModel1) && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new FrontLensQuirkD());
        }
        String lowerModel2 = model.toLowerCase(locale);
        if (BackLensQuirkB.MODELS_LOWER.contains(lowerModel2) && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new BackLensQuirkB());
        }
        return new CameraQuirks(list);
    }

    /**
     * True when outcome.error() is null; the outcome's value itself is not inspected.
     */
    public static final boolean hasNoError(Outcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "<this>");
        return outcome.error() == null;
    }

    /**
     * Turns each nullable text field into "", except userId, customerChannel,
     * profileVerificationStatus and incomeTaxStatus, which pass through unchanged. A missing
     * isProfileVerified counts as true, and missing partner channels become an empty list.
     */
    public static final User toUserModel(BazaarUser bazaarUser) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        String str9;
        String str10;
        String str11;
        String str12;
        String str13;
        String str14;
        String str15;
        boolean z;
        List partnerChannelList;
        Intrinsics.checkNotNullParameter(bazaarUser, "<this>");
        String userId = bazaarUser.getUserId();
        String firstName = bazaarUser.getFirstName();
        if (firstName == null) {
            str = "";
        } else {
            str = firstName;
        }
        String lastName = bazaarUser.getLastName();
        if (lastName == null) {
            str2 = "";
        } else {
            str2 = lastName;
        }
        String phone = bazaarUser.getPhone();
        if (phone == null) {
            str3 = "";
        } else {
            str3 = phone;
        }
        String company = bazaarUser.getCompany();
        if (company == null) {
            str4 = "";
        } else {
            str4 = company;
        }
        String email = bazaarUser.getEmail();
        if (email == null) {
            str5 = "";
        } else {
            str5 = email;
        }
        String customerChannel = bazaarUser.getCustomerChannel();
        String storeType = bazaarUser.getStoreType();
        if (storeType == null) {
            str6 = "";
        } else {
            str6 = storeType;
        }
        String status = bazaarUser.getStatus();
        if (status == null) {
            str7 = "";
        } else {
            str7 = status;
        }
        String imageId = bazaarUser.getImageId();
        if (imageId == null) {
            str8 = "";
        } else {
            str8 = imageId;
        }
        String nationalId = bazaarUser.getNationalId();
        if (nationalId == null) {
            str9 = "";
        } else {
            str9 = nationalId;
        }
        String cnicFrontImageId = bazaarUser.getCnicFrontImageId();
        if (cnicFrontImageId == null) {
            str10 = "";
        } else {
            str10 = cnicFrontImageId;
        }
        String cnicBackImageId = bazaarUser.getCnicBackImageId();
        if (cnicBackImageId == null) {
            str11 = "";
        } else {
            str11 = cnicBackImageId;
        }
        String userSelfieImageId = bazaarUser.getUserSelfieImageId();
        if (userSelfieImageId == null) {
            str12 = "";
        } else {
            str12 = userSelfieImageId;
        }
        String verificationFailedReason = bazaarUser.getVerificationFailedReason();
        if (verificationFailedReason == null) {
            str13 = "";
        } else {
            str13 = verificationFailedReason;
        }
        String profileVerificationStatus = bazaarUser.getProfileVerificationStatus();
        boolean isReferee = bazaarUser.isReferee();
        String storeImageId = bazaarUser.getStoreImageId();
        if (storeImageId == null) {
            str14 = "";
        } else {
            str14 = storeImageId;
        }
        String ntn = bazaarUser.getNtn();
        if (ntn == null) {
            str15 = "";
        } else {
            str15 = ntn;
        }
        String incomeTaxStatus = bazaarUser.getIncomeTaxStatus();
        Boolean isProfileVerified = bazaarUser.isProfileVerified();
        if (isProfileVerified != null) {
            z = isProfileVerified.booleanValue();
        } else {
            z = true;
        }
        List<PartnerChannelModel> partnerChannels = bazaarUser.getPartnerChannels();
        if (partnerChannels != null) {
            Iterable<PartnerChannelModel> iterable = partnerChannels;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each PartnerChannelModel becomes a PartnerChannel of its partner id, customer
            // channel and zone id, keeping the source order.
            for (PartnerChannelModel partnerChannelModel : iterable) {
                arrayList.add(new PartnerChannel(partnerChannelModel.getPartnerId(), partnerChannelModel.getCustomerChannel(), partnerChannelModel.getZoneId()));
            }
            partnerChannelList = arrayList;
        } else {
            partnerChannelList = CollectionDefaults.EMPTY_LIST;
        }
        // Arguments must stay in User's constructor order; most are Strings, so a swap would still
        // compile.
        return new User(userId, str, str2, str3, str4, str5, customerChannel, str6, str7, str8, str9, str10, str11, str12, str13, profileVerificationStatus, isReferee, str14, str15, incomeTaxStatus, z, partnerChannelList, 8390144);
    }

    @Override
    public Object getTaskResult() {
        switch (this.kind) {
            case 0:
                return ((d6_2) a6_2.b.get()).zza();
            default:
                return ((B4_2) C4_2.b.get()).u();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is while the
        // compiler treats it as unchecked. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
