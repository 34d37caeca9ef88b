package app.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.sidesheet.SideSheetDialog

/**
 * Side sheet dialog (the filter sheets) whose content is the data-binding layout [layoutRes];
 * [binding] is inflated in onCreate.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(
    context: Context,
    @LayoutRes private val layoutRes: Int
) : SideSheetDialog(context) {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, null, false)
        setContentView(binding.root)
    }
}
