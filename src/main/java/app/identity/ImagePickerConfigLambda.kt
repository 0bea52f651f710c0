package app.identity

import app.user.IdCardSide
import picker.ImageSource

class ImagePickerConfigLambda(
    private val viewModel: LendingHorecaFormFragment
) : Function1<IdCardSide, Unit> {
    override fun invoke(side: IdCardSide) {
        viewModel.imagePicker.apply {
            source = ImageSource.BOTH_WITH_CUSTOM
            // The picked image is cropped to 780 by 1380; the result handler receives the side
            // that was asked for.
            setCropSize(780, 1380)
            onResult = FrontImagePickerResult(viewModel, side)
            start()
        }
    }
}
