/*
 * Binds NotificationEntity items from a paged list into item_notification rows and reports taps to
 * the callback its owner passes in. Items are matched by id and compared by equality. A re-emitted
 * entity whose fields changed, such as isRead, therefore updates its existing row.
 */
package com.qualalin.filmograph.ui.notification

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BasePagedListAdapter
import com.qualalin.filmograph.databinding.ItemNotificationBinding
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.utils.extensions.bindingInflate

class NotificationListAdapter(
    private val callBack: ((notification: NotificationEntity) -> Unit)
) : BasePagedListAdapter<NotificationEntity>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<NotificationEntity>() {
            override fun areItemsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
                return newItem.id == oldItem.id
            }

            override fun areContentsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
                return newItem == oldItem
            }

            override fun getChangePayload(oldItem: NotificationEntity, newItem: NotificationEntity): Any? {
                return Bundle().apply {
                    // The payload Bundle carries the new item only when it differs from the old
                    // one; otherwise the Bundle is empty.
                    if (newItem != oldItem) putParcelable("notification",newItem)
                }
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemNotificationBinding).apply {
            item = getItem(position)
            // Applies the binding at once, so the row shows the new item before it is laid out.
            executePendingBindings()
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate<ItemNotificationBinding>(R.layout.item_notification)
        // The listener is set once per binding and reads binding.item at click time, so it follows
        // whatever bindItem last set; a null item is ignored.
        binding.root.setOnClickListener {
            binding.item?.let(callBack)
        }
        return binding
    }

}
