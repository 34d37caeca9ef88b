/*
 * Reshapes flows for list screens: two paging operators splice native ad cells between items, two
 * helpers turn film entities into clickable horizontal film cells, and the rest handle lifecycle
 * collection, a nine-way combine and a state flow fed from a scope. The paging operators declare
 * their counters outside the flow builder, so later collections of a returned flow keep the same
 * count instead of restarting.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.ad.cell.HorizontalListNativeAdCellModel
import app.core.ResIdsThird
import app.films.cell.HorizontalListCyteTorModel
import app.people.PersonCell
import list.ItemClickListener
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// Inserts an ad cell between items at growing intervals; the counters are shared by every emitted page.
fun Flow<PagingData<CellDescription>>.throttleCounted():Flow<PagingData<CellDescription>> {
    // counter counts separator calls and counter2 sets the spacing. An ad appears when counter is
    // a multiple of 5 * counter2, and then counter2 grows by counter / 5 + 1. Starting from 0 and
    // 1, ads land at calls 5 (counter2 becomes 3), 15 (becomes 7) and 35 (becomes 15), so the gaps
    // widen.
    var counter = 0
    var counter2 = 1

    return flow {
        collect { value ->
            val newPagingData = value.insertSeparators { before, after ->
                counter++
                if (counter % (5 * counter2) == 0) {
                    counter2 += counter / 5 + 1
                    CellDescription(PersonCell(ResIdsThird.item_horizontal_list_native_ad), HorizontalListNativeAdCellModel())
                } else {
                    null
                }
            }
            emit(newPagingData)
        }
    }
}
/**
 * Uses the same spacing rule as throttleCounted, but the inserted ad cell uses the vertical list
 * layout.
 */
fun Flow<PagingData<CellDescription>>.sampleCounted():Flow<PagingData<CellDescription>> {
    var counter = 0
    var counter2 = 1

    return flow {
        collect { value ->
            val newPagingData = value.insertSeparators { before, after ->
                counter++
                if (counter % (5 * counter2) == 0) {
                    counter2 += counter / 5 + 1
                    CellDescription(PersonCell(ResIdsThird.item_vertical_list_native_ad), HorizontalListNativeAdCellModel())
                } else {
                    null
                }
            }
            emit(newPagingData)
        }
    }
}

fun <T> Flow<T>.collectInLifecycle(viewLifecycleOwner: LifecycleOwner, function: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection starts each time the owner reaches STARTED and is cancelled when it drops
        // below, so function only runs while the owner is at least STARTED.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLatest { function(it) }
        }
    }
}


fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combineNineFlows(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R
): Flow<R> {
    val flows = arrayOf(
        flow,
        flow2,
        flow3,
        flow4,
        flow5,
        flow6,
        flow7,
        flow8,
        flow9
    )
    // combine passes the latest value of each flow as an array in argument order, so index i
    // matches type T(i+1). It emits nothing until all nine flows have produced a value.
    return combine(*flows) { args: Array<Any?> -> transform(args[0] as T1, args[1] as T2, args[2] as T3, args[3] as T4, args[4] as T5, args[5] as T6, args[6] as T7, args[7] as T8, args[8] as T9) }
}

fun List<FilmEntity>.toFilmItems(listener: ItemClickListener?): List<CellDescription> {
    return map {
        CellDescription(
            PersonCell(ResIdsThird.item_horizontal_list_films), HorizontalListCyteTorModel(it, {
                // With a null listener the click does nothing; otherwise the clicked entity is
                // attached and sent.
                listener?.withItem(it)?.send()
            })
        )
    }
}

fun Flow<PagingData<FilmEntity>>.onEachFilm(listener: ItemClickListener?): Flow<PagingData<CellDescription>> {
    return flow {
        collect { value ->
            val newPagingData = value.map {
                CellDescription(
                    PersonCell(ResIdsThird.item_horizontal_list_films), HorizontalListCyteTorModel(it, {
                        listener?.withItem(it)?.send()
                    })
                )
            }
            emit(newPagingData)
        }
    }
}

// Collects this flow into a new state flow in the given scope.
fun <T>Flow<T>.stateInScope(scope: CoroutineScope, initialValue: T):MutableStateFlow<T> {
    val stateFlow = MutableStateFlow(initialValue)
    scope.launch{
        // A MutableStateFlow is itself a collector, so each upstream value becomes its value, and
        // equal consecutive values are conflated. Collection lasts until the scope is cancelled.
        this@stateInScope.collect(stateFlow)
    }
    return stateFlow
}
