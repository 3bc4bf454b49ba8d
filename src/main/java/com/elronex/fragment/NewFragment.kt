/*
 * Shows a paged list of GIFs from an activity-scoped view model and, when an item is tapped,
 * slides up a popup where the GIF can be previewed, shared or downloaded. The tap stores the item
 * in curSubContent, which the share, download and completion paths all read later. isPopupOpen and
 * isItemClickable are switched together, so item taps are ignored while the popup is up and the
 * back button closes the popup before it finishes the activity. Sharing downloads the GIF into the
 * app's files directory and hands it to ShareFileCallback. Downloading goes through
 * DownloadHelper, with a storage permission request below Android Q, and onCompleteDownload
 * reports the result.
 */
package com.elronex.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.elronex.R
import com.elronex.activity.GifMainActivity
import com.elronex.adapter.GifContentAdapter
import com.elronex.adapter.GifContentLoadStateAdapter
import com.elronex.model.GifSubContent
import com.elronex.viewmodel.SharedViewModel
import helpers.DownloadHelper
import util.Logger
import kotlinx.coroutines.launch
import app.util.ActivityCheck
import app.downloader.Downloader

class NewFragment : Fragment(R.layout.fragment_gif_new) {

    private var page: Int? = null
    private var subCategoryName: String? = null
    /**
     * The item tapped most recently, kept after the popup closes so later share, download and
     * toast steps still refer to it.
     */
    private var curSubContent: GifSubContent? = null
    /**
     * False while the popup is open, so further item taps are ignored until closePopupLayout or
     * the download button resets it.
     */
    private var isItemClickable: Boolean = true
    /**
     * Holds the manager returned by DownloadHelper.enqueue, which onCompleteDownload uses to
     * resolve the downloaded file's URI.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Decides whether back closes the popup or finishes the activity.
     */
    private var isPopupOpen: Boolean = false

    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var rootPopup: ConstraintLayout
    private lateinit var imageClose: ImageView
    private lateinit var imageGif: ImageView
    private lateinit var textGifName: TextView
    private lateinit var textShare: TextView
    private lateinit var textDownload: TextView
    private lateinit var placeholderLottie: LottieAnimationView

    private lateinit var contentAdapter: GifContentAdapter
    private var shareDialog: AlertDialog? = null

    private lateinit var writeStoragePermission: ActivityResultLauncher<String>

