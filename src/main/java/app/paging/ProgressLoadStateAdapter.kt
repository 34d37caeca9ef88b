package app.paging

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/** The footer of a paged list: a progress bar while the next page loads. */
class ProgressLoadStateAdapter : LoadStateAdapter<ProgressLoadStateAdapter.ProgressHolder>() {

    class ProgressHolder(view: ProgressBar) : RecyclerView.ViewHolder(view)

    override fun displayLoadStateAsItem(loadState: LoadState) = loadState is LoadState.Loading

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = ProgressHolder(ProgressBar(parent.context))

    override fun onBindViewHolder(holder: ProgressHolder, loadState: LoadState) = Unit
}
