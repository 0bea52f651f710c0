// Stand-in for UXCam's UXConfig (com.uxcam:uxcam, vendor repository only, not served by the registry).
package com.uxcam.datamodel;

public class UXConfig {
    public final String appKey;

    private UXConfig(Builder builder) {
        this.appKey = builder.appKey;
    }

    /**
     * Only the key; UXCam's builder also takes recording options.
     */
    public static class Builder {
        private final String appKey;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public UXConfig build() {
            return new UXConfig(this);
        }
    }
}
