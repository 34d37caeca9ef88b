package ia;

/**
 * Builds the component whose {@link BindingComponent} entry point holds the data-binding adapters.
 */
public interface ComponentProvider {
  Object build();
}
