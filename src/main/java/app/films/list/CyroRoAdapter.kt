/*
 * Feeds a vertical list of CyroRoItem rows, using each item's type ordinal as the view type so
 * that createBinding and bind pick matching layouts. Card rows only inflate a layout. The genre
 * row fills a nested list with one cell per genre for the traktType, and every other row fills a
 * nested list from the item's paged data. Clicks on a film row or a genre cell go to onClick.
 * createBinding must set each binding's lifecycleOwner, because bind launches its collectors in
 * that scope and records them in rowJobs so a later bind can cancel them.
 */
package app.films.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.BaseListAdapter
import app.core.ResIdsThird
import app.people.PersonCell
import app.coroutine.inflateBinding
import app.coroutine.removeAllItemDecorations
import app.databinding.FilmListItemBinding
import app.filter.lookup.GenreFilters
import app.movies.genre.MoviesGenreCellModel
import app.paging.ProgressLoadStateAdapter
import app.util.RecyclerItemDecoration
import app.util.toFilterField
import com.qualalin.filmograph.R
import com.qualalin.filmograph.model.CyroRoItem
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.genre.toFilterField
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import list.ItemClickListener

class CyroRoAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val savedState: Bundle?,
    private val traktType: TraktType,
    private val onClick: ItemClickListener,
) : BaseListAdapter<Any>(BaseListAdapter.diffCallback()) {

    /** The collectors of each film row's last bind, stopped when the row is bound again. */
    private val rowJobs = HashMap<ViewDataBinding, List<Job>>()

    override fun bind(binding: ViewDataBinding, position: Int) {
        when (getItemViewType(position)) {
            // Card rows take no per-position data, so binding them does nothing.
            CyroRoType.PREMIUM_CARD.ordinal -> {}

            CyroRoType.REMOVE_ADS_CARD.ordinal -> {}

            // The cast holds because createBinding inflates the horizontal film list layout for
            // the genre type and for every type other than the two cards.
            CyroRoType.Genres.ordinal -> bindGenresItem(binding as FilmListItemBinding, position)

            else -> bindFilmsItem(binding as FilmListItemBinding, position)
        }
    }
    
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = when {
            viewType == CyroRoType.PREMIUM_CARD.ordinal -> parent.inflateBinding(
                ResIdsThird.item_premium_card
            )
            viewType == CyroRoType.REMOVE_ADS_CARD.ordinal -> parent.inflateBinding(
                ResIdsThird.item_remove_ads_card
            )
            viewType == CyroRoType.Genres.ordinal -> {
                (parent.inflateBinding(ResIdsThird.item_horizontal_film_list) as FilmListItemBinding).apply {
                    // RecyclerView reuses a binding only for its own view type, so genre rows hide
                    // the image once here and film rows show it.
                    imageView.visibility = View.GONE
                }
            }
            else -> {
                (parent.inflateBinding(ResIdsThird.item_horizontal_film_list) as FilmListItemBinding).apply {
                    linearLayout.setOnClickListener {
                        // The item is read when the click happens, so a recycled row sends the
                        // filters of the item it was last bound to.
                        onClick.withItem(item?.filters).send()
                    }
                    imageView.visibility = View.VISIBLE
                }
            }
        }
        // bind launches its collectors in this owner's lifecycleScope, so they end when that
        // lifecycle is destroyed at the latest; with no owner they would not start at all.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    /**
     * The view type is the CyroRoType ordinal, and bind() and createBinding() match on the same
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as CyroRoItem).type.ordinal
    }

    private fun bindFilmsItem(
        binding: FilmListItemBinding,
        position: Int,
    ) {
        binding.item = (getItem(position) as CyroRoItem)

        // Each bind makes a fresh nested adapter, so collectors from an earlier bind would still
        // feed the old one; rowJobs lets them be cancelled below.
        val filmsAdapter = ItemListAdapter()
        val view = binding.skeletonList
        view.adapter = filmsAdapter.withLoadStateFooter(ProgressLoadStateAdapter())
        // Clearing first keeps a rebound row from adding one more spacing decoration on every
        // bind.
        view.removeAllItemDecorations()
        view.addItemDecoration(
            RecyclerItemDecoration(
                baseSpacing = 16,
                horizontalSpacing = 8
            )
        )
        view.setSkeletonLayout(ResIdsThird.item_horizantal_loading)
        // A recycled row stops the collectors of its earlier bind before it starts its own.
        rowJobs.remove(binding)?.forEach { it.cancel() }
        // collectLatest cancels a pending submitData when the item emits newer paged data, so only
        // the newest data reaches the adapter.
        val pagingJob = binding.lifecycleOwner?.lifecycleScope?.launch {
            binding.item?.pagedData?.collectLatest { filmsAdapter.submitData(it) }
        }
        val loadStateJob = binding.lifecycleOwner?.lifecycleScope?.launch {
            // Each load state of the nested adapter is passed to the skeleton list for as long as
            // this job runs.
            filmsAdapter.loadStateFlow.collectLatest {
                view.updateFromLoadState(it)
            }
        }
        // listOfNotNull leaves the list empty when the binding had no lifecycle owner and neither
        // job was launched.
        rowJobs[binding] = listOfNotNull(pagingJob, loadStateJob)
        // Keys are row positions as strings; for example, row 3 reads "3". The same savedState is
        // read on every bind, so each bind of that position restores the same scroll state again.
        val restoredState = savedState?.getParcelable<Parcelable>(position.toString())
        if (restoredState != null) view.layoutManager?.onRestoreInstanceState(restoredState)
    }
    
    private fun bindGenresItem(
        binding: FilmListItemBinding,
        position: Int,
    ) {
        binding.item = (getItem(position) as CyroRoItem)

        val view = binding.skeletonList
        val genresAdapter = CellAdapter()
        view.adapter = genresAdapter
        view.removeAllItemDecorations()
        view.addItemDecoration(
            RecyclerItemDecoration(
                baseSpacing = 16,
                horizontalSpacing = 8,
                verticalSpacing = 16
            )
        )
        // The cells are rebuilt on each bind from the genres that GenreFilters gives for
        // traktType.
        val genreItems = GenreFilters.getGenresForTraktType(traktType)
        // Each genre becomes one cell description: the genre layout plus a genre cell. Its click
        // builds a FilterItem for that genre and this traktType.
        val cellDescriptions = genreItems.map { genre ->
            CellDescription(
                PersonCell(ResIdsThird.item_movie_genre),
                MoviesGenreCellModel(
                    genre,
                    onItemClick = { selected ->
                        onClick.withItem(
                            FilterItem.of(
                                selected.toFilterField(),
                                traktType.toFilterField()
                            )
                        ).send()
                    }
                )
            )
        }
        genresAdapter.submitList(cellDescriptions)
        val restoredState = savedState?.getParcelable<Parcelable>(position.toString())
        // This is the same position-keyed restore as for film rows, applied after the genre cells
        // are submitted.
        if (restoredState != null) view.layoutManager?.onRestoreInstanceState(restoredState)
    }
}
