package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * The latest values of two LiveData as a pair, sent again whenever either of them changes; a
 * source that has no value yet stands as null.
 */
class PairLiveData<A, B>(first: LiveData<A>, second: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
    init {
        addSource(first) { value = Pair(it, second.value) }
        addSource(second) { value = Pair(first.value, it) }
    }
}

/** This LiveData as a MutableLiveData that follows it (itself when it already is one). */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.toMutableLiveData(): MutableLiveData<T> =
    this as? MutableLiveData<T> ?: MediatorLiveData<T>().also { copy -> copy.addSource(this) { copy.value = it } }
