/*
 * A Function0 whose invoke behaves according to classId. Some cases return one library or app
 * call's value, cases 6 and 7 return Unit.INSTANCE, and case 8 builds a LoggerDelegate. Any
 * classId outside 0 to 8 returns Braze.i1().
 */
package app.dispatch2;

import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLoggerFactory;

import app.firestore.ApiHolder;

import app.ae_2;
import app.mc_2;
import app.w1_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logcat.LogcatLogger;
import logger.LoggerDelegate;

public final class LoggerProvider implements Function0 {
    /** Selects which call {@link #invoke()} makes. */
    public final int classId;

    public LoggerProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                BrazeNotificationFactory.Companion companion = (BrazeNotificationFactory.Companion) null;
                return companion.c();
            }
            case 1: {
                return ae_2.a();
            }
            case 2: {
                return mc_2.j();
            }
            case 3: {
                return bo.app.q_2.m();
            }
            case 4: {
                return w1_2.b();
            }
            case 5: {
                return DefaultInAppMessageViewWrapper.f();
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 has three outcomes, each passing 3 to LoggerDelegate. If android.util.Log
                // cannot be loaded, the delegate wraps apiHolder directly. If Log loads and SLF4J
                // has a real factory, it also wraps apiHolder directly. If Log loads and SLF4J has
                // only its NOPLoggerFactory, it wraps a LogcatLogger built from the Log class and
                // apiHolder.
                ApiHolder apiHolder = new ApiHolder(2);
                try {
                    // Class.forName throws ClassNotFoundException when the class cannot be loaded,
                    // and the catch below turns that into the plain delegate.
                    Class<?> logClass = Class.forName("android.util.Log");
                    // Routes through android.util.Log only when SLF4J has no real binding.
                    if (!(LoggerFactory.getILoggerFactory() instanceof NOPLoggerFactory)) {
                        return new LoggerDelegate(apiHolder, 3);
                    }
                    return new LoggerDelegate(new LogcatLogger(logClass, apiHolder), 3);
                } catch (ClassNotFoundException e) {
                    return new LoggerDelegate(apiHolder, 3);
                }
            }
        }
        return Braze.i1();
    }
}
