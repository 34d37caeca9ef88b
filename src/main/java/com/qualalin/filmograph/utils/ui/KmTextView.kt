package com.qualalin.filmograph.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text view of the old movie grid items: a plain text view. */
class KmTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
