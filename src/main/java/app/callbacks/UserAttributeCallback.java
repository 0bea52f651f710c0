/*
 * A Function1 with three behaviours chosen by kind. Kind 0 passes a string and a BrazeUser to a
 * static helper. Kind 1 routes a recognised voice keyword into a search bar's callbacks. Any other
 * kind acts as a request predicate that matches requests against the configured host.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import network.connectivity.HttpClientBuilder;

import requests.HttpRequestBuilder;

import search.presentation.SearchBarState;

import kotlin.Unit;

public final class UserAttributeCallback implements Function1 {

    public final int kind;
    public final Object source;

    public UserAttributeCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.A((String) source, (BrazeUser) who);
            case 1: {
                String it = (String) who;
                Intrinsics.checkNotNullParameter(it, "it");
                SearchBarState searchBarState = (SearchBarState) source;
                // The search source is switched to "voice_search" before the keyword callback
                // runs, and both callbacks are held by the search bar state.
                searchBarState.changeSearchSource.invoke("voice_search");
                searchBarState.onVoiceSetSearchKeywordSelected.invoke(it);
                return Unit.INSTANCE;
            }
            default: {
                HttpRequestBuilder request = (HttpRequestBuilder) who;
                Intrinsics.checkNotNullParameter(request, "request");
                // Returns a Boolean. Intrinsics.areEqual treats two nulls as equal, so settings
                // and a request that both lack a host also match.
                return Intrinsics.areEqual(((HttpClientBuilder.ClientSettings) source).host, request.url.host);
            }
        }
    }
}
