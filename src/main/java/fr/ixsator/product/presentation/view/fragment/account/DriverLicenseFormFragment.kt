/*
 * Edits the driver licence, starting in the edit state given by the arguments, or READ_ONLY
 * without one, while the presenter loads the licence. The presenter fills the number and the
 * model's two image paths; each path is shown from a local file when one exists, or else loaded as
 * an authenticated image from that path. In EDIT, tapping a photo creates an image file, launches
 * the camera to write into it and remembers that path. The path survives recreation through the
 * saved state, and a RESULT_OK reply makes it the front or back path according to the request
 * code. On edit, the typed number, the current emission date and both paths are sent to the
 * presenter as a new model.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.DriverLicenseFormContentBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider
import fr.ixsator.product.presentation.infrastructure.image.ImageManager
import fr.ixsator.product.presentation.model.account.EditState
import fr.ixsator.product.presentation.model.account.MyDriverLicenceModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInfoEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.presenter.DriverLicenseFormPresenter
import fr.ixsator.product.presentation.view.DriverLicenseFormFragmentView
import fr.ixsator.product.presentation.view.controller.EditAccountExecutable
import fr.ixsator.product.presentation.view.custom.extension.doNothing
import fr.ixsator.product.presentation.view.fragment.BaseEditFragment
import fr.ixsator.product.presentation.view.fragment.fragmentType.AccountFragmentType
import java.io.File
import javax.inject.Inject

/**
 * Driver licence form: the licence number and a photo of each side, taken with the camera.
 */
class DriverLicenseFormFragment : BaseEditFragment(), DriverLicenseFormFragmentView, EditAccountExecutable {

