/*
 * Holds five text views and two nullable Integer values for a counter display; the views are fixed
 * in the constructor, while storing the values and writing them into the text is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CounterTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView firstText;
    @NonNull
    public final MaterialTextView secondText;
    @NonNull
    public final MaterialTextView thirdText;
    @NonNull
    public final MaterialTextView fourthText;
    @NonNull
    public final MaterialTextView fifthText;
    // variables
    protected Integer firstValue;
    /**
     * Like firstValue above, a boxed Integer that stays null until a subclass assigns it.
     */
    protected Integer secondValue;

    /**
     * All five text views share one type and arrive by position, so a wrong order still compiles.
     */
    protected CounterTextBinding(Object component, View root, int localFieldCount
            , com.google.android.material.textview.MaterialTextView firstText
            , com.google.android.material.textview.MaterialTextView secondText
            , com.google.android.material.textview.MaterialTextView thirdText
            , com.google.android.material.textview.MaterialTextView fourthText
            , com.google.android.material.textview.MaterialTextView fifthText
    ) {
        super(component, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
