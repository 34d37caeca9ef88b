package androidx.databinding;

/**
 * The binding component of the app: the instance binding adapters that the binding classes call
 * through mBindingComponent.
 */
public interface DataBindingComponent {
  app.binding.ImageBindings getImageBindings();
}
