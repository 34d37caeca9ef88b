package collectionlistinjection;

import com.qualalin.filmograph.ui.collectionList.CollectionListFragment;

/**
 * Sets the injected fields of {@link CollectionListFragment}.
 */
public interface CollectionListFragment_GeneratedInjector {
  void injectCollectionListFragment(CollectionListFragment collectionListFragment);
}
