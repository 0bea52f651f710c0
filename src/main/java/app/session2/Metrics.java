/*
 * A value object holding a verification response time and two file sizes, with equality, hashing
 * and text form over all three fields.
 */
package app.session2;

import text.StringUtils;

public final class Metrics {
    public long verificationResponseTime = 0L;
    public double dataFileSize = 0.0d;
    public double videoFileSize = 0.0d;

    public Metrics() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metrics)) {
            return false;
        }
        Metrics metrics = (Metrics) obj;
        if (this.verificationResponseTime != metrics.verificationResponseTime) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // the bit-based hash.
        if (Double.compare(this.dataFileSize, metrics.dataFileSize) != 0) {
            return false;
        }
        return Double.compare(this.videoFileSize, metrics.videoFileSize) == 0;
    }

    public final int hashCode() {
        long j = this.verificationResponseTime;
        long doubleToLongBits = Double.doubleToLongBits(this.dataFileSize);
        long doubleToLongBits2 = Double.doubleToLongBits(this.videoFileSize);
        // This is the usual 31-multiplier combine. Each long is folded to an int by xoring its
        // high and low halves, so 1L<<32 folds to 1.
        return (((((int) (j ^ (j >>> 32))) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    public final String toString() {
        // appendAndBuild receives the last field value and ')' to finish the text.
        return StringUtils.appendAndBuild(new StringBuilder("Metrics(verificationResponseTime=").append(this.verificationResponseTime)
                .append(", dataFileSize=").append(this.dataFileSize).append(", videoFileSize="), this.videoFileSize, ')');
    }

    /**
     * The argument is ignored, and every field keeps its zero initialiser.
     */
    public Metrics(int ignored) {}
}
