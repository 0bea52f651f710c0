/*
 * Deferred action as a Function0: invoke switches on the selector fixed at construction and casts
 * the target for that branch. Selector 0 returns a static call's result, 1 fires a search-bar
 * callback, 3 clears the view model's selector, and every other value reads a URL string from the
 * target and returns its query part, so callers may get Unit, a String or some other object.
 */
package app.dispatch3;

import Hq.r_2;

import Nq.w0_2;

import auth2.AuthState;
import app.databinding.OtpFormBinding;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;

import app.l9_2;
import app.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import search.presentation.SearchBarState;
import search.presentation.SearchViewModel;

import session.model.SessionData;

// Kept out of the build: the kinds of SendWhatsAppOtpAction that nothing built creates; kind 2, the
// OTP screen's WhatsApp fallback, is in SendWhatsAppOtpAction.
/**
 * Selector picks the body and target must be of the type that case casts to, or invoke throws
 * ClassCastException.
 */
public final class DispatchFunction0Unused implements Function0 {
    public final int selector;
    public final Object target;

    public DispatchFunction0Unused(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return w1_2.b((l9_2) this.target);
            case 1:
                {
                    ((SearchBarState) this.target).onAudioPermissionGranted.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                ((SearchViewModel) this.target).selector.clear();
                return Unit.INSTANCE;
            // Selector 2 has no case of its own, so, like negatives and values above 3, it falls
            // through to this query extraction.
            default:
                {
                    // Query part: after the first '?' and up to an optional '#'
                    zo.I_2 url = (zo.I_2) this.target;
                    // A missing '?' makes K return -1, so +1 gives 0 and the query is empty. For
                    // "a?b=1#f" the start is 2 and the query is "b=1".
                    int queryStart = r_2.K(url.g, '?', 0, false, 6) + 1;
                    String query;
                    // A leading '?', as in "?x", gives a start of 1, not 0, so the else path runs
                    // and returns "x".
                    if (queryStart == 0) {
                        query = "";
                    } else {
                        String urlString = url.g;
                        // The '#' search starts after the '?', so a '#' placed earlier is not
                        // taken as the end.
                        int queryEnd = r_2.K(urlString, '#', queryStart, false, 4);
                        if (queryEnd == -1) {
                            query = urlString.substring(queryStart);
                            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                        } else {
                            // For "a?#f" the start and end are both 2, so the query is the empty
                            // string.
                            query = urlString.substring(queryStart, queryEnd);
                            Intrinsics.checkNotNullExpressionValue(query, "substring(...)");
                        }
                    }
                    return query;
                }
        }
    }
}
