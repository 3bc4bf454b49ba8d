package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.ixmevel.PhraseActivity
import com.valvimex.EmojiSoundsActivity

/**
 * Base of the emoji-sounds screens: inflates [layoutId] through data binding (the binding lives
 * between onCreateView and onDestroyView) and navigates only from the destination it names.
 * Screens that inflate their own view (the phrasebook's) use the constructor without a layout.
 */
abstract class BaseFragment(private val layoutId: Int) : Fragment(layoutId) {

    constructor() : this(0)

    protected var viewBinding: ViewDataBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) return super.onCreateView(inflater, container, savedInstanceState)
        val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        b.lifecycleOwner = viewLifecycleOwner
        viewBinding = b
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    fun requireBinding(): ViewDataBinding = viewBinding ?: error("Fragment $this has no view")

    fun getBindingOrNull(): ViewDataBinding? = viewBinding

    /** Runs [direction] while the controller is still on [destination]; a late second tap is ignored. */
    protected fun navigate(destination: Int, direction: NavDirections) {
        val controller = findNavController()
        if (controller.currentDestination?.id == destination) controller.navigate(direction)
    }

    /** After a choice in a phrasebook screen: the host's interstitial, if the ad stack has one due. */
    fun loadAd() {
        (activity as? PhraseActivity)?.showAdThen(null)
    }

    /** Runs [action] once the phrasebook host's interstitial is closed (at once when none shows). */
    fun showInterstitialThen(action: () -> Unit) {
        val host = activity as? PhraseActivity
        if (host != null) host.showAdThen(Runnable(action)) else action()
    }

    fun emojiActivity(): EmojiSoundsActivity? = activity as? EmojiSoundsActivity

    fun getEmojiSoundsActivity(): EmojiSoundsActivity? = emojiActivity()

    fun insterstialAdManager(): EmojiSoundsActivity? = emojiActivity()

    fun requireParentActivity(): EmojiSoundsActivity? = emojiActivity()
}
