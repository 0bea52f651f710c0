/*
 * A Function1 chosen by kind. Kind 0 passes a stored Gender and a BrazeUser to a static helper.
 * Kind 1 runs a stored Function0 whenever a non-null list arrives. Any other kind formats one
 * indexed element of the stored entries as text.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.enums.Gender;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.enums.EnumEntries;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class UserGenderCallback implements Function1 {

    public final int kind;
    public final Object source;

    public UserGenderCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.B((Gender) source, (BrazeUser) who);
            case 1: {
                // The list's contents are ignored; only null is rejected.
                Intrinsics.checkNotNullParameter((List) who, "it");
                ((Function0) source).invoke();
                return Unit.INSTANCE;
            }
            default: {
                // formats one element as "name: serialName"
                int i = (Integer) who;
                EnumEntries eq = (EnumEntries) source;
                // Example: i = 1 with names ["id", "name"] gives "name: " plus the serial name of
                // descriptor 1. An index outside the arrays throws ArrayIndexOutOfBoundsException.
                return eq.elementNames[i] + ": " + eq.elementDescriptors[i].getSerialName();
            }
        }
    }
}
