/*
 * Names an action of type "open".
 */
package app;

public final class OpenType extends BaseAction {
    @Override
    public final String getType() {
        return "open";
    }
}
