/*
 * A coroutine body that reads a token for a given key from a Braze instance's runtime. create and
 * invoke each build a fresh instance that holds the same Braze and key with a new continuation,
 * and invokeSuspend finishes in one step without suspending.
 */
package app;

import kotlin.Unit;

import com.braze.Braze;

import ep.d_2;
import fp.a_2;
import gp.i_2;

public final class BrazeTokenFetchCoroutine extends i_2 implements kotlin.jvm.functions.Function2 {
    public final Braze $this_fetchAdditionalBrazeToken;
    public final String $tokenKey;

    public BrazeTokenFetchCoroutine(Braze braze, String str, d_2 continuation) {
        super(2, continuation);
        this.$this_fetchAdditionalBrazeToken = braze;
        this.$tokenKey = str;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new BrazeTokenFetchCoroutine(this.$this_fetchAdditionalBrazeToken, this.$tokenKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is run instead of this one, so captured state is never shared between
        // runs.
        return new BrazeTokenFetchCoroutine(this.$this_fetchAdditionalBrazeToken, this.$tokenKey, (d_2) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        ap.p_2.b(obj);
        // The runtime must be an SdkRuntime; any other type throws ClassCastException here.
        return ((SdkRuntime) this.$this_fetchAdditionalBrazeToken.getUdm$android_sdk_base_release()).tokenProvider.getToken(this.$tokenKey);
    }
}
