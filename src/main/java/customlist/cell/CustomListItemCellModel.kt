/*
 * Wraps a CustomListItem as a selectable RecyclerView cell. It holds LiveData for edit mode and
 * selection state and turns taps into ItemClickListener events. All decoration calls are delegated
 * to the injected CellDecoration, which defaults to NoDecoration. Its identity for selection is
 * the item's trakt id.
 */
package customlist.cell

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import list.ItemClickListener

class CustomListItemCellModel(
    val item: CustomListItem,
    private val onClick: ItemClickListener,
    val editMode: MutableLiveData<Boolean> = MutableLiveData(false),
    val selected: MutableLiveData<Boolean> = MutableLiveData(false),
    private val cellDecoration: CellDecoration = NoDecoration.instance
) : SelectableItem, CellDecoration {
    
    /**
     * Must run on the main thread because it sets LiveData values directly. In edit mode it flips
     * the selection and reports the whole item. Otherwise it reports only the item's trakt id with code 1.
     */
    fun toggleSelection() {
        if (editMode.value == true) {
            // The `!!` needs selected to hold a value. The default MutableLiveData(false)
            // guarantees this unless the caller supplies an empty one.
            selected.value = !selected.value!!
            // 10 when selected, 11 when unselected
            onClick.withItem(item).withType(
                if (selected.value!!) 10
                else 11
            ).send()
        } else {
            onClick.withItem(item.getTraktId()).withType(1).send()
        }
    }

    /**
     * Selection tracking keys cells by the trakt id, not by the whole item.
     */
    override fun getId(): Any? = item.getTraktId()

    /**
     * The three decoration overrides forward unchanged, so the look comes entirely from
     * cellDecoration.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        cellDecoration.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        cellDecoration.onDraw(c, parent, state)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
        cellDecoration.onDrawOver(canvas, parent, child, state)
    }

    /**
     * LiveData does not override equals, so editMode and selected compare by instance. Two models
     * with separate LiveData holding equal values are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomListItemCellModel) return false
        
        if (item != other.item) return false
        if (onClick != other.onClick) return false
        if (editMode != other.editMode) return false
        if (selected != other.selected) return false
        if (cellDecoration != other.cellDecoration) return false
        
        return true
    }

    /**
     * Uses the same five fields as equals, keeping equal models' hashes equal.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + editMode.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + cellDecoration.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomListItemCellModel(item=$item, onClick=$onClick, editMode=$editMode, selected=$selected, cellDecoration=$cellDecoration)"
    }
}
