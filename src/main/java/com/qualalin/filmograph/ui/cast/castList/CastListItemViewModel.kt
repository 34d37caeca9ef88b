/*
 * Per-row state for cast rows: the bound Cast, a fallback drawable, and a loading indicator that
 * stays visible until the Picasso Callback reports success or error, either of which hides it.
 */
package com.qualalin.filmograph.ui.cast.castList

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.R
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.squareup.picasso.Callback

class CastListItemViewModel : ViewModel() {
    var item: ObservableField<Cast> = ObservableField()
    var emptyImage: ObservableField<Int> = ObservableField(R.drawable.ic_user)
    var loadingVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var callback: Callback = object : Callback {
        override fun onSuccess() {
            loadingVisibility.set(View.GONE)
        }

        override fun onError(e: Exception?) {
            loadingVisibility.set(View.GONE)
        }
    }
}
