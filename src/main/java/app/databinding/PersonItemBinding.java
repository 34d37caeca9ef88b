/*
 * Holds the photo and card views of a person row and the people view model; PersonItemBindingImpl
 * extends it and fills these fields from its mapped binding array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.people.FilmPeopleViewModel;

public abstract class PersonItemBinding extends ViewDataBinding {

    // Fields
    public final ImageView photoImage;

    public final MaterialCardView cardView;

    // Variables
    protected FilmPeopleViewModel viewModel;


    // Constructor
    protected PersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.cardView = cardView;
    }
}
