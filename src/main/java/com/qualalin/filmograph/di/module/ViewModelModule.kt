/*
 * Registers each screen's ViewModel in a Dagger map multibinding so ViewModelFactory can build it
 * by class. Every method here is @Binds @IntoMap with a @ViewModelKey: the key becomes the map
 * key, the parameter type is what Dagger constructs, and the ViewModel return type widens it to
 * the map's value type. Dagger collects all entries into the Map<Class<out ViewModel>,
 * Provider<ViewModel>> that ViewModelFactory receives. Adding a screen means adding one such
 * method; without it, creating that view model throws IllegalArgumentException unless some
 * registered subtype key matches.
 */
package com.qualalin.filmograph.di.module

import androidx.lifecycle.ViewModel

import com.qualalin.filmograph.ui.aboutApp.AboutAppViewModel
import com.qualalin.filmograph.ui.cast.CastListViewModel
import com.qualalin.filmograph.ui.customList.CustomListViewModel
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel
import com.qualalin.filmograph.ui.discover.DiscoverViewModel
import com.qualalin.filmograph.ui.localList.LocalListActivityViewModel
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragmentViewModel
import com.qualalin.filmograph.ui.login.LoginViewModel
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel
import com.qualalin.filmograph.ui.notification.NotificationViewModel
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailViewModel
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivityViewModel
import com.qualalin.filmograph.ui.personMovies.PersonMoviesViewModel
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerViewModel
import com.qualalin.filmograph.ui.ratingList.RatingListViewModel
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel
import com.qualalin.filmograph.ui.remoteList.genres.GenresViewModel
import com.qualalin.filmograph.ui.remoteList.lists.ListsViewModel
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragmentViewModel
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragmentViewModel
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragmentViewModel
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragmentViewModel
import com.qualalin.filmograph.ui.search.SearchActivityViewModel
import com.qualalin.filmograph.ui.search.movie.MovieSearchViewModel
import com.qualalin.filmograph.ui.search.person.PersonSearchViewModel
import com.qualalin.filmograph.ui.settings.SettingsActivityViewModel
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesViewModel
import com.qualalin.filmograph.ui.splash.SplashActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * None of these bindings carries a scope annotation, so reuse across configuration changes comes
 * from ViewModelProvider's store, which calls the factory only when it holds no instance for that
 * class.
 */
@Module
abstract class ViewModelModule {

    /**
     * The key should name the same class as the parameter; if they differed, the factory's exact
     * lookup for the parameter's class would miss and it would fall back to scanning for a
     * subtype.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DiscoverViewModel::class)
    abstract fun bindDiscoverViewModel(viewModel: DiscoverViewModel): ViewModel

    /**
     * Dagger ignores method names, so this name need not match the bound
     * LocalListFragmentViewModel; only the key and the parameter type count.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocalListFragmentViewModel::class)
    abstract fun bindFavoriteFragmentViewModel(viewModel: LocalListFragmentViewModel): ViewModel

    /**
     * The activity and fragment local-list view models have separate keys, so asking for each
     * yields distinct objects with separate state.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocalListActivityViewModel::class)
    abstract fun bindLocalListViewModel(viewModel: LocalListActivityViewModel): ViewModel

    /**
     * Keyed by SimilarMoviesViewModel, so a screen must request exactly this class to hit the
     * direct lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SimilarMoviesViewModel::class)
    abstract fun bindSimilarMoviesFragmentViewModel(viewModel: SimilarMoviesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashActivityViewModel::class)
    abstract fun bindSplashActivityViewModel(viewModel: SplashActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsActivityViewModel::class)
    abstract fun bindSettingsActivityViewModel(viewModel: SettingsActivityViewModel): ViewModel

    /**
     * The popular, most-voted, upcoming and now-playing view models each get their own key, so
     * every one of these lists keeps independent state.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PopularFragmentViewModel::class)
    abstract fun bindPopularFragmentViewModel(viewModel: PopularFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MostVotedFragmentViewModel::class)
    abstract fun bindMostVotedFragmentViewModel(viewModel: MostVotedFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpcomingFragmentViewModel::class)
    abstract fun bindUpcomingFragmentViewModel(viewModel: UpcomingFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NowPlayingFragmentViewModel::class)
    abstract fun bindNowPlayingFragmentViewModel(viewModel: NowPlayingFragmentViewModel): ViewModel

    /**
     * The remote list activity's view model is keyed apart from the fragment view models above, so
     * the activity and its fragments do not share one object.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RemoteListActivityViewModel::class)
    abstract fun bindRemoteListActivityViewModel(viewModel: RemoteListActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RatingListViewModel::class)
    abstract fun bindRatingListViewModel(viewModel: RatingListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoViewerViewModel::class)
    abstract fun bindPhotoViewerViewModel(viewModel: PhotoViewerViewModel): ViewModel

    /**
     * Search has an activity-level entry here and separate movie and person entries below.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchActivityViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonDetailActivityViewModel::class)
    abstract fun bindPersonDetailViewModel(viewModel: PersonDetailActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonMoviesViewModel::class)
    abstract fun bindPersonMoviesViewModel(viewModel: PersonMoviesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PersonSearchViewModel::class)
    abstract fun bindPersonSearchViewModel(viewModel: PersonSearchViewModel): ViewModel

    /**
     * The parameter's dependencies must all be bindable in the component; a missing one fails the
     * build, not the first lookup at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CastListViewModel::class)
    abstract fun bindCastFragmentViewModel(viewModel: CastListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MovieDetailActivityViewModel::class)
    abstract fun bindMovieDetailActivityViewModel(viewModel: MovieDetailActivityViewModel): ViewModel

    /**
     * Even a screen with little logic needs an entry; otherwise the factory has no creator for
     * AboutAppViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AboutAppViewModel::class)
    abstract fun bindAboutAppViewModel(viewModel: AboutAppViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListsViewModel::class)
    abstract fun bindListsViewModel(viewModel: ListsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GenresViewModel::class)
    abstract fun bindGenresFragmentViewModel(viewModel: GenresViewModel): ViewModel

    /**
     * Whatever the method is called, the entry is stored under MovieSearchViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MovieSearchViewModel::class)
    abstract fun bindMovieSearchViewModell(viewModel: MovieSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CustomListViewModel::class)
    abstract fun bindCustomListViewModel(viewModel: CustomListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * Keyed by CustomListDetailActivityViewModel, separate from the CustomListViewModel entry
     * above.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomListDetailActivityViewModel::class)
    abstract fun bindCustomListDetailViewModel(viewModel: CustomListDetailActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel

    /**
     * Repeating a key already used in this module would make Dagger reject the map at build time
     * as a duplicate entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationDetailViewModel::class)
    abstract fun bindNotificationDetailViewModel(viewModel: NotificationDetailViewModel): ViewModel
}
