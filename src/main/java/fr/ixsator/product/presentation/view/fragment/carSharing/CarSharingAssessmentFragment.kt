/*
 * Lets the user assess a car sharing booking with a picture and a comment, which the presenter
 * sends together. The booking arrives as a parcelable argument, and the presenter is bound in
 * onViewCreated and unbound in onDestroyView. It sends back CarSharingAssessmentModel snapshots
 * through updateModel, and switches between the form and the submitted screen. Taking a picture
 * creates a file, gives its URI to the camera app and, on a successful result, hands the path to
 * the presenter; the saved state keeps that path if the fragment is recreated. The vehicle info
 * panel can be folded and unfolded with an animation.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import butterknife.ButterKnife
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmenCarSharingAssessmentBinding
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.model.account.AccountMobilityErrorCodeUi
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentModel
import fr.ixsator.product.presentation.model.carSharing.CarSharingAssessmentState
import fr.ixsator.product.presentation.model.entity.CarSharingBookingEntity
import fr.ixsator.product.presentation.presenter.CarSharingAssessmentPresenter
import fr.ixsator.product.presentation.view.CarSharingAssessmentView
import fr.ixsator.product.presentation.view.fragment.BaseFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.CarSharingFragmentType
import java.io.File
import javax.inject.Inject

/**
 * Assessment of a car sharing booking: a picture of the vehicle and a comment, sent together.
 */
class CarSharingAssessmentFragment : BaseFragment(), CarSharingAssessmentView {

    @Inject
    lateinit var presenter: CarSharingAssessmentPresenter
    @Inject
    lateinit var bitmapManager: BitmapManager
    @Inject
    lateinit var drawableProvider: DrawableProvider
    @Inject
    lateinit var colorProvider: ColorProvider
    @Inject
    lateinit var imageManager: ImageManager
    @Inject
    lateinit var fileProvider: DownloadFileProvider
    @Inject
    lateinit var animationManager: AnimationManager

    override val fragmentType get() = CarSharingFragmentType.ASSESSMENT

    private lateinit var binding: FragmenCarSharingAssessmentBinding
    /**
     * Empty default, replaced in onCreate by the argument when there is one.
     */
    private var bookingEntity = CarSharingBookingEntity()
    /**
     * Path of the file the camera is asked to write; it is set before the camera starts and read
     * when the result returns, so it must survive recreation in between.
     */
    private var pendingPhotoPath = ""
    /**
     * Starts expanded; onArrowClicked flips it and animates the panel to match.
     */
    private var isVehicleInfoExpanded = true

    companion object Factory {
        private const val BUNDLE_BOOKING = "BUNDLE_BOOKING"
        /**
         * The request code that onActivityResult checks to recognise the camera's result.
         */
        private const val REQUEST_PICTURE = 1
        private const val STATE_PHOTO_PATH = "STATE_PHOTO_PATH"

        fun newInstance(carSharingBookingEntity: CarSharingBookingEntity) = CarSharingAssessmentFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_BOOKING, carSharingBookingEntity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectCarSharingAssessmentFragment(this)
        // Without a booking argument, the empty default stays.
        bookingEntity = arguments?.getParcelable(BUNDLE_BOOKING) ?: bookingEntity
        // Restores the path after recreation, so a picture taken while the fragment was gone is
        // still found in onActivityResult.
        pendingPhotoPath = savedInstanceState?.getString(STATE_PHOTO_PATH) ?: pendingPhotoPath
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmen_car_sharing_assessment, container, false)
        ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.setText(R.string.carsharing_assessment_title)
        // The view is bound before initialize, so the presenter has a view to report to when it
        // starts.
        presenter.bindView(this)
        presenter.initialize(bookingEntity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved on every save, even when empty, so onCreate can restore it after recreation.
        outState.putString(STATE_PHOTO_PATH, pendingPhotoPath)
    }

    override fun onDestroyView() {
        // Clears the presenter's view before the binding's views are destroyed.
        presenter.bindView(null)
        super.onDestroyView()
    }

