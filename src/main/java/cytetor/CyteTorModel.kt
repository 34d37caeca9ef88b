/*
 * Holds one film entry for a list cell and works out display values from entryFilm and
 * entryListType: a list label resource, rating colors and flags. Most of these are getters, so
 * they follow later changes to those vars. Cell decoration calls go to the given cellDecoration.
 * When a viewModelScope is given, init starts collecting watchedEntries and writes the watched
 * share of aired episodes, in percent, into progressState. Clicks pass the current entryFilm to
 * onClick, and getId hashes entryFilm.
 */
package cytetor

import com.qualalin.filmograph.model.EntryFilm
import com.qualalin.filmograph.ui.entryList.EntryListType
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import app.coroutine.isValidRating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.qualalin.filmograph.R
import app.util.LiveDataHasher

/**
 * Model to drive the UI and collect information to handle selection state of the EntryCyteTor.
 */
data class CyteTorModel(
    var entryFilm: EntryFilm,
    var entryListType: EntryListType,
    var watchedEntries: Flow<List<*>?> = flowOf(listOf<Any>()),
    var onClick: (EntryFilm) -> Unit,
    private var viewModelScope: CoroutineScope? = null,
    private val cellDecoration: CellDecoration = NoDecoration.instance
      ) : SelectableItem, CellDecoration by cellDecoration {

    /** watched progress in percent of the aired episodes */
    val progressState: MutableStateFlow<Int> = MutableStateFlow(0)

   init {
       // With no scope nothing is collected, so progressState stays at 0.
       viewModelScope?.launch {
           // collectLatest drops work on an older list when a newer one arrives.
           watchedEntries.collectLatest {
               // The zero-aired check comes first to avoid dividing by zero. Integer division
               // rounds down, so 5 watched of 12 aired gives 500 / 12 = 41.
               val watchCount = when{
                   ((entryFilm.airedEpisodeCount ?: 0) == 0) -> 0
                   it.isNullOrEmpty() -> 0
                   else -> ((it.size * 100 / (entryFilm.airedEpisodeCount ?: 0)))
               }
             progressState.value = watchCount
           }
       }
   }
    val listTypeLabel: Int
        get() = when (entryListType) {
            EntryListType.RATINGLIST -> R.string.ratingListLabel
            EntryListType.WATCHEDLIST -> R.string.watchedListLabel
            else -> R.string.defaultListLabel
        }

    /**
     * Computed once at construction, unlike the getters, so reassigning entryListType or entryFilm
     * later leaves it unchanged.
     */
    val isWatchedList: Boolean =  entryListType == EntryListType.WATCHEDLIST && entryFilm.type ==  TraktType.Show.key

    /**
     * A null rating counts as 0 and gets rating_bad. 7.9 passes the >= 7 check and gives
     * rating_good.
     */
    val ratingColor: Int
        get() = when {
            (entryFilm.rating ?: 0F) >= 8.5 -> R.color.rating_excellent
            (entryFilm.rating ?: 0F) >= 7 -> R.color.rating_good
            (entryFilm.rating ?: 0F) >= 5 -> R.color.rating_average
            (entryFilm.rating ?: 0F) >= 3 -> R.color.rating_low
            else -> R.color.rating_bad
        }

    /**
     * Uses the integer userRating, with null treated as 0. 8 gives rating_good and 9 or more gives
     * rating_excellent.
     */
    val ratingColorByCount: Int
        get() = when {
            (entryFilm.userRating ?: 0) >= 9 -> R.color.rating_excellent
            (entryFilm.userRating ?: 0) >= 7 -> R.color.rating_good
            (entryFilm.userRating ?: 0) >= 5 -> R.color.rating_average
            (entryFilm.userRating ?: 0) >= 3 -> R.color.rating_low
            else -> R.color.rating_bad
        }

    /**
     * False for a null or zero rating.
     */
    val hasRating: Boolean get() = (entryFilm.rating ?: 0F) > 0

    val hasProgressCount: Boolean get() = entryFilm.userRating.isValidRating()

    /** simply delegates to [onClick] handler */
    fun performClick() {
        onClick(entryFilm)
    }

    /** generate an ID based on the EntryFilm */
    override fun getId(): Any? = LiveDataHasher.hashOf(entryFilm)

    /**
     * Labels the output EntryCyteTorModel; progressState is not listed.
     */
    override fun toString(): String =
        "EntryCyteTorModel(entryFilm=$entryFilm, entryListType=$entryListType, watchedEntries=$watchedEntries, onClick=$onClick, viewModelScope=$viewModelScope, cellDecoration=$cellDecoration)"
}
