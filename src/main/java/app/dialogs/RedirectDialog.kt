/*
 * Shows a confirmation before leaving for an app page or link, on top of AppDetailDialog. The
 * getters give the base class the views of the redirect layout. onViewCreated tints both buttons
 * with the main color. show checks the activity, stores the arguments with putArguments and adds
 * the dialog in a fragment transaction.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.galderel.AppDetailDialog
import app.galderel.GaldeRelBaseDialog
import app.res.R
import app.ui.ButtonStyles
import app.ui.isActivityAlive
import com.leo.databinding.DialogLRedirectBinding

class RedirectDialog : AppDetailDialog<DialogLRedirectBinding>(R.layout.dialog_l_redirect) {
    override fun getCloseButton(): View {
        return getBinding().btnCancel
    }

    override fun getInstallButton(): View {
        return getBinding().btnOk
    }

    override fun getIconView(): ImageView {
        return getBinding().imgIcon
    }

    override fun getDescView(): TextView {
        return getBinding().txtDesc
    }

    override fun getTitleView(): TextView {
        return getBinding().txtTitle
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel uses the default button style in the main color, while OK is filled and has no
        // stroke.
        getBinding().btnCancel.background =
            ButtonStyles.buttonBackground(view.context, R.drawable.l_btn_cancel, getMainColor())
        getBinding().btnOk.background =
            ButtonStyles.buttonBackground(view.context, R.drawable.l_button_okay, getMainColor(), fill = true, stroke = false)
        // Stars appear only when the title is null or empty, as with the accounts redirect, which
        // passes no title.
        getBinding().imgStars.visibility = if (getTitle().isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            title: String? = null,
            @StringRes desc: Int,
            iconUrl: String? = null,
            url: String,
            @ColorRes mainColor: Int,
            callbacks: GaldeRelBaseDialog.Callbacks? = null,
        ) {
            // Nothing is shown unless isActivityAlive passes for the given activity.
            if (activity.isActivityAlive().not()) return
            val dialog = RedirectDialog()
            dialog.putArguments(title, desc, iconUrl, url, mainColor, callbacks)
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            // The dialog is added with no container view and committed straight away with commit.
            transaction.add(dialog, dialog.tag)
            transaction.commit()
        }
    }
}
