package event

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One-shot event holder: view models [send] to it and fragments observe it. Each sent value is
 * handed to an observer once, so a click or a message is not replayed when a view is recreated.
 */
open class ClickEvent : MutableLiveData<Any?>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    override fun setValue(value: Any?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Delivers at once on the main thread; from any other thread it is posted to the main thread.
     */
    fun send(value: Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
