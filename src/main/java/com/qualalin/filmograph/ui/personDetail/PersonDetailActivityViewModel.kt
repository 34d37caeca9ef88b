package com.qualalin.filmograph.ui.personDetail

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.ImageBindingAdapter
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.PersonRepo
import com.qualalin.filmograph.utils.ImageUtils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import javax.inject.Inject

/**
 * The old person screen's view model (PersonDetailActivity): its name, PersonDetailViewModel, is
 * the program's person screen's now.
 */
class PersonDetailActivityViewModel @Inject constructor(
    private val personRepo: PersonRepo
) : ViewModel() {

    /**
     * Starts as an empty person, which the screen fills with the name and photo it was opened with
     * until the full person arrives.
     */
    val item = ObservableField(PersonDetailResponse())
    val emptyImage = ObservableField(R.drawable.ic_user)
    val dataState = ObservableField<DataState>(DataState.Fetching)

    fun fetchPerson(personId: Int, callback: (PersonDetailResponse) -> Unit) {
        dataState.set(DataState.Fetching)
        personRepo.getPersonDetail(personId, object : BaseCallBack<PersonDetailResponse> {
            override fun onFail(message: String) {
                dataState.set(DataState.Error(message))
            }

            override fun onSuccess(data: PersonDetailResponse) {
                item.set(data)
                dataState.set(DataState.Success)
                callback(data)
            }
        })
    }

    /**
     * Shows the person's photo blurred in the header's background; a person without a photo
     * leaves it as it is.
     */
    fun setBlurImage(imageView: ImageView, profilePath: String?) {
        val url = ImageBindingAdapter.getImageUrl(profilePath, true, imageView) ?: return
        Picasso.get().load(url).transform(object : Transformation {
            override fun transform(source: Bitmap): Bitmap =
                ImageUtils.blur(imageView.context, source).also { source.recycle() }

            override fun key() = "blur_$url"
        }).into(imageView)
    }
}
