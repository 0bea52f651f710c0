package app.codec;

public enum SliceType {
    P, B, I, SP, SI;

    /**
     * This is exactly the complement of isIntra.
     */
    public boolean isInter() {
        return this != I && this != SI;
    }

    public boolean isIntra() {
        return this == I || this == SI;
    }
}
