package app.callback

import android.view.View
import com.qualalin.filmograph.model.season.Season

/** A season row's action: the action code, the row's season and the views shared with the next screen. */
typealias Callback3 = (Int, Season?, Array<View>?) -> Unit
