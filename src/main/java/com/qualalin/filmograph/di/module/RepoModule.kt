/*
 * Tells Dagger which concrete class to supply whenever code asks for one of the app's data-source
 * or repository interfaces. Each abstract method is a @Binds declaration: its only parameter is
 * the implementation and its return type is the interface, and Dagger generates the wiring, so no
 * method body ever runs. Every binding is also @Singleton, so inside a component of that scope one
 * instance of each implementation is built on first request and handed to all later requesters.
 * Repositories that depend on these data sources therefore share the same instances. Each
 * implementation must itself be constructible by Dagger.
 */
package com.qualalin.filmograph.di.module

import com.qualalin.filmograph.data.local.ConfigLocalDataSource
import com.qualalin.filmograph.data.local.ConfigLocalDataSourceImpl
import com.qualalin.filmograph.data.local.MovieLocalDataSource
import com.qualalin.filmograph.data.local.MovieLocalDataSourceImpl
import com.qualalin.filmograph.data.remote.ConfigRemoteDataSource
import com.qualalin.filmograph.data.remote.ConfigRemoteDataSourceImpl
import com.qualalin.filmograph.data.remote.CustomListDataSource
import com.qualalin.filmograph.data.remote.CustomListDataSourceImpl
import com.qualalin.filmograph.data.remote.GenreRemoteDataSource
import com.qualalin.filmograph.data.remote.GenreRemoteDataSourceImpl
import com.qualalin.filmograph.data.remote.MovieRemoteDataSource
import com.qualalin.filmograph.data.remote.MovieRemoteDataSourceImpl
import com.qualalin.filmograph.data.remote.PersonRemoteDataSource
import com.qualalin.filmograph.data.remote.PersonRemoteDataSourceImpl
import com.qualalin.filmograph.data.remote.RatingDataSource
import com.qualalin.filmograph.data.remote.RatingDataSourceImpl
import com.qualalin.filmograph.data.remote.UserDataSource
import com.qualalin.filmograph.data.remote.UserDataSourceImpl
import com.qualalin.filmograph.repo.BillingRepo
import com.qualalin.filmograph.repo.BillingRepoImpl
import com.qualalin.filmograph.repo.ConfigRepo
import com.qualalin.filmograph.repo.ConfigRepoImpl
import com.qualalin.filmograph.repo.CustomListRepo
import com.qualalin.filmograph.repo.CustomListRepoImpl
import com.qualalin.filmograph.repo.GenreRepo
import com.qualalin.filmograph.repo.GenreRepoImpl
import com.qualalin.filmograph.repo.LocalListRepo
import com.qualalin.filmograph.repo.LocalListRepoImpl
import com.qualalin.filmograph.repo.MovieDiscoverRepo
import com.qualalin.filmograph.repo.MovieDiscoverRepoImpl
import com.qualalin.filmograph.repo.MovieRepo
import com.qualalin.filmograph.repo.MovieRepoImpl
import com.qualalin.filmograph.repo.NotificationRepo
import com.qualalin.filmograph.repo.NotificationRepoImpl
import com.qualalin.filmograph.repo.PersonRepo
import com.qualalin.filmograph.repo.PersonRepoImpl
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.repo.PrefRepoImpl
import com.qualalin.filmograph.repo.RatingRepo
import com.qualalin.filmograph.repo.RatingRepoImpl
import com.qualalin.filmograph.repo.RemoteListRepo
import com.qualalin.filmograph.repo.RemoteListRepoImpl
import com.qualalin.filmograph.repo.SearchRepo
import com.qualalin.filmograph.repo.SearchRepoImpl
import com.qualalin.filmograph.repo.UserRepo
import com.qualalin.filmograph.repo.UserRepoImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepoModule {

    //region REMOTE DATA SOURCE

    @Binds
    @Singleton
    abstract fun provideMovieRemoteDataSource(movieRemoteDataSource: MovieRemoteDataSourceImpl): MovieRemoteDataSource

    /**
     * The scope sits on this binding, so the single shared instance is promised to code that asks
     * for RatingDataSource, not necessarily to code that injects RatingDataSourceImpl directly.
     */
    @Binds
    @Singleton
    abstract fun provideRatingDataSource(ratingDatasourceImple: RatingDataSourceImpl): RatingDataSource

    /**
     * The parameter type must be assignable to the return type, or Dagger rejects the binding when
     * the project builds.
     */
    @Binds
    @Singleton
    abstract fun providePersonRemoteDataSource(personRemoteDataSourceImpl: PersonRemoteDataSourceImpl): PersonRemoteDataSource

    /**
     * Binding UserDataSource a second time, here or in another installed module, would make Dagger
     * fail the build as a duplicate binding.
     */
    @Binds
    @Singleton
    abstract fun provideUserDataSource(userDataSourceImpl: UserDataSourceImpl): UserDataSource

    /**
     * Only the remote half of config access; the local half is bound separately below, so either
     * implementation can be swapped without touching the other.
     */
    @Binds
    @Singleton
    abstract fun provideConfigRemoteDataSource(configRemoteDataSourceImpl: ConfigRemoteDataSourceImpl): ConfigRemoteDataSource

    /**
     * Being a singleton, any state the genre implementation holds is seen by every repository that
     * receives GenreRemoteDataSource.
     */
    @Binds
    @Singleton
    abstract fun provideGenreRemoteDataSource(genreRemoteDataSourceImpl: GenreRemoteDataSourceImpl): GenreRemoteDataSource

    /**
     * Same pattern as the bindings above; CustomListDataSource is resolved only through this
     * binding.
     */
    @Binds
    @Singleton
    abstract fun provideCustomListDataSource(customListDataSourceImpl: CustomListDataSourceImpl): CustomListDataSource
    //endregion

    //region LOCAL DATA SOURCE
    @Binds
    @Singleton
    abstract fun provideMovieLocalDataSource(movieLocalDataSource: MovieLocalDataSourceImpl): MovieLocalDataSource

    /**
     * Scoped like the remote sources, so every consumer of ConfigLocalDataSource within the
     * component reads and writes through one object.
     */
    @Binds
    @Singleton
    abstract fun provideConfigLocalDataSource(configLocalDataSourceImpl: ConfigLocalDataSourceImpl): ConfigLocalDataSource
    //endregion

    //region REPOSITORIES
    @Binds
    @Singleton
    abstract fun provideMovieRepo(movieRepoImpl: MovieRepoImpl): MovieRepo

    /**
     * From here on the bindings are repositories; their implementations receive the data sources
     * above by injection, so those data sources must stay bound for these to compile.
     */
    @Binds
    @Singleton
    abstract fun provideSearchRepo(searchRepoImpl: SearchRepoImpl): SearchRepo

    @Binds
    @Singleton
    abstract fun provideRemoteListRepo(remoteListRepoImpl: RemoteListRepoImpl): RemoteListRepo

    @Binds
    @Singleton
    abstract fun providePersonRepo(personRepoImpl: PersonRepoImpl): PersonRepo

    @Binds
    @Singleton
    abstract fun provideRatingRepo(ratingRepoImpl: RatingRepoImpl): RatingRepo

    /**
     * One UserRepoImpl per component, so any user state it keeps is visible to every screen that
     * injects UserRepo.
     */
    @Binds
    @Singleton
    abstract fun provideUserRepo(userRepoImpl: UserRepoImpl): UserRepo

    @Binds
    @Singleton
    abstract fun provideConfigRepo(configRepoImpl: ConfigRepoImpl): ConfigRepo

    @Binds
    @Singleton
    abstract fun provideGenreRepo(genreRepoImpl: GenreRepoImpl): GenreRepo

    /**
     * LocalListRepo and RemoteListRepo are separate interfaces with separate singletons; neither
     * binding supplies the other.
     */
    @Binds
    @Singleton
    abstract fun provideLocalListRepo(localListRepoImpl: LocalListRepoImpl): LocalListRepo

    @Binds
    @Singleton
    abstract fun providePrefRepo(prefRepoImpl: PrefRepoImpl): PrefRepo

    /**
     * Swapping MovieDiscoverRepoImpl for another class means changing only this parameter type;
     * callers depend on MovieDiscoverRepo alone.
     */
    @Binds
    @Singleton
    abstract fun provideMovieDiscoverRepo(movieDiscoverRepoImpl: MovieDiscoverRepoImpl): MovieDiscoverRepo

    @Binds
    @Singleton
    abstract fun provideCustomListRepo(customListRepo: CustomListRepoImpl): CustomListRepo

    @Binds
    @Singleton
    abstract fun provideNotificationRepo(notificationRepo: NotificationRepoImpl): NotificationRepo

    /**
     * BillingRepo is bound the same way as the rest, so it is created lazily on first request, not
     * when the component is built.
     */
    @Binds
    @Singleton
    abstract fun provideBillingRepo(billingRepoImpl: BillingRepoImpl): BillingRepo

}
//endregion
