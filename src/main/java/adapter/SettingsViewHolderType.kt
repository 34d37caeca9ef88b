package adapter

import com.qualalin.filmograph.BR
import com.qualalin.filmograph.R
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/**
 * The cells of the settings and account rows: item_settings, whose binding takes the
 * SettingsItem as its item.
 */
enum class SettingsViewHolderType(private val layoutId: Int) : SizeProvider {
    SETTINGS_ITEM(R.layout.item_settings);

    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = layoutId
}
