/*
 * Static binding adapters for general views. They cover images through ImageLoader, click
 * listeners, background and card colours, blur, width, strike-through, visibility, corner radii,
 * and text from strings or resource ids. Each call acts only on the view passed in and keeps no
 * state of its own. Several treat null, zero or an invalid resource id as leaving the view
 * unchanged, while the visibility helpers turn anything but true into GONE.
 */
package app.binding

import android.graphics.Bitmap
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import eightbitlab.com.blurview.RenderScriptBlur
import app.image.ImageLoader
import app.util.PixelConverter
import com.qualalin.filmograph.R
import app.coroutine.animateProgress
import app.util.isValidResId
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.qualalin.filmograph.core.Status
import eightbitlab.com.blurview.BlurView
import io.github.florent37.shapeofview.shapes.RoundRectView

object ViewBindings {

    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?, errorImage: Int?) {
        ImageLoader.loadImage(imageView, url, errorImage)
    }

    @JvmStatic
    fun bindClickListener(view: View, clickAction: (() -> Unit)?, idle: Long?, group: RadioGroup?) {
        // Passing null removes any listener. The radio group's check is cleared on every bind,
        // whether or not a listener was set.
        if (clickAction != null) view.setOnClickListener { safelyInvoke(action = clickAction, view = it) }
        else view.setOnClickListener(null)
        group?.clearCheck()
    }

    private fun safelyInvoke(action: () -> Unit, view: View) = action.invoke()

    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) {
        // Colour 0 counts as no value and keeps the current background, so fully transparent can't
        // be applied through this adapter.
        if (color != 0) view.setBackgroundColor(color)
    }

    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int) {
        if (colorRes != 0) view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setBlur(blurView: BlurView, loading: Boolean) {
        blurView.apply {
            setClipToOutline(true)
            // The blur samples the view's root view, which the cast requires to be a ViewGroup.
            // The radius is 5 whatever the loading flag says, and setupWith runs again on every
            // bind.
            val rootView = blurView.rootView as ViewGroup

            setupWith(rootView, RenderScriptBlur(rootView.context))
                .setBlurRadius(5f)
        }
    }

    @JvmStatic
    fun setCardColor(cardView: MaterialCardView, loved: Boolean?) {
        // Only true gives the selected colour, and null behaves like false.
        if (loved == true) cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, R.color.card_selected))
        else cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, R.color.card_default))
    }

    @JvmStatic
    fun setMatchWidth(view: View, fullWidth: Boolean) {
        // This needs layoutParams to exist already, as it does once the view sits in a parent.
        // Assigning them back triggers a new layout.
        val params = view.layoutParams
        params.width = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }

    @JvmStatic
    fun setStrikeThrough(textView: TextView, strikeThrough: Boolean) {
        // The flag is OR-ed in or masked out so the other paint flags already set are kept.
        textView.paintFlags = if (strikeThrough) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    @JvmStatic
    fun setLoadingVisibility(view: View, resource: Status?) {
        // Only LOADING shows the view. Null or any other status gives GONE, which also frees its
        // layout space.
        view.visibility = if (resource == Status.LOADING) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setProgressColor(progressBar: ProgressBar, color: Int?) {
        animateProgress(progressBar, color)
    }

    @JvmStatic
    fun setCornerRadius(view: RoundRectView, value: Int) {
        val context = view.context
        // value is in dp and is converted to pixels, so for example 8 becomes 8 times the screen
        // density. The same radius goes on all four corners.
        val radius = PixelConverter.Dp().toPixel(context, value).toFloat()

        view.setBottomRightRadius(radius)
        view.setBottomLeftRadius(radius)

        view.setTopLeftRadius(radius)
        view.setTopRightRadius(radius)
    }


    @JvmStatic
    fun setPlaceholder(iv: ImageView, enablePlaceholder: Boolean) {
        // Both branches show the app logo, and the flag only chooses between the gradient and the
        // plain card background.
        if (enablePlaceholder) {
            iv.setImageDrawable(ContextCompat.getDrawable(iv.context, R.drawable.app_logo))
            iv.setBackground(ContextCompat.getDrawable(iv.context, R.drawable.card_gradient2))
        } else {
            iv.setImageDrawable(ContextCompat.getDrawable(iv.context, R.drawable.app_logo))
            iv.setBackground(ContextCompat.getDrawable(iv.context, R.drawable.card_background))
        }
    }

    @JvmStatic
    fun setBitmap(imageView: ImageView, bitmap: Bitmap?) {
        bitmap?.let {
            imageView.setImageBitmap(it)
        }
    }

    @JvmStatic
    fun setChipText(chip: Chip, resId: Int?, text: String?) {
        // A valid resource id takes priority over text. Otherwise text, possibly null, is set.
        if (resId.isValidResId()) chip.setText((chip.context.getString(resId!!)))
        else chip.setText(text)
    }

    @JvmStatic
    fun setTextWithResource(textView: TextView, resId: Int?, text: String?) {
        if (resId.isValidResId()) {
            // Resource text follows the given text after a space. For example, text "3" and a
            // resource reading "seasons" gives "3 seasons". An invalid id leaves the view
            // untouched.
            val resText = if (text.isNullOrEmpty()) {
                textView.context.getString(resId!!)
            } else {
                "$text ${textView.context.getString(resId!!)}"
            }
            textView.setText(resText)
        }
    }

    @JvmStatic
    fun setText(textView: TextView, text: String?) {
        // Null text keeps the current text, unlike setChipText, which sets null.
        text?.let { textView.setText(it) }
    }

    @JvmStatic
    fun setVisibleIf(view: View, isVisible: Boolean?) {
        // Null and false both give GONE, so layout space is freed unless the flag is exactly true.
        when (isVisible) {
            true -> view.visibility = View.VISIBLE
            else -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun setVisibleFromLiveData(view: View, bool: LiveData<Boolean>?) {
        // The value is read once at bind time, and a null LiveData or value hides the view.
        if (bool?.value == true) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }
}
