/*
 * Supplies a ThemeContent to whatever needs the current theme.
 */
package app.ui.theme5

public interface ThemeProvider {
    public val theme: ThemeContent
}
