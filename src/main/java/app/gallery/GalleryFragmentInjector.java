package app.gallery;

/**
 * Injector of a screen that this version of the app does not hold, so it declares nothing.
 */
public interface GalleryFragmentInjector {
}
