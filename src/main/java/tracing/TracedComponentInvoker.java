/*
 * Calls the wrapped component's factory with the given lookup between Trace.beginSection and
 * Trace.endSection, labelled with sectionName.
 */
package tracing;

import android.os.Trace;

import components.ComponentInvoker;
import components.ComponentLookup;
import components.ComponentSpec;

/**
 * Invoker which runs the given component's invoker inside a trace section.
 */
public final class TracedComponentInvoker implements ComponentInvoker {
  public final String sectionName;

  public final ComponentSpec component;

  public TracedComponentInvoker(String sectionName, ComponentSpec component) {
    this.sectionName = sectionName;
    this.component = component;
  }

  @Override
  public final Object invokeTraced(ComponentLookup container) {
    try {
      Trace.beginSection(this.sectionName);
      return this.component.factory.invokeTraced(container);
    } finally {
      Trace.endSection();
    }
  }
}
