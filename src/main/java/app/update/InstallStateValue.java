/*
 * Immutable snapshot of an install's status, download progress, error code and package name,
 * exposed through the InstallState accessors. equals accepts any InstallState whose five values
 * match. hashCode and toString are built from the same five fields.
 */
package app.update;

import com.google.android.play.core.install.InstallState;

public final class InstallStateValue extends InstallState {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final long totalBytesToDownload;
    public final String packageName;

    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // equals and hashCode call methods on packageName, and this check keeps it non-null; a
        // null aborts construction with a NullPointerException.
        if (packageName == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = packageName;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final int installStatus() {
        return this.installStatus;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final String packageName() {
        return this.packageName;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any InstallState, not only this class, by comparing through its accessor
        // methods; a null obj fails the instanceof test and gives false.
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each field is XORed into a running value that is multiplied by 1000003 between steps,
        // with overflow wrapping as int arithmetic does. Each long is folded to an int as its high
        // 32 bits XOR its low 32 bits. For example, bytesDownloaded 2^32 + 5 folds to 1 ^ 5 = 4.
        return ((((((((status ^ 1000003) * 1000003) ^ ((int) (downloaded ^ (downloaded >>> 32)))) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        // For example, status 2, 100 of 400 bytes, error 0 and package app give
        // InstallState{installStatus=2, bytesDownloaded=100, totalBytesToDownload=400,
        // installErrorCode=0, packageName=app}.
        return new StringBuilder("InstallState{installStatus=").append(this.installStatus).append(", bytesDownloaded=").append(this.bytesDownloaded)
                .append(", totalBytesToDownload=").append(this.totalBytesToDownload).append(", installErrorCode=").append(this.installErrorCode)
                .append(", packageName=").append(this.packageName).append("}").toString();
    }
}
