/*
 * Shows every favorite for the navigation argument's mode as one flat list. onCreateView inflates
 * the binding and onDestroyView drops it. onViewCreated observes the view model's data for that
 * mode, flattens each update into the adapter, and toggles an empty-state layout. Item clicks go
 * back to the view model with the same mode.
 */
package com.ixmevel.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.adapters.FavoritesAdapter
import com.ixmevel.databinding.PhFragmentFavoriteBinding
import com.ixmevel.model.Favorite
import favorites.nav.FavoriteFragmentArgs
import favorites.nav.FavoriteViewModel

class FavoriteFragment : Fragment() {
    private val viewModel: FavoriteViewModel by viewModels()

    private val argsLazy by navArgs<FavoriteFragmentArgs>()

    private lateinit var adapter: FavoritesAdapter

    private var _binding: PhFragmentFavoriteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PhFragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment holds no destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FavoritesAdapter()
        val liveFavorites = viewModel.observeFavorites(argsLazy.mode)
        // Tied to viewLifecycleOwner, so callbacks stop after onDestroyView and binding is
        // non-null inside them.
        liveFavorites.observe(viewLifecycleOwner) { categories ->
            // Flatten the favorites of every phrase in every category
            val favoritesList = ArrayList<Favorite>()
            categories.forEach { category ->
                category.phrases.forEach { phrase ->
                    favoritesList.addAll(phrase.favorites ?: ArrayList())
                }
            }
            // Shown only when the flattened list has zero items.
            binding.noFavoritesLayout.visibility =
                if (favoritesList.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(favoritesList)
        }
        binding.phrasesList.adapter = adapter
        adapter.setFavListener(object : FavoritesAdapter.FavoritesFavoriteListener {
            override fun onFavoriteClicked(phrase: Favorite) {
                viewModel.addFavorite(argsLazy.mode, phrase)
            }
        })

        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }
}
