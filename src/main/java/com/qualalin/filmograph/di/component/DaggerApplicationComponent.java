/*
 * Builds and holds the app's object graph with Dagger. A Builder collects three modules, and the
 * private constructor wires a network of Provider objects in dependency order. The inject methods
 * then push finished objects into App and NotificationMessage. Providers wrapped in DoubleCheck
 * create their value on the first get() and return that same instance for the life of this
 * component, so repositories, the database, HTTP clients and services are shared, while ViewModel
 * providers are left unwrapped. Each activity and fragment in the injector map gets a small
 * subcomponent whose inject call fills its base-class fields from those shared providers.
 */
package com.qualalin.filmograph.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.qualalin.filmograph.App;
import com.qualalin.filmograph.App_MembersInjector;
import com.qualalin.filmograph.api.MovieAuthService;
import com.qualalin.filmograph.api.MovieService;
import com.qualalin.filmograph.api.OmdbService;
import com.qualalin.filmograph.api.TraktService;
import com.qualalin.filmograph.api.UserService;
import com.qualalin.filmograph.core.BaseActivity_MembersInjector;
import com.qualalin.filmograph.core.BaseFragment_MembersInjector;
import com.qualalin.filmograph.data.local.ConfigLocalDataSource;
import com.qualalin.filmograph.data.local.ConfigLocalDataSourceImpl;
import com.qualalin.filmograph.data.local.ConfigLocalDataSourceImpl_Factory;
import com.qualalin.filmograph.data.local.MovieLocalDataSource;
import com.qualalin.filmograph.data.local.MovieLocalDataSourceImpl;
import com.qualalin.filmograph.data.local.MovieLocalDataSourceImpl_Factory;
import com.qualalin.filmograph.data.remote.ConfigRemoteDataSource;
import com.qualalin.filmograph.data.remote.ConfigRemoteDataSourceImpl;
import com.qualalin.filmograph.data.remote.ConfigRemoteDataSourceImpl_Factory;
import com.qualalin.filmograph.data.remote.CustomListDataSource;
import com.qualalin.filmograph.data.remote.CustomListDataSourceImpl;
import com.qualalin.filmograph.data.remote.CustomListDataSourceImpl_Factory;
import com.qualalin.filmograph.data.remote.GenreRemoteDataSource;
import com.qualalin.filmograph.data.remote.GenreRemoteDataSourceImpl;
import com.qualalin.filmograph.data.remote.GenreRemoteDataSourceImpl_Factory;
import com.qualalin.filmograph.data.remote.MovieRemoteDataSource;
import com.qualalin.filmograph.data.remote.MovieRemoteDataSourceImpl;
import com.qualalin.filmograph.data.remote.MovieRemoteDataSourceImpl_Factory;
import com.qualalin.filmograph.data.remote.PersonRemoteDataSource;
import com.qualalin.filmograph.data.remote.PersonRemoteDataSourceImpl;
import com.qualalin.filmograph.data.remote.PersonRemoteDataSourceImpl_Factory;
import com.qualalin.filmograph.data.remote.RatingDataSource;
import com.qualalin.filmograph.data.remote.RatingDataSourceImpl;
import com.qualalin.filmograph.data.remote.RatingDataSourceImpl_Factory;
import com.qualalin.filmograph.data.remote.UserDataSource;
import com.qualalin.filmograph.data.remote.UserDataSourceImpl;
import com.qualalin.filmograph.data.remote.UserDataSourceImpl_Factory;
import com.qualalin.filmograph.db.TmdbDatabase;
import com.qualalin.filmograph.db.dao.CountryDao;
import com.qualalin.filmograph.db.dao.LanguageDao;
import com.qualalin.filmograph.db.dao.MovieDao;
import com.qualalin.filmograph.db.dao.MovieStatusDao;
import com.qualalin.filmograph.db.dao.NotificationDao;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeAboutAppActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeBrowserActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeCastListActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeCustomListActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeCustomListDetailActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeDiscoverActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeLocallistActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeMovieDetailActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeNotificationActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeNotificationDetailActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributePersonDetailActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributePersonMoviesActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributePhotoViewerActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeRatingListActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeRemoteListActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeSearchActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeSettingActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeSimilarMovieActivity$app_release;
import com.qualalin.filmograph.di.module.ActivityModule_ContributeSplashActivity$app_release;
import com.qualalin.filmograph.di.module.ApplicationModule;
import com.qualalin.filmograph.di.module.ApplicationModule_ProvideContextFactory;
import com.qualalin.filmograph.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.qualalin.filmograph.di.module.DatabaseModule;
import com.qualalin.filmograph.di.module.DatabaseModule_GetDatabaseFactory;
import com.qualalin.filmograph.di.module.DatabaseModule_ProvideMovieDaoFactory;
import com.qualalin.filmograph.di.module.DatabaseModule_ProvidesCountryDaoFactory;
import com.qualalin.filmograph.di.module.DatabaseModule_ProvidesLangDaoFactory;
import com.qualalin.filmograph.di.module.DatabaseModule_ProvidesMovieStatusDaoFactory;
import com.qualalin.filmograph.di.module.DatabaseModule_ProvidesNotificationDaoFactory;
import com.qualalin.filmograph.di.module.FragmentModule_ContributeFavoriteFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributeGenresFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributeListsFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributeMostVotedFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributeMovieSearchFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributeNowPlayingFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributePersonSearchFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributePopularFragment$app_release;
import com.qualalin.filmograph.di.module.FragmentModule_ContributeUpcomingFragment$app_release;
import com.qualalin.filmograph.di.module.NetModule;
import com.qualalin.filmograph.di.module.NetModule_ProvideAuthHttpClientFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideAuthRetrofitFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideAuthServiceFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideDefaultHttpClientFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideGsonFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideNoAuthServiceFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideOkHttpClientBuilderForPicassoFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideOkHttpClientFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideOmdbServiceFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvidePicassoFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideRetrofitFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideStandartRetrofitFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideTraktOkHttpFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideTraktRetrofitFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideTraktServiceFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideUserHttpClientFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideUserRetrofitFactory;
import com.qualalin.filmograph.di.module.NetModule_ProvideUserServiceFactory;
import com.qualalin.filmograph.di.module.ViewModelFactory;
import com.qualalin.filmograph.repo.BillingRepo;
import com.qualalin.filmograph.repo.BillingRepoImpl;
import com.qualalin.filmograph.repo.BillingRepoImpl_Factory;
import com.qualalin.filmograph.repo.ConfigRepo;
import com.qualalin.filmograph.repo.ConfigRepoImpl;
import com.qualalin.filmograph.repo.ConfigRepoImpl_Factory;
import com.qualalin.filmograph.repo.CustomListRepo;
import com.qualalin.filmograph.repo.CustomListRepoImpl;
import com.qualalin.filmograph.repo.CustomListRepoImpl_Factory;
import com.qualalin.filmograph.repo.GenreRepo;
import com.qualalin.filmograph.repo.GenreRepoImpl;
import com.qualalin.filmograph.repo.GenreRepoImpl_Factory;
import com.qualalin.filmograph.repo.LocalListRepo;
import com.qualalin.filmograph.repo.LocalListRepoImpl;
import com.qualalin.filmograph.repo.LocalListRepoImpl_Factory;
import com.qualalin.filmograph.repo.MovieDiscoverRepo;
import com.qualalin.filmograph.repo.MovieDiscoverRepoImpl;
import com.qualalin.filmograph.repo.MovieDiscoverRepoImpl_Factory;
import com.qualalin.filmograph.repo.MovieRepo;
import com.qualalin.filmograph.repo.MovieRepoImpl;
import com.qualalin.filmograph.repo.MovieRepoImpl_Factory;
import com.qualalin.filmograph.repo.NotificationRepo;
import com.qualalin.filmograph.repo.NotificationRepoImpl;
import com.qualalin.filmograph.repo.NotificationRepoImpl_Factory;
import com.qualalin.filmograph.repo.PersonRepo;
import com.qualalin.filmograph.repo.PersonRepoImpl;
import com.qualalin.filmograph.repo.PersonRepoImpl_Factory;
import com.qualalin.filmograph.repo.PrefRepo;
import com.qualalin.filmograph.repo.PrefRepoImpl;
import com.qualalin.filmograph.repo.PrefRepoImpl_Factory;
import com.qualalin.filmograph.repo.RatingRepo;
import com.qualalin.filmograph.repo.RatingRepoImpl;
import com.qualalin.filmograph.repo.RatingRepoImpl_Factory;
import com.qualalin.filmograph.repo.RemoteListRepo;
import com.qualalin.filmograph.repo.RemoteListRepoImpl;
import com.qualalin.filmograph.repo.RemoteListRepoImpl_Factory;
import com.qualalin.filmograph.repo.SearchRepo;
import com.qualalin.filmograph.repo.SearchRepoImpl;
import com.qualalin.filmograph.repo.SearchRepoImpl_Factory;
import com.qualalin.filmograph.repo.UserRepo;
import com.qualalin.filmograph.repo.UserRepoImpl;
import com.qualalin.filmograph.repo.UserRepoImpl_Factory;
import com.qualalin.filmograph.ui.aboutApp.AboutAppActivity;
import com.qualalin.filmograph.ui.aboutApp.AboutAppViewModel;
import com.qualalin.filmograph.ui.aboutApp.AboutAppViewModel_Factory;
import com.qualalin.filmograph.ui.cast.CastListActivity;
import com.qualalin.filmograph.ui.cast.CastListViewModel;
import com.qualalin.filmograph.ui.cast.CastListViewModel_Factory;
import com.qualalin.filmograph.ui.customList.CustomListActivity;
import com.qualalin.filmograph.ui.customList.CustomListViewModel;
import com.qualalin.filmograph.ui.customList.CustomListViewModel_Factory;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivityViewModel_Factory;
import com.qualalin.filmograph.ui.discover.DiscoverActivity;
import com.qualalin.filmograph.ui.discover.DiscoverViewModel;
import com.qualalin.filmograph.ui.discover.DiscoverViewModel_Factory;
import com.qualalin.filmograph.ui.localList.LocalListActivity;
import com.qualalin.filmograph.ui.localList.LocalListActivityViewModel;
import com.qualalin.filmograph.ui.localList.LocalListActivityViewModel_Factory;
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragment;
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragmentViewModel;
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragmentViewModel_Factory;
import com.qualalin.filmograph.ui.login.LoginActivity;
import com.qualalin.filmograph.ui.login.LoginViewModel;
import com.qualalin.filmograph.ui.login.LoginViewModel_Factory;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel;
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivityViewModel_Factory;
import com.qualalin.filmograph.ui.notification.NotificationActivity;
import com.qualalin.filmograph.ui.notification.NotificationViewModel;
import com.qualalin.filmograph.ui.notification.NotificationViewModel_Factory;
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailActivity;
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailViewModel;
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailViewModel_Factory;
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity;
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivityViewModel;
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivityViewModel_Factory;
import com.qualalin.filmograph.ui.personMovies.PersonMoviesActivity;
import com.qualalin.filmograph.ui.personMovies.PersonMoviesViewModel;
import com.qualalin.filmograph.ui.personMovies.PersonMoviesViewModel_Factory;
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerActivity;
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerViewModel;
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerViewModel_Factory;
import com.qualalin.filmograph.ui.ratingList.RatingListActivity;
import com.qualalin.filmograph.ui.ratingList.RatingListViewModel;
import com.qualalin.filmograph.ui.ratingList.RatingListViewModel_Factory;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivity;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel;
import com.qualalin.filmograph.ui.remoteList.RemoteListActivityViewModel_Factory;
import com.qualalin.filmograph.ui.remoteList.genres.GenresFragment;
import com.qualalin.filmograph.ui.remoteList.genres.GenresViewModel;
import com.qualalin.filmograph.ui.remoteList.genres.GenresViewModel_Factory;
import com.qualalin.filmograph.ui.remoteList.lists.ListsFragment;
import com.qualalin.filmograph.ui.remoteList.lists.ListsViewModel;
import com.qualalin.filmograph.ui.remoteList.lists.ListsViewModel_Factory;
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragment;
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragmentViewModel;
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragmentViewModel_Factory;
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragment;
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragmentViewModel;
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragmentViewModel_Factory;
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragment;
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragmentViewModel;
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragmentViewModel_Factory;
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragment;
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragmentViewModel;
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragmentViewModel_Factory;
import com.qualalin.filmograph.ui.search.SearchActivity;
import com.qualalin.filmograph.ui.search.SearchActivityViewModel;
import com.qualalin.filmograph.ui.search.SearchActivityViewModel_Factory;
import com.qualalin.filmograph.ui.search.movie.MovieSearchFragment;
import com.qualalin.filmograph.ui.search.movie.MovieSearchViewModel;
import com.qualalin.filmograph.ui.search.movie.MovieSearchViewModel_Factory;
import com.qualalin.filmograph.ui.search.person.PersonSearchFragment;
import com.qualalin.filmograph.ui.search.person.PersonSearchViewModel;
import com.qualalin.filmograph.ui.search.person.PersonSearchViewModel_Factory;
import com.qualalin.filmograph.ui.settings.SettingsActivity;
import com.qualalin.filmograph.ui.settings.SettingsActivityViewModel;
import com.qualalin.filmograph.ui.settings.SettingsActivityViewModel_Factory;
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesActivity;
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesViewModel;
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesViewModel_Factory;
import com.qualalin.filmograph.ui.splash.SplashActivity;
import com.qualalin.filmograph.ui.splash.SplashActivityViewModel;
import com.qualalin.filmograph.ui.splash.SplashActivityViewModel_Factory;
import com.qualalin.filmograph.utils.notification.NotificationMessage;
import com.qualalin.filmograph.utils.notification.NotificationMessage_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Silences the unchecked and rawtypes warnings raised by the raw (Provider) casts below. Those
 * casts let a Provider of an implementation, such as Provider<PrefRepoImpl>, fill a
 * Provider<PrefRepo> or Provider<ViewModel> slot, which Java generics would otherwise reject
 * because generic types are invariant.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Each subcomponent factory provider like this one returns a new factory object on every get().
  // It is reached only through the class-keyed injector map, never called directly elsewhere in
  // this class.
  private Provider<ActivityModule_ContributeAboutAppActivity$app_release.AboutAppActivitySubcomponent.Factory> aboutAppActivitySubcomponentFactoryProvider;

  // Fields ending in ImplProvider hold the uncached factory for a concrete class. Each is read
  // only once, as the argument of the matching DoubleCheck-wrapped interface provider, so exactly
  // one instance of that class is made per component.
  private Provider<BillingRepoImpl> billingRepoImplProvider;

  private Provider<ActivityModule_ContributeCastListActivity$app_release.CastListActivitySubcomponent.Factory> castListActivitySubcomponentFactoryProvider;

  private Provider<ConfigLocalDataSourceImpl> configLocalDataSourceImplProvider;

  private Provider<ConfigRemoteDataSourceImpl> configRemoteDataSourceImplProvider;

  private Provider<ConfigRepoImpl> configRepoImplProvider;

  private Provider<ActivityModule_ContributeCustomListActivity$app_release.CustomListActivitySubcomponent.Factory> customListActivitySubcomponentFactoryProvider;

  private Provider<CustomListDataSourceImpl> customListDataSourceImplProvider;

  private Provider<ActivityModule_ContributeCustomListDetailActivity$app_release.CustomListDetailActivitySubcomponent.Factory> customListDetailActivitySubcomponentFactoryProvider;

  // Feeds the CustomListDetailActivityViewModel key of the ViewModel map. It is not wrapped in
  // DoubleCheck, so this component adds no caching between successive get() calls.
  private Provider<CustomListDetailActivityViewModel> customListDetailViewModelProvider;

  private Provider<CustomListRepoImpl> customListRepoImplProvider;

  private Provider<CustomListViewModel> customListViewModelProvider;

  private Provider<ActivityModule_ContributeDiscoverActivity$app_release.DiscoverActivitySubcomponent.Factory> discoverActivitySubcomponentFactoryProvider;

  private Provider<DiscoverViewModel> discoverViewModelProvider;

  private Provider<GenreRemoteDataSourceImpl> genreRemoteDataSourceImplProvider;

  private Provider<GenreRepoImpl> genreRepoImplProvider;

  private Provider<FragmentModule_ContributeGenresFragment$app_release.GenresFragmentSubcomponent.Factory> genresFragmentSubcomponentFactoryProvider;

  private Provider<GenresViewModel> genresViewModelProvider;

  // Cached database provider. Five DAO providers, LocalListRepoImpl and UserDataSourceImpl all
  // take it, so nothing in this component opens a second TmdbDatabase through another route.
  private Provider<TmdbDatabase> getDatabaseProvider;

  private Provider<FragmentModule_ContributeListsFragment$app_release.ListsFragmentSubcomponent.Factory> listsFragmentSubcomponentFactoryProvider;

  private Provider<ListsViewModel> listsViewModelProvider;

  private Provider<ActivityModule_ContributeLocallistActivity$app_release.LocalListActivitySubcomponent.Factory> localListActivitySubcomponentFactoryProvider;

  private Provider<LocalListActivityViewModel> localListActivityViewModelProvider;

  private Provider<FragmentModule_ContributeFavoriteFragment$app_release.LocalListFragmentSubcomponent.Factory> localListFragmentSubcomponentFactoryProvider;

  private Provider<LocalListFragmentViewModel> localListFragmentViewModelProvider;

  private Provider<LocalListRepoImpl> localListRepoImplProvider;

  private Provider<ActivityModule_ContributeBrowserActivity$app_release.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<FragmentModule_ContributeMostVotedFragment$app_release.MostVotedFragmentSubcomponent.Factory> mostVotedFragmentSubcomponentFactoryProvider;

  private Provider<MostVotedFragmentViewModel> mostVotedFragmentViewModelProvider;

  private Provider<ActivityModule_ContributeMovieDetailActivity$app_release.MovieDetailActivitySubcomponent.Factory> movieDetailActivitySubcomponentFactoryProvider;

  private Provider<MovieDetailActivityViewModel> movieDetailActivityViewModelProvider;

  private Provider<MovieDiscoverRepoImpl> movieDiscoverRepoImplProvider;

  private Provider<MovieLocalDataSourceImpl> movieLocalDataSourceImplProvider;

  private Provider<MovieRemoteDataSourceImpl> movieRemoteDataSourceImplProvider;

  private Provider<MovieRepoImpl> movieRepoImplProvider;

  private Provider<FragmentModule_ContributeMovieSearchFragment$app_release.MovieSearchFragmentSubcomponent.Factory> movieSearchFragmentSubcomponentFactoryProvider;

  private Provider<MovieSearchViewModel> movieSearchViewModelProvider;

  private Provider<ActivityModule_ContributeNotificationActivity$app_release.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeNotificationDetailActivity$app_release.NotificationDetailActivitySubcomponent.Factory> notificationDetailActivitySubcomponentFactoryProvider;

  private Provider<NotificationRepoImpl> notificationRepoImplProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  private Provider<FragmentModule_ContributeNowPlayingFragment$app_release.NowPlayingFragmentSubcomponent.Factory> nowPlayingFragmentSubcomponentFactoryProvider;

  private Provider<NowPlayingFragmentViewModel> nowPlayingFragmentViewModelProvider;

  private Provider<ActivityModule_ContributePersonDetailActivity$app_release.PersonDetailActivitySubcomponent.Factory> personDetailActivitySubcomponentFactoryProvider;

  private Provider<PersonDetailActivityViewModel> personDetailViewModelProvider;

  private Provider<ActivityModule_ContributePersonMoviesActivity$app_release.PersonMoviesActivitySubcomponent.Factory> personMoviesActivitySubcomponentFactoryProvider;

  private Provider<PersonRemoteDataSourceImpl> personRemoteDataSourceImplProvider;

  private Provider<PersonRepoImpl> personRepoImplProvider;

  private Provider<FragmentModule_ContributePersonSearchFragment$app_release.PersonSearchFragmentSubcomponent.Factory> personSearchFragmentSubcomponentFactoryProvider;

  private Provider<PersonSearchViewModel> personSearchViewModelProvider;

  private Provider<ActivityModule_ContributePhotoViewerActivity$app_release.PhotoViewerActivitySubcomponent.Factory> photoViewerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributePopularFragment$app_release.PopularFragmentSubcomponent.Factory> popularFragmentSubcomponentFactoryProvider;

  private Provider<PopularFragmentViewModel> popularFragmentViewModelProvider;

  private Provider<PrefRepoImpl> prefRepoImplProvider;

  // First link of the MovieAuthService chain: client, then Retrofit.Builder, then service. This
  // client is kept apart from the other five OkHttpClient providers, so configuring one does not
  // affect the rest.
  private Provider<OkHttpClient> provideAuthHttpClientProvider;

  // Holds a Retrofit.Builder rather than a built Retrofit; the service factory that receives it
  // decides how to finish it. The same holds for the other four Retrofit.Builder providers.
  private Provider<Retrofit.Builder> provideAuthRetrofitProvider;

  // Read by UserDataSourceImpl and CustomListRepoImpl only. Because it is cached, both receive the
  // same MovieAuthService object.
  private Provider<MovieAuthService> provideAuthServiceProvider;

  // Cached BillingRepo. App, every activity and SettingsActivityViewModel all receive this one
  // instance.
  private Provider<BillingRepo> provideBillingRepoProvider;

  private Provider<ConfigLocalDataSource> provideConfigLocalDataSourceProvider;

  private Provider<ConfigRemoteDataSource> provideConfigRemoteDataSourceProvider;

  private Provider<ConfigRepo> provideConfigRepoProvider;

  // Application Context from ApplicationModule, cached once. Picasso, its OkHttpClient,
  // BillingRepoImpl, the database and several ViewModels are built from it.
  private Provider<Context> provideContextProvider;

  private Provider<CustomListDataSource> provideCustomListDataSourceProvider;

  private Provider<CustomListRepo> provideCustomListRepoProvider;

  // Client used only to build the Retrofit.Builder behind OmdbService.
  private Provider<OkHttpClient> provideDefaultHttpClientProvider;

  private Provider<GenreRemoteDataSource> provideGenreRemoteDataSourceProvider;

  private Provider<GenreRepo> provideGenreRepoProvider;

  // One Gson is passed to all five Retrofit.Builder providers, so JSON handling is configured in a
  // single place for every service.
  private Provider<Gson> provideGsonProvider;

  private Provider<LocalListRepo> provideLocalListRepoProvider;

  // Cached MovieDao. Like every DAO provider here, it is derived from getDatabaseProvider through
  // DatabaseModule.
  private Provider<MovieDao> provideMovieDaoProvider;

  private Provider<MovieDiscoverRepo> provideMovieDiscoverRepoProvider;

  private Provider<MovieLocalDataSource> provideMovieLocalDataSourceProvider;

  private Provider<MovieRemoteDataSource> provideMovieRemoteDataSourceProvider;

  private Provider<MovieRepo> provideMovieRepoProvider;

  // MovieService has nine consumers: the movie, person, genre, config and rating sources, the user
  // source, and the discover, remote list and search repositories. A change to its client chain
  // affects all of them.
  private Provider<MovieService> provideNoAuthServiceProvider;

  private Provider<NotificationRepo> provideNotificationRepoProvider;

  // Despite the Builder in its factory's name, the field type is a built OkHttpClient. It is used
  // only by the Picasso provider.
  private Provider<OkHttpClient> provideOkHttpClientBuilderForPicassoProvider;

  // Client for the MovieService chain, combined with Gson in provideRetrofitProvider.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Consumed only by MovieRemoteDataSourceImpl.
  private Provider<OmdbService> provideOmdbServiceProvider;

  private Provider<PersonRemoteDataSource> providePersonRemoteDataSourceProvider;

  private Provider<PersonRepo> providePersonRepoProvider;

  // Cached Picasso built from Context and its own OkHttpClient. App injection calls get() on it,
  // so it exists once App has been injected.
  private Provider<Picasso> providePicassoProvider;

  // Most widely used binding in the graph. It reaches App, every activity and fragment, the user
  // HTTP client, most repositories and many ViewModels, and all of them share one PrefRepoImpl.
  private Provider<PrefRepo> providePrefRepoProvider;

  private Provider<RatingDataSource> provideRatingDataSourceProvider;

  private Provider<RatingRepo> provideRatingRepoProvider;

  private Provider<RemoteListRepo> provideRemoteListRepoProvider;

  // Retrofit.Builder for MovieService, made from the shared Gson and provideOkHttpClientProvider.
  private Provider<Retrofit.Builder> provideRetrofitProvider;

  private Provider<SearchRepo> provideSearchRepoProvider;

  // Cached SharedPreferences from ApplicationModule. Its only consumer in this component is
  // PrefRepoImpl.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Retrofit.Builder for OmdbService, made from Gson and the default HTTP client.
  private Provider<Retrofit.Builder> provideStandartRetrofitProvider;

  // Dedicated client for the TraktService chain; no other service uses it.
  private Provider<OkHttpClient> provideTraktOkHttpProvider;

  private Provider<Retrofit.Builder> provideTraktRetrofitProvider;

  private Provider<TraktService> provideTraktServiceProvider;

  private Provider<UserDataSource> provideUserDataSourceProvider;

  // The one HTTP client whose factory takes PrefRepo, which is why it can be assigned only after
  // providePrefRepoProvider.
  private Provider<OkHttpClient> provideUserHttpClientProvider;

  private Provider<UserRepo> provideUserRepoProvider;

  private Provider<Retrofit.Builder> provideUserRetrofitProvider;

  // UserService is read by RatingDataSourceImpl, CustomListDataSourceImpl, CustomListRepoImpl and
  // RemoteListActivityViewModel, all sharing this cached instance.
  private Provider<UserService> provideUserServiceProvider;

  // Used only by ConfigLocalDataSourceImpl, and assigned in initialize2 instead of alongside the
  // other DAOs.
  private Provider<CountryDao> providesCountryDaoProvider;

  // Shared by MovieLocalDataSourceImpl and ConfigLocalDataSourceImpl; the DoubleCheck wrapper
  // means both hold the same LanguageDao.
  private Provider<LanguageDao> providesLangDaoProvider;

  private Provider<MovieStatusDao> providesMovieStatusDaoProvider;

  // Read only by NotificationRepoImpl, which is the path NotificationMessage injection takes into
  // the database.
  private Provider<NotificationDao> providesNotificationDaoProvider;

  private Provider<RatingDataSourceImpl> ratingDataSourceImplProvider;

  private Provider<ActivityModule_ContributeRatingListActivity$app_release.RatingListActivitySubcomponent.Factory> ratingListActivitySubcomponentFactoryProvider;

  private Provider<RatingListViewModel> ratingListViewModelProvider;

  private Provider<RatingRepoImpl> ratingRepoImplProvider;

  private Provider<ActivityModule_ContributeRemoteListActivity$app_release.RemoteListActivitySubcomponent.Factory> remoteListActivitySubcomponentFactoryProvider;

  private Provider<RemoteListActivityViewModel> remoteListActivityViewModelProvider;

  private Provider<RemoteListRepoImpl> remoteListRepoImplProvider;

  private Provider<ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<SearchRepoImpl> searchRepoImplProvider;

  private Provider<ActivityModule_ContributeSettingActivity$app_release.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SettingsActivityViewModel> settingsActivityViewModelProvider;

  private Provider<ActivityModule_ContributeSimilarMovieActivity$app_release.SimilarMoviesActivitySubcomponent.Factory> similarMoviesActivitySubcomponentFactoryProvider;

  private Provider<SimilarMoviesViewModel> similarMoviesViewModelProvider;

  private Provider<ActivityModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_ContributeUpcomingFragment$app_release.UpcomingFragmentSubcomponent.Factory> upcomingFragmentSubcomponentFactoryProvider;

  private Provider<UpcomingFragmentViewModel> upcomingFragmentViewModelProvider;

  private Provider<UserDataSourceImpl> userDataSourceImplProvider;

  private Provider<UserRepoImpl> userRepoImplProvider;

  // Creates providers only and calls get() on none of them. No database, HTTP client or repository
  // exists until the first inject call pulls one through a provider.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      DatabaseModule databaseModuleParam, NetModule netModuleParam) {

    // Must run before initialize2. initialize2 passes fields such as
    // provideRemoteListRepoProvider, providesLangDaoProvider and providePrefRepoProvider into new
    // factories, and a field not yet assigned would be captured as null.
    initialize(applicationModuleParam, databaseModuleParam, netModuleParam);
    // Finishes the wiring with the same three modules. The split changes nothing about the result;
    // it only divides the statements between two methods.
    initialize2(applicationModuleParam, databaseModuleParam, netModuleParam);
  }

  // Starting point for callers; build() on the returned Builder is the only route to a component.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new DispatchingAndroidInjector on every call, from a freshly built class-keyed map
  // and an empty String-keyed map. App and every activity and fragment injection call this, so
  // each receives its own dispatcher over the same 28 factory providers.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Maps each of the 19 activity and 9 fragment classes to the provider of its subcomponent
  // factory. Guava's ImmutableMap.Builder.build() throws on a repeated key, so registering a class
  // twice fails the first time this method runs, which is during App injection.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Lookup is by key, so the order of the put calls does not matter. A class missing here has no
    // factory for the dispatcher to find. LoginActivity's factory type comes from
    // ActivityModule_ContributeBrowserActivity$app_release and LocalListFragment's from
    // FragmentModule_ContributeFavoriteFragment$app_release; the key class is what pairs each
    // factory with its target.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(LocalListActivity.class, (Provider) localListActivitySubcomponentFactoryProvider)
        .put(MovieDetailActivity.class, (Provider) movieDetailActivitySubcomponentFactoryProvider)
        .put(PersonDetailActivity.class, (Provider) personDetailActivitySubcomponentFactoryProvider)
        .put(RemoteListActivity.class, (Provider) remoteListActivitySubcomponentFactoryProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(DiscoverActivity.class, (Provider) discoverActivitySubcomponentFactoryProvider)
        .put(CustomListActivity.class, (Provider) customListActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(CustomListDetailActivity.class, (Provider) customListDetailActivitySubcomponentFactoryProvider)
        .put(PhotoViewerActivity.class, (Provider) photoViewerActivitySubcomponentFactoryProvider)
        .put(RatingListActivity.class, (Provider) ratingListActivitySubcomponentFactoryProvider)
        .put(AboutAppActivity.class, (Provider) aboutAppActivitySubcomponentFactoryProvider)
        .put(NotificationActivity.class, (Provider) notificationActivitySubcomponentFactoryProvider)
        .put(NotificationDetailActivity.class, (Provider) notificationDetailActivitySubcomponentFactoryProvider)
        .put(SimilarMoviesActivity.class, (Provider) similarMoviesActivitySubcomponentFactoryProvider)
        .put(CastListActivity.class, (Provider) castListActivitySubcomponentFactoryProvider)
        .put(PersonMoviesActivity.class, (Provider) personMoviesActivitySubcomponentFactoryProvider)
        .put(LocalListFragment.class, (Provider) localListFragmentSubcomponentFactoryProvider)
        .put(GenresFragment.class, (Provider) genresFragmentSubcomponentFactoryProvider)
        .put(ListsFragment.class, (Provider) listsFragmentSubcomponentFactoryProvider)
        .put(MostVotedFragment.class, (Provider) mostVotedFragmentSubcomponentFactoryProvider)
        .put(NowPlayingFragment.class, (Provider) nowPlayingFragmentSubcomponentFactoryProvider)
        .put(PopularFragment.class, (Provider) popularFragmentSubcomponentFactoryProvider)
        .put(UpcomingFragment.class, (Provider) upcomingFragmentSubcomponentFactoryProvider)
        .put(MovieSearchFragment.class, (Provider) movieSearchFragmentSubcomponentFactoryProvider)
        .put(PersonSearchFragment.class, (Provider) personSearchFragmentSubcomponentFactoryProvider)
        .build();
  }

  // Maps 28 ViewModel classes to providers. Twenty-one use fields assigned in initialize or
  // initialize2. Seven use factories created inline here whose create() takes no providers:
  // CastList, PersonMovies, PhotoViewer, SearchActivity, Splash, AboutApp and NotificationDetail.
  // A new map and new inline factories are made on each call.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    // Adding a ViewModel means adding a put keyed by its class. A repeated key makes build()
    // throw, and a missing key leaves no provider for that class in the map ViewModelFactory
    // receives.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
        .put(LocalListFragmentViewModel.class, (Provider) localListFragmentViewModelProvider)
        .put(CastListViewModel.class, (Provider) CastListViewModel_Factory.create())
        .put(SimilarMoviesViewModel.class, (Provider) similarMoviesViewModelProvider)
        .put(PersonMoviesViewModel.class, (Provider) PersonMoviesViewModel_Factory.create())
        .put(PersonDetailActivityViewModel.class, (Provider) personDetailViewModelProvider)
        .put(PhotoViewerViewModel.class, (Provider) PhotoViewerViewModel_Factory.create())
        .put(LocalListActivityViewModel.class, (Provider) localListActivityViewModelProvider)
        .put(DiscoverViewModel.class, (Provider) discoverViewModelProvider)
        .put(MovieDetailActivityViewModel.class, (Provider) movieDetailActivityViewModelProvider)
        .put(GenresViewModel.class, (Provider) genresViewModelProvider)
        .put(ListsViewModel.class, (Provider) listsViewModelProvider)
        .put(MostVotedFragmentViewModel.class, (Provider) mostVotedFragmentViewModelProvider)
        .put(NowPlayingFragmentViewModel.class, (Provider) nowPlayingFragmentViewModelProvider)
        .put(PopularFragmentViewModel.class, (Provider) popularFragmentViewModelProvider)
        .put(UpcomingFragmentViewModel.class, (Provider) upcomingFragmentViewModelProvider)
        .put(RemoteListActivityViewModel.class, (Provider) remoteListActivityViewModelProvider)
        .put(MovieSearchViewModel.class, (Provider) movieSearchViewModelProvider)
        .put(PersonSearchViewModel.class, (Provider) personSearchViewModelProvider)
        .put(SearchActivityViewModel.class, (Provider) SearchActivityViewModel_Factory.create())
        .put(SettingsActivityViewModel.class, (Provider) settingsActivityViewModelProvider)
        .put(SplashActivityViewModel.class, (Provider) SplashActivityViewModel_Factory.create())
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(CustomListViewModel.class, (Provider) customListViewModelProvider)
        .put(CustomListDetailActivityViewModel.class, (Provider) customListDetailViewModelProvider)
        .put(RatingListViewModel.class, (Provider) ratingListViewModelProvider)
        .put(AboutAppViewModel.class, (Provider) AboutAppViewModel_Factory.create())
        .put(NotificationViewModel.class, (Provider) notificationViewModelProvider)
        .put(NotificationDetailViewModel.class, (Provider) NotificationDetailViewModel_Factory.create())
        .build();
  }

  // Returns a new ViewModelFactory over a new map on each call. Every activity and fragment
  // injection calls this, so no two screens share a factory object, though they do share the
  // cached repositories behind it.
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  // First half of the wiring. Statements run top to bottom, and each create(...) receives the
  // current values of the fields passed to it. Every provider must therefore be assigned above its
  // first use; moving a line above its dependencies would hand a null provider to the factory.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final DatabaseModule databaseModuleParam, final NetModule netModuleParam) {
    // The 28 anonymous providers below capture this component implicitly, because the factory
    // classes are non-static inner classes. Each get() returns a new factory instance; the factory
    // classes have no fields, so nothing is lost by not caching them.
    this.localListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLocallistActivity$app_release.LocalListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeLocallistActivity$app_release.LocalListActivitySubcomponent.Factory get() {
        return new LocalListActivitySubcomponentFactory();
      }
    };
    this.movieDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMovieDetailActivity$app_release.MovieDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeMovieDetailActivity$app_release.MovieDetailActivitySubcomponent.Factory get() {
        return new MovieDetailActivitySubcomponentFactory();
      }
    };
    this.personDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePersonDetailActivity$app_release.PersonDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePersonDetailActivity$app_release.PersonDetailActivitySubcomponent.Factory get() {
        return new PersonDetailActivitySubcomponentFactory();
      }
    };
    this.remoteListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRemoteListActivity$app_release.RemoteListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeRemoteListActivity$app_release.RemoteListActivitySubcomponent.Factory get() {
        return new RemoteListActivitySubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSettingActivity$app_release.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSettingActivity$app_release.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.discoverActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeDiscoverActivity$app_release.DiscoverActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeDiscoverActivity$app_release.DiscoverActivitySubcomponent.Factory get() {
        return new DiscoverActivitySubcomponentFactory();
      }
    };
    this.customListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCustomListActivity$app_release.CustomListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCustomListActivity$app_release.CustomListActivitySubcomponent.Factory get() {
        return new CustomListActivitySubcomponentFactory();
      }
    };
    // LoginActivity's entry is wired the same way as the others, even though its subcomponent type
    // is declared under ActivityModule_ContributeBrowserActivity$app_release.
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeBrowserActivity$app_release.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeBrowserActivity$app_release.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.customListDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCustomListDetailActivity$app_release.CustomListDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCustomListDetailActivity$app_release.CustomListDetailActivitySubcomponent.Factory get() {
        return new CustomListDetailActivitySubcomponentFactory();
      }
    };
    this.photoViewerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePhotoViewerActivity$app_release.PhotoViewerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePhotoViewerActivity$app_release.PhotoViewerActivitySubcomponent.Factory get() {
        return new PhotoViewerActivitySubcomponentFactory();
      }
    };
    this.ratingListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRatingListActivity$app_release.RatingListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeRatingListActivity$app_release.RatingListActivitySubcomponent.Factory get() {
        return new RatingListActivitySubcomponentFactory();
      }
    };
    this.aboutAppActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAboutAppActivity$app_release.AboutAppActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeAboutAppActivity$app_release.AboutAppActivitySubcomponent.Factory get() {
        return new AboutAppActivitySubcomponentFactory();
      }
    };
    this.notificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeNotificationActivity$app_release.NotificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeNotificationActivity$app_release.NotificationActivitySubcomponent.Factory get() {
        return new NotificationActivitySubcomponentFactory();
      }
    };
    this.notificationDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeNotificationDetailActivity$app_release.NotificationDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeNotificationDetailActivity$app_release.NotificationDetailActivitySubcomponent.Factory get() {
        return new NotificationDetailActivitySubcomponentFactory();
      }
    };
    this.similarMoviesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSimilarMovieActivity$app_release.SimilarMoviesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeSimilarMovieActivity$app_release.SimilarMoviesActivitySubcomponent.Factory get() {
        return new SimilarMoviesActivitySubcomponentFactory();
      }
    };
    this.castListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCastListActivity$app_release.CastListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributeCastListActivity$app_release.CastListActivitySubcomponent.Factory get() {
        return new CastListActivitySubcomponentFactory();
      }
    };
    this.personMoviesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePersonMoviesActivity$app_release.PersonMoviesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ContributePersonMoviesActivity$app_release.PersonMoviesActivitySubcomponent.Factory get() {
        return new PersonMoviesActivitySubcomponentFactory();
      }
    };
    // First of the nine fragment factory providers. They work exactly like the activity ones, and
    // their classes are keyed alongside the activities in the same injector map.
    this.localListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeFavoriteFragment$app_release.LocalListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeFavoriteFragment$app_release.LocalListFragmentSubcomponent.Factory get() {
        return new LocalListFragmentSubcomponentFactory();
      }
    };
    this.genresFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGenresFragment$app_release.GenresFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeGenresFragment$app_release.GenresFragmentSubcomponent.Factory get() {
        return new GenresFragmentSubcomponentFactory();
      }
    };
    this.listsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeListsFragment$app_release.ListsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeListsFragment$app_release.ListsFragmentSubcomponent.Factory get() {
        return new ListsFragmentSubcomponentFactory();
      }
    };
    this.mostVotedFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMostVotedFragment$app_release.MostVotedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeMostVotedFragment$app_release.MostVotedFragmentSubcomponent.Factory get() {
        return new MostVotedFragmentSubcomponentFactory();
      }
    };
    this.nowPlayingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeNowPlayingFragment$app_release.NowPlayingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeNowPlayingFragment$app_release.NowPlayingFragmentSubcomponent.Factory get() {
        return new NowPlayingFragmentSubcomponentFactory();
      }
    };
    this.popularFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePopularFragment$app_release.PopularFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributePopularFragment$app_release.PopularFragmentSubcomponent.Factory get() {
        return new PopularFragmentSubcomponentFactory();
      }
    };
    this.upcomingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeUpcomingFragment$app_release.UpcomingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeUpcomingFragment$app_release.UpcomingFragmentSubcomponent.Factory get() {
        return new UpcomingFragmentSubcomponentFactory();
      }
    };
    this.movieSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMovieSearchFragment$app_release.MovieSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributeMovieSearchFragment$app_release.MovieSearchFragmentSubcomponent.Factory get() {
        return new MovieSearchFragmentSubcomponentFactory();
      }
    };
    this.personSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePersonSearchFragment$app_release.PersonSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ContributePersonSearchFragment$app_release.PersonSearchFragmentSubcomponent.Factory get() {
        return new PersonSearchFragmentSubcomponentFactory();
      }
    };
    // Assigned first because PrefRepoImpl's factory on the next line takes it. Everything that
    // needs PrefRepo, including the user HTTP client, depends on this ordering.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam));
    // This provider is read only by the DoubleCheck on the next line, so a single PrefRepoImpl is
    // ever created per component.
    this.prefRepoImplProvider = PrefRepoImpl_Factory.create(provideSharedPreferencesProvider);
    // The raw cast widens Provider<PrefRepoImpl> to the Provider<PrefRepo> field type. The same
    // Impl-then-DoubleCheck pair repeats for every repository and data source below.
    this.providePrefRepoProvider = DoubleCheck.provider((Provider) prefRepoImplProvider);
    // ApplicationModule is the one module the Builder will not default, so Context, and everything
    // built from it, always comes from a caller-supplied module.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    // Picasso gets its own OkHttpClient, built from Context and separate from the five clients
    // that back the Retrofit builders.
    this.provideOkHttpClientBuilderForPicassoProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientBuilderForPicassoFactory.create(netModuleParam, provideContextProvider));
    // Cached Picasso instance. injectApp calls get() on it, so creating Picasso and its client
    // happens during App injection.
    this.providePicassoProvider = DoubleCheck.provider(NetModule_ProvidePicassoFactory.create(netModuleParam, provideContextProvider, provideOkHttpClientBuilderForPicassoProvider));
    // BillingRepoImpl needs only Context, so it can be wired this early; the DoubleCheck on the
    // next line makes it shared by App, every activity and SettingsActivityViewModel.
    this.billingRepoImplProvider = BillingRepoImpl_Factory.create(provideContextProvider);
    this.provideBillingRepoProvider = DoubleCheck.provider((Provider) billingRepoImplProvider);
    // One TmdbDatabase per component. Every DAO and LocalListRepoImpl draws from this single
    // provider, so they all work on the same database instance.
    this.getDatabaseProvider = DoubleCheck.provider(DatabaseModule_GetDatabaseFactory.create(databaseModuleParam, provideContextProvider));
    // The notification DAO is cached separately from the database itself. NotificationRepoImpl on
    // the next line is its only consumer.
    this.providesNotificationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesNotificationDaoFactory.create(databaseModuleParam, getDatabaseProvider));
    this.notificationRepoImplProvider = NotificationRepoImpl_Factory.create(providesNotificationDaoProvider);
    this.provideNotificationRepoProvider = DoubleCheck.provider((Provider) notificationRepoImplProvider);
    // LocalListRepoImpl takes the TmdbDatabase itself rather than any DAO.
    this.localListRepoImplProvider = LocalListRepoImpl_Factory.create(getDatabaseProvider);
    this.provideLocalListRepoProvider = DoubleCheck.provider((Provider) localListRepoImplProvider);
    // LocalListFragmentViewModel takes the cached LocalListRepo, PrefRepo and Context. The
    // provider itself is unwrapped, so this component adds no caching to the ViewModel.
    this.localListFragmentViewModelProvider = LocalListFragmentViewModel_Factory.create(provideLocalListRepoProvider, providePrefRepoProvider, provideContextProvider);
    // Created once and passed to all five Retrofit.Builder providers assigned below.
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    // Start of the MovieService chain: this client feeds provideRetrofitProvider, which in turn
    // feeds provideNoAuthServiceProvider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    this.provideNoAuthServiceProvider = DoubleCheck.provider(NetModule_ProvideNoAuthServiceFactory.create(netModuleParam, provideRetrofitProvider));
    // A separate client and Retrofit.Builder exist here only to produce OmdbService.
    this.provideDefaultHttpClientProvider = DoubleCheck.provider(NetModule_ProvideDefaultHttpClientFactory.create(netModuleParam));
    this.provideStandartRetrofitProvider = DoubleCheck.provider(NetModule_ProvideStandartRetrofitFactory.create(netModuleParam, provideGsonProvider, provideDefaultHttpClientProvider));
    this.provideOmdbServiceProvider = DoubleCheck.provider(NetModule_ProvideOmdbServiceFactory.create(netModuleParam, provideStandartRetrofitProvider));
    // TraktService also has its own client and Retrofit.Builder, and is read only by
    // MovieRemoteDataSourceImpl.
    this.provideTraktOkHttpProvider = DoubleCheck.provider(NetModule_ProvideTraktOkHttpFactory.create(netModuleParam));
    this.provideTraktRetrofitProvider = DoubleCheck.provider(NetModule_ProvideTraktRetrofitFactory.create(netModuleParam, provideGsonProvider, provideTraktOkHttpProvider));
    this.provideTraktServiceProvider = DoubleCheck.provider(NetModule_ProvideTraktServiceFactory.create(netModuleParam, provideTraktRetrofitProvider));
    // Combines the three service chains above. Each service is a cached singleton, so every
    // consumer shares one MovieService, one OmdbService and one TraktService.
    this.movieRemoteDataSourceImplProvider = MovieRemoteDataSourceImpl_Factory.create(provideNoAuthServiceProvider, provideOmdbServiceProvider, provideTraktServiceProvider);
    this.provideMovieRemoteDataSourceProvider = DoubleCheck.provider((Provider) movieRemoteDataSourceImplProvider);
    // Three DAOs are cached separately, but all come from the one cached TmdbDatabase through
    // DatabaseModule.
    this.provideMovieDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMovieDaoFactory.create(databaseModuleParam, getDatabaseProvider));
    // The same LanguageDao is handed to ConfigLocalDataSourceImpl in initialize2, so that later
    // line depends on this assignment.
    this.providesLangDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesLangDaoFactory.create(databaseModuleParam, getDatabaseProvider));
    this.providesMovieStatusDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesMovieStatusDaoFactory.create(databaseModuleParam, getDatabaseProvider));
    this.movieLocalDataSourceImplProvider = MovieLocalDataSourceImpl_Factory.create(provideMovieDaoProvider, providesLangDaoProvider, providesMovieStatusDaoProvider);
    this.provideMovieLocalDataSourceProvider = DoubleCheck.provider((Provider) movieLocalDataSourceImplProvider);
    // Takes PrefRepo as well as NetModule, so this line must stay below providePrefRepoProvider.
    // The resulting client backs UserService through provideUserRetrofitProvider.
    this.provideUserHttpClientProvider = DoubleCheck.provider(NetModule_ProvideUserHttpClientFactory.create(netModuleParam, providePrefRepoProvider));
    this.provideUserRetrofitProvider = DoubleCheck.provider(NetModule_ProvideUserRetrofitFactory.create(netModuleParam, provideGsonProvider, provideUserHttpClientProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(NetModule_ProvideUserServiceFactory.create(netModuleParam, provideUserRetrofitProvider));
    // RatingDataSourceImpl draws on both the MovieService chain and the UserService chain.
    this.ratingDataSourceImplProvider = RatingDataSourceImpl_Factory.create(provideNoAuthServiceProvider, provideUserServiceProvider);
    this.provideRatingDataSourceProvider = DoubleCheck.provider((Provider) ratingDataSourceImplProvider);
    // MovieRepoImpl joins the remote, local and rating sources with PrefRepo. Its cached binding
    // is shared by the SimilarMovies, MovieDetail, RemoteListActivity, Settings and Notification
    // ViewModels.
    this.movieRepoImplProvider = MovieRepoImpl_Factory.create(provideMovieRemoteDataSourceProvider, provideMovieLocalDataSourceProvider, provideRatingDataSourceProvider, providePrefRepoProvider);
    this.provideMovieRepoProvider = DoubleCheck.provider((Provider) movieRepoImplProvider);
    // SimilarMoviesViewModel is built from the shared MovieRepo and PrefRepo.
    this.similarMoviesViewModelProvider = SimilarMoviesViewModel_Factory.create(provideMovieRepoProvider, providePrefRepoProvider);
    // The person chain uses only MovieService at the source level; PersonRepoImpl adds PrefRepo on
    // top of it.
    this.personRemoteDataSourceImplProvider = PersonRemoteDataSourceImpl_Factory.create(provideNoAuthServiceProvider);
    this.providePersonRemoteDataSourceProvider = DoubleCheck.provider((Provider) personRemoteDataSourceImplProvider);
    this.personRepoImplProvider = PersonRepoImpl_Factory.create(providePersonRemoteDataSourceProvider, providePrefRepoProvider);
    // Cached PersonRepo, read by the PersonDetail, MovieDetail, RemoteListActivity and
    // Notification ViewModels.
    this.providePersonRepoProvider = DoubleCheck.provider((Provider) personRepoImplProvider);
    this.personDetailViewModelProvider = PersonDetailActivityViewModel_Factory.create(providePersonRepoProvider);
    // LocalListActivityViewModel needs nothing but PrefRepo.
    this.localListActivityViewModelProvider = LocalListActivityViewModel_Factory.create(providePrefRepoProvider);
    // Genre data also comes from MovieService. GenreRepoImpl pairs it with PrefRepo, and the
    // cached GenreRepo serves both DiscoverViewModel and GenresViewModel.
    this.genreRemoteDataSourceImplProvider = GenreRemoteDataSourceImpl_Factory.create(provideNoAuthServiceProvider);
    this.provideGenreRemoteDataSourceProvider = DoubleCheck.provider((Provider) genreRemoteDataSourceImplProvider);
    this.genreRepoImplProvider = GenreRepoImpl_Factory.create(provideGenreRemoteDataSourceProvider, providePrefRepoProvider);
    this.provideGenreRepoProvider = DoubleCheck.provider((Provider) genreRepoImplProvider);
    // MovieDiscoverRepoImpl goes straight to MovieService without a separate data-source layer.
    this.movieDiscoverRepoImplProvider = MovieDiscoverRepoImpl_Factory.create(provideNoAuthServiceProvider, providePrefRepoProvider);
    this.provideMovieDiscoverRepoProvider = DoubleCheck.provider((Provider) movieDiscoverRepoImplProvider);
    // DiscoverViewModel combines GenreRepo, MovieDiscoverRepo and PrefRepo, so all three must be
    // assigned above this line.
    this.discoverViewModelProvider = DiscoverViewModel_Factory.create(provideGenreRepoProvider, provideMovieDiscoverRepoProvider, providePrefRepoProvider);
    // Fifth Retrofit chain: client, then Retrofit.Builder with the shared Gson, then
    // MovieAuthService.
    this.provideAuthHttpClientProvider = DoubleCheck.provider(NetModule_ProvideAuthHttpClientFactory.create(netModuleParam));
    this.provideAuthRetrofitProvider = DoubleCheck.provider(NetModule_ProvideAuthRetrofitFactory.create(netModuleParam, provideGsonProvider, provideAuthHttpClientProvider));
    this.provideAuthServiceProvider = DoubleCheck.provider(NetModule_ProvideAuthServiceFactory.create(netModuleParam, provideAuthRetrofitProvider));
    // Apart from LocalListRepoImpl and the DAOs, this is the only class here that receives
    // TmdbDatabase directly. It also takes both movie services and PrefRepo.
    this.userDataSourceImplProvider = UserDataSourceImpl_Factory.create(getDatabaseProvider, provideAuthServiceProvider, provideNoAuthServiceProvider, providePrefRepoProvider);
    this.provideUserDataSourceProvider = DoubleCheck.provider((Provider) userDataSourceImplProvider);
    // UserRepoImpl wraps the cached UserDataSource. Its own cached binding is injected into every
    // activity and read by several ViewModels.
    this.userRepoImplProvider = UserRepoImpl_Factory.create(provideUserDataSourceProvider);
    this.provideUserRepoProvider = DoubleCheck.provider((Provider) userRepoImplProvider);
    // CustomListDataSourceImpl reads only UserService. CustomListRepoImpl, by contrast, also takes
    // PrefRepo, UserService again and MovieAuthService.
    this.customListDataSourceImplProvider = CustomListDataSourceImpl_Factory.create(provideUserServiceProvider);
    this.provideCustomListDataSourceProvider = DoubleCheck.provider((Provider) customListDataSourceImplProvider);
    this.customListRepoImplProvider = CustomListRepoImpl_Factory.create(provideCustomListDataSourceProvider, providePrefRepoProvider, provideUserServiceProvider, provideAuthServiceProvider);
    this.provideCustomListRepoProvider = DoubleCheck.provider((Provider) customListRepoImplProvider);
    // MovieDetailActivityViewModel combines four cached repositories, so it must be assigned after
    // the user and custom list repositories above it.
    this.movieDetailActivityViewModelProvider = MovieDetailActivityViewModel_Factory.create(providePersonRepoProvider, provideMovieRepoProvider, provideUserRepoProvider, provideCustomListRepoProvider);
    this.genresViewModelProvider = GenresViewModel_Factory.create(provideGenreRepoProvider);
    this.listsViewModelProvider = ListsViewModel_Factory.create(provideCustomListRepoProvider);
    // One cached RemoteListRepo serves the MostVoted, NowPlaying, Popular and Upcoming ViewModels.
    // Upcoming is assigned in initialize2, which works only because this field is set here first.
    this.remoteListRepoImplProvider = RemoteListRepoImpl_Factory.create(provideNoAuthServiceProvider, providePrefRepoProvider);
    this.provideRemoteListRepoProvider = DoubleCheck.provider((Provider) remoteListRepoImplProvider);
    this.mostVotedFragmentViewModelProvider = MostVotedFragmentViewModel_Factory.create(provideRemoteListRepoProvider);
    this.nowPlayingFragmentViewModelProvider = NowPlayingFragmentViewModel_Factory.create(provideRemoteListRepoProvider);
    this.popularFragmentViewModelProvider = PopularFragmentViewModel_Factory.create(provideRemoteListRepoProvider);
  }

  // Second half of the wiring, run right after initialize. It reads fields that initialize
  // assigned, such as the remote list, pref, user, custom list, movie and person repositories,
  // LanguageDao, the database and the notification repo, so swapping the two calls would pass null
  // providers into these factories.
  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationModule applicationModuleParam,
      final DatabaseModule databaseModuleParam, final NetModule netModuleParam) {
    this.upcomingFragmentViewModelProvider = UpcomingFragmentViewModel_Factory.create(provideRemoteListRepoProvider);
    // RemoteListActivityViewModel takes seven providers: five repositories, Context and
    // UserService.
    this.remoteListActivityViewModelProvider = RemoteListActivityViewModel_Factory.create(providePrefRepoProvider, provideUserRepoProvider, provideCustomListRepoProvider, provideMovieRepoProvider, providePersonRepoProvider, provideContextProvider, provideUserServiceProvider);
    // One cached SearchRepo, built on MovieService and PrefRepo, serves the MovieSearch,
    // PersonSearch and CustomListDetail ViewModels.
    this.searchRepoImplProvider = SearchRepoImpl_Factory.create(provideNoAuthServiceProvider, providePrefRepoProvider);
    this.provideSearchRepoProvider = DoubleCheck.provider((Provider) searchRepoImplProvider);
    this.movieSearchViewModelProvider = MovieSearchViewModel_Factory.create(provideSearchRepoProvider);
    this.personSearchViewModelProvider = PersonSearchViewModel_Factory.create(provideSearchRepoProvider);
    // The config chain pairs a remote source over MovieService with a local source over
    // LanguageDao and CountryDao. The resulting cached ConfigRepo is read only by
    // SettingsActivityViewModel.
    this.configRemoteDataSourceImplProvider = ConfigRemoteDataSourceImpl_Factory.create(provideNoAuthServiceProvider);
    this.provideConfigRemoteDataSourceProvider = DoubleCheck.provider((Provider) configRemoteDataSourceImplProvider);
    // Last DAO to be cached. It still draws from the same getDatabaseProvider assigned in
    // initialize.
    this.providesCountryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesCountryDaoFactory.create(databaseModuleParam, getDatabaseProvider));
    this.configLocalDataSourceImplProvider = ConfigLocalDataSourceImpl_Factory.create(providesLangDaoProvider, providesCountryDaoProvider);
    this.provideConfigLocalDataSourceProvider = DoubleCheck.provider((Provider) configLocalDataSourceImplProvider);
    this.configRepoImplProvider = ConfigRepoImpl_Factory.create(provideConfigRemoteDataSourceProvider, provideConfigLocalDataSourceProvider);
    this.provideConfigRepoProvider = DoubleCheck.provider((Provider) configRepoImplProvider);
    // SettingsActivityViewModel takes five repositories, including BillingRepo, which is the same
    // instance the settings activity receives through its base class.
    this.settingsActivityViewModelProvider = SettingsActivityViewModel_Factory.create(provideConfigRepoProvider, providePrefRepoProvider, provideLocalListRepoProvider, provideMovieRepoProvider, provideBillingRepoProvider);
    // LoginViewModel needs only UserRepo. CustomListViewModel on the next line adds
    // CustomListRepo.
    this.loginViewModelProvider = LoginViewModel_Factory.create(provideUserRepoProvider);
    this.customListViewModelProvider = CustomListViewModel_Factory.create(provideUserRepoProvider, provideCustomListRepoProvider);
    // CustomListDetailActivityViewModel combines PrefRepo, CustomListRepo and SearchRepo.
    this.customListDetailViewModelProvider = CustomListDetailActivityViewModel_Factory.create(providePrefRepoProvider, provideCustomListRepoProvider, provideSearchRepoProvider);
    // RatingRepoImpl reuses the cached RatingDataSource that MovieRepoImpl already holds, so both
    // go through one RatingDataSourceImpl.
    this.ratingRepoImplProvider = RatingRepoImpl_Factory.create(provideRatingDataSourceProvider, providePrefRepoProvider);
    this.provideRatingRepoProvider = DoubleCheck.provider((Provider) ratingRepoImplProvider);
    // RatingListViewModel reads RatingRepo, UserRepo and PrefRepo.
    this.ratingListViewModelProvider = RatingListViewModel_Factory.create(provideRatingRepoProvider, provideUserRepoProvider, providePrefRepoProvider);
    // NotificationViewModel takes the same cached NotificationRepo that injectNotificationMessage
    // supplies, plus three repositories and Context.
    this.notificationViewModelProvider = NotificationViewModel_Factory.create(provideNotificationRepoProvider, providePersonRepoProvider, provideMovieRepoProvider, provideCustomListRepoProvider, provideContextProvider);
  }

  // Fills App's four members in order: the dispatcher, then PrefRepo, Picasso and BillingRepo.
  // Each get() on a DoubleCheck provider builds its object on the first call, so this is where
  // those singletons and their dependencies first come into being if nothing asked for them
  // earlier.
  private App injectApp(App instance) {
    // Building the dispatcher also builds the class-keyed injector map, so a duplicate key in that
    // map surfaces here.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectPref(instance, providePrefRepoProvider.get());
    // Triggers creation of Picasso and its OkHttpClient on the first App injection.
    App_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    App_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
    return instance;
  }

  // Supplies only the cached NotificationRepo. On first use, that get() call is what creates the
  // notification DAO and the database behind it.
  private NotificationMessage injectNotificationMessage(NotificationMessage instance) {
    NotificationMessage_MembersInjector.injectNotificationRepo(instance, provideNotificationRepoProvider.get());
    return instance;
  }

  // Changes the App instance in place and returns nothing; calling it again re-assigns the same
  // cached singletons, alongside a newly built dispatcher.
  @Override
  public void inject(App application) {
    injectApp(application);
  }

  // Same pattern for NotificationMessage, which receives a single member.
  @Override
  public void inject(NotificationMessage notificationMessage) {
    injectNotificationMessage(notificationMessage);
  }

  // Collects the three modules. Only ApplicationModule has no default, because it is the source of
  // Context and SharedPreferences.
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DatabaseModule databaseModule;

    private NetModule netModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Null is rejected at once by checkNotNull, so a null module is caught at the setter rather
     * than later inside build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each call returns a new component with its own DoubleCheck caches, so nothing cached in one
     * component is reused by another. DatabaseModule and NetModule fall back to new default
     * instances; a caller passes them only to substitute its own.
     */
    public ApplicationComponent build() {
      // Fails with an exception naming ApplicationModule when applicationModule was never set,
      // before any module defaults are filled in.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // The constructor runs both wiring passes before the component is returned.
      return new DaggerApplicationComponent(applicationModule, databaseModule, netModule);
    }

    /**
     * Overrides the default DatabaseModule; the database and all five DAOs are then obtained
     * through the supplied module.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Overrides the default NetModule, which affects every HTTP client, Retrofit.Builder, service,
     * Gson and Picasso provider.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }

  // Reached through the injector map entry for LocalListActivity. It rejects a null activity with
  // checkNotNull, then returns a subcomponent that keeps no reference to that activity.
  private final class LocalListActivitySubcomponentFactory implements ActivityModule_ContributeLocallistActivity$app_release.LocalListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeLocallistActivity$app_release.LocalListActivitySubcomponent create(LocalListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LocalListActivitySubcomponentImpl(activity);
    }
  }

  // Has no fields: the activity passed to the constructor is dropped, and inject reaches every
  // dependency through the outer component's providers.
  private final class LocalListActivitySubcomponentImpl implements ActivityModule_ContributeLocallistActivity$app_release.LocalListActivitySubcomponent {
    private LocalListActivitySubcomponentImpl(LocalListActivity activity) {
    }

    /**
     * Sets the five base-class members every activity here receives, with the dispatcher first.
     * The ViewModelFactory handed over includes the LocalListActivityViewModel entry, which takes
     * only PrefRepo.
     */
    private LocalListActivity injectLocalListActivity(LocalListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    /**
     * The entry point AndroidInjector defines for this subcomponent. It delegates so the injection
     * steps sit in one private method, a pattern every subcomponent below repeats.
     */
    @Override
    public void inject(LocalListActivity activity) {
      injectLocalListActivity(activity);
    }
  }

  // Map entry target for MovieDetailActivity. Like every factory here, it holds no state, so the
  // new instance each provider get() returns costs only an allocation.
  private final class MovieDetailActivitySubcomponentFactory implements ActivityModule_ContributeMovieDetailActivity$app_release.MovieDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeMovieDetailActivity$app_release.MovieDetailActivitySubcomponent create(MovieDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MovieDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class MovieDetailActivitySubcomponentImpl implements ActivityModule_ContributeMovieDetailActivity$app_release.MovieDetailActivitySubcomponent {
    private MovieDetailActivitySubcomponentImpl(MovieDetailActivity activity) {
    }

    /**
     * Same five members as every activity. The factory's MovieDetailActivityViewModel entry
     * combines the person, movie, user and custom list repositories, and those repositories are
     * the same instances this activity's UserRepo and the other screens receive.
     */
    private MovieDetailActivity injectMovieDetailActivity(MovieDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(MovieDetailActivity activity) {
      injectMovieDetailActivity(activity);
    }
  }

  // Map entry target for PersonDetailActivity; a null activity fails in checkNotNull before any
  // subcomponent is made.
  private final class PersonDetailActivitySubcomponentFactory implements ActivityModule_ContributePersonDetailActivity$app_release.PersonDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePersonDetailActivity$app_release.PersonDetailActivitySubcomponent create(PersonDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonDetailActivitySubcomponentImpl implements ActivityModule_ContributePersonDetailActivity$app_release.PersonDetailActivitySubcomponent {
    private PersonDetailActivitySubcomponentImpl(PersonDetailActivity activity) {
    }

    /**
     * The ViewModelFactory given here maps PersonDetailActivityViewModel to a provider that takes
     * only PersonRepo. PersonRepo is built on the person remote source over MovieService plus
     * PrefRepo.
     */
    private PersonDetailActivity injectPersonDetailActivity(PersonDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(PersonDetailActivity activity) {
      injectPersonDetailActivity(activity);
    }
  }

  // Map entry target for RemoteListActivity.
  private final class RemoteListActivitySubcomponentFactory implements ActivityModule_ContributeRemoteListActivity$app_release.RemoteListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeRemoteListActivity$app_release.RemoteListActivitySubcomponent create(RemoteListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RemoteListActivitySubcomponentImpl(activity);
    }
  }

  private final class RemoteListActivitySubcomponentImpl implements ActivityModule_ContributeRemoteListActivity$app_release.RemoteListActivitySubcomponent {
    private RemoteListActivitySubcomponentImpl(RemoteListActivity activity) {
    }

    /**
     * The dispatcher this activity receives holds the fragment entries as well as the activity
     * ones, so any of the nine fragment classes can find its factory through it. The
     * RemoteListActivityViewModel entry is the widest in the map, with seven dependencies.
     */
    private RemoteListActivity injectRemoteListActivity(RemoteListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(RemoteListActivity activity) {
      injectRemoteListActivity(activity);
    }
  }

  // Map entry target for SearchActivity.
  private final class SearchActivitySubcomponentFactory implements ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent create(SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  private final class SearchActivitySubcomponentImpl implements ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivity activity) {
    }

    /**
     * SearchActivityViewModel's map entry comes from an inline create() with no providers, while
     * the MovieSearch and PersonSearch entries in the same factory both read the shared
     * SearchRepo.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  // Map entry target for SplashActivity.
  private final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity$app_release.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    /**
     * SplashActivityViewModel's entry takes no providers, yet this method still calls get() on the
     * UserRepo, PrefRepo and BillingRepo providers, so those singletons exist once the splash
     * activity is injected.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  // Map entry target for SettingsActivity.
  private final class SettingsActivitySubcomponentFactory implements ActivityModule_ContributeSettingActivity$app_release.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSettingActivity$app_release.SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingActivity$app_release.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {
    }

    /**
     * BillingRepo reaches this activity directly here and its ViewModel through
     * SettingsActivityViewModel's provider. Both get the cached instance, so they work on one
     * BillingRepoImpl.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  // Map entry target for DiscoverActivity.
  private final class DiscoverActivitySubcomponentFactory implements ActivityModule_ContributeDiscoverActivity$app_release.DiscoverActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeDiscoverActivity$app_release.DiscoverActivitySubcomponent create(DiscoverActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiscoverActivitySubcomponentImpl(activity);
    }
  }

  private final class DiscoverActivitySubcomponentImpl implements ActivityModule_ContributeDiscoverActivity$app_release.DiscoverActivitySubcomponent {
    private DiscoverActivitySubcomponentImpl(DiscoverActivity activity) {
    }

    /**
     * The DiscoverViewModel entry in the factory given here reads GenreRepo, MovieDiscoverRepo and
     * PrefRepo, the same PrefRepo this method injects into the activity.
     */
    private DiscoverActivity injectDiscoverActivity(DiscoverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(DiscoverActivity activity) {
      injectDiscoverActivity(activity);
    }
  }

  // Map entry target for CustomListActivity.
  private final class CustomListActivitySubcomponentFactory implements ActivityModule_ContributeCustomListActivity$app_release.CustomListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCustomListActivity$app_release.CustomListActivitySubcomponent create(CustomListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomListActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomListActivitySubcomponentImpl implements ActivityModule_ContributeCustomListActivity$app_release.CustomListActivitySubcomponent {
    private CustomListActivitySubcomponentImpl(CustomListActivity activity) {
    }

    /**
     * The factory's CustomListViewModel entry combines UserRepo with CustomListRepo. UserRepo is
     * also injected into the activity itself, and both references point to one cached object.
     */
    private CustomListActivity injectCustomListActivity(CustomListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(CustomListActivity activity) {
      injectCustomListActivity(activity);
    }
  }

  // Implements the LoginActivitySubcomponent.Factory declared under
  // ActivityModule_ContributeBrowserActivity$app_release; the injector map keys it by
  // LoginActivity.class.
  private final class LoginActivitySubcomponentFactory implements ActivityModule_ContributeBrowserActivity$app_release.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeBrowserActivity$app_release.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeBrowserActivity$app_release.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
    }

    /**
     * LoginViewModel's entry takes only UserRepo, the same cached instance this method injects
     * into the activity as a base-class member.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  // Map entry target for CustomListDetailActivity.
  private final class CustomListDetailActivitySubcomponentFactory implements ActivityModule_ContributeCustomListDetailActivity$app_release.CustomListDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCustomListDetailActivity$app_release.CustomListDetailActivitySubcomponent create(CustomListDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomListDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomListDetailActivitySubcomponentImpl implements ActivityModule_ContributeCustomListDetailActivity$app_release.CustomListDetailActivitySubcomponent {
    private CustomListDetailActivitySubcomponentImpl(CustomListDetailActivity activity) {
    }

    /**
     * The factory's CustomListDetailActivityViewModel entry uses customListDetailViewModelProvider
     * from initialize2. Apart from the ViewModel map, this activity gets the same five members as
     * the others.
     */
    private CustomListDetailActivity injectCustomListDetailActivity(
        CustomListDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(CustomListDetailActivity activity) {
      injectCustomListDetailActivity(activity);
    }
  }

  // Map entry target for PhotoViewerActivity.
  private final class PhotoViewerActivitySubcomponentFactory implements ActivityModule_ContributePhotoViewerActivity$app_release.PhotoViewerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePhotoViewerActivity$app_release.PhotoViewerActivitySubcomponent create(PhotoViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoViewerActivitySubcomponentImpl(activity);
    }
  }

  private final class PhotoViewerActivitySubcomponentImpl implements ActivityModule_ContributePhotoViewerActivity$app_release.PhotoViewerActivitySubcomponent {
    private PhotoViewerActivitySubcomponentImpl(PhotoViewerActivity activity) {
    }

    /**
     * PhotoViewerViewModel's entry is an inline factory with no providers, so the ViewModel side
     * of this screen pulls nothing from the shared graph.
     */
    private PhotoViewerActivity injectPhotoViewerActivity(PhotoViewerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(PhotoViewerActivity activity) {
      injectPhotoViewerActivity(activity);
    }
  }

  // Map entry target for RatingListActivity.
  private final class RatingListActivitySubcomponentFactory implements ActivityModule_ContributeRatingListActivity$app_release.RatingListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeRatingListActivity$app_release.RatingListActivitySubcomponent create(RatingListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingListActivitySubcomponentImpl(activity);
    }
  }

  private final class RatingListActivitySubcomponentImpl implements ActivityModule_ContributeRatingListActivity$app_release.RatingListActivitySubcomponent {
    private RatingListActivitySubcomponentImpl(RatingListActivity activity) {
    }

    /**
     * The factory's RatingListViewModel entry reads RatingRepo, UserRepo and PrefRepo. RatingRepo
     * shares its RatingDataSource with MovieRepo.
     */
    private RatingListActivity injectRatingListActivity(RatingListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(RatingListActivity activity) {
      injectRatingListActivity(activity);
    }
  }

  // Map entry target for AboutAppActivity.
  private final class AboutAppActivitySubcomponentFactory implements ActivityModule_ContributeAboutAppActivity$app_release.AboutAppActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeAboutAppActivity$app_release.AboutAppActivitySubcomponent create(AboutAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutAppActivitySubcomponentImpl(activity);
    }
  }

  private final class AboutAppActivitySubcomponentImpl implements ActivityModule_ContributeAboutAppActivity$app_release.AboutAppActivitySubcomponent {
    private AboutAppActivitySubcomponentImpl(AboutAppActivity activity) {
    }

    /**
     * AboutAppViewModel's entry takes no providers. The activity still receives UserRepo, PrefRepo
     * and BillingRepo through its base class.
     */
    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutAppActivity activity) {
      injectAboutAppActivity(activity);
    }
  }

  // Map entry target for NotificationActivity.
  private final class NotificationActivitySubcomponentFactory implements ActivityModule_ContributeNotificationActivity$app_release.NotificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeNotificationActivity$app_release.NotificationActivitySubcomponent create(NotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationActivitySubcomponentImpl implements ActivityModule_ContributeNotificationActivity$app_release.NotificationActivitySubcomponent {
    private NotificationActivitySubcomponentImpl(NotificationActivity activity) {
    }

    /**
     * NotificationViewModel's entry reads the same cached NotificationRepo that
     * NotificationMessage receives, plus the person, movie and custom list repositories and
     * Context.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationActivity activity) {
      injectNotificationActivity(activity);
    }
  }

  // Map entry target for NotificationDetailActivity.
  private final class NotificationDetailActivitySubcomponentFactory implements ActivityModule_ContributeNotificationDetailActivity$app_release.NotificationDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeNotificationDetailActivity$app_release.NotificationDetailActivitySubcomponent create(NotificationDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationDetailActivitySubcomponentImpl implements ActivityModule_ContributeNotificationDetailActivity$app_release.NotificationDetailActivitySubcomponent {
    private NotificationDetailActivitySubcomponentImpl(NotificationDetailActivity activity) {
    }

    /**
     * NotificationDetailViewModel's entry is an inline factory with no providers, unlike
     * NotificationViewModel's.
     */
    private NotificationDetailActivity injectNotificationDetailActivity(
        NotificationDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationDetailActivity activity) {
      injectNotificationDetailActivity(activity);
    }
  }

  // Map entry target for SimilarMoviesActivity.
  private final class SimilarMoviesActivitySubcomponentFactory implements ActivityModule_ContributeSimilarMovieActivity$app_release.SimilarMoviesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeSimilarMovieActivity$app_release.SimilarMoviesActivitySubcomponent create(SimilarMoviesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SimilarMoviesActivitySubcomponentImpl(activity);
    }
  }

  private final class SimilarMoviesActivitySubcomponentImpl implements ActivityModule_ContributeSimilarMovieActivity$app_release.SimilarMoviesActivitySubcomponent {
    private SimilarMoviesActivitySubcomponentImpl(SimilarMoviesActivity activity) {
    }

    /**
     * SimilarMoviesViewModel's entry takes the shared MovieRepo and PrefRepo, so it sees the same
     * remote, local and rating sources as the movie detail screen.
     */
    private SimilarMoviesActivity injectSimilarMoviesActivity(SimilarMoviesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(SimilarMoviesActivity activity) {
      injectSimilarMoviesActivity(activity);
    }
  }

  // Map entry target for CastListActivity.
  private final class CastListActivitySubcomponentFactory implements ActivityModule_ContributeCastListActivity$app_release.CastListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributeCastListActivity$app_release.CastListActivitySubcomponent create(CastListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CastListActivitySubcomponentImpl(activity);
    }
  }

  private final class CastListActivitySubcomponentImpl implements ActivityModule_ContributeCastListActivity$app_release.CastListActivitySubcomponent {
    private CastListActivitySubcomponentImpl(CastListActivity activity) {
    }

    /**
     * CastListViewModel's entry takes no providers.
     */
    private CastListActivity injectCastListActivity(CastListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(CastListActivity activity) {
      injectCastListActivity(activity);
    }
  }

  // Map entry target for PersonMoviesActivity.
  private final class PersonMoviesActivitySubcomponentFactory implements ActivityModule_ContributePersonMoviesActivity$app_release.PersonMoviesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ContributePersonMoviesActivity$app_release.PersonMoviesActivitySubcomponent create(PersonMoviesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonMoviesActivitySubcomponentImpl(activity);
    }
  }

  private final class PersonMoviesActivitySubcomponentImpl implements ActivityModule_ContributePersonMoviesActivity$app_release.PersonMoviesActivitySubcomponent {
    private PersonMoviesActivitySubcomponentImpl(PersonMoviesActivity activity) {
    }

    /**
     * PersonMoviesViewModel's entry takes no providers, even though PersonRepo is available in the
     * graph.
     */
    private PersonMoviesActivity injectPersonMoviesActivity(PersonMoviesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectUserRepo(instance, provideUserRepoProvider.get());
      BaseActivity_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      BaseActivity_MembersInjector.injectBillingRepo(instance, provideBillingRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(PersonMoviesActivity activity) {
      injectPersonMoviesActivity(activity);
    }
  }

  // Implements the LocalListFragmentSubcomponent.Factory declared under
  // FragmentModule_ContributeFavoriteFragment$app_release; the map keys it by
  // LocalListFragment.class. A null fragment fails in checkNotNull.
  private final class LocalListFragmentSubcomponentFactory implements FragmentModule_ContributeFavoriteFragment$app_release.LocalListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeFavoriteFragment$app_release.LocalListFragmentSubcomponent create(LocalListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocalListFragmentSubcomponentImpl(fragment);
    }
  }

  // Like every fragment subcomponent here, it keeps nothing from the fragment passed to its
  // constructor.
  private final class LocalListFragmentSubcomponentImpl implements FragmentModule_ContributeFavoriteFragment$app_release.LocalListFragmentSubcomponent {
    private LocalListFragmentSubcomponentImpl(LocalListFragment fragment) {
    }

    /**
     * Fragments get three members, not five: the dispatcher, the ViewModelFactory and PrefRepo,
     * with no UserRepo or BillingRepo. LocalListFragmentViewModel's entry reads LocalListRepo,
     * PrefRepo and Context.
     */
    private LocalListFragment injectLocalListFragment(LocalListFragment instance) {
      // Handing the fragment its own dispatcher lets classes nested under it look up factories in
      // the same 28-entry map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(LocalListFragment fragment) {
      injectLocalListFragment(fragment);
    }
  }

  // Map entry target for GenresFragment.
  private final class GenresFragmentSubcomponentFactory implements FragmentModule_ContributeGenresFragment$app_release.GenresFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeGenresFragment$app_release.GenresFragmentSubcomponent create(GenresFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenresFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GenresFragmentSubcomponentImpl implements FragmentModule_ContributeGenresFragment$app_release.GenresFragmentSubcomponent {
    private GenresFragmentSubcomponentImpl(GenresFragment fragment) {
    }

    /**
     * GenresViewModel's entry reads the cached GenreRepo, the same one DiscoverViewModel uses.
     */
    private GenresFragment injectGenresFragment(GenresFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(GenresFragment fragment) {
      injectGenresFragment(fragment);
    }
  }

  // Map entry target for ListsFragment.
  private final class ListsFragmentSubcomponentFactory implements FragmentModule_ContributeListsFragment$app_release.ListsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeListsFragment$app_release.ListsFragmentSubcomponent create(ListsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ListsFragmentSubcomponentImpl implements FragmentModule_ContributeListsFragment$app_release.ListsFragmentSubcomponent {
    private ListsFragmentSubcomponentImpl(ListsFragment fragment) {
    }

    /**
     * ListsViewModel's entry reads CustomListRepo, shared with the custom list, movie detail,
     * remote list and notification ViewModels.
     */
    private ListsFragment injectListsFragment(ListsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(ListsFragment fragment) {
      injectListsFragment(fragment);
    }
  }

  // Map entry target for MostVotedFragment.
  private final class MostVotedFragmentSubcomponentFactory implements FragmentModule_ContributeMostVotedFragment$app_release.MostVotedFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMostVotedFragment$app_release.MostVotedFragmentSubcomponent create(MostVotedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MostVotedFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MostVotedFragmentSubcomponentImpl implements FragmentModule_ContributeMostVotedFragment$app_release.MostVotedFragmentSubcomponent {
    private MostVotedFragmentSubcomponentImpl(MostVotedFragment fragment) {
    }

    /**
     * MostVotedFragmentViewModel's entry reads the one cached RemoteListRepo also used by the
     * NowPlaying, Popular and Upcoming entries.
     */
    private MostVotedFragment injectMostVotedFragment(MostVotedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(MostVotedFragment fragment) {
      injectMostVotedFragment(fragment);
    }
  }

  // Map entry target for NowPlayingFragment.
  private final class NowPlayingFragmentSubcomponentFactory implements FragmentModule_ContributeNowPlayingFragment$app_release.NowPlayingFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeNowPlayingFragment$app_release.NowPlayingFragmentSubcomponent create(NowPlayingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NowPlayingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NowPlayingFragmentSubcomponentImpl implements FragmentModule_ContributeNowPlayingFragment$app_release.NowPlayingFragmentSubcomponent {
    private NowPlayingFragmentSubcomponentImpl(NowPlayingFragment fragment) {
    }

    /**
     * NowPlayingFragmentViewModel's entry uses the same RemoteListRepo as the other three list
     * ViewModels, so any state that repository keeps is visible to all four.
     */
    private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(NowPlayingFragment fragment) {
      injectNowPlayingFragment(fragment);
    }
  }

  // Map entry target for PopularFragment.
  private final class PopularFragmentSubcomponentFactory implements FragmentModule_ContributePopularFragment$app_release.PopularFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributePopularFragment$app_release.PopularFragmentSubcomponent create(PopularFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PopularFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PopularFragmentSubcomponentImpl implements FragmentModule_ContributePopularFragment$app_release.PopularFragmentSubcomponent {
    private PopularFragmentSubcomponentImpl(PopularFragment fragment) {
    }

    /**
     * PopularFragmentViewModel's entry is the third of the four RemoteListRepo consumers.
     */
    private PopularFragment injectPopularFragment(PopularFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(PopularFragment fragment) {
      injectPopularFragment(fragment);
    }
  }

  // Map entry target for UpcomingFragment.
  private final class UpcomingFragmentSubcomponentFactory implements FragmentModule_ContributeUpcomingFragment$app_release.UpcomingFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeUpcomingFragment$app_release.UpcomingFragmentSubcomponent create(UpcomingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UpcomingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UpcomingFragmentSubcomponentImpl implements FragmentModule_ContributeUpcomingFragment$app_release.UpcomingFragmentSubcomponent {
    private UpcomingFragmentSubcomponentImpl(UpcomingFragment fragment) {
    }

    /**
     * UpcomingFragmentViewModel's provider is assigned in initialize2 but depends on
     * provideRemoteListRepoProvider from initialize, which is why the two wiring calls cannot be
     * swapped.
     */
    private UpcomingFragment injectUpcomingFragment(UpcomingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(UpcomingFragment fragment) {
      injectUpcomingFragment(fragment);
    }
  }

  // Map entry target for MovieSearchFragment.
  private final class MovieSearchFragmentSubcomponentFactory implements FragmentModule_ContributeMovieSearchFragment$app_release.MovieSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributeMovieSearchFragment$app_release.MovieSearchFragmentSubcomponent create(MovieSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MovieSearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MovieSearchFragmentSubcomponentImpl implements FragmentModule_ContributeMovieSearchFragment$app_release.MovieSearchFragmentSubcomponent {
    private MovieSearchFragmentSubcomponentImpl(MovieSearchFragment fragment) {
    }

    /**
     * MovieSearchViewModel's entry reads the cached SearchRepo.
     */
    private MovieSearchFragment injectMovieSearchFragment(MovieSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(MovieSearchFragment fragment) {
      injectMovieSearchFragment(fragment);
    }
  }

  // Map entry target for PersonSearchFragment; a null fragment fails in checkNotNull.
  private final class PersonSearchFragmentSubcomponentFactory implements FragmentModule_ContributePersonSearchFragment$app_release.PersonSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ContributePersonSearchFragment$app_release.PersonSearchFragmentSubcomponent create(PersonSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PersonSearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PersonSearchFragmentSubcomponentImpl implements FragmentModule_ContributePersonSearchFragment$app_release.PersonSearchFragmentSubcomponent {
    private PersonSearchFragmentSubcomponentImpl(PersonSearchFragment fragment) {
    }

    /**
     * PersonSearchViewModel's entry reads the same SearchRepo as MovieSearchViewModel and
     * CustomListDetailActivityViewModel.
     */
    private PersonSearchFragment injectPersonSearchFragment(PersonSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      BaseFragment_MembersInjector.injectPrefRepo(instance, providePrefRepoProvider.get());
      return instance;
    }

    @Override
    public void inject(PersonSearchFragment fragment) {
      injectPersonSearchFragment(fragment);
    }
  }
}
