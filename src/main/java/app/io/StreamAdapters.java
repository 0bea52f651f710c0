/*
 * Wraps raw sources, sinks, sockets, files and JVM streams into adapter types, and launches a
 * channel copy job on a global coroutine scope. Socket adapters build one SocketTimeout and hand
 * it to both the outer wrapper and the inner stream adapter, so both share one timeout. Plain
 * stream adapters get a fresh Timeout each, and file sources get Timeout.NONE. Instances, told
 * apart by variant, also serve as value sources.
 */
package app.io;

import app.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.core.ValueProvider;

import common.CopyBlock;
import common.CopyCompletionHandler;

import coroutines.CoroutineBuilders;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils2;

import com.google.android.gms.internal.measurement.F5_2;
import com.google.android.gms.internal.measurement.G5_2;
import com.google.android.gms.internal.measurement.S5_2;
import com.google.android.gms.internal.measurement.T5_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Stream adapters: RawSource/RawSink/Source/Sink conversions, JVM stream extensions.
 */
public final class StreamAdapters implements ValueProvider, com.google.gson.internal.j_2 {
    /**
     * Chosen at construction; zza reads the G5_2 supplier when it is 2 and the T5_2 supplier for
     * any other value.
     */
    public final int variant;

    public StreamAdapters(int variant) {
        this.variant = variant;
    }

    /**
     * The receiver check throws at once on null, before any adapter is built.
     */
    public static final SourceAdapter toSource(RawSource rawSource) {
        Intrinsics.checkNotNullParameter(rawSource, "<this>");
        return new SourceAdapter(rawSource);
    }

    public static final SinkAdapter toSink(RawSink rawSink) {
        Intrinsics.checkNotNullParameter(rawSink, "<this>");
        return new SinkAdapter(rawSink);
    }

    public static final void launchPipeTransfer(io.ktor.utils.io.d_2 channel, io.ktor.utils.io.a_2 first, io.ktor.utils.io.a_2 second) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Intrinsics.checkNotNullParameter(first, "first");
        // The copy runs in GlobalScope on Dispatchers.dispatcher, so cancelling the caller's scope
        // does not cancel it; the completion handler gets first and second once the job completes.
        CoroutineBuilders.launchWithDefaults(GlobalScope.INSTANCE, Dispatchers.dispatcher, null, new CopyBlock(channel, first, second, null), 2).invokeOnCompletion(new CopyCompletionHandler(first, second));
    }

    /**
     * True when the error has a cause and its message contains "getsockname failed".
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        Logger logger = AddCardForm.logger;
        Throwable cause = assertionError.getCause();
        // Only the existence of a cause is checked; the text searched is this error's own message,
        // and a null message yields false.
        if (cause != null) {
            String message = assertionError.getMessage();
            if (message != null ? StringUtils2.contains(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    public static final SocketSink socketSink(Socket socket) throws IOException {
        Logger logger = AddCardForm.logger;
        Intrinsics.checkNotNullParameter(socket, "<this>");
        // The same SocketTimeout goes into both wrappers; an IOException from getOutputStream
        // propagates unchanged.
        SocketTimeout socketTimeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
        return new SocketSink(socketTimeout, new StreamSink(outputStream, socketTimeout));
    }

    public static final StreamSink outputSink(OutputStream outputStream) {
        Logger logger = AddCardForm.logger;
        // Each call gets its own new Timeout, shared with nothing.
        return new StreamSink(outputStream, new Timeout());
    }

    public static final SocketSource socketSource(Socket socket) throws IOException {
        Logger logger = AddCardForm.logger;
        Intrinsics.checkNotNullParameter(socket, "<this>");
        // Mirrors socketSink for input: one shared SocketTimeout, and an IOException from
        // getInputStream propagates.
        SocketTimeout socketTimeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
        return new SocketSource(socketTimeout, new StreamSource(inputStream, socketTimeout));
    }

    public static final StreamSource fileSource(File file) {
        try {
            Logger logger = AddCardForm.logger;
            Intrinsics.checkNotNullParameter(file, "<this>");
            // The file is opened here, not on first read.
            return new StreamSource(new FileInputStream(file), Timeout.NONE);
        } catch (Throwable thrown) {
            // A failure to open, such as FileNotFoundException, escapes unwrapped through
            // sneakyThrow; the throw keyword only satisfies the compiler, since sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    public static final StreamSource inputSource(InputStream inputStream) {
        Logger logger = AddCardForm.logger;
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        return new StreamSource(inputStream, new Timeout());
    }

    @Override
    public Object m() {
        // Returns a new, empty TreeMap on each call, so callers never share one.
        return new TreeMap<>();
    }

    @Override
    public Object zza() {
        switch (variant) {
            case 2:
                return ((F5_2) G5_2.b.get()).zzb();
            default:
                return ((S5_2) T5_2.b.get()).zza();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable is thrown as is, with no
        // ClassCastException.
        throw (T) thrown;
    }
}
