package app.paging

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/** The footer of a paged list: the error's message when the next page fails to load. */
class ErrorLoadStateAdapter : LoadStateAdapter<ErrorLoadStateAdapter.ErrorHolder>() {

    class ErrorHolder(val message: TextView) : RecyclerView.ViewHolder(message)

    override fun displayLoadStateAsItem(loadState: LoadState) = loadState is LoadState.Error

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = ErrorHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ErrorHolder, loadState: LoadState) {
        holder.message.text = (loadState as? LoadState.Error)?.error?.message
    }
}
