package theme

interface TopUpThemeProvider {
    /**
     * One value holds the colors, shapes, typography and state together.
     */
    val themeContent: TopUpThemeContent
}
