/*
 * Declares a single operation, getName, through which implementers expose a String.
 */
package app.campaign2;

public interface NamedValue {
  String getName();
}
