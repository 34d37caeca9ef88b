/*
 * Holds the chart view of a pie chart layout and a selected-index variable, and passes the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartBinding extends ViewDataBinding {

    // Fields
    public final PieChart chart;

    // Variables
    protected Integer selectedIndex;


    // Constructor
    protected PieChartBinding(Object _bindingComponent, View _root, int _localFieldCount, PieChart chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }
}
