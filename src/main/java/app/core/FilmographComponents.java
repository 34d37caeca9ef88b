/*
 * Builds one object graph for the app in layers: a singleton root, then retained-activity,
 * activity, fragment and view-model components, plus a separate data-binding component. The root's
 * configure hands three root-scoped objects to FilmographApp. Each child is reached only through a
 * Builder, which a SubcomponentsModule binds to the matching Hilt builder interface; that is how
 * the Hilt managers create children without naming these classes. View models and workers are
 * resolved by class-name strings, so each string key has to match the name the Hilt factories look
 * up at run time.
 */
package app.core;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import app.ads.BillingViewModel;
import app.module.ActivityModule;
import app.module.FragmentModule;
import app.predicate.MainActivityInjector;
import app.module.DatabaseModule;
import app.module.OmdbModule;
import app.module.PreferencesModule;
import app.module.TheMovieDbModule;
import app.module.TraktApiModule;
import app.module.TraktModule;
import app.films.list.MoviesFragmentComponent;
import app.account.AccountFragmentComponent;
import mapper.SyncPeriodOptionDialogInjector;
import mapper.SyncPeriodOptionViewModelNameProvider;
import app.settings.SettingsFragmentInjector;
import feedbackinjection.FeedbackFragment_GeneratedInjector;
import rateappinjection.RateAppInjector;
import app.shows.ShowsFragmentComponent;
import app.video.VideoViewModel;
import remotelist.RemoteListFragmentInjector;
import app.persondetail.PersonDetailInjector;
import search.SearchInjector;
import commentsinjection.CommentsFragmentInjector;
import commentsinjection.UserCommentsInjector;
import app.persondetail.PersonDetailViewModelKey;
import app.filmdetail.FilmDetailInjector;
import app.filmdetail.FilmDetailViewModelKey;
import remotelist.RemoteListViewModelProvider;
import episode.SeasonItemViewModelLookup;
import episode.SeasonItemMembersInjector;
import app.seasons.adapter.SeasonDetailInjector;
import app.navargs.EpisodeDetailFragmentInjector;
import entrylist.BaseEntryViewModelNameProvider;
import watchedinjection.WatchedListInjector;
import genericsortinjection.GenericSortFragmentInjector;
import filmfilterinjection.FilmFilterFragmentInjector;
import ratedialoginjection.RateDialogInjector;
import statsinjection.StatsFragmentInjector;
import sharepreviewinjection.SharePreviewFragmentInjector;
import addtocustomlistinjection.AddToCustomListDialogInjector;
import app.watchlist.WatchListFragmentComponent;
import collectionlistinjection.CollectionListFragment_GeneratedInjector;
import ratinglist.RatingListInjector;
import recommendlist.RecommendListInjector;
import com.qualalin.filmograph.ui.entryList.BaseEntryViewModel;
import com.qualalin.filmograph.ui.genericSort.GenericSortViewModel;
import com.qualalin.filmograph.ui.filmFilter.FilmFilterViewModel;
import com.qualalin.filmograph.ui.rateDialog.RateDialogViewModel;
import com.qualalin.filmograph.ui.stats.StatsViewModel;
import com.qualalin.filmograph.ui.addToCustomList.AddToListViewModel;
import app.customlists.CustomListsViewModelKey;
import app.customlists.UserCustomListsInjector;
import app.customlists.CreateOrEditCustomListDialogInjector;
import customlistdetailinjection.CustomListDetailFragment_GeneratedInjector;
import com.qualalin.filmograph.ui.userCustomLists.CustomListsViewModel;
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailViewModel;
import browserinjection.BrowserActivity_GeneratedInjector;
import deeplinkinjection.DeeplinkFragment_GeneratedInjector;
import com.qualalin.filmograph.FilmographApp;
import com.qualalin.filmograph.ui.main.MainViewModel;
import com.qualalin.filmograph.ui.main.movies.MoviesViewModel;
import com.qualalin.filmograph.ui.main.shows.ShowsViewModel;
import com.qualalin.filmograph.ui.remoteList.RemoteListViewModel;
import com.qualalin.filmograph.ui.seasonDetail.SeasonDetailViewModel;
import com.qualalin.filmograph.ui.seasonDetail.seasonItem.SeasonItemViewModel;
import com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel;
import com.qualalin.filmograph.ui.filmComments.CommentsViewModel;
import com.qualalin.filmograph.ui.userComments.UserCommentsViewModel;
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateDialog_GeneratedInjector;
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel;
import com.qualalin.filmograph.ui.personDetail.PersonDetailViewModel;
import com.qualalin.filmograph.ui.filmDetail.FilmDetailViewModel;
import com.qualalin.filmograph.ui.search.SearchViewModel;
import com.qualalin.filmograph.ui.main.account.sync.AutoSyncWorker;
import com.qualalin.filmograph.ui.main.account.AccountViewModel;
import com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionViewModel;
import com.qualalin.filmograph.ui.settings.SettingsViewModel;
import com.qualalin.filmograph.base.DefaultViewModel;
import com.qualalin.filmograph.ui.browser.BrowserViewModel;
import com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel;
import com.qualalin.filmograph.ui.purchase.PurchaseViewModel;
import dagger.Binds;
import dagger.assisted.AssistedFactory;
import dagger.Component;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import ia.BindingComponent;
import ia.ComponentProvider;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import javax.inject.Provider;
import javax.inject.Singleton;
import purchaseinjection.PurchaseInjector;
import youtubeinjection.YoutubeActivityInjector;

