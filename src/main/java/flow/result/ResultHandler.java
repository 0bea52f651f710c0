/*
 * Callback that pushes each handled value into a result source, trying the non-suspending path
 * first.
 */
package flow.result;

import channels.Result;
import channels.ResultContinuation;
import channels.ResultSource;
import channels.ResultStream;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import builders.CoroutineBuilders;

import callbacks.ResultCallback;

public final class ResultHandler implements ResultCallback {
    public final ResultSource source;

    public ResultHandler(ResultSource resultSource) {
        this.source = resultSource;
    }

    @Override
    public final void handleResult(Object value) {
        ResultStream stream = this.source;
        Object sendResult = stream.resolve(value);
        // Any result other than Result.Failed means the value was taken, and that result is
        // treated as Unit.
        if (!(sendResult instanceof Result.Failed)) {
            Unit unit = (Unit) sendResult;
            Unit done = Unit.INSTANCE;
        } else {
            // The direct attempt failed, so retry while blocking the current thread
            ResultContinuation resultContinuation = new ResultContinuation(stream, value, null);
            // runBlocking with an empty coroutine context runs the continuation on the calling
            // thread and returns only when it finishes, so a long wait stalls that thread.
            Object outcome = ((Result) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, resultContinuation)).value;
        }
    }
}
