/*
 * Data binding adapters that turn layout attributes into view changes: Picasso image loads,
 * theme-colored tints, formatted text and visibility toggles. Every function sits on one object
 * and is marked JvmStatic, so the generated binding classes can call it with the view and the
 * bound values each time those values change. The DataState values drive the loading, empty and
 * clear-query views. Other adapters check the view's own id, so one attribute can serve several
 * widgets. Several adapters leave the view as it was when given null.
 */
package com.qualalin.filmograph.base

import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.Constants.GridType
import com.qualalin.filmograph.base.Constants.NA
import com.qualalin.filmograph.base.Constants.NO_RES
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.utils.ColorUtils
import com.qualalin.filmograph.utils.TextUtils
import com.qualalin.filmograph.utils.extensions.hide
import com.qualalin.filmograph.utils.extensions.show
import com.qualalin.filmograph.utils.ui.CircleTransform
import com.squareup.picasso.Picasso

object BindingAdapter {

    /**
     * Resolves the theme attribute to a color and applies it with SRC_IN, which keeps the image's
     * alpha shape but replaces its colors, so the icon is drawn solid in that color.
     */
    @JvmStatic
    @BindingAdapter("app:setColorToBackground")
    fun bindBackgroundColorFilter(view: ImageView, @AttrRes attrId: Int) {
        view.setColorFilter(ColorUtils.getAttrColor(view.context, attrId), PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    @BindingAdapter("app:set_image_circle")
    fun bindSetImageCircleToImageView(imageView: ImageView, url: String?) {
        // A null or blank URL loads the default account drawable through the same pipeline, so the
        // fallback is circle-cropped like a real avatar. That drawable is also the placeholder
        // during loading and the error image.
        when {
            url.isNullOrBlank() -> {
                Picasso.get().load(R.drawable.ic_account_circle)
                    .fit().centerCrop()
                    .transform(CircleTransform())
                    .error(R.drawable.ic_account_circle)
                    .placeholder(R.drawable.ic_account_circle)
                    .into(imageView)
            }
            else -> {
                Picasso.get().load(url)
                    .fit().centerCrop()
                    .transform(CircleTransform())
                    .error(R.drawable.ic_account_circle)
                    .placeholder(R.drawable.ic_account_circle)
                    .into(imageView)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:setPoster")
    fun bindSetImageToImageView(view: ImageView, path: String?) {
        // The path is appended to a fixed image base URL; a failed load shows the movie icon
        // instead, and fit() scales the result to the view.
        val imageUrl = "https://image.tmdb.org/t/p/original${path}"
        Picasso.get().load(Uri.parse(imageUrl)).error(R.drawable.ic_movies).fit().into(view)
    }

    @JvmStatic
    @BindingAdapter("movieRelease", "min", requireAll = true)
    fun bindSetMovieReleaseText(view: TextView, releaseDate: String?, min: String?) {
        // Keeps the first four characters as the year. "2019-05-01" gives "2019", but a value of
        // exactly four characters such as "2019" fails the length check and shows N/A, as do null
        // and empty strings.
        val date =
            if (!releaseDate.isNullOrEmpty() && releaseDate.length > 4)
                releaseDate.substring(0, 4) else NA
        // The formatted string resource is parsed as HTML, so markup in it can style the year and
        // runtime; a null min becomes the text null, because toString is called on the nullable
        // value.
        view.text = TextUtils.getHtmlText(
            view.context.getString(R.string.movie_release_text, date, min.toString())
        )
    }

    @JvmStatic
    @BindingAdapter("app:setColorToDrawable")
    fun bindSetPrimaryColorToTextViewDrawable(view: TextView, @AttrRes attrId: Int) {
        // Tints both the absolute and the relative compound drawable sets, since a layout may use
        // either; empty slots are null and skipped. MULTIPLY blends the color into each drawable
        // instead of replacing it.
        view.compoundDrawables.forEach {
            it?.setColorFilter(ColorUtils.getAttrColor(view.context, attrId), PorterDuff.Mode.MULTIPLY)
        }
        view.compoundDrawablesRelative.forEach {
            it?.setColorFilter(ColorUtils.getAttrColor(view.context, attrId), PorterDuff.Mode.MULTIPLY)
        }
    }

    @JvmStatic
    @BindingAdapter("setText")
    fun bindSetText(view: TextView, text: String?) {
        // A null value leaves the current text as it is instead of clearing it.
        if (text != null) view.text = text
    }


    @JvmStatic
    @BindingAdapter("app:clearQueryVisibility")
    fun setClearQueryVisibility(view: View, dataState: DataState) {
        // The view is hidden only for Empty; every other state, Fetching included, shows it.
        if (dataState is DataState.Empty && dataState !is DataState.Fetching) view.hide()
        else view.show()
    }

    @JvmStatic
    @BindingAdapter("app:emptyVisibility")
    fun setEmptyVisibility(view: View, dataState: DataState) {
        // The inverse of the clear-query rule: the empty-state view appears only for Empty.
        if (dataState == DataState.Empty) view.show()
        else view.hide()
    }

    @JvmStatic
    @BindingAdapter("setGenreBackGround")
    fun setGenreBackground(view: View, id: Int?) {
        when {
            id != null -> {
                // Each genre has a color resource named "genre_<id>"
                val genreStringId = "genre_$id"
                // getIdentifier returns 0, the value of NO_RES, when no such resource exists. For
                // id 28 it looks up the color genre_28, and if that color is absent the background
                // stays unchanged, as it does for a null id.
                val genreId =
                    view.context.resources.getIdentifier(genreStringId, "color", view.context.packageName)
                if (genreId != NO_RES) {
                    view.setBackgroundColor(ContextCompat.getColor(view.context, genreId))
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setGridVisibility")
    fun setGridVisibility(view: View, gridType: Int?) {
        when {
            gridType != null -> {
                // The view's id decides which grid type it answers to. With gridType 1 (Poster),
                // poster_grid becomes VISIBLE and the other four containers become GONE. Views
                // with any other id, and a null gridType, are left alone.
                when (view.id) {
                    R.id.poster_grid -> view.visibility =
                        if (gridType == GridType.Poster) View.VISIBLE else View.GONE
                    R.id.text_grid -> view.visibility =
                        if (gridType == GridType.Text) View.VISIBLE else View.GONE
                    R.id.two_grid -> view.visibility =
                        if (gridType == GridType.TwoGrid) View.VISIBLE else View.GONE
                    R.id.three_grid -> view.visibility =
                        if (gridType == GridType.ThreeGrid) View.VISIBLE else View.GONE
                    R.id.search_grid -> view.visibility =
                        if (gridType == GridType.SearchResponseGrid) View.VISIBLE else View.GONE
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setImage")
    fun setImage(view: ImageView, imageUrl: String?) {
        // The placeholder shows during the download and remains if the load fails; fit() waits
        // until the view is measured and resizes to its bounds.
        Picasso.get().load(imageUrl)
            .placeholder(R.drawable.placeholder_movie)
            .error(R.drawable.placeholder_movie)
            .fit()
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("setImageFromId")
    fun setImageToImageViewFromId(view: ImageView, id: Int) {
        // The bound integer is used as a drawable resource id.
        view.setImageDrawable(ContextCompat.getDrawable(view.context, id))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @BindingAdapter("app:setList")
    fun setList(view: RecyclerView, list: List<Any>?) {
        // A BaseAdapter must already be attached before binding runs, otherwise the cast throws
        // ClassCastException. A null list keeps the items already shown.
        if (list != null) (view.adapter as BaseAdapter<Any>).submitList(list)
    }

    @JvmStatic
    @BindingAdapter("app:loadingVisibility")
    fun setLoadingVisibility(view: View, dataState: DataState) {
        // Shows the view only while Fetching and hides it for every other state.
        if (dataState == DataState.Fetching) view.show() else view.hide()
    }

    @JvmStatic
    @BindingAdapter("setMovieStatus")
    fun setMovieStatus(view: ImageView, movieStatus: MovieStatusEntity?) {
        if (movieStatus != null) {
            // The button's id picks which status flag is read. When the flag is true, the
            // background is multiplied by the theme accent; when false, by gray_20. A null status
            // or any other id changes nothing, and a null flag throws NullPointerException at the
            // !! operator.
            when (view.id) {
                R.id.bt_favorite -> {
                    if (movieStatus.isFavorite!!) view.background
                        .setColorFilter(ColorUtils.getAttrColor(view.context, R.attr.colorAccent), PorterDuff.Mode.MULTIPLY)
                    else view.background
                        .setColorFilter(
                            ContextCompat.getColor(view.context, R.color.gray_20),
                            PorterDuff.Mode.MULTIPLY
                        )
                }
                R.id.bt_watched -> {
                    if (movieStatus.isWatched!!) view.background
                        .setColorFilter(ColorUtils.getAttrColor(view.context, R.attr.colorAccent), PorterDuff.Mode.MULTIPLY)
                    else view.background.setColorFilter(
                        ContextCompat.getColor(
                            view.context,
                            R.color.gray_20
                        ), PorterDuff.Mode.MULTIPLY
                    )
                }
                R.id.bt_to_watch -> {
                    if (movieStatus.isToWatch!!) view.background
                        .setColorFilter(ColorUtils.getAttrColor(view.context, R.attr.colorAccent), PorterDuff.Mode.MULTIPLY)
                    else view.background.setColorFilter(
                        ContextCompat.getColor(
                            view.context,
                            R.color.gray_20
                        ), PorterDuff.Mode.MULTIPLY
                    )
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["selectedMode", "isSelected"], requireAll = false)
    fun setSelectedModeBg(view: ImageView, selectedMode: Boolean, isSelected: Boolean) {
        // Because requireAll is false, an unbound attribute arrives as false, so nothing changes
        // unless selectedMode is bound. In selection mode both cases show the check icon; only the
        // background tint differs, colorPrimary when selected and gray_20 when not.
        if (selectedMode) {
            if (isSelected) {
                view.setImageResource(R.drawable.ic_check_white)
                view.background.setColorFilter(
                    ColorUtils.getAttrColor(view.context, R.attr.colorPrimary),
                    PorterDuff.Mode.MULTIPLY
                )
            } else {
                view.setImageResource(R.drawable.ic_check_white)
                view.background.setColorFilter(
                    ContextCompat.getColor(view.context, R.color.gray_20),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["stringText", "stringId"], requireAll = false)
    fun setTextOrStringFromId(view: TextView, text: String?, id: Int?) {
        // Non-empty literal text takes priority; otherwise the string resource id is used. An id
        // of 0 sets the null or empty text, which leaves the view blank. A null id with no text
        // throws at id!!.
        if (!text.isNullOrEmpty() || id == 0) {
            view.text = text
        } else {
            view.text = view.context.getString(id!!)
        }
    }

    @JvmStatic
    @BindingAdapter("app:setVisibilityByBool")
    fun setVisibilityByBool(view: View, bool: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        if (bool) view.visibility = View.VISIBLE else view.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("app:visibilityForDataState")
    fun setVisibilityForDataState(view: View, dataState: DataState?) {
        // Follows the loadingVisibility rule, but a null state leaves visibility unchanged, and
        // visibility is set directly instead of through the show and hide extensions.
        if (dataState != null) {
            if (dataState == DataState.Fetching) view.visibility = View.VISIBLE else view.visibility =
                View.GONE
        }
    }
}