/**
 * The program's dependency graph, from which Dagger writes DaggerFilmographComponents: the root
 * (singleton) component and, below it, the components of retained activity state, activities,
 * fragments, view models and data binding, each with the entry points that the Hilt runtime's
 * component managers look up.
 */
@Singleton
@Component(modules = {
    ApplicationContextModule.class,
    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
    HiltWrapper_WorkerFactoryModule.class,
    PreferencesModule.class,
    DatabaseModule.class,
    TraktModule.class,
    TraktApiModule.class,
    TheMovieDbModule.class,
    OmdbModule.class,
    FilmographComponents.SubcomponentsModule.class,
    FilmographComponents.WorkersModule.class,
})
public abstract class FilmographComponents extends ViewComponentBase {

  // The only input the root needs from outside is the application-context module; every other root
  // module has no state, so Dagger creates those modules itself.
  @Component.Builder
  interface Builder {
    /**
     * Must be given before build(), since ApplicationContextModule supplies the application
     * Context that the other root bindings can depend on.
     */
    Builder module(ApplicationContextModule module);

    FilmographComponents build();
  }

  // Provision method read once in configure and handed to the app under the name injector.
  abstract BillingViewModel billingViewModel();

  // Returned as a Provider rather than a single instance: ComponentProvider is bound to
  // BindingC.Builder, and subcomponent builders are unscoped, so each get() returns a fresh
  // builder.
  abstract Provider<ComponentProvider> bindingComponentProvider();

  // Comes from HiltWrapper_WorkerFactoryModule; at run time it uses the worker map that
  // WorkersModule fills.
  abstract HiltWorkerFactory workerFactory();

  // Called on the root component with the application; it pulls three objects out of the graph and
  // writes them onto the app through FilmographAppInjector.
  @Override
  public void configure(FilmographApp app) {
    FilmographAppInjector.injectInjector(app, billingViewModel());
    FilmographAppInjector.injectBindingComponentProvider(app, bindingComponentProvider());
    FilmographAppInjector.injectWorkerFactory(app, workerFactory());
  }

