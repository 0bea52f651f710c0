package app.identity

import app.user.IdCardSide
import picker.ImageSource

class ImagePickerConfigLambda(private val pickerHost: HorecaFormFragment) :
    Function1<IdCardSide, Unit> {

    /**
     * Each call reconfigures the shared picker before launching, so a result is routed to the side
     * passed here.
     */
    override fun invoke(side: IdCardSide) {
        val helper = pickerHost.imagePicker
        helper.source = ImageSource.BOTH_WITH_CUSTOM
        // Requested output size 780 by 1380.
        helper.setSize(780, 1380)
        // The callback captures the side, so front and back results are handled apart.
        helper.callback = BackImagePickerResult(pickerHost, side)
        helper.launch()
    }
}
