package ia;

import androidx.databinding.DataBindingComponent;

/**
 * Entry point of the component that supplies the data-binding adapters to every layout.
 */
public interface BindingComponent extends DataBindingComponent {
}
