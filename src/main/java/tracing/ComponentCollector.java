/*
 * Copies the registrar's component list in order, swapping each named component for one whose
 * invoker traces under that name; unnamed components are passed through as they are.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentDependency;
import components.ComponentInvoker;
import components.ComponentSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Collects components and adds tracing to the named ones. */
public final class ComponentCollector {

  public final List<ComponentSpec<?>> collectComponents(ComponentRegistrar componentRegistrar) {
    List<ComponentSpec<?>> collectedComponents = new ArrayList<>();
    for (ComponentSpec<?> c : componentRegistrar.getComponents()) {
      String name = c.name;
      if (name != null) {
        ComponentInvoker invoker = new TracedComponentInvoker(name, c);
        int type = c.type;
        Set events = c.events;
        Set interfaces = c.interfaces;
        Set<ComponentDependency> dependencies = c.dependencies;
        int instantiation = c.instantiation;
        // The copy keeps every other field, passed in the constructor's own order; the traced
        // invoker holds the original component, whose factory still builds the instance.
        c = new ComponentSpec(name, interfaces, dependencies, instantiation, type, invoker, events);
      }
      collectedComponents.add(c);
    }
    return collectedComponents;
  }
}
