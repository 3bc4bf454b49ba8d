/*
 * Lists the starred entries of the translation history. It observes the view model's full history
 * and filters it to favourites on each change, so un-marking an item through updateFavorite drops
 * it once the history updates. The adapter is created with the fragment and wired in onViewCreated
 * to callbacks that forward to the view model or the share helper.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import adapters.HistoryAdapter
import app.voice.VoiceManager
import com.alvolor.databinding.TrFavListDialogBinding
import history.TranslationRequest
import viewmodels.TranslateViewModel

/**
 * The favourite translations: the history entries marked with the star. A tap un-marks one;
 * share and delete work as in the history list. With none, a "no favourites" text shows.
 */
class ActionSheetDialog : DialogFragment() {
    private lateinit var binding: TrFavListDialogBinding
    private val adapter = HistoryAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrFavListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this dialog, so this view model is a separate instance from any the host
        // screen holds.
        val viewModel = ViewModelProvider(this)[TranslateViewModel::class.java]
        binding.rvFav.adapter = adapter
        adapter.setListener(object : HistoryAdapter.Listener {
            override fun onItemClick(history: TranslationRequest) = viewModel.updateFavorite(history)
            override fun onItemShare(history: TranslationRequest) = VoiceManager.shareText(activity, history.translatedText)
            override fun onItemDelete(history: TranslationRequest) = viewModel.deleteHistory(history)
        })
        viewModel.historyItems.observe(viewLifecycleOwner) { items ->
            val favorites = items.filter { it.isFavorite }
            adapter.setItems(favorites)
            adapter.refresh()
            // The empty text shows when no entry is a favourite, which includes an empty history.
            binding.txtNoFav.visibility = if (favorites.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
