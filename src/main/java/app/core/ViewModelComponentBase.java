package app.core;

import app.filmdetail.FilmDetailInjector;

/**
 * Every screen that receives injected fields has its injector interface listed here, so this
 * component can inject it. A new fragment or dialog needs its injector added to this list, or
 * nothing can inject it through this component.
 */
public abstract class ViewModelComponentBase implements app.customlist.adapter.CustomListFragmentInjector, app.home.HomeFragmentInjector, app.discover.DiscoverFragmentInjector, app.settings.SettingsFragmentInjector, app.login.LoginFragmentInjector, app.profile.ProfileFragmentInjector, FilmDetailInjector, app.trending.TrendingFragmentInjector, app.collection.CollectionFragmentInjector, app.account.AccountFragmentComponent, mapper.SyncPeriodOptionDialogInjector, app.films.list.MoviesFragmentComponent, app.shows.ShowsFragmentComponent, app.watchlist.WatchListFragmentComponent, app.history.HistoryFragmentInjector, app.persondetail.PersonDetailInjector, app.credits.CreditsFragmentInjector, app.images.ImagesFragmentInjector, app.ratinglist.RatingListInjector, app.recommendlist.RecommendListInjector, remotelist.RemoteListFragmentInjector, app.search.SearchInjector, app.seasons.adapter.SeasonDetailInjector, app.navargs.EpisodeDetailFragmentInjector, episode.SeasonItemMembersInjector, app.reviews.ReviewsFragmentInjector, app.gallery.GalleryFragmentInjector, app.stats.StatsFragmentInjector, app.calendar.CalendarFragmentInjector, app.notifications.NotificationsFragmentInjector, app.customlists.CreateOrEditCustomListDialogInjector, app.customlists.UserCustomListsInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
