/*
 * Empty abstract class marked deprecated, with no members to inherit.
 */
package legacy;

@Deprecated
public abstract class DeprecatedBase {
}
