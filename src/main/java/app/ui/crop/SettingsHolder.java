/*
 * Holds one CropSettings reference, set once at construction.
 */
package app.ui.crop;

public final class SettingsHolder {
    public final CropSettings settings;

    public SettingsHolder(CropSettings settings) {
        this.settings = settings;
    }
}
