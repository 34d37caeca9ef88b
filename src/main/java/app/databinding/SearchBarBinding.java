/*
 * Base binding for a search bar with its input field, search and clear buttons, results list, card
 * and emptyText, plus a nullable FilterSearchState. Subclasses implement setSearchModel to store
 * the state in searchModel, which getSearchModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import filtersearch.FilterSearchState;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialButton searchButton;
    @NonNull
    public final MaterialButton clearButton;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final MaterialCardView searchCard;
    @NonNull
    public final MaterialTextView emptyText;

    /**
     * Null until an implementation of setSearchModel writes it, so getSearchModel returns null
     * before then.
     */
    @Nullable
    protected FilterSearchState searchModel;

    /**
     * Argument order must follow the field order, since the two MaterialButton parameters share a
     * type and would swap silently.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root, MaterialButton searchButton, MaterialButton clearButton,
        TextInputEditText searchInput, RecyclerView resultsList, MaterialCardView searchCard,
        MaterialTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.searchCard = searchCard;
        this.emptyText = emptyText;
    }

    /**
     * The annotation allows null, so implementations must handle clearing the model.
     */
    public abstract void setSearchModel(@Nullable FilterSearchState searchModel);

    @Nullable
    public FilterSearchState getSearchModel() {
        return searchModel;
    }
}
