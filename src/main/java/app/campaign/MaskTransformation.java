/*
 * One value field serves three uses set by the constructor: a LocationSettingsRequest that a()
 * sends through client.B(), a chain of providers built from an A.d_2 module, and the positions of
 * literal characters in the "#####-#######-#" mask, which b() uses to format typed text.
 */
package app.campaign;

import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

import Ca.G_2;
import Ca.h0_2;

public final class MaskTransformation implements ja.n_2, t1.T_2 {

    public final Object value;

    public MaskTransformation(Object obj) {
        this.value = obj;
    }

    public MaskTransformation(A.d_2 module) {
        ItemDeleteAdapter adapter = new ItemDeleteAdapter(module);
        xb.c_2 firstProvider = xb.b_2.a(new B6.m_2(adapter));
        xb.c_2 secondProvider = xb.b_2.a(new s0.o_2(adapter, firstProvider));
        jc.d_2 factory = new jc.d_2();
        factory.a = adapter;
        xb.c_2 thirdProvider = xb.b_2.a(factory);
        // Each provider is passed through xb.b_2.a before the next one takes it, so this order
        // follows the dependencies: the combined provider needs the second and third, and the
        // stored one needs the combined.
        xb.c_2 combinedProvider = xb.b_2.a(new Tb.n_2(secondProvider, thirdProvider, adapter));
        this.value = xb.b_2.a(new B4.a_2(combinedProvider));
    }

    // Collects the positions of the literal (non-'#') characters of the mask.
    public MaskTransformation() {
        wp.g_2 range = new wp.i_2(0, "#####-#######-#".length() - 1, 1);
        ArrayList list = new ArrayList<>();
        wp.h_2 iterator = range.iterator();
        while (iterator.c) {
            Object index = iterator.next();
            // For this mask the literal positions are 5 and 13, the two dashes.
            if ("#####-#######-#".charAt(((Number) index).intValue()) != '#') {
                list.add(index);
            }
        }
        this.value = list;
    }

    @Override
    public void a(Object object, Object obj) {
        Qa.j_2 taskCompletionSource = (Qa.j_2) obj;
        ka.a_2 client = (G_2) object;
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.value;
        h0_2 gmsLocationApi = (h0_2) client.B();
        gmsLocationApi.d0(locationSettingsRequest, new SettingsCallbackStub(taskCompletionSource));
    }

    @Override
    public t1.S_2 b(n1.b_2 text) {
        String formatted = "";
        int index = 0;
        int maskIndex = 0;
        while (true) {
            String original = text.a;
            if (index >= original.length()) {
                return new t1.S_2(new n1.b_2(6, formatted, null), new B6.m_2(this));
            }
            char charAt = original.charAt(index);
            // Literals are emitted only before the next typed character, so "123456" becomes
            // "12345-6" while "12345" gets no trailing dash.
            for (; ((ArrayList) this.value).contains(maskIndex); maskIndex++) {
                char literal = "#####-#######-#".charAt(maskIndex);
                formatted = "" + formatted + literal;
            }
            formatted = "" + formatted + charAt;
            maskIndex++;
            index++;
        }
    }
}
