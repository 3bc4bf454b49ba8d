/*
 * Finishes the share flow that NewFragment starts: when the download completes, it shares the GIF
 * at the fixed internal path and dismisses the fragment's share dialog, while download responses
 * are only logged.
 */
package com.elronex.fragment

import android.content.Context
import app.util.Logger
import java.io.File
import app.downloader.DownloadCallback
import app.downloader.DownloadResponse
import utils.ShareHelper

class ShareFileCallback(
    private val context: Context,
    private val fragment: NewFragment
) : DownloadCallback {

    override fun onResponse(response: DownloadResponse) {
        Logger.log("download failed: error:$response")
    }

    override fun onFinished() {
        val file = "${context.filesDir.absolutePath}${File.separator}gif_share_file_name.gif"
        fragment.activity?.let { ShareHelper.shareFile(it, file) }
        fragment.hideShareDialog()
    }
}