    /**
     * System back does the same thing as the toolbar back.
     */
    override fun updateContent() = onToolbarBackPressClicked()

    override fun updateModel(model: CarSharingAssessmentModel) {
        val state = model.state
        val vehicle = model.bookingEntity.carSharingOfferEntity.carSharingVehicleEntity
        // Visibility, button colour and clickability all come from the state, so a single state
        // can turn both buttons off at once.
        binding.progressBar.visibility = state.progressBarVisibility
        binding.submitButton.setTextColor(colorProvider.getColor(state.buttonTextColor))
        binding.submitButton.isClickable = state.isButtonsClickable
        binding.cancelButton.isClickable = state.isButtonsClickable

        binding.vehicleInfoLayout.titleText.text = vehicle.vehicleName
        binding.vehicleInfoLayout.detailText.text = vehicle.vehicleCategory
        binding.vehicleInfoLayout.statusText.text = vehicle.licensePlate
        binding.vehicleInfoLayout.firstIcon.setImageDrawable(drawableProvider.getDrawable(vehicle.engineDrawable))
        imageManager.loadImage(vehicle.vehicleImageUrl, binding.vehicleInfoLayout.avatarImage, R.drawable.no_image)

        // An empty path means no picture yet, so the picture view is left as it is; otherwise the
        // file is loaded as a fallback with no URL.
        if (model.imagePath.isNotEmpty()) {
            imageManager.loadImage(null, binding.pictureAssessmentLayout.pictureImage, fallbackFile = File(model.imagePath))
        }
        // An error state also shows the generic error element, after all the other fields have
        // been refreshed.
        if (state is CarSharingAssessmentState.Error) {
            showGenericError(state.errorElement)
        }
    }

    // The binding's cancelButton sends the assessment and its submitButton leaves (CarSharingAssessmentFragment_ViewBinding).
    override fun showSubmitted() {
        // After submission, only the description and the submit button remain, and the button's
        // text becomes Close.
        binding.contentLayout.visibility = View.GONE
        binding.pictureAssessmentLayout.root.visibility = View.GONE
        binding.cancelButton.visibility = View.GONE
        binding.submitButton.setText(R.string.dialog_box_close)
        binding.descriptionView.setText(R.string.carsharing_assessment_submitted)
    }

    /**
     * Undoes showSubmitted's changes except for the picture layout, whose visibility is left
     * unchanged here.
     */
    override fun showAssessmentForm() {
        binding.contentLayout.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.VISIBLE
        binding.descriptionView.setText(R.string.carsharing_assessment_description)
    }

    override fun showAccountMobilityError(accountMobilityErrorCodeUi: AccountMobilityErrorCodeUi) {
        displaySpecificCmError(accountMobilityErrorCodeUi)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed captures are ignored, so the presenter only gets a path for which
        // the camera reported success.
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            presenter.onPictureTaken(pendingPhotoPath)
        }
    }

    internal fun onArrowClicked() {
        isVehicleInfoExpanded = !isVehicleInfoExpanded
        animationManager.animateVisibility(binding.vehicleInfoLayout.infoContainer, isVehicleInfoExpanded)
    }

    internal fun onToolbarBackPressClicked() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    internal fun onAssessmentClicked() {
        // A null Editable becomes an empty comment, so the presenter always receives a string.
        presenter.sendAssessment(binding.pictureAssessmentLayout.commentEditText.text?.toString().orEmpty())
    }

    internal fun onCancelClicked() {
        fragmentNavigator.navigateUp(activity as FragmentActivity)
    }

    internal fun takePictureClicked() {
        // Does nothing when the fragment is detached, since creating the file and looking up its
        // URI both need the activity.
        val activity = activity ?: return
        // The file is created and its path stored before the camera starts, so onActivityResult
        // can pass on the same path.
        pendingPhotoPath = fileProvider.createImageFile(activity)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, fileProvider.getUri(activity, pendingPhotoPath))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_PICTURE)
    }
}
