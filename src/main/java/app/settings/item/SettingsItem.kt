/*
 * Models one row of a settings list, holding resource ids, an untyped value, purchase flags, a
 * click callback and a decoration that draws a divider by default. The value is stored as Any? and
 * read through typed getters that fall back to false or an empty string when the type doesn't
 * match. Decoration callbacks go straight to the wrapped decoration, and performClick hands the
 * item itself to the callback. getId derives from the title and description ids only, while equals
 * and hashCode cover every constructor property.
 */
package app.settings.item

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.core.ResourceIds
import app.core.ThemeResourceIds
import app.coroutine.NullableChecks
import app.util.LiveDataHasher

import com.qualalin.filmograph.ui.settings.model.SettingsType
import com.qualalin.filmograph.ui.settings.model.SettingsViewType
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.DividerDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * Several properties are var and all of them feed hashCode and equals, so changing one after the
 * item is stored in a hash-based collection changes its hash.
 */
class SettingsItem(
  var settingsType: SettingsType,
  private var settingsViewType: SettingsViewType,
  var titleId: Int,
  var descriptionId: Int = -1,
  var iconId: Int = -1,
  var iconTint: Int = ResourceIds.defaultIconTint,
  private var settingsValue: Any?,
  private var isPurchase: Boolean = false,
  private var isPurchaseFeature: Boolean = false,
  private val cellDecoration: CellDecoration = DividerDecoration(
    color = ResourceIds.dividerColor,
    thickness = 0.3f,
    startPadding = ThemeResourceIds.dividerPadding,
    endPadding = ThemeResourceIds.dividerPadding
  ),
  private var onClick: (SettingsItem) -> Unit,
) : SelectableItem, CellDecoration by cellDecoration {

  override fun getId(): Int {
    // An item rebuilt with a new settingsValue keeps this id but no longer equals the old one.
    return LiveDataHasher.hashOf(titleId, descriptionId)
  }

  fun hasDescription(): Boolean {
    return NullableChecks.isPresent(descriptionId)
  }

  fun getBooleanValue(): Boolean {
    // A non-Boolean value reads as false, so a String "true" and null both give false.
    return settingsValue as? Boolean ?: false
  }

  fun getStringValue(): String {
    return settingsValue as? String ?: ""
  }

  fun isPurchaseAllowed(): Boolean {
    // Only purchase features depend on isPurchase: a feature that is not purchased gives false,
    // and any row that is not a feature gives true.
    return if (isPurchaseFeature) {
      isPurchase
    } else {
      true
    }
  }

  fun isPurchaseLocked(): Boolean {
    // Across all four flag combinations this is always the negation of isPurchaseAllowed.
    return isPurchaseFeature && !isPurchase
  }

  fun isSwitch(): Boolean {
    return settingsViewType == SettingsViewType.SWITCH
  }

  fun isText(): Boolean {
    return settingsViewType == SettingsViewType.TEXT
  }

  fun isNone(): Boolean {
    return settingsViewType == SettingsViewType.NONE
  }

  fun performClick() {
    // Passing this lets one callback serve many rows and tell which one was clicked.
    onClick(this)
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    cellDecoration.getItemOffsets(outRect, view, parent, state)
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    cellDecoration.onDraw(c, parent, state)
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
    cellDecoration.onDrawOver(canvas, parent, child, state)
  }

  override fun toString(): String {
    return "SettingsItem(settingsType=$settingsType, settingsViewType=$settingsViewType, titleId=$titleId, descriptionId=$descriptionId, iconId=$iconId, iconTint=$iconTint, settingsValue=$settingsValue, isPurchase=$isPurchase, isPurchaseFeature=$isPurchaseFeature, cellDecoration=$cellDecoration, onClick=$onClick)"
  }

  override fun hashCode(): Int {
    var result = settingsType.hashCode()
    result = 31 * result + settingsViewType.hashCode()
    result = 31 * result + titleId.hashCode()
    result = 31 * result + descriptionId.hashCode()
    result = 31 * result + iconId.hashCode()
    result = 31 * result + iconTint.hashCode()
    result = 31 * result + (settingsValue?.hashCode() ?: 0)
    result = 31 * result + (if (isPurchase) 1 else 0)
    result = 31 * result + (if (isPurchaseFeature) 1 else 0)
    result = 31 * result + cellDecoration.hashCode()
    // Function values use their own equals, so items built with distinct lambda instances differ
    // even when every other property matches.
    result = 31 * result + onClick.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SettingsItem) return false

    if (settingsType != other.settingsType) return false
    if (settingsViewType != other.settingsViewType) return false
    if (titleId != other.titleId) return false
    if (descriptionId != other.descriptionId) return false
    if (iconId != other.iconId) return false
    if (iconTint != other.iconTint) return false
    if (settingsValue != other.settingsValue) return false
    if (isPurchase != other.isPurchase) return false
    if (isPurchaseFeature != other.isPurchaseFeature) return false
    if (cellDecoration != other.cellDecoration) return false
    if (onClick != other.onClick) return false

    return true
  }
}
