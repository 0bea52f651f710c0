/*
 * Two input modes, GESTURE and METHOD, with no other values.
 */
package ui.view;

public enum InputMode {
    GESTURE, METHOD
}
