/*
 * Combines static helpers with a ComponentFactory that builds a ComparatorProvider and a
 * ValueComparator that delegates to ValueKey.matches. create collects every Tag in the container
 * and pairs that set with one ComparatorSingleton created on first use.
 */
package app.store;

import app.branerio.ValueComparator;

import com.google.firebase.perf.util.Timer;

import common.ValueKey;

import java.util.Set;

import metrics.Metric;

import providers.ComparatorProvider;
import providers.ComparatorSingleton;
import providers.Tag;

import registry.ComponentContainer;
import registry.ComponentFactory;

import tracing.TraceStopper;

public final class SetProviderAndComparator implements ComponentFactory, ValueComparator {
    public static Object applyCachedState(androidx.compose.runtime.a_2 composer, boolean condition, int key) {
        composer.X(condition);
        composer.N(key);
        return composer.f();
    }

    public static void endTrace(Timer timer, Metric metric, Metric traceMetric) {
        // The metric gets its time before traceMetric is stopped.
        metric.setTime(timer.a());
        TraceStopper.stop(traceMetric);
    }

    @Override
    public boolean isEquivalent(ValueKey valueKey, ValueKey valueKey2) {
        return valueKey.matches(valueKey2);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Set set = componentContainer.setOf(Tag.class);
        // Lazily creates the shared instance with double-checked locking.
        ComparatorSingleton instance = ComparatorSingleton.instance;
        if (instance == null) {
            synchronized (ComparatorSingleton.class) {
                // Read again under the lock so a thread that lost the race uses the instance the
                // winner stored instead of creating a second one.
                instance = ComparatorSingleton.instance;
                if (instance == null) {
                    instance = new ComparatorSingleton();
                    ComparatorSingleton.instance = instance;
                }
            }
        }
        // Each call returns a new provider, but every provider shares the same singleton.
        return new ComparatorProvider(set, instance);
    }
}