  // Scoped to the retained activity, so objects scoped here outlive configuration changes such as
  // rotation, while each new activity instance gets a new ActivityC below this component.
  @ActivityRetainedScoped
  @Subcomponent(modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      ActivityRetainedC.SubcomponentsModule.class,
  })
  public abstract static class ActivityRetainedC extends ActivityComponentBase {
    // Extends the Hilt builder interface so that the Hilt activity-retained manager can create
    // this component without knowing its concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }

    // Makes ActivityC and ViewModelC children of the retained component; view models therefore see
    // retained-scoped objects but not activity- or fragment-scoped ones.
    @Module(subcomponents = {ActivityC.class, ViewModelC.class})
    abstract static class SubcomponentsModule {
      /** The class names of the view models in {@link ViewModelC.ViewModelsModule}. */
      @Provides
      @ElementsIntoSet
      @HiltViewModelMap.KeySet
      static Set<String> viewModelKeys() {
        // Each string must equal, character for character, the @StringKey of a binding in
        // ViewModelC.ViewModelsModule; the Hilt view-model factory consults this key set before
        // the map, so a view model needs an entry in both under the same name. Entries written as
        // method calls depend on what those methods return. The HashSet drops any repeated name,
        // and @ElementsIntoSet merges this set into the multibound key set.
        return new HashSet<>(Arrays.asList(
            "com.qualalin.filmograph.ui.purchase.PurchaseViewModel",
            "com.qualalin.filmograph.ui.browser.BrowserViewModel",
            CustomListsViewModelKey.viewModelClassName(),
            "com.qualalin.filmograph.ui.customListDetail.CustomListDetailViewModel",
            "app.video.VideoViewModel",
            "com.qualalin.filmograph.ui.main.MainViewModel",
            "com.qualalin.filmograph.ui.main.movies.MoviesViewModel",
            "com.qualalin.filmograph.ui.main.shows.ShowsViewModel",
            "com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel",
            "com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel",
            "com.qualalin.filmograph.ui.main.account.AccountViewModel",
            SyncPeriodOptionViewModelNameProvider.getName(),
            "com.qualalin.filmograph.ui.settings.SettingsViewModel",
            "com.qualalin.filmograph.base.DefaultViewModel",
            PersonDetailViewModelKey.viewModelClassName(),
            FilmDetailViewModelKey.viewModelClassName(),
            "com.qualalin.filmograph.ui.search.SearchViewModel",
            BaseEntryViewModelNameProvider.getName(),
            "com.qualalin.filmograph.ui.genericSort.GenericSortViewModel",
            "com.qualalin.filmograph.ui.filmFilter.FilmFilterViewModel",
            "com.qualalin.filmograph.ui.rateDialog.RateDialogViewModel",
            "com.qualalin.filmograph.ui.stats.StatsViewModel",
            "com.qualalin.filmograph.ui.addToCustomList.AddToListViewModel",
            "com.qualalin.filmograph.ui.seasonDetail.SeasonDetailViewModel",
            SeasonItemViewModelLookup.lookupViewModelClassName(),
            "com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel",
            "com.qualalin.filmograph.ui.filmComments.CommentsViewModel",
            "com.qualalin.filmograph.ui.userComments.UserCommentsViewModel",
            RemoteListViewModelProvider.provideViewModelClassName()));
      }

      // Lets the Hilt activity manager request the generic ActivityComponentBuilder and receive
      // ActivityC's builder.
      @Binds
      abstract ActivityComponentBuilder activity(ActivityC.Builder builder);

      // Lets the Hilt view-model factory request the generic ViewModelComponentBuilder; it builds
      // one ViewModelC for each view model it creates.
      @Binds
      abstract ViewModelComponentBuilder viewModel(ViewModelC.Builder builder);
    }
  }

  // One instance of this component exists per activity instance, and objects scoped
  // @ActivityScoped live exactly as long as it.
  @ActivityScoped
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ActivityModule.class,
      ActivityC.SubcomponentsModule.class,
  })
  public abstract static class ActivityC implements MainActivityInjector, PurchaseInjector,
      BrowserActivity_GeneratedInjector, YoutubeActivityInjector,
      dagger.hilt.android.components.ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Obtained through the ActivityComponentBuilder binding in
    // ActivityRetainedC.SubcomponentsModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

    // FragmentC is declared here, so fragments can reach activity-, retained- and root-scoped
    // objects.
    @Module(subcomponents = FragmentC.class)
    abstract static class SubcomponentsModule {
      /**
       * FragmentComponentManager fetches this through FragmentComponentBuilderEntryPoint, which
       * ActivityC implements.
       */
      @Binds
      abstract FragmentComponentBuilder fragment(FragmentC.Builder builder);
    }
  }

  // Each implemented injector interface contributes an inject method that Dagger implements for
  // this component; a fragment or dialog whose injector is left off this list cannot be injected.
  @FragmentScoped
  @Subcomponent(modules = FragmentModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      MoviesFragmentComponent, ShowsFragmentComponent, RemoteListFragmentInjector,
      DeeplinkFragment_GeneratedInjector,
      SelectListedDateDialog_GeneratedInjector,
      AccountFragmentComponent, SyncPeriodOptionDialogInjector,
      SettingsFragmentInjector, FeedbackFragment_GeneratedInjector, RateAppInjector,
      PersonDetailInjector,
      FilmDetailInjector,
      SearchInjector,
      CommentsFragmentInjector,
      UserCommentsInjector,
      SeasonDetailInjector, SeasonItemMembersInjector, EpisodeDetailFragmentInjector,
      WatchedListInjector, GenericSortFragmentInjector, FilmFilterFragmentInjector,
      RateDialogInjector, StatsFragmentInjector,
      SharePreviewFragmentInjector,
      AddToCustomListDialogInjector,
      WatchListFragmentComponent, CollectionListFragment_GeneratedInjector, RatingListInjector, RecommendListInjector,
      UserCustomListsInjector, CreateOrEditCustomListDialogInjector, CustomListDetailFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    /**
     * Obtained through the FragmentComponentBuilder binding in ActivityC.SubcomponentsModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  // One ViewModelC is built for each view model the Hilt factory creates, so @ViewModelScoped
  // objects are shared only within that single view model.
  @ViewModelScoped
  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      ViewModelC.ViewModelsModule.class,
  })
  public abstract static class ViewModelC extends ViewWithFragmentComponentBase {
    // Obtained through the ViewModelComponentBuilder binding in
    // ActivityRetainedC.SubcomponentsModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }

    /** The view models that the Hilt view-model factory creates, under their class names. */
    @Module
    abstract static class ViewModelsModule {
      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.main.MainViewModel")
      @HiltViewModelMap
      abstract ViewModel mainViewModel(MainViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.main.movies.MoviesViewModel")
      @HiltViewModelMap
      abstract ViewModel moviesViewModel(MoviesViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.main.shows.ShowsViewModel")
      @HiltViewModelMap
      abstract ViewModel showsViewModel(ShowsViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.main.account.AccountViewModel")
      @HiltViewModelMap
      abstract ViewModel accountViewModel(AccountViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionViewModel")
      @HiltViewModelMap
      abstract ViewModel syncPeriodOptionViewModel(SyncPeriodOptionViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.settings.SettingsViewModel")
      @HiltViewModelMap
      abstract ViewModel settingsViewModel(SettingsViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.base.DefaultViewModel")
      @HiltViewModelMap
      abstract ViewModel defaultViewModel(DefaultViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.remoteList.RemoteListViewModel")
      @HiltViewModelMap
      abstract ViewModel remoteListViewModel(RemoteListViewModel viewModel);

      /**
       * Bindings written on one line each follow the same pattern as the multi-line ones, and each
       * key also has to appear in viewModelKeys.
       */
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.entryList.BaseEntryViewModel") @HiltViewModelMap abstract ViewModel baseEntryViewModel(BaseEntryViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.genericSort.GenericSortViewModel") @HiltViewModelMap abstract ViewModel genericSortViewModel(GenericSortViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.filmFilter.FilmFilterViewModel") @HiltViewModelMap abstract ViewModel filmFilterViewModel(FilmFilterViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.search.SearchViewModel") @HiltViewModelMap abstract ViewModel searchViewModel(SearchViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.rateDialog.RateDialogViewModel") @HiltViewModelMap abstract ViewModel rateDialogViewModel(RateDialogViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.stats.StatsViewModel") @HiltViewModelMap abstract ViewModel statsViewModel(StatsViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.addToCustomList.AddToListViewModel") @HiltViewModelMap abstract ViewModel addToListViewModel(AddToListViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.deeplink.DeeplinkViewModel")
      @HiltViewModelMap
      abstract ViewModel deeplinkViewModel(DeeplinkViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.selectListedDate.SelectListedDateViewModel")
      @HiltViewModelMap
      abstract ViewModel selectListedDateViewModel(SelectListedDateViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.personDetail.PersonDetailViewModel")
      @HiltViewModelMap
      abstract ViewModel personDetailViewModel(PersonDetailViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.filmDetail.FilmDetailViewModel")
      @HiltViewModelMap
      abstract ViewModel filmDetailViewModel(FilmDetailViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.purchase.PurchaseViewModel")
      @HiltViewModelMap
      abstract ViewModel purchaseViewModel(PurchaseViewModel viewModel);

      @Binds
      @IntoMap
      @StringKey("com.qualalin.filmograph.ui.browser.BrowserViewModel")
      @HiltViewModelMap
      abstract ViewModel browserViewModel(BrowserViewModel viewModel);

      /**
       * This key lies outside the com.qualalin.filmograph packages, so its entry in viewModelKeys
       * must use the same app.video name.
       */
      @Binds
      @IntoMap
      @StringKey("app.video.VideoViewModel")
      @HiltViewModelMap
      abstract ViewModel videoViewModel(VideoViewModel viewModel);

      /**
       * Like the other bindings, these seven names must match viewModelKeys; several of those
       * entries come from helper methods rather than literals.
       */
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.userCustomLists.CustomListsViewModel") @HiltViewModelMap abstract ViewModel customListsViewModel(CustomListsViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.customListDetail.CustomListDetailViewModel") @HiltViewModelMap abstract ViewModel customListDetailViewModel(CustomListDetailViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.seasonDetail.SeasonDetailViewModel") @HiltViewModelMap abstract ViewModel seasonDetailViewModel(SeasonDetailViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.seasonDetail.seasonItem.SeasonItemViewModel") @HiltViewModelMap abstract ViewModel seasonItemViewModel(SeasonItemViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel") @HiltViewModelMap abstract ViewModel episodeDetailViewModel(EpisodeDetailViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.filmComments.CommentsViewModel") @HiltViewModelMap abstract ViewModel commentsViewModel(CommentsViewModel viewModel);
      @Binds @IntoMap @StringKey("com.qualalin.filmograph.ui.userComments.UserCommentsViewModel") @HiltViewModelMap abstract ViewModel userCommentsViewModel(UserCommentsViewModel viewModel);
    }
  }

  /** The component of the data-binding adapters that FilmographApp sets as the default. */
  @Subcomponent
  public abstract static class BindingC implements BindingComponent, GeneratedComponent {
    /**
     * Extends ComponentProvider, which the root's SubcomponentsModule binds to this builder; the
     * app receives it through bindingComponentProvider.
     */
    @Subcomponent.Builder
    interface Builder extends ComponentProvider {
    }
  }

  /** Creates {@link AutoSyncWorker} for the worker factory that WorkManager is configured with. */
  @AssistedFactory
  interface AutoSyncWorkerFactory extends WorkerAssistedFactory<AutoSyncWorker> {
  }

  // Supplies the map that HiltWorkerFactory reads when WorkManager asks it to create a worker.
  @Module
  abstract static class WorkersModule {
    /**
     * The key must be the worker's fully qualified class name, because WorkManager passes that
     * name to the factory; any other key would leave the factory unable to find this worker.
     */
    @Binds
    @IntoMap
    @StringKey("com.qualalin.filmograph.ui.main.account.sync.AutoSyncWorker")
    abstract WorkerAssistedFactory<? extends ListenableWorker> autoSyncWorker(AutoSyncWorkerFactory factory);
  }

  // Declares the two direct children of the root: the retained-activity chain and the data-binding
  // component.
  @Module(subcomponents = {ActivityRetainedC.class, BindingC.class})
  abstract static class SubcomponentsModule {
    // Lets the Hilt activity-retained manager request the generic builder type and get
    // ActivityRetainedC's builder.
    @Binds
    abstract ActivityRetainedComponentBuilder activityRetained(ActivityRetainedC.Builder builder);

    // Because this binding is unscoped, bindingComponentProvider returns a new BindingC builder on
    // each get().
    @Binds
    abstract ComponentProvider binding(BindingC.Builder builder);
  }
}