    companion object {
        // Arguments go into a bundle so they survive fragment re-creation, and onCreate reads them
        // back under the same keys.
        fun newInstance(page: Int, subCategoryName: String) = NewFragment().apply {
            arguments = bundleOf(
                "page" to page,
                "subCategoryName" to subCategoryName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the key is missing, so page is null only when there are no arguments
        // at all.
        page = arguments?.getInt("page")
        subCategoryName = arguments?.getString("subCategoryName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views Initialization
        recyclerView = view.findViewById(R.id.rv_gifs_content)!!
        progressBar = view.findViewById(R.id.progress_bar)!!
        rootPopup = view.findViewById(R.id.root_popup)!!
        imageClose = view.findViewById(R.id.image_close)!!
        imageGif = view.findViewById(R.id.image_gif)!!
        textGifName = view.findViewById(R.id.text_gif_name)!!
        textShare = view.findViewById(R.id.text_share)!!
        textDownload = view.findViewById(R.id.text_download)!!
        placeholderLottie = view.findViewById(R.id.placeholder_lottie)!!

        // openPopupLayout runs before curSubContent is set, and showPopUp receives the fragment's
        // root view, not the tapped item's view.
        contentAdapter = GifContentAdapter(view.context) { subContent ->
            if (isItemClickable) {
                openPopupLayout()
                curSubContent = subContent
                showPopUp(view, subContent)
            }
        }.apply {
            // The bar shows only while the source's refresh load is running, not during appends.
            addLoadStateListener { loadState ->
                progressBar.isVisible = loadState.source.refresh is LoadState.Loading
            }
        }

        recyclerView.apply {
            setHasFixedSize(true)
            // Snaps scrolling so that one item settles in place.
            LinearSnapHelper().attachToRecyclerView(this)
            // The header and footer both show load state and retry failed loads through the same
            // adapter.
            adapter = contentAdapter.withLoadStateHeaderAndFooter(
                header = GifContentLoadStateAdapter { contentAdapter.retry() },
                footer = GifContentLoadStateAdapter { contentAdapter.retry() }
            )
        }

        // ViewModel
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // The view model comes from the activity, so other fragments see the same list; submitData
        // suspends, so it runs in a coroutine.
        sharedViewModel.list.observe(viewLifecycleOwner) { list ->
            lifecycleScope.launch {
                list?.let { contentAdapter.submitData(it) }
            }
        }

        // Request runtime permission for Below Q. On Above Q, no permission is needed.
        writeStoragePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Runs only when permission is granted; a denial does nothing.
                startDownload()
            }
        }
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        configureBackPress()
    }

    private fun closePopupLayout() {
        // The flags reset at once, before the 800 ms slide-out ends, so items become tappable
        // immediately.
        isPopupOpen = false
        isItemClickable = true
        recyclerView.alpha = 1.0f
        YoYo.with(Techniques.SlideOutDown)
            .duration(800)
            .playOn(rootPopup)
    }

    private fun openPopupLayout() {
        isPopupOpen = true
        isItemClickable = false
        recyclerView.alpha = 0.5f
        // Made visible before sliding in; the download button hides it with GONE instead of
        // animating.
        rootPopup.visibility = View.VISIBLE
        YoYo.with(Techniques.SlideInUp)
            .duration(800)
            .playOn(rootPopup)
    }

    private fun showPopUp(itemView: View, content: GifSubContent) {
        textGifName.text = content.title
        // The Lottie placeholder covers the image until Glide reports success or failure; both
        // callbacks hide it and return false, so Glide still updates the target itself.
        placeholderLottie.visibility = View.VISIBLE

        // Load Gif
        Glide.with(itemView)
            .load(content.images.original.url)
            .placeholder(R.drawable.gif_rounded_inside_gray)
            .apply {
                listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        placeholderLottie.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        placeholderLottie.visibility = View.GONE
                        return false
                    }
                })
            }
            .into(imageGif)

        // The listeners are reassigned on every showPopUp call, so each button acts on the content
        // shown last.
        imageClose.setOnClickListener {
            closePopupLayout()
        }

        textShare.setOnClickListener {
            closePopupLayout()
            showShareLayout()
            // The share dialog stays visible while the GIF downloads, and ShareFileCallback
            // dismisses it when the download finishes.
            itemView.context.shareGifContent()
        }

        textDownload.setOnClickListener {
            isPopupOpen = false
            isItemClickable = true
            rootPopup.visibility = View.GONE
            recyclerView.alpha = 1.0f
            // On Q and above the download starts at once; below Q, the permission result triggers
            // startDownload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startDownload()
            } else {
                writeStoragePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun configureBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With the popup open, back closes the popup; otherwise it finishes the
                    // hosting activity.
                    if (isPopupOpen) {
                        closePopupLayout()
                    } else {
                        (activity as GifMainActivity?)?.finish()
                    }
                }

            }
        )
    }

    /**
     * Downloads to a fixed file name in the internal files directory, so each share replaces the
     * last one; ShareFileCallback rebuilds the same path, so the name must match in both places.
     */
    private fun Context.shareGifContent() {
        curSubContent?.let {
            Downloader.newRequest(
                it.images.original.url,
                filesDir.absolutePath,
                "gif_share_file_name.gif"
            ).build().onStart {}
                .enqueue(ShareFileCallback(this@shareGifContent, this@NewFragment))
        }
    }

    private fun showShareLayout() {
        activity?.let {
            // The host must be a GifMainActivity; any other activity makes this cast throw.
            val view = (it as GifMainActivity).layoutInflater.inflate(R.layout.gif_custom_share_layout, null)
            shareDialog = AlertDialog.Builder(it).setView(view).create()
            shareDialog?.show()
        }
    }

    /**
     * Called by ShareFileCallback once the shared file is ready; it does nothing if no dialog was
     * created.
     */
    fun hideShareDialog() = shareDialog?.dismiss()

    /**
     * True only when the activity passes ActivityCheck and is a GifMainActivity flagged
     * isGifForResult.
     */
    private fun isGifForResult(): Boolean =
        ActivityCheck.isValid(activity) && (activity as GifMainActivity).isGifForResult


    // File Download
    private fun startDownload() {
        // When the activity was started for a result, the preview_gif URL is downloaded instead of
        // the original.
        curSubContent?.let {
            activity?.let { act ->
                downloadManager = DownloadHelper.enqueue(
                    act as GifMainActivity,
                    if (isGifForResult()) it.images.preview_gif.url else it.images.original.url,
                    it.title,
                    onCompleteDownload
                )
            }
        }
    }

    /**
     * Passed to DownloadHelper.enqueue as the listener for download completion.
     */
    private val onCompleteDownload = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // isAdded guards getString and the activity access once the fragment is detached.
            if (isAdded) {
                // Falls back to -1 when the extra is missing.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                Logger.toast(
                    ctxt,
                    "${curSubContent?.title}${getString(R.string.gif_downloaded_successfully)}"
                )

                if (isGifForResult()) {
                    // If uri is null, the "msg" extra holds the text "null", because of the string
                    // template.
                    val uri = downloadManager?.getUriForDownloadedFile(downloadId)
                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("msg", "$uri")
                        })
                    activity?.finish()
                }
            }
        }
    }
}
