/*
 * Two callbacks, each opening an image picker for one ID card side. Each sets the source to
 * BOTH_WITH_CUSTOM and the size to 780 by 1380, and attaches a result handler that carries the
 * side. Each launches the picker only after this setup. The first uses LendingHorecaFormFragment
 * with FrontImagePickerResult; the second uses HorecaFormFragment with BackImagePickerResult.
 */
package app.identity

import app.user.IdCardSide
import picker.ImageSource

class ImagePickerConfigLambda(
    private val viewModel: LendingHorecaFormFragment
) : Function1<IdCardSide, Unit> {
    override fun invoke(side: IdCardSide) {
        viewModel.imagePicker.apply {
            source = ImageSource.BOTH_WITH_CUSTOM
            setCropSize(780, 1380)
            onResult = FrontImagePickerResult(viewModel, side)
            start()
        }
    }
}

class ImagePickerConfigLambda2(private val pickerHost: HorecaFormFragment) :
    Function1<IdCardSide, Unit> {

    override fun invoke(side: IdCardSide) {
        val helper = pickerHost.imagePicker
        helper.source = ImageSource.BOTH_WITH_CUSTOM
        helper.setSize(780, 1380)
        helper.callback = BackImagePickerResult(pickerHost, side)
        helper.launch()
    }
}
