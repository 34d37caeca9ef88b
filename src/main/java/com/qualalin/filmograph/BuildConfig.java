package com.qualalin.filmograph;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qualalin.filmograph";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.0.2";
  public static final String MOVIE_API_URL = "https://api.themoviedb.org/3/";
  public static final String MOVIE_API_URL_V4 = "https://api.themoviedb.org/4/";
  public static final String TRAKT_API_URL = "https://api.trakt.tv/";
  public static final String OMDB_API_URL = "https://www.omdbapi.com";
  public static final String API_KEY = "YOUR_TMDB_API_KEY";
  public static final String USER_ID = "YOUR_TMDB_USER_ID";
  public static final String ACCESS_TOKEN = "YOUR_TMDB_ACCESS_TOKEN";
  public static final String TRAKT_CLIENT_ID = "YOUR_TRAKT_CLIENT_ID";
}
