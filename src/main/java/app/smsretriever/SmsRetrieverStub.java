/*
 * Abstract BinderStub base for the SMS retriever stubs; it adds no members.
 */
package app.smsretriever;

import app.binder.BinderStub;

public abstract class SmsRetrieverStub extends BinderStub {
}
