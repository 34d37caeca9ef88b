/*
 * Builds ConfigRepoImpl from a remote and a local config data source, each obtained from its own
 * provider when get is called. newInstance calls the constructor directly and performs no null
 * check on its arguments or result. Every get call creates a fresh repository object.
 */
package com.qualalin.filmograph.repo;

import com.qualalin.filmograph.data.local.ConfigLocalDataSource;
import com.qualalin.filmograph.data.remote.ConfigRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepoImpl_Factory implements Factory<ConfigRepoImpl> {
  private final Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private final Provider<ConfigLocalDataSource> configLocalDataSourceProvider;

  public ConfigRepoImpl_Factory(
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<ConfigLocalDataSource> configLocalDataSourceProvider) {
    this.configRemoteDataSourceProvider = configRemoteDataSourceProvider;
    this.configLocalDataSourceProvider = configLocalDataSourceProvider;
  }

  @Override
  public ConfigRepoImpl get() {
    // Arguments follow the constructor's parameter order, remote source first and then local
    // source; both providers are called before the repository exists.
    return newInstance(configRemoteDataSourceProvider.get(), configLocalDataSourceProvider.get());
  }

  public static ConfigRepoImpl_Factory create(
      Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider,
      Provider<ConfigLocalDataSource> configLocalDataSourceProvider) {
    return new ConfigRepoImpl_Factory(configRemoteDataSourceProvider, configLocalDataSourceProvider);
  }

  public static ConfigRepoImpl newInstance(ConfigRemoteDataSource configRemoteDataSource,
      ConfigLocalDataSource configLocalDataSource) {
    return new ConfigRepoImpl(configRemoteDataSource, configLocalDataSource);
  }
}
