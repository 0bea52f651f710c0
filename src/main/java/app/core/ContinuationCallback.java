/*
 * Plays one of two roles depending on the constructor used. Built with an AppContextHolder, it
 * serves the component accessors, and some of them check that a service is ready or active before
 * returning it. Built with a Continuation, it turns call callbacks into a coroutine resume. Every
 * accessor casts holder to AppContextHolder and both callbacks cast it to Continuation, so calling
 * the wrong group throws ClassCastException.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Method;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;

import Bd.LifecycleConfig;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import util.annotation.ApiResponse;
import util.annotation.Call;
import util.annotation.Callback;
import util.annotation.Invocation;
import ka.Validator;
import pa.Clock;
import kotlin.jvm.internal.Intrinsics;

public class ContinuationCallback implements AppComponents, Callback {

	// Either an AppContextHolder or a Continuation, depending on the constructor used.
	public final
	Object holder;

	public
	ContinuationCallback(AppContextHolder instance) {
		// Only this constructor rejects null; the Continuation constructor stores its argument
		// unchecked.
		Validator.checkNotNull(instance);
		holder = instance;
	}

	@Override
	public
	void onFailure(Call call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		// The throwable is wrapped as a failed Result, so the awaiting coroutine resumes by
		// throwing it.
		Object result = ResultKt.createFailure(t);
		((Continuation) holder).resumeWith(result);
	}

	public
	ContinuationCallback(Continuation continuation) {
		holder = continuation;
	}

	@Override
	public
	void onResponse(Call call, ApiResponse response) {
		Intrinsics.checkNotNullParameter(call, "call");
		boolean successful = response.raw.isSuccessful();
		Object result;
		if (successful) {
			result = response.body;
			Continuation impl;
			// A successful call with a null body becomes a failure whose message names the
			// declaring class and method, taken from the Invocation tag on the request.
			if (result == null) {
				Object tag = Invocation.class.cast(call.request().tags.get(Invocation.class));
				if (tag == null) {
					// Without an Invocation tag, nothing is resumed; the exception is thrown to
					// the caller of onResponse instead.
					KotlinNullPointerException exception = new KotlinNullPointerException();
					Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
					throw exception;
				}
				Invocation invocation = (Invocation) tag;
				Method method = invocation.method;
				Intrinsics.checkNotNullExpressionValue(method, "method");
				Class<?> classSource = method.getDeclaringClass();
				Intrinsics.checkNotNullExpressionValue(classSource, "method.declaringClass");
				Throwable throwable = new KotlinNullPointerException("Response from " + classSource.getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
				impl = (Continuation) this.holder;
				result = ResultKt.createFailure(throwable);
				impl.resumeWith(result);
			} else {
				impl = (Continuation) this.holder;
				impl.resumeWith(result);
			}
		} else {
			// Any unsuccessful response resumes the coroutine with an HttpException built from
			// that response.
			Throwable exception = new HttpException(response);
			Continuation continuation = (Continuation) this.holder;
			result = ResultKt.createFailure(exception);
			continuation.resumeWith(result);
		}
	}

	public
	PreferenceStore getStorage() {
		AppContextHolder holder = (AppContextHolder) this.holder;
		PreferenceStore store = holder.storage;
		// The store is checked with requireActive, while the logger and executor are checked with
		// requireReady.
		AppContextHolder.requireActive(store);
		return store;
	}

	public
	AttributeRules getSessionStore() {
		AppContextHolder holder = (AppContextHolder) this.holder;
		AttributeRules store = holder.attributeRules;
		AppContextHolder.requireActive(store);
		return store;
	}

	public
	void checkInitialized() {
		AppContextHolder holder = (AppContextHolder) this.holder;
		AppServices executor = holder.services;
		AppContextHolder.requireReady(executor);
		// initialize runs only after the executor passes the readiness check.
		executor.initialize();
	}

	@Override
	public
	Context getContext() {
		AppContextHolder instance = (AppContextHolder) this.holder;
		// This accessor, getClock and getConfig return the holder's fields without any readiness
		// check.
		return instance.context;
	}

	@Override
	public
	Clock getClock() {
		AppContextHolder instance = (AppContextHolder) this.holder;
		return instance.clock;
	}

	@Override
	public
	LifecycleConfig getConfig() {
		AppContextHolder instance = (AppContextHolder) this.holder;
		return instance.lifecycleConfig;
	}

	@Override
	public
	DiagnosticLogger getLogger() {
		AppContextHolder holder = (AppContextHolder) this.holder;
		DiagnosticLogger logger = holder.logger;
		AppContextHolder.requireReady(logger);
		return logger;
	}

	@Override
	public
	AppServices getExecutor() {
		AppContextHolder holder = (AppContextHolder) this.holder;
		AppServices executor = holder.services;
		AppContextHolder.requireReady(executor);
		return executor;
	}
}
