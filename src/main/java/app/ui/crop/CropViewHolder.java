/*
 * Wraps one UCropView reference, exposed as a FilingStatus.
 */
package app.ui.crop;

import app.ui.common.FilingStatus;

import com.yalantis.ucrop.view.UCropView;

public final class CropViewHolder implements FilingStatus {
    public final UCropView cropView;

    public CropViewHolder(UCropView cropView) {
        this.cropView = cropView;
    }
}
