/*
 * Holds the SDK debugger settings: an on/off switch, an expiration time, an auth code, two flush
 * intervals and a maximum payload size. BrazeLogFunction reads isEnabled and
 * sdkDebuggerMaxPayloadBytes, skipping all logging when the switch is off and sizing its log
 * chunks by the payload value. All fields are public and mutable, so changing one after an
 * instance is stored in a hashed collection changes its hash and equality.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class SdkDebuggerConfig {
    /**
     * When false, BrazeLogFunction records nothing.
     */
    public boolean isEnabled;
    public Long sdkDebuggerExpirationTime;
    public String sdkDebuggerAuthCode;
    public long sdkDebuggerFlushIntervalBytes;
    public long sdkDebuggerFlushIntervalSeconds;
    /**
     * The largest chunk length BrazeLogFunction builds before appending a piece to the log.
     */
    public long sdkDebuggerMaxPayloadBytes;

    public SdkDebuggerConfig() {
        // Defaults to disabled, with no expiration or auth code and all limits at zero.
        this(false, null, null, 0L, 0L, 0L);
    }

    public SdkDebuggerConfig(boolean isEnabled, Long sdkDebuggerExpirationTime, String sdkDebuggerAuthCode, long sdkDebuggerFlushIntervalBytes, long sdkDebuggerFlushIntervalSeconds, long sdkDebuggerMaxPayloadBytes) {
        this.isEnabled = isEnabled;
        this.sdkDebuggerExpirationTime = sdkDebuggerExpirationTime;
        this.sdkDebuggerAuthCode = sdkDebuggerAuthCode;
        this.sdkDebuggerFlushIntervalBytes = sdkDebuggerFlushIntervalBytes;
        this.sdkDebuggerFlushIntervalSeconds = sdkDebuggerFlushIntervalSeconds;
        this.sdkDebuggerMaxPayloadBytes = sdkDebuggerMaxPayloadBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkDebuggerConfig)) {
            return false;
        }
        SdkDebuggerConfig sdkDebuggerConfig = (SdkDebuggerConfig) obj;
        if (this.isEnabled != sdkDebuggerConfig.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkDebuggerExpirationTime, sdkDebuggerConfig.sdkDebuggerExpirationTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkDebuggerAuthCode, sdkDebuggerConfig.sdkDebuggerAuthCode)) {
            return false;
        }
        if (this.sdkDebuggerFlushIntervalBytes != sdkDebuggerConfig.sdkDebuggerFlushIntervalBytes) {
            return false;
        }
        if (this.sdkDebuggerFlushIntervalSeconds != sdkDebuggerConfig.sdkDebuggerFlushIntervalSeconds) {
            return false;
        }
        // Equal only when all six fields match; the nullable fields match when both are null.
        return this.sdkDebuggerMaxPayloadBytes == sdkDebuggerConfig.sdkDebuggerMaxPayloadBytes;
    }

    @Override
    public final int hashCode() {
        int authCodeHash = 0;
        // 1231 and 1237 are the Boolean hash values for true and false.
        int i2 = (this.isEnabled ? 1231 : 1237) * 31;
        Long expirationTime = this.sdkDebuggerExpirationTime;
        int iHashCode = (i2 + (expirationTime == null ? 0 : expirationTime.hashCode())) * 31;
        String authCode = this.sdkDebuggerAuthCode;
        if (authCode != null) {
            authCodeHash = authCode.hashCode();
        }
        long flushIntervalBytes = this.sdkDebuggerFlushIntervalBytes;
        // Each long is folded into an int by XORing its upper and lower halves; for 0x100000002
        // that is 2 ^ 1 = 3.
        int i3 = (((iHashCode + authCodeHash) * 31) + ((int) (flushIntervalBytes ^ (flushIntervalBytes >>> 32)))) * 31;
        long flushIntervalSeconds = this.sdkDebuggerFlushIntervalSeconds;
        int i4 = (i3 + ((int) (flushIntervalSeconds ^ (flushIntervalSeconds >>> 32)))) * 31;
        long maxPayloadBytes = this.sdkDebuggerMaxPayloadBytes;
        // Products can overflow int, which only wraps the hash and does not break the equals
        // contract.
        return ((int) (maxPayloadBytes ^ (maxPayloadBytes >>> 32))) + i4;
    }

    @Override
    public final String toString() {
        // The label is "Config", not the class name.
        return "Config(isEnabled=" + this.isEnabled + ", sdkDebuggerExpirationTime=" + this.sdkDebuggerExpirationTime + ", sdkDebuggerAuthCode=" + this.sdkDebuggerAuthCode + ", sdkDebuggerFlushIntervalBytes=" + this.sdkDebuggerFlushIntervalBytes + ", sdkDebuggerFlushIntervalSeconds=" + this.sdkDebuggerFlushIntervalSeconds + ", sdkDebuggerMaxPayloadBytes=" + this.sdkDebuggerMaxPayloadBytes + ')';
    }
}
