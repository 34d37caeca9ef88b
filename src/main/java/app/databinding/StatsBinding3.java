package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.core.ResIdsThird;

import com.qualalin.filmograph.ui.stats.StatsViewModel;

public abstract class StatsBinding3 extends ViewDataBinding {
    public final StatsScreenBinding statsSection;

    protected StatsViewModel viewModel;

    protected StatsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        StatsScreenBinding statsSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsSection = statsSection;
    }

    public abstract void setViewModel(StatsViewModel viewModel);

    /**
     * Falls back to the default binding component, which may be null. When attachToParent is true
     * the root is added to parent, so parent must not be null. When it is false, parent only
     * supplies layout parameters.
     */
    public static StatsBinding3 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static StatsBinding3 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The result type is inferred from this method's return type. If ResIdsThird.layout_share_stats
        // named a layout bound by another class, the value would fail the implicit cast at
        // runtime.
        return ViewDataBinding.inflateInternal(inflater, ResIdsThird.layout_share_stats, parent, attachToParent, component);
    }
}
