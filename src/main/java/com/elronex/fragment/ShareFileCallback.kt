package com.elronex.fragment

import android.content.Context
import app.util.Logger
import java.io.File
import sharing.IntentHelper
import w0.a_2
import w0.b

/**
 * The path must match the directory and name used in NewFragment.shareGifContent.
 */
class ShareFileCallback(
    private val context: Context,
    private val fragment: NewFragment
) : b {

    /**
     * Only logs; nothing else happens.
     */
    override fun a(error: a_2?) {
        Logger.log("download failed: error:$error")
    }

    override fun b() {
        val file = "${context.filesDir.absolutePath}${File.separator}gif_share_file_name.gif"
        fragment.activity?.let { IntentHelper.shareFile(it, file) }
        fragment.hideShareDialog()
    }
}