    companion object Factory {
        private const val BUNDLE_EDIT_STATE = "BUNDLE_EDIT_STATE"
        private const val BUNDLE_PENDING_PHOTO_PATH = "BUNDLE_PENDING_PHOTO_PATH"
        /**
         * The two request codes tell onActivityResult which side the pending photo belongs to.
         */
        private const val REQUEST_FRONT_PHOTO = 1
        private const val REQUEST_BACK_PHOTO = 2

        /**
         * The edit state travels as its int id and is turned back into an EditState through
         * EditState.fromId in onCreate.
         */
        fun newInstance(editState: Int): DriverLicenseFormFragment {
            val fragment = DriverLicenseFormFragment()
            val arguments = Bundle()
            arguments.putInt(BUNDLE_EDIT_STATE, editState)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var fileProvider: DownloadFileProvider
    @Inject lateinit var bitmapManager: BitmapManager
    @Inject lateinit var presenter: DriverLicenseFormPresenter

    private lateinit var binding: DriverLicenseFormContentBinding
    private var unbinder: Unbinder? = null

    private var editState = EditState.READ_ONLY

    /** Path of the photo the camera is writing, kept until it answers. */
    private var pendingPhotoPath = ""
    /**
     * Both paths start from the model, are replaced by camera results, and are what
     * onAccountEdited sends.
     */
    private var frontPhotoPath = ""
    private var backPhotoPath = ""

    override val fragmentType get() = AccountFragmentType.MY_DRIVER_LICENCE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectDriverLicenseFormFragment(this)
        arguments?.apply {
            // The state is decoded only when the key is present, so a fragment created without it
            // stays READ_ONLY.
            if (containsKey(BUNDLE_EDIT_STATE)) editState = EditState.fromId(getInt(BUNDLE_EDIT_STATE))
        }
        // Restores the pending path when the fragment is recreated while the camera is open, so
        // the answer can still be matched to its file.
        savedInstanceState?.getString(BUNDLE_PENDING_PHOTO_PATH)?.let { pendingPhotoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The pending path is saved even when empty; restoring an empty value leaves the same
        // empty default.
        outState.putString(BUNDLE_PENDING_PHOTO_PATH, pendingPhotoPath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.driver_license_form_content, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attachView(this)
        // Only the number field belongs to the edit text list, so it is the only field the edit
        // state enables or disables.
        listOfEditText = listOf(binding.numberEditText)
        updateParentUiDependingChild()
        setParentLayoutForEditTexts(binding.numberContainer)
        // The fields are editable only in EDIT; the same check runs again whenever updateEditState
        // changes the state.
        setViewsEnabled(editState == EditState.EDIT, listOfEditText)
        // The presenter is initialised after the fields are set up, so the number it shows lands
        // in a field already in the right enabled state.
        presenter.initialize(editState)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroyView() {
        presenter.attachView(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun updateModel(model: MyDriverLicenceModel) {
        if (view == null) return
        val entity = model.driverLicenseEntity
        // A model update overwrites both paths, including those of photos taken since the last
        // update.
        frontPhotoPath = entity.frontImagePath
        backPhotoPath = entity.backImagePath
        // numberClearIcon shows the front photo and helpIcon the back one, the same pairing used
        // in onImgClicked and onActivityResult.
        showPhoto(entity.frontImagePath, binding.numberClearIcon)
        showPhoto(entity.backImagePath, binding.helpIcon)
    }

    override fun showLicenceNumber(licenceNumber: String) {
        binding.numberEditText.setText(licenceNumber)
    }

    override fun showAccountInfo(accountMobilityInfoEntity: AccountMobilityInfoEntity) {
        doNothing()
    }

    override fun showErrorDialog(genericErrorElement: GenericErrorElement) {
        showError(genericErrorElement)
    }

    /**
     * The emission date is carried over from the presenter's current model, since the form has no
     * field for it.
     */
    override fun onAccountEdited() {
        presenter.createModel(
            licenseNumber = binding.numberEditText.text.toString(),
            emissionDate = presenter.getCurrentModel().driverLicenseEntity.emissionDate,
            frontPath = frontPhotoPath,
            backPath = backPhotoPath
        )
        // The new model is built first, so updateAccount sends the number and paths currently on
        // screen.
        presenter.updateAccount()
    }

    override fun onEditError() {
        doNothing()
    }

    override fun updateEditState(editState: EditState) {
        // The stored state decides whether onImgClicked may start the camera, as well as enabling
        // the fields.
        this.editState = editState
        setViewsEnabled(editState == EditState.EDIT, listOfEditText)
    }

    internal fun onImgClicked(view: View) {
        // Taps on the photos are ignored outside EDIT.
        if (editState != EditState.EDIT) return
        val activity = activity ?: return
        // The image file is created and its path remembered before the camera starts, because the
        // camera's answer does not carry the path.
        pendingPhotoPath = fileProvider.createImageFile(activity)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, fileProvider.getUri(activity, pendingPhotoPath))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // A tap on numberClearIcon requests the front photo; a tap on any other view requests the
        // back photo.
        startActivityForResult(intent, if (view.id == binding.numberClearIcon.id) REQUEST_FRONT_PHOTO else REQUEST_BACK_PHOTO)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture leaves both paths and both images as they were.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_FRONT_PHOTO -> {
                // The file the camera wrote becomes the front photo and is shown at once.
                frontPhotoPath = pendingPhotoPath
                showPhoto(frontPhotoPath, binding.numberClearIcon)
            }
            REQUEST_BACK_PHOTO -> {
                // The same as above, for the back photo.
                backPhotoPath = pendingPhotoPath
                showPhoto(backPhotoPath, binding.helpIcon)
            }
        }
    }

    private fun showPhoto(path: String, imageView: ImageView) {
        // An empty path shows nothing and leaves whatever the image view already displays.
        if (path.isEmpty()) return
        val file = File(path)
        // An existing local file is loaded through the fallback file with no URL; otherwise the
        // path is loaded as an authenticated remote image.
        if (file.exists()) imageManager.loadImage(null, imageView, fallbackFile = file)
        else imageManager.loadAuthenticatedImage(path, imageView)
    }
}
