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
import com.valvimex.EmojiSoundsActivity

/**
 * Base of the emoji-sounds screens: inflates [layoutId] through data binding (the binding lives
 * between onCreateView and onDestroyView) and navigates only from the destination it names.
 */
abstract class BaseFragment(private val layoutId: Int) : Fragment(layoutId) {

    protected var viewBinding: ViewDataBinding? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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

    fun emojiActivity(): EmojiSoundsActivity? = activity as? EmojiSoundsActivity

    fun getEmojiSoundsActivity(): EmojiSoundsActivity? = emojiActivity()

    fun insterstialAdManager(): EmojiSoundsActivity? = emojiActivity()

    fun requireParentActivity(): EmojiSoundsActivity? = emojiActivity()
}
