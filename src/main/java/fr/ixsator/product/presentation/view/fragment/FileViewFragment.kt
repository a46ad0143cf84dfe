/*
 * Opens the file whose path and title arrive in the arguments, and picks a viewer from the file
 * itself. A path that does not exist shows the error container. A pdf extension, in any case, goes
 * to the PDF view. Any other file is decoded as a bitmap into the image view. All of this happens
 * once, in onViewCreated, with no presenter and no later update.
 */
package fr.ixsator.product.presentation.view.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import butterknife.ButterKnife
import butterknife.Unbinder
import fr.ixsator.product.R
import fr.ixsator.product.databinding.FragmentFileViewBinding
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider
import fr.ixsator.product.presentation.view.fragment.fragmentType.FragmentType
import fr.ixsator.product.presentation.view.fragment.fragmentType.OtherFragmentType
import java.io.File
import javax.inject.Inject

/**
 * Shows a downloaded file inside the app: a PDF page by page, or a picture.
 */
class FileViewFragment : BaseFragment() {

    companion object {
        private const val BUNDLE_FILE_PATH = "BUNDLE_FILE_PATH"
        private const val BUNDLE_TITLE = "BUNDLE_TITLE"
        private const val PDF_EXTENSION = "pdf"

        /**
         * Both values go in the arguments Bundle, so they are still there when the system
         * recreates the fragment.
         */
        fun newInstance(filePath: String, title: String) = FileViewFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_FILE_PATH, filePath)
                putString(BUNDLE_TITLE, title)
            }
        }
    }

    @Inject lateinit var dateTimeManager: DateTimeManager
    @Inject lateinit var downloadFileProvider: DownloadFileProvider
    @Inject lateinit var drawableProvider: DrawableProvider

    private lateinit var binding: FragmentFileViewBinding
    private var unbinder: Unbinder? = null

    /**
     * Reports the same fragment type as DownloadPlanFragment.
     */
    override val fragmentType: FragmentType get() = OtherFragmentType.DOWNLOAD_PLAN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragmentComponent()
        fragmentComponent.injectFileViewFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_view, container, false)
        unbinder = ButterKnife.bind(this, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContent.titleText.text = arguments?.getString(BUNDLE_TITLE).orEmpty()
        val file = File(arguments?.getString(BUNDLE_FILE_PATH).orEmpty())
        // Nothing loads in the background, so the progress bar is hidden at once.
        binding.progressBar.visibility = View.GONE
        when {
            !file.exists() -> {
                binding.errorContainer.root.visibility = View.VISIBLE
                binding.pdfView.visibility = View.GONE
                binding.imageView.visibility = View.GONE
            }
            // File.extension is the text after the last dot, compared without case, so both
            // plan.PDF and plan.pdf open in the PDF view.
            file.extension.equals(PDF_EXTENSION, ignoreCase = true) -> {
                binding.imageView.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
                binding.pdfView.fromFile(file).show()
            }
            else -> {
                binding.pdfView.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                // Decoded on the main thread. decodeFile returns null when it cannot decode, which
                // leaves the image view empty.
                binding.imageView.setImageBitmap(BitmapFactory.decodeFile(file.path))
            }
        }
    }

    override fun onDestroyView() {
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    internal fun onToolbarBackPressClicked() {
        // Toolbar back goes through updateContent, the same path as the device's back.
        updateContent()
    }

    override fun updateContent() {
        fragmentNavigator.navigateBack(requireActivity())
    }
}
