/*
 * Builds ConfigLocalDataSourceImpl objects for Dagger from a LanguageDao provider and a CountryDao
 * provider, both fixed at construction. get() resolves the two providers and passes their results
 * to newInstance, which is the single place that calls the data source constructor. If that
 * constructor's parameters change, create, the constructor here and newInstance must change with
 * it.
 */
package com.qualalin.filmograph.data.local;

import com.qualalin.filmograph.db.dao.CountryDao;
import com.qualalin.filmograph.db.dao.LanguageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigLocalDataSourceImpl_Factory implements Factory<ConfigLocalDataSourceImpl> {
  private final Provider<LanguageDao> langDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  public ConfigLocalDataSourceImpl_Factory(Provider<LanguageDao> langDaoProvider,
      Provider<CountryDao> countryDaoProvider) {
    this.langDaoProvider = langDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
  }

  @Override
  public ConfigLocalDataSourceImpl get() {
    // Both providers are asked on every call, so each get() builds a new data source object.
    return newInstance(langDaoProvider.get(), countryDaoProvider.get());
  }

  public static ConfigLocalDataSourceImpl_Factory create(
      Provider<LanguageDao> langDaoProvider, Provider<CountryDao> countryDaoProvider) {
    return new ConfigLocalDataSourceImpl_Factory(langDaoProvider, countryDaoProvider);
  }

  public static ConfigLocalDataSourceImpl newInstance(LanguageDao langDao, CountryDao countryDao) {
    return new ConfigLocalDataSourceImpl(langDao, countryDao);
  }
}
