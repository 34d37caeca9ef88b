/*
 * Holds the account screen's views (a sign-out button, avatar and background images, three lists,
 * and name and email text) together with an AccountViewModel variable whose setter a subclass
 * supplies. The views are set once in the constructor and never change afterwards. The static bind
 * methods attach to an already inflated view using the fragment_account layout id and return the
 * binding cast to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ResIdsThird;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.ui.main.account.AccountViewModel;

public abstract class AccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton signOutButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView emailText;
    // variables
    protected AccountViewModel viewModel;

    /**
     * Views arrive by position, so a subclass must pass them in this order; swapping two of the
     * same type, such as the three lists or the two text views, still compiles but wires the wrong
     * view into each field.
     */
    protected AccountBinding(Object component, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton signOutButton
            , android.widget.ImageView avatarImage
            , android.widget.ImageView backgroundImage
            , androidx.recyclerview.widget.RecyclerView firstList
            , androidx.recyclerview.widget.RecyclerView secondList
            , androidx.recyclerview.widget.RecyclerView thirdList
            , com.google.android.material.textview.MaterialTextView nameText
            , com.google.android.material.textview.MaterialTextView emailText
    ) {
        super(component, root, localFieldCount);
        this.signOutButton = signOutButton;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.nameText = nameText;
        this.emailText = emailText;
    }

    public static AccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding the library returns for this view is
        // of another type.
        return (AccountBinding) ViewDataBinding.bind(component, view, ResIdsThird.fragment_account);
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);
}
