/*
 * Holds a kind tag and two objects. Kind 0 returns a helper's result. Any other kind returns the
 * path part of a URL-like object's g string, or "" when the list in target is empty or no start
 * position is found.
 */
package app.dispatch3;

import Hq.r_2;

import app.d8_2;
import app.de_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import qp.E_2;
import kotlin.jvm.internal.Intrinsics;

import zo.I_2;

public final class UrlPathThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object second;

    public UrlPathThunk(int kind, Object target, Object second) {
        this.kind = kind;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every non-zero kind assigns exactly one value to result on each path, and that value is
        // returned.
        Object result;
        Object secondValue = second;
        Object targetValue = target;
        switch (kind) {
            case 0:
                return de_2.a((d8_2) targetValue, (E_2) secondValue);
            default:
                // An empty list returns "" without touching second, so second need not be an I_2
                // in that case.
                if (((ArrayList) targetValue).isEmpty()) {
                    result = "";
                } else {
                    I_2 url = (I_2) secondValue;
                    // the path starts at the first '/' after "<scheme>://"
                    int pathStart = r_2.K(url.g, '/', url.i.a.length() + 3, false, 4);
                    if (pathStart == -1) {
                        result = "";
                    } else {
                        // Both '?' and '#' end the path, so whichever this search reports stops
                        // it.
                        int pathEnd = r_2.M(url.g, new char[]{'?', '#'}, pathStart, false);
                        if (pathEnd == -1) {
                            String str = url.g;
                            // With no end character found, the path runs to the end of the string.
                            String path = str.substring(pathStart);
                            Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                            result = path;
                        } else {
                            String str2 = url.g;
                            // substring excludes pathEnd. For example, pathStart 8 and pathEnd 12
                            // give characters 8 to 11, which is four characters.
                            String path2 = str2.substring(pathStart, pathEnd);
                            Intrinsics.checkNotNullExpressionValue(path2, "substring(...)");
                            result = path2;
                        }
                    }
                }
                return result;

        }
    }
}
