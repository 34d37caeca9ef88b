/*
 * Turns the filter state held by the base view model into paged search cells, and exposes the
 * current query text. Each filter emission picks one pager: movie or show lists when the filter
 * has lists for that type, otherwise general item search. The paged flow is cached in
 * viewModelScope and starts as empty paging data.
 */
package com.qualalin.filmograph.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import app.coroutine.sampleCounted
import app.filter.FilterViewModel
import app.core.ResIdsThird
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import list.commandListener
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import cell.CellLayout
import app.ads.ContextResources
import app.ads.GenreRepository
import app.ads.ItemRepository
import app.ads.MovieFilterRepository
import app.ads.ShowPager
import search.SearchItemCellModel

/**
 * Hilt supplies the pagers; the genre repository, resources and saved state go to FilterViewModel,
 * which provides filterState.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
  private val searchRepo: ItemRepository,
  private val showsRepo: ShowPager,
  private val moviesRepo: MovieFilterRepository,
  genresRepo: GenreRepository,
  savedStateHandle: SavedStateHandle,
  resourceHelper: ContextResources,
) : FilterViewModel(genresRepo, resourceHelper, savedStateHandle) {

  // Each filter change yields a new cached pager from the source that matches the filter.
  val pagedFlow = combine(filterState) { filters ->
    val filter = filters[0]
    // Since combine gets only one flow, filters holds a single element, the latest filter. The
    // movie check comes first, so a filter that passed both list checks would use the movie pager.
    when {
      filter.hasLists() && filter.matchesTraktType(TraktType.Movie) -> moviesRepo.createPagedMovies(
        filter
      )
      filter.hasLists() && filter.matchesTraktType(TraktType.Show) -> showsRepo.pagedShows(filter)
      else -> searchRepo.createPagedItems(filter)
    }
      .map { pagingData ->
        pagingData.map {
          // Clicking a cell sends a command named search, carrying the clicked item, to
          // loadingCommands.
          CellDescription(
            cell = CellLayout(ResIdsThird.item_search),
            cellModel = SearchItemCellModel(
              searchModel = it,
              onItemClick = { item ->
                commandListener { event -> loadingCommands.send(event) }
                  .withName("search")
                  .withItem(item)
                  .send()
              }
            )
          )
        }
      }
      .sampleCounted()
      .cachedIn(viewModelScope)
  }
    .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), flowOf(PagingData.empty()))

  /**
   * Maps each filter state to its QUERY request value for LiveData observers.
   */
  val results = filterState.map { filterItem ->
    filterItem.getRequestValue(FilterFieldType.QUERY)
  }
    .asLiveData()
}
