/*
 * Stores MovieEntity objects in the Movie table and rebuilds them from query results using Room's
 * SQLite layer. Writes go through one insertion adapter: its bind step fills 34 placeholders in
 * column order, stores Boolean flags as 1 or 0, and turns list or object fields into text through
 * a shared TypeConvertor. Reads come as three pairs (watched, favorite, to-watch). Each pair has a
 * paged DataSource factory and a one-shot list, and all six join Movie with MovieStatus on id. A
 * single-movie lookup by id completes the set. Every reader rebuilds entities with the same
 * by-name column mapping and the reverse converter calls, so the write order and the read order
 * must change together.
 */
package com.qualalin.filmograph.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.filmograph.db.entities.MovieEntity;
import com.qualalin.filmograph.model.movieDetailResponse.Credits;
import com.qualalin.filmograph.model.movieDetailResponse.Genre;
import com.qualalin.filmograph.model.movieDetailResponse.Images;
import com.qualalin.filmograph.model.movieDetailResponse.ProductionCompaniesItem;
import com.qualalin.filmograph.model.movieDetailResponse.ProductionCountriesItem;
import com.qualalin.filmograph.model.movieDetailResponse.SpokenLanguagesItem;
import com.qualalin.filmograph.model.movieDetailResponse.Videos;
import com.qualalin.filmograph.utils.db.TypeConvertor;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MovieDao over a RoomDatabase passed in at construction. The class-level unchecked
 * suppression covers the raw-typed insertion adapter field. Because that field has no type
 * argument, its insert call accepts the MovieEntity without a generic check.
 */
@SuppressWarnings("unchecked")
public final class MovieDao_Impl implements MovieDao {
  /**
   * Database that every method reads from or writes to. The constructor sets it once and it is
   * never replaced, so the insertion adapter and all seven readers work against the same database
   * instance and its invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built in the constructor. It holds the INSERT OR REPLACE text and the routine
   * that copies a MovieEntity into the statement's placeholders. insertMovie is its only caller in
   * this class.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMovieEntity;

  /**
   * One converter instance shared by the bind step and every row mapper. Each list or object
   * column is written with an xToString method and read back with the matching stringToX method,
   * so each pair must round-trip. For example, whatever genreListToString produces has to be
   * accepted by stringToGenresList.
   */
  private final TypeConvertor __typeConvertor = new TypeConvertor();

  /**
   * Stores the database and builds the insertion adapter against it. No SQL runs here; the adapter
   * only executes when insertMovie calls it.
   */
  public MovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass. createQuery supplies the SQL text and bind fills it for each
    // entity. Because it is tied to __db, its inserts take part in that database's transactions.
    this.__insertionAdapterOfMovieEntity = new EntityInsertionAdapter<MovieEntity>(__db) {
      // Returns the fixed insert statement. The column list and the placeholder count here must
      // agree with the indexes used in bind below.
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, when the new row breaks a uniqueness constraint on Movie, SQLite
        // deletes the conflicting row and inserts this one. Saving the same movie again therefore
        // overwrites every column instead of failing. The 34 names and 34 placeholders are matched
        // by position: id is placeholder 1 and slug is placeholder 34.
        return "INSERT OR REPLACE INTO `Movie`(`id`,`originalLanguage`,`imdbId`,`video`,`title`,`backdropPath`,`revenue`,`genres`,`popularity`,`productionCountries`,`voteCount`,`budget`,`overview`,`originalTitle`,`runtime`,`posterPath`,`spokenLanguages`,`productionCompanies`,`releaseDate`,`voteAverage`,`tagline`,`adult`,`homepage`,`status`,`videos`,`images`,`credits`,`mediaType`,`listItemType`,`imdbRating`,`metaRating`,`rottenRating`,`userRating`,`slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared statement, placeholder by placeholder. Each nullable
      // field is tested first and bound as SQL NULL when absent. Boxed numbers cannot be unboxed
      // when null, so without the test a movie with no revenue, for example, would throw
      // NullPointerException here.
      @Override
      public void bind(SupportSQLiteStatement stmt, MovieEntity value) {
        // Placeholder 1 is the id column. A null id is written as NULL, and what happens next is
        // decided by the table's own definition.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Plain text columns are bound with bindString unless null. An empty string is stored as
        // an empty string, which stays distinct from NULL when read back.
        if (value.getOriginalLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginalLanguage());
        }
        // imdbId is placeholder 3 and is kept as plain text. No format is checked here.
        if (value.getImdbId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImdbId());
        }
        // The Boolean video flag is stored as an integer: true becomes 1, false becomes 0, and
        // null stays null. The readers reverse this and treat any non-zero value as true.
        final Integer _tmp;
        if (value.getVideo() == null) {
          _tmp = null;
        } else {
          // The flag is unboxed only inside this branch, where it is known to be non-null.
          _tmp = value.getVideo() ? 1 : 0;
        }
        // This second null test is needed because the flag was first narrowed to a nullable
        // Integer. Only a present value reaches bindLong.
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // title and backdropPath (placeholders 5 and 6) use the same text-or-NULL pattern.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getBackdropPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBackdropPath());
        }
        // Revenue is bound as a 64-bit integer. A value such as 3,000,000,000, which is above
        // Integer.MAX_VALUE, still round-trips because the readers fetch it with getLong.
        if (value.getRevenue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRevenue());
        }
        final String _tmp_1;
        // The genre list is turned into a single text value by the converter. If the converter
        // returns null the column gets NULL, and that null is handed back to stringToGenresList on
        // read.
        _tmp_1 = __typeConvertor.genreListToString(value.getGenres());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Popularity is bound as a double, so fractions such as 57.3 are kept.
        if (value.getPopularity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPopularity());
        }
        final String _tmp_2;
        // Production countries take the same path as genres (convert, then null check) and land in
        // placeholder 10.
        _tmp_2 = __typeConvertor.productCountryListToString(value.getProductionCountries());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // voteCount is an Integer widened to long for bindLong. The readers narrow it back with
        // getInt.
        if (value.getVoteCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVoteCount());
        }
        // budget goes in placeholder 12 as a long, matching revenue's handling.
        if (value.getBudget() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBudget());
        }
        // overview and originalTitle (13 and 14) are stored as plain text, whatever their length.
        if (value.getOverview() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOverview());
        }
        if (value.getOriginalTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOriginalTitle());
        }
        // runtime is an Integer widened to long for binding. SQLite keeps integers in a single
        // storage class, so getInt recovers the same number on read.
        if (value.getRuntime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getRuntime());
        }
        // posterPath is plain text in placeholder 16. Any path joining or URL building happens
        // outside this class.
        if (value.getPosterPath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPosterPath());
        }
        final String _tmp_3;
        // Spoken languages and production companies (17 and 18) are turned into text before
        // binding. They are read back with stringToSpokenLangList and stringToProductCompanylisr.
        _tmp_3 = __typeConvertor.spokenLangListToString(value.getSpokenLanguages());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __typeConvertor.productCompanyListToString(value.getProductionCompanies());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        // releaseDate is stored exactly as the string the entity holds. No date parsing or
        // formatting happens in this class.
        if (value.getReleaseDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReleaseDate());
        }
        // voteAverage, like popularity, is bound with bindDouble.
        if (value.getVoteAverage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getVoteAverage());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTagline());
        }
        // adult uses the same Boolean-to-1/0 step as video and ends up in placeholder 22.
        final Integer _tmp_5;
        if (value.getAdult() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAdult() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        // homepage and status (23 and 24) are plain text columns.
        if (value.getHomepage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHomepage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStatus());
        }
        final String _tmp_6;
        // In the entity, videos, images and credits are single objects rather than lists. Each is
        // still converted through its own method into placeholders 25 to 27.
        _tmp_6 = __typeConvertor.videoListToString(value.getVideos());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __typeConvertor.imageListToString(value.getImages());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __typeConvertor.creditListToString(value.getCredits());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        // mediaType is text, and listItemType in placeholder 29 is an Integer bound as long.
        if (value.getMediaType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMediaType());
        }
        if (value.getListItemType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getListItemType());
        }
        // The four rating fields are stored as text, not numbers. A value like 7.8 is written as
        // the string the entity holds and comes back unchanged through getString.
        if (value.getImdbRating() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getImdbRating());
        }
        if (value.getMetaRating() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMetaRating());
        }
        if (value.getRottenRating() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRottenRating());
        }
        if (value.getUserRating() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUserRating());
        }
        // slug fills the last placeholder, 34. Adding a column means changing, together: the
        // createQuery column list, its placeholder count, this bind sequence, every reader's index
        // lookups and every MovieEntity constructor call.
        if (value.getSlug() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSlug());
        }
      }
    };
  }

  /**
   * Writes one movie inside its own transaction. On Android, beginTransaction nests inside any
   * transaction already open on this thread, so an outer caller's transaction decides the final
   * commit.
   */
  @Override
  public void insertMovie(MovieEntity movie) {
    __db.beginTransaction();
    try {
      // The adapter gets its compiled statement, runs bind, executes the insert and releases the
      // statement. If it throws, the next line is skipped.
      __insertionAdapterOfMovieEntity.insert(movie);
      // Success is marked only after insert returns, which is what lets endTransaction commit. If
      // insert threw, endTransaction rolls the work back instead.
      __db.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction is closed on every path. Otherwise the database
      // would stay inside an unfinished transaction after a failure.
      __db.endTransaction();
    }
  }

  /**
   * Builds a paging factory for movies marked as watched. The SQL and its RoomSQLiteQuery are
   * prepared once here and shared by every data source the factory creates. Nothing touches the
   * database until the paging library calls create and asks for a range.
   */
  @Override
  public DataSource.Factory<Integer, MovieEntity> getWatchedMovies() {
    // The inner join means a movie appears only if a MovieStatus row has the same id, and only
    // when isWatched equals exactly 1; a 0 or NULL leaves it out. SELECT * also brings MovieStatus
    // columns into the cursor, but the mapper reads only the names it looks up.
    final String _sql = "SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isWatched = 1";
    // The query takes zero bound arguments because the filter value 1 is written into the SQL
    // text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, MovieEntity>() {
      @Override
      public LimitOffsetDataSource<MovieEntity> create() {
        // Movie and MovieStatus are passed as observed tables, so a change to either invalidates
        // this source. For example, marking a movie watched changes MovieStatus and triggers a
        // reload. The false argument means the count query and the range queries are not wrapped
        // in one transaction.
        return new LimitOffsetDataSource<MovieEntity>(__db, _statement, false, new String[]{"Movie","MovieStatus"}) {
          @Override
          protected List<MovieEntity> convertRows(Cursor cursor) {
            // Column positions are resolved by name once per cursor, not once per row.
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing, so a
            // renamed column that these strings don't follow fails at read time.
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfOriginalLanguage = cursor.getColumnIndexOrThrow("originalLanguage");
            final int _cursorIndexOfImdbId = cursor.getColumnIndexOrThrow("imdbId");
            final int _cursorIndexOfVideo = cursor.getColumnIndexOrThrow("video");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfBackdropPath = cursor.getColumnIndexOrThrow("backdropPath");
            final int _cursorIndexOfRevenue = cursor.getColumnIndexOrThrow("revenue");
            final int _cursorIndexOfGenres = cursor.getColumnIndexOrThrow("genres");
            final int _cursorIndexOfPopularity = cursor.getColumnIndexOrThrow("popularity");
            final int _cursorIndexOfProductionCountries = cursor.getColumnIndexOrThrow("productionCountries");
            final int _cursorIndexOfVoteCount = cursor.getColumnIndexOrThrow("voteCount");
            final int _cursorIndexOfBudget = cursor.getColumnIndexOrThrow("budget");
            final int _cursorIndexOfOverview = cursor.getColumnIndexOrThrow("overview");
            final int _cursorIndexOfOriginalTitle = cursor.getColumnIndexOrThrow("originalTitle");
            final int _cursorIndexOfRuntime = cursor.getColumnIndexOrThrow("runtime");
            final int _cursorIndexOfPosterPath = cursor.getColumnIndexOrThrow("posterPath");
            final int _cursorIndexOfSpokenLanguages = cursor.getColumnIndexOrThrow("spokenLanguages");
            final int _cursorIndexOfProductionCompanies = cursor.getColumnIndexOrThrow("productionCompanies");
            final int _cursorIndexOfReleaseDate = cursor.getColumnIndexOrThrow("releaseDate");
            final int _cursorIndexOfVoteAverage = cursor.getColumnIndexOrThrow("voteAverage");
            final int _cursorIndexOfTagline = cursor.getColumnIndexOrThrow("tagline");
            final int _cursorIndexOfAdult = cursor.getColumnIndexOrThrow("adult");
            final int _cursorIndexOfHomepage = cursor.getColumnIndexOrThrow("homepage");
            final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfVideos = cursor.getColumnIndexOrThrow("videos");
            final int _cursorIndexOfImages = cursor.getColumnIndexOrThrow("images");
            final int _cursorIndexOfCredits = cursor.getColumnIndexOrThrow("credits");
            final int _cursorIndexOfMediaType = cursor.getColumnIndexOrThrow("mediaType");
            final int _cursorIndexOfListItemType = cursor.getColumnIndexOrThrow("listItemType");
            final int _cursorIndexOfImdbRating = cursor.getColumnIndexOrThrow("imdbRating");
            final int _cursorIndexOfMetaRating = cursor.getColumnIndexOrThrow("metaRating");
            final int _cursorIndexOfRottenRating = cursor.getColumnIndexOrThrow("rottenRating");
            final int _cursorIndexOfUserRating = cursor.getColumnIndexOrThrow("userRating");
            final int _cursorIndexOfSlug = cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfId_1 = cursor.getColumnIndexOrThrow("id");
            // The list is sized to the cursor's row count up front. An empty page gives an empty
            // list, never null.
            final List<MovieEntity> _result = new ArrayList<MovieEntity>(cursor.getCount());
            // The cursor starts before its first row, so moveToNext visits every row once, the
            // first included.
            while(cursor.moveToNext()) {
              final MovieEntity _item;
              final Integer _tmpId;
              // isNull is checked before getInt because a NULL integer column reads as 0. Without
              // the test, a missing id would come back as 0 instead of null.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpOriginalLanguage;
              // getString already returns null for a NULL column, so text fields need no separate
              // test.
              _tmpOriginalLanguage = cursor.getString(_cursorIndexOfOriginalLanguage);
              final String _tmpImdbId;
              _tmpImdbId = cursor.getString(_cursorIndexOfImdbId);
              final Boolean _tmpVideo;
              Integer _tmp;
              if (cursor.isNull(_cursorIndexOfVideo)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfVideo);
              }
              // Decodes the stored flag: NULL stays null, 0 gives false, and any other number,
              // such as 1 or 2, gives true.
              _tmpVideo = _tmp == null ? null : _tmp != 0;
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpBackdropPath;
              _tmpBackdropPath = cursor.getString(_cursorIndexOfBackdropPath);
              final Long _tmpRevenue;
              if (cursor.isNull(_cursorIndexOfRevenue)) {
                _tmpRevenue = null;
              } else {
                // Revenue is read with getLong, so values above Integer.MAX_VALUE come back
                // intact.
                _tmpRevenue = cursor.getLong(_cursorIndexOfRevenue);
              }
              final List<Genre> _tmpGenres;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfGenres);
              // The raw text, possibly null, goes to the converter, which builds the Genre list.
              // What happens with null or malformed text is up to the converter.
              _tmpGenres = __typeConvertor.stringToGenresList(_tmp_1);
              final Double _tmpPopularity;
              if (cursor.isNull(_cursorIndexOfPopularity)) {
                _tmpPopularity = null;
              } else {
                // Popularity uses getDouble, reversing the bindDouble write, behind the same
                // isNull guard as the numeric fields.
                _tmpPopularity = cursor.getDouble(_cursorIndexOfPopularity);
              }
              final List<ProductionCountriesItem> _tmpProductionCountries;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfProductionCountries);
              _tmpProductionCountries = __typeConvertor.stringToProductCountrylist(_tmp_2);
              final Integer _tmpVoteCount;
              if (cursor.isNull(_cursorIndexOfVoteCount)) {
                _tmpVoteCount = null;
              } else {
                _tmpVoteCount = cursor.getInt(_cursorIndexOfVoteCount);
              }
              final Long _tmpBudget;
              if (cursor.isNull(_cursorIndexOfBudget)) {
                _tmpBudget = null;
              } else {
                _tmpBudget = cursor.getLong(_cursorIndexOfBudget);
              }
              final String _tmpOverview;
              _tmpOverview = cursor.getString(_cursorIndexOfOverview);
              final String _tmpOriginalTitle;
              _tmpOriginalTitle = cursor.getString(_cursorIndexOfOriginalTitle);
              final Integer _tmpRuntime;
              if (cursor.isNull(_cursorIndexOfRuntime)) {
                _tmpRuntime = null;
              } else {
                // runtime is read with getInt after its NULL test, so an unknown runtime stays
                // null rather than showing as 0 minutes.
                _tmpRuntime = cursor.getInt(_cursorIndexOfRuntime);
              }
              final String _tmpPosterPath;
              _tmpPosterPath = cursor.getString(_cursorIndexOfPosterPath);
              final List<SpokenLanguagesItem> _tmpSpokenLanguages;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfSpokenLanguages);
              _tmpSpokenLanguages = __typeConvertor.stringToSpokenLangList(_tmp_3);
              final List<ProductionCompaniesItem> _tmpProductionCompanies;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfProductionCompanies);
              _tmpProductionCompanies = __typeConvertor.stringToProductCompanylisr(_tmp_4);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final Double _tmpVoteAverage;
              if (cursor.isNull(_cursorIndexOfVoteAverage)) {
                _tmpVoteAverage = null;
              } else {
                _tmpVoteAverage = cursor.getDouble(_cursorIndexOfVoteAverage);
              }
              final String _tmpTagline;
              _tmpTagline = cursor.getString(_cursorIndexOfTagline);
              final Boolean _tmpAdult;
              Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfAdult)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfAdult);
              }
              _tmpAdult = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpHomepage;
              _tmpHomepage = cursor.getString(_cursorIndexOfHomepage);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final Videos _tmpVideos;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfVideos);
              // Videos, images and credits each come back as one object from their converter,
              // mirroring the three xToString calls in bind.
              _tmpVideos = __typeConvertor.stringToVideoList(_tmp_6);
              final Images _tmpImages;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfImages);
              _tmpImages = __typeConvertor.stringToImageList(_tmp_7);
              final Credits _tmpCredits;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfCredits);
              _tmpCredits = __typeConvertor.stringToCreditList(_tmp_8);
              final String _tmpMediaType;
              _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
              final Integer _tmpListItemType;
              if (cursor.isNull(_cursorIndexOfListItemType)) {
                _tmpListItemType = null;
              } else {
                // listItemType is restored as a nullable Integer. This class gives no meaning to
                // its values.
                _tmpListItemType = cursor.getInt(_cursorIndexOfListItemType);
              }
              final String _tmpImdbRating;
              _tmpImdbRating = cursor.getString(_cursorIndexOfImdbRating);
              final String _tmpMetaRating;
              _tmpMetaRating = cursor.getString(_cursorIndexOfMetaRating);
              final String _tmpRottenRating;
              _tmpRottenRating = cursor.getString(_cursorIndexOfRottenRating);
              final String _tmpUserRating;
              _tmpUserRating = cursor.getString(_cursorIndexOfUserRating);
              final String _tmpSlug;
              _tmpSlug = cursor.getString(_cursorIndexOfSlug);
              final Integer _tmpId_1;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
              }
              // The constructor arguments are positional and many share the String type. Swapping
              // two of them would still compile but would put, for example, the title into
              // originalLanguage. The order here follows the createQuery column list.
              _item = new MovieEntity(_tmpId,_tmpOriginalLanguage,_tmpImdbId,_tmpVideo,_tmpTitle,_tmpBackdropPath,_tmpRevenue,_tmpGenres,_tmpPopularity,_tmpProductionCountries,_tmpVoteCount,_tmpBudget,_tmpOverview,_tmpOriginalTitle,_tmpRuntime,_tmpPosterPath,_tmpSpokenLanguages,_tmpProductionCompanies,_tmpReleaseDate,_tmpVoteAverage,_tmpTagline,_tmpAdult,_tmpHomepage,_tmpStatus,_tmpVideos,_tmpImages,_tmpCredits,_tmpMediaType,_tmpListItemType,_tmpImdbRating,_tmpMetaRating,_tmpRottenRating,_tmpUserRating,_tmpSlug);
              _result.add(_item);
            }
            // The paging library receives this list as one loaded range.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Uses the same watched filter as getWatchedMovies, but runs at once and returns every match in
   * one list. The caller waits for the whole scan and conversion, with no paging or change
   * tracking.
   */
  @Override
  public List<MovieEntity> getWatchedMovieList() {
    final String _sql = "SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isWatched = 1";
    // Takes a query object from Room's pool. It is returned to the pool by release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread and returns an open cursor, which the finally block must close.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Lookups by name, as in the paged mapper. A missing column throws before any row is read,
      // and the finally block still cleans up.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOriginalLanguage = _cursor.getColumnIndexOrThrow("originalLanguage");
      final int _cursorIndexOfImdbId = _cursor.getColumnIndexOrThrow("imdbId");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBackdropPath = _cursor.getColumnIndexOrThrow("backdropPath");
      final int _cursorIndexOfRevenue = _cursor.getColumnIndexOrThrow("revenue");
      final int _cursorIndexOfGenres = _cursor.getColumnIndexOrThrow("genres");
      final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
      final int _cursorIndexOfProductionCountries = _cursor.getColumnIndexOrThrow("productionCountries");
      final int _cursorIndexOfVoteCount = _cursor.getColumnIndexOrThrow("voteCount");
      final int _cursorIndexOfBudget = _cursor.getColumnIndexOrThrow("budget");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("originalTitle");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfPosterPath = _cursor.getColumnIndexOrThrow("posterPath");
      final int _cursorIndexOfSpokenLanguages = _cursor.getColumnIndexOrThrow("spokenLanguages");
      final int _cursorIndexOfProductionCompanies = _cursor.getColumnIndexOrThrow("productionCompanies");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfVoteAverage = _cursor.getColumnIndexOrThrow("voteAverage");
      final int _cursorIndexOfTagline = _cursor.getColumnIndexOrThrow("tagline");
      final int _cursorIndexOfAdult = _cursor.getColumnIndexOrThrow("adult");
      final int _cursorIndexOfHomepage = _cursor.getColumnIndexOrThrow("homepage");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfCredits = _cursor.getColumnIndexOrThrow("credits");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
      final int _cursorIndexOfListItemType = _cursor.getColumnIndexOrThrow("listItemType");
      final int _cursorIndexOfImdbRating = _cursor.getColumnIndexOrThrow("imdbRating");
      final int _cursorIndexOfMetaRating = _cursor.getColumnIndexOrThrow("metaRating");
      final int _cursorIndexOfRottenRating = _cursor.getColumnIndexOrThrow("rottenRating");
      final int _cursorIndexOfUserRating = _cursor.getColumnIndexOrThrow("userRating");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
      // An empty result gives an empty list, so callers can iterate without a null check.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Same NULL-before-getInt guard as the other readers, keeping a missing value null
          // instead of 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpOriginalLanguage;
        _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        final String _tmpImdbId;
        _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
        final Boolean _tmpVideo;
        Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVideo);
        }
        // Flag decoding is identical to the paged reader: null, 0 gives false, any non-zero gives
        // true.
        _tmpVideo = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBackdropPath;
        _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
        final Long _tmpRevenue;
        if (_cursor.isNull(_cursorIndexOfRevenue)) {
          _tmpRevenue = null;
        } else {
          _tmpRevenue = _cursor.getLong(_cursorIndexOfRevenue);
        }
        final List<Genre> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        // Genre text is decoded per row. A converter that throws on bad text aborts the whole
        // list, and the finally block still closes the cursor.
        _tmpGenres = __typeConvertor.stringToGenresList(_tmp_1);
        final Double _tmpPopularity;
        if (_cursor.isNull(_cursorIndexOfPopularity)) {
          _tmpPopularity = null;
        } else {
          _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
        }
        final List<ProductionCountriesItem> _tmpProductionCountries;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProductionCountries);
        _tmpProductionCountries = __typeConvertor.stringToProductCountrylist(_tmp_2);
        final Integer _tmpVoteCount;
        if (_cursor.isNull(_cursorIndexOfVoteCount)) {
          _tmpVoteCount = null;
        } else {
          _tmpVoteCount = _cursor.getInt(_cursorIndexOfVoteCount);
        }
        final Long _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          // budget comes back through getLong, matching how bind stored it.
          _tmpBudget = _cursor.getLong(_cursorIndexOfBudget);
        }
        final String _tmpOverview;
        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        final String _tmpOriginalTitle;
        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
        final Integer _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfRuntime)) {
          _tmpRuntime = null;
        } else {
          _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
        }
        final String _tmpPosterPath;
        _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
        final List<SpokenLanguagesItem> _tmpSpokenLanguages;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSpokenLanguages);
        _tmpSpokenLanguages = __typeConvertor.stringToSpokenLangList(_tmp_3);
        final List<ProductionCompaniesItem> _tmpProductionCompanies;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProductionCompanies);
        _tmpProductionCompanies = __typeConvertor.stringToProductCompanylisr(_tmp_4);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final Double _tmpVoteAverage;
        if (_cursor.isNull(_cursorIndexOfVoteAverage)) {
          _tmpVoteAverage = null;
        } else {
          _tmpVoteAverage = _cursor.getDouble(_cursorIndexOfVoteAverage);
        }
        final String _tmpTagline;
        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        final Boolean _tmpAdult;
        Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdult)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAdult);
        }
        // adult is decoded with the same rule as video, so a stored 1 reads as true and NULL as
        // null.
        _tmpAdult = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpHomepage;
        _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Videos _tmpVideos;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVideos);
        _tmpVideos = __typeConvertor.stringToVideoList(_tmp_6);
        final Images _tmpImages;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __typeConvertor.stringToImageList(_tmp_7);
        final Credits _tmpCredits;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfCredits);
        _tmpCredits = __typeConvertor.stringToCreditList(_tmp_8);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final Integer _tmpListItemType;
        if (_cursor.isNull(_cursorIndexOfListItemType)) {
          _tmpListItemType = null;
        } else {
          _tmpListItemType = _cursor.getInt(_cursorIndexOfListItemType);
        }
        final String _tmpImdbRating;
        _tmpImdbRating = _cursor.getString(_cursorIndexOfImdbRating);
        final String _tmpMetaRating;
        _tmpMetaRating = _cursor.getString(_cursorIndexOfMetaRating);
        final String _tmpRottenRating;
        _tmpRottenRating = _cursor.getString(_cursorIndexOfRottenRating);
        final String _tmpUserRating;
        _tmpUserRating = _cursor.getString(_cursorIndexOfUserRating);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        // Each row becomes a new MovieEntity. Nothing is cached between calls, so two calls return
        // separate objects for the same movie.
        _item = new MovieEntity(_tmpId,_tmpOriginalLanguage,_tmpImdbId,_tmpVideo,_tmpTitle,_tmpBackdropPath,_tmpRevenue,_tmpGenres,_tmpPopularity,_tmpProductionCountries,_tmpVoteCount,_tmpBudget,_tmpOverview,_tmpOriginalTitle,_tmpRuntime,_tmpPosterPath,_tmpSpokenLanguages,_tmpProductionCompanies,_tmpReleaseDate,_tmpVoteAverage,_tmpTagline,_tmpAdult,_tmpHomepage,_tmpStatus,_tmpVideos,_tmpImages,_tmpCredits,_tmpMediaType,_tmpListItemType,_tmpImdbRating,_tmpMetaRating,_tmpRottenRating,_tmpUserRating,_tmpSlug);
        _result.add(_item);
      }
      // Returning from inside try still runs finally, so the cursor is closed before the caller
      // gets the list.
      return _result;
    } finally {
      // The cursor is closed first, then the query object goes back to the pool. Both steps run
      // even if a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged favorites. This works like getWatchedMovies except that the filter tests
   * MovieStatus.isFavorite. Nothing in these queries stops one movie from appearing in several
   * lists when more than one of its flags is 1.
   */
  @Override
  public DataSource.Factory<Integer, MovieEntity> getFavoriteMovies() {
    // Only rows whose isFavorite is exactly 1 pass, and the join again leaves out movies that have
    // no status row.
    final String _sql = "SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isFavorite = 1";
    // The query object is shared by every data source this factory makes, so it has no per-load
    // arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, MovieEntity>() {
      @Override
      public LimitOffsetDataSource<MovieEntity> create() {
        // Observing both joined tables means toggling a favorite flag invalidates the current
        // pages, and the next load shows the change.
        return new LimitOffsetDataSource<MovieEntity>(__db, _statement, false, new String[]{"Movie","MovieStatus"}) {
          @Override
          protected List<MovieEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfOriginalLanguage = cursor.getColumnIndexOrThrow("originalLanguage");
            final int _cursorIndexOfImdbId = cursor.getColumnIndexOrThrow("imdbId");
            final int _cursorIndexOfVideo = cursor.getColumnIndexOrThrow("video");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfBackdropPath = cursor.getColumnIndexOrThrow("backdropPath");
            final int _cursorIndexOfRevenue = cursor.getColumnIndexOrThrow("revenue");
            final int _cursorIndexOfGenres = cursor.getColumnIndexOrThrow("genres");
            final int _cursorIndexOfPopularity = cursor.getColumnIndexOrThrow("popularity");
            final int _cursorIndexOfProductionCountries = cursor.getColumnIndexOrThrow("productionCountries");
            final int _cursorIndexOfVoteCount = cursor.getColumnIndexOrThrow("voteCount");
            final int _cursorIndexOfBudget = cursor.getColumnIndexOrThrow("budget");
            final int _cursorIndexOfOverview = cursor.getColumnIndexOrThrow("overview");
            final int _cursorIndexOfOriginalTitle = cursor.getColumnIndexOrThrow("originalTitle");
            final int _cursorIndexOfRuntime = cursor.getColumnIndexOrThrow("runtime");
            final int _cursorIndexOfPosterPath = cursor.getColumnIndexOrThrow("posterPath");
            final int _cursorIndexOfSpokenLanguages = cursor.getColumnIndexOrThrow("spokenLanguages");
            final int _cursorIndexOfProductionCompanies = cursor.getColumnIndexOrThrow("productionCompanies");
            final int _cursorIndexOfReleaseDate = cursor.getColumnIndexOrThrow("releaseDate");
            final int _cursorIndexOfVoteAverage = cursor.getColumnIndexOrThrow("voteAverage");
            final int _cursorIndexOfTagline = cursor.getColumnIndexOrThrow("tagline");
            final int _cursorIndexOfAdult = cursor.getColumnIndexOrThrow("adult");
            final int _cursorIndexOfHomepage = cursor.getColumnIndexOrThrow("homepage");
            final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfVideos = cursor.getColumnIndexOrThrow("videos");
            final int _cursorIndexOfImages = cursor.getColumnIndexOrThrow("images");
            final int _cursorIndexOfCredits = cursor.getColumnIndexOrThrow("credits");
            final int _cursorIndexOfMediaType = cursor.getColumnIndexOrThrow("mediaType");
            final int _cursorIndexOfListItemType = cursor.getColumnIndexOrThrow("listItemType");
            final int _cursorIndexOfImdbRating = cursor.getColumnIndexOrThrow("imdbRating");
            final int _cursorIndexOfMetaRating = cursor.getColumnIndexOrThrow("metaRating");
            final int _cursorIndexOfRottenRating = cursor.getColumnIndexOrThrow("rottenRating");
            final int _cursorIndexOfUserRating = cursor.getColumnIndexOrThrow("userRating");
            final int _cursorIndexOfSlug = cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfId_1 = cursor.getColumnIndexOrThrow("id");
            // An empty page yields an empty list sized zero.
            final List<MovieEntity> _result = new ArrayList<MovieEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MovieEntity _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpOriginalLanguage;
              _tmpOriginalLanguage = cursor.getString(_cursorIndexOfOriginalLanguage);
              final String _tmpImdbId;
              _tmpImdbId = cursor.getString(_cursorIndexOfImdbId);
              final Boolean _tmpVideo;
              Integer _tmp;
              if (cursor.isNull(_cursorIndexOfVideo)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfVideo);
              }
              // A stored video value of 1 decodes to true, and NULL to null.
              _tmpVideo = _tmp == null ? null : _tmp != 0;
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpBackdropPath;
              _tmpBackdropPath = cursor.getString(_cursorIndexOfBackdropPath);
              final Long _tmpRevenue;
              if (cursor.isNull(_cursorIndexOfRevenue)) {
                _tmpRevenue = null;
              } else {
                _tmpRevenue = cursor.getLong(_cursorIndexOfRevenue);
              }
              final List<Genre> _tmpGenres;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfGenres);
              // The genre text read here was written by genreListToString during insert.
              _tmpGenres = __typeConvertor.stringToGenresList(_tmp_1);
              final Double _tmpPopularity;
              if (cursor.isNull(_cursorIndexOfPopularity)) {
                _tmpPopularity = null;
              } else {
                _tmpPopularity = cursor.getDouble(_cursorIndexOfPopularity);
              }
              final List<ProductionCountriesItem> _tmpProductionCountries;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfProductionCountries);
              _tmpProductionCountries = __typeConvertor.stringToProductCountrylist(_tmp_2);
              final Integer _tmpVoteCount;
              if (cursor.isNull(_cursorIndexOfVoteCount)) {
                _tmpVoteCount = null;
              } else {
                _tmpVoteCount = cursor.getInt(_cursorIndexOfVoteCount);
              }
              final Long _tmpBudget;
              if (cursor.isNull(_cursorIndexOfBudget)) {
                _tmpBudget = null;
              } else {
                _tmpBudget = cursor.getLong(_cursorIndexOfBudget);
              }
              final String _tmpOverview;
              _tmpOverview = cursor.getString(_cursorIndexOfOverview);
              final String _tmpOriginalTitle;
              _tmpOriginalTitle = cursor.getString(_cursorIndexOfOriginalTitle);
              final Integer _tmpRuntime;
              if (cursor.isNull(_cursorIndexOfRuntime)) {
                _tmpRuntime = null;
              } else {
                _tmpRuntime = cursor.getInt(_cursorIndexOfRuntime);
              }
              final String _tmpPosterPath;
              _tmpPosterPath = cursor.getString(_cursorIndexOfPosterPath);
              final List<SpokenLanguagesItem> _tmpSpokenLanguages;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfSpokenLanguages);
              _tmpSpokenLanguages = __typeConvertor.stringToSpokenLangList(_tmp_3);
              final List<ProductionCompaniesItem> _tmpProductionCompanies;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfProductionCompanies);
              _tmpProductionCompanies = __typeConvertor.stringToProductCompanylisr(_tmp_4);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final Double _tmpVoteAverage;
              if (cursor.isNull(_cursorIndexOfVoteAverage)) {
                _tmpVoteAverage = null;
              } else {
                _tmpVoteAverage = cursor.getDouble(_cursorIndexOfVoteAverage);
              }
              final String _tmpTagline;
              _tmpTagline = cursor.getString(_cursorIndexOfTagline);
              final Boolean _tmpAdult;
              Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfAdult)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfAdult);
              }
              // adult follows the same integer-to-Boolean rule as video.
              _tmpAdult = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpHomepage;
              _tmpHomepage = cursor.getString(_cursorIndexOfHomepage);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final Videos _tmpVideos;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfVideos);
              // Videos text is passed through the converter exactly as stored, with no trimming or
              // validation in this class.
              _tmpVideos = __typeConvertor.stringToVideoList(_tmp_6);
              final Images _tmpImages;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfImages);
              _tmpImages = __typeConvertor.stringToImageList(_tmp_7);
              final Credits _tmpCredits;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfCredits);
              _tmpCredits = __typeConvertor.stringToCreditList(_tmp_8);
              final String _tmpMediaType;
              _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
              final Integer _tmpListItemType;
              if (cursor.isNull(_cursorIndexOfListItemType)) {
                _tmpListItemType = null;
              } else {
                _tmpListItemType = cursor.getInt(_cursorIndexOfListItemType);
              }
              final String _tmpImdbRating;
              _tmpImdbRating = cursor.getString(_cursorIndexOfImdbRating);
              final String _tmpMetaRating;
              _tmpMetaRating = cursor.getString(_cursorIndexOfMetaRating);
              final String _tmpRottenRating;
              _tmpRottenRating = cursor.getString(_cursorIndexOfRottenRating);
              final String _tmpUserRating;
              _tmpUserRating = cursor.getString(_cursorIndexOfUserRating);
              final String _tmpSlug;
              _tmpSlug = cursor.getString(_cursorIndexOfSlug);
              final Integer _tmpId_1;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
              }
              // Arguments follow the createQuery column order, id first and slug last.
              _item = new MovieEntity(_tmpId,_tmpOriginalLanguage,_tmpImdbId,_tmpVideo,_tmpTitle,_tmpBackdropPath,_tmpRevenue,_tmpGenres,_tmpPopularity,_tmpProductionCountries,_tmpVoteCount,_tmpBudget,_tmpOverview,_tmpOriginalTitle,_tmpRuntime,_tmpPosterPath,_tmpSpokenLanguages,_tmpProductionCompanies,_tmpReleaseDate,_tmpVoteAverage,_tmpTagline,_tmpAdult,_tmpHomepage,_tmpStatus,_tmpVideos,_tmpImages,_tmpCredits,_tmpMediaType,_tmpListItemType,_tmpImdbRating,_tmpMetaRating,_tmpRottenRating,_tmpUserRating,_tmpSlug);
              _result.add(_item);
            }
            // Returned as one page for the paging library.
            return _result;
          }
        };
      }
    };
  }

  /**
   * One-shot list of favorites, built like getWatchedMovieList but filtered on isFavorite. It
   * reflects the tables only at the moment of the call.
   */
  @Override
  public List<MovieEntity> getFavoriteMovieList() {
    final String _sql = "SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isFavorite = 1";
    // No parameters are bound; the filter value is part of the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs synchronously and the open cursor is owned by this method until finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOriginalLanguage = _cursor.getColumnIndexOrThrow("originalLanguage");
      final int _cursorIndexOfImdbId = _cursor.getColumnIndexOrThrow("imdbId");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBackdropPath = _cursor.getColumnIndexOrThrow("backdropPath");
      final int _cursorIndexOfRevenue = _cursor.getColumnIndexOrThrow("revenue");
      final int _cursorIndexOfGenres = _cursor.getColumnIndexOrThrow("genres");
      final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
      final int _cursorIndexOfProductionCountries = _cursor.getColumnIndexOrThrow("productionCountries");
      final int _cursorIndexOfVoteCount = _cursor.getColumnIndexOrThrow("voteCount");
      final int _cursorIndexOfBudget = _cursor.getColumnIndexOrThrow("budget");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("originalTitle");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfPosterPath = _cursor.getColumnIndexOrThrow("posterPath");
      final int _cursorIndexOfSpokenLanguages = _cursor.getColumnIndexOrThrow("spokenLanguages");
      final int _cursorIndexOfProductionCompanies = _cursor.getColumnIndexOrThrow("productionCompanies");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfVoteAverage = _cursor.getColumnIndexOrThrow("voteAverage");
      final int _cursorIndexOfTagline = _cursor.getColumnIndexOrThrow("tagline");
      final int _cursorIndexOfAdult = _cursor.getColumnIndexOrThrow("adult");
      final int _cursorIndexOfHomepage = _cursor.getColumnIndexOrThrow("homepage");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfCredits = _cursor.getColumnIndexOrThrow("credits");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
      final int _cursorIndexOfListItemType = _cursor.getColumnIndexOrThrow("listItemType");
      final int _cursorIndexOfImdbRating = _cursor.getColumnIndexOrThrow("imdbRating");
      final int _cursorIndexOfMetaRating = _cursor.getColumnIndexOrThrow("metaRating");
      final int _cursorIndexOfRottenRating = _cursor.getColumnIndexOrThrow("rottenRating");
      final int _cursorIndexOfUserRating = _cursor.getColumnIndexOrThrow("userRating");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
      // Sized from the cursor's row count, so a list of 0 is returned when nothing is favorite.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpOriginalLanguage;
        _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        final String _tmpImdbId;
        _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
        final Boolean _tmpVideo;
        Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVideo);
        }
        // Decodes video: null, 0 gives false, anything else gives true.
        _tmpVideo = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBackdropPath;
        _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
        final Long _tmpRevenue;
        if (_cursor.isNull(_cursorIndexOfRevenue)) {
          _tmpRevenue = null;
        } else {
          _tmpRevenue = _cursor.getLong(_cursorIndexOfRevenue);
        }
        final List<Genre> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        // Genre decoding is delegated to the shared converter instance, the same one used during
        // insert.
        _tmpGenres = __typeConvertor.stringToGenresList(_tmp_1);
        final Double _tmpPopularity;
        if (_cursor.isNull(_cursorIndexOfPopularity)) {
          _tmpPopularity = null;
        } else {
          _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
        }
        final List<ProductionCountriesItem> _tmpProductionCountries;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProductionCountries);
        _tmpProductionCountries = __typeConvertor.stringToProductCountrylist(_tmp_2);
        final Integer _tmpVoteCount;
        if (_cursor.isNull(_cursorIndexOfVoteCount)) {
          _tmpVoteCount = null;
        } else {
          _tmpVoteCount = _cursor.getInt(_cursorIndexOfVoteCount);
        }
        final Long _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getLong(_cursorIndexOfBudget);
        }
        final String _tmpOverview;
        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        final String _tmpOriginalTitle;
        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
        final Integer _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfRuntime)) {
          _tmpRuntime = null;
        } else {
          _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
        }
        final String _tmpPosterPath;
        _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
        final List<SpokenLanguagesItem> _tmpSpokenLanguages;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSpokenLanguages);
        _tmpSpokenLanguages = __typeConvertor.stringToSpokenLangList(_tmp_3);
        final List<ProductionCompaniesItem> _tmpProductionCompanies;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProductionCompanies);
        _tmpProductionCompanies = __typeConvertor.stringToProductCompanylisr(_tmp_4);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final Double _tmpVoteAverage;
        if (_cursor.isNull(_cursorIndexOfVoteAverage)) {
          _tmpVoteAverage = null;
        } else {
          _tmpVoteAverage = _cursor.getDouble(_cursorIndexOfVoteAverage);
        }
        final String _tmpTagline;
        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        final Boolean _tmpAdult;
        Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdult)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAdult);
        }
        // adult decoding matches the write side, where true was stored as 1.
        _tmpAdult = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpHomepage;
        _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Videos _tmpVideos;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVideos);
        _tmpVideos = __typeConvertor.stringToVideoList(_tmp_6);
        final Images _tmpImages;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __typeConvertor.stringToImageList(_tmp_7);
        final Credits _tmpCredits;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfCredits);
        _tmpCredits = __typeConvertor.stringToCreditList(_tmp_8);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final Integer _tmpListItemType;
        if (_cursor.isNull(_cursorIndexOfListItemType)) {
          _tmpListItemType = null;
        } else {
          _tmpListItemType = _cursor.getInt(_cursorIndexOfListItemType);
        }
        final String _tmpImdbRating;
        _tmpImdbRating = _cursor.getString(_cursorIndexOfImdbRating);
        final String _tmpMetaRating;
        _tmpMetaRating = _cursor.getString(_cursorIndexOfMetaRating);
        final String _tmpRottenRating;
        _tmpRottenRating = _cursor.getString(_cursorIndexOfRottenRating);
        final String _tmpUserRating;
        _tmpUserRating = _cursor.getString(_cursorIndexOfUserRating);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        // Each favorite row becomes its own new MovieEntity.
        _item = new MovieEntity(_tmpId,_tmpOriginalLanguage,_tmpImdbId,_tmpVideo,_tmpTitle,_tmpBackdropPath,_tmpRevenue,_tmpGenres,_tmpPopularity,_tmpProductionCountries,_tmpVoteCount,_tmpBudget,_tmpOverview,_tmpOriginalTitle,_tmpRuntime,_tmpPosterPath,_tmpSpokenLanguages,_tmpProductionCompanies,_tmpReleaseDate,_tmpVoteAverage,_tmpTagline,_tmpAdult,_tmpHomepage,_tmpStatus,_tmpVideos,_tmpImages,_tmpCredits,_tmpMediaType,_tmpListItemType,_tmpImdbRating,_tmpMetaRating,_tmpRottenRating,_tmpUserRating,_tmpSlug);
        _result.add(_item);
      }
      // finally still runs after this return, closing the cursor.
      return _result;
    } finally {
      // Closing and releasing here also covers the case where building an entity throws part way
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged to-watch movies, filtered on MovieStatus.isToWatch = 1. Otherwise it has the same
   * factory shape as the watched and favorite versions.
   */
  @Override
  public DataSource.Factory<Integer, MovieEntity> getToWatchMovies() {
    // The inner join with MovieStatus plus an exact-1 test on isToWatch. A NULL flag never
    // matches.
    final String _sql = "SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isToWatch = 1";
    // Prepared once and reused by each data source the factory returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, MovieEntity>() {
      @Override
      public LimitOffsetDataSource<MovieEntity> create() {
        // Invalidated whenever Movie or MovieStatus changes, for example when a movie is added to
        // or taken off the to-watch list.
        return new LimitOffsetDataSource<MovieEntity>(__db, _statement, false, new String[]{"Movie","MovieStatus"}) {
          @Override
          protected List<MovieEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfOriginalLanguage = cursor.getColumnIndexOrThrow("originalLanguage");
            final int _cursorIndexOfImdbId = cursor.getColumnIndexOrThrow("imdbId");
            final int _cursorIndexOfVideo = cursor.getColumnIndexOrThrow("video");
            final int _cursorIndexOfTitle = cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfBackdropPath = cursor.getColumnIndexOrThrow("backdropPath");
            final int _cursorIndexOfRevenue = cursor.getColumnIndexOrThrow("revenue");
            final int _cursorIndexOfGenres = cursor.getColumnIndexOrThrow("genres");
            final int _cursorIndexOfPopularity = cursor.getColumnIndexOrThrow("popularity");
            final int _cursorIndexOfProductionCountries = cursor.getColumnIndexOrThrow("productionCountries");
            final int _cursorIndexOfVoteCount = cursor.getColumnIndexOrThrow("voteCount");
            final int _cursorIndexOfBudget = cursor.getColumnIndexOrThrow("budget");
            final int _cursorIndexOfOverview = cursor.getColumnIndexOrThrow("overview");
            final int _cursorIndexOfOriginalTitle = cursor.getColumnIndexOrThrow("originalTitle");
            final int _cursorIndexOfRuntime = cursor.getColumnIndexOrThrow("runtime");
            final int _cursorIndexOfPosterPath = cursor.getColumnIndexOrThrow("posterPath");
            final int _cursorIndexOfSpokenLanguages = cursor.getColumnIndexOrThrow("spokenLanguages");
            final int _cursorIndexOfProductionCompanies = cursor.getColumnIndexOrThrow("productionCompanies");
            final int _cursorIndexOfReleaseDate = cursor.getColumnIndexOrThrow("releaseDate");
            final int _cursorIndexOfVoteAverage = cursor.getColumnIndexOrThrow("voteAverage");
            final int _cursorIndexOfTagline = cursor.getColumnIndexOrThrow("tagline");
            final int _cursorIndexOfAdult = cursor.getColumnIndexOrThrow("adult");
            final int _cursorIndexOfHomepage = cursor.getColumnIndexOrThrow("homepage");
            final int _cursorIndexOfStatus = cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfVideos = cursor.getColumnIndexOrThrow("videos");
            final int _cursorIndexOfImages = cursor.getColumnIndexOrThrow("images");
            final int _cursorIndexOfCredits = cursor.getColumnIndexOrThrow("credits");
            final int _cursorIndexOfMediaType = cursor.getColumnIndexOrThrow("mediaType");
            final int _cursorIndexOfListItemType = cursor.getColumnIndexOrThrow("listItemType");
            final int _cursorIndexOfImdbRating = cursor.getColumnIndexOrThrow("imdbRating");
            final int _cursorIndexOfMetaRating = cursor.getColumnIndexOrThrow("metaRating");
            final int _cursorIndexOfRottenRating = cursor.getColumnIndexOrThrow("rottenRating");
            final int _cursorIndexOfUserRating = cursor.getColumnIndexOrThrow("userRating");
            final int _cursorIndexOfSlug = cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfId_1 = cursor.getColumnIndexOrThrow("id");
            // An empty range gives an empty list.
            final List<MovieEntity> _result = new ArrayList<MovieEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MovieEntity _item;
              final Integer _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                // The NULL guard prevents a missing id from reading as 0.
                _tmpId = cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpOriginalLanguage;
              _tmpOriginalLanguage = cursor.getString(_cursorIndexOfOriginalLanguage);
              final String _tmpImdbId;
              _tmpImdbId = cursor.getString(_cursorIndexOfImdbId);
              final Boolean _tmpVideo;
              Integer _tmp;
              if (cursor.isNull(_cursorIndexOfVideo)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfVideo);
              }
              // Same Boolean decoding rule as everywhere else in this class.
              _tmpVideo = _tmp == null ? null : _tmp != 0;
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final String _tmpBackdropPath;
              _tmpBackdropPath = cursor.getString(_cursorIndexOfBackdropPath);
              final Long _tmpRevenue;
              if (cursor.isNull(_cursorIndexOfRevenue)) {
                _tmpRevenue = null;
              } else {
                _tmpRevenue = cursor.getLong(_cursorIndexOfRevenue);
              }
              final List<Genre> _tmpGenres;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfGenres);
              // Genres are rebuilt from their stored text by the shared converter.
              _tmpGenres = __typeConvertor.stringToGenresList(_tmp_1);
              final Double _tmpPopularity;
              if (cursor.isNull(_cursorIndexOfPopularity)) {
                _tmpPopularity = null;
              } else {
                _tmpPopularity = cursor.getDouble(_cursorIndexOfPopularity);
              }
              final List<ProductionCountriesItem> _tmpProductionCountries;
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfProductionCountries);
              _tmpProductionCountries = __typeConvertor.stringToProductCountrylist(_tmp_2);
              final Integer _tmpVoteCount;
              if (cursor.isNull(_cursorIndexOfVoteCount)) {
                _tmpVoteCount = null;
              } else {
                _tmpVoteCount = cursor.getInt(_cursorIndexOfVoteCount);
              }
              final Long _tmpBudget;
              if (cursor.isNull(_cursorIndexOfBudget)) {
                _tmpBudget = null;
              } else {
                _tmpBudget = cursor.getLong(_cursorIndexOfBudget);
              }
              final String _tmpOverview;
              _tmpOverview = cursor.getString(_cursorIndexOfOverview);
              final String _tmpOriginalTitle;
              _tmpOriginalTitle = cursor.getString(_cursorIndexOfOriginalTitle);
              final Integer _tmpRuntime;
              if (cursor.isNull(_cursorIndexOfRuntime)) {
                _tmpRuntime = null;
              } else {
                _tmpRuntime = cursor.getInt(_cursorIndexOfRuntime);
              }
              final String _tmpPosterPath;
              _tmpPosterPath = cursor.getString(_cursorIndexOfPosterPath);
              final List<SpokenLanguagesItem> _tmpSpokenLanguages;
              final String _tmp_3;
              _tmp_3 = cursor.getString(_cursorIndexOfSpokenLanguages);
              _tmpSpokenLanguages = __typeConvertor.stringToSpokenLangList(_tmp_3);
              final List<ProductionCompaniesItem> _tmpProductionCompanies;
              final String _tmp_4;
              _tmp_4 = cursor.getString(_cursorIndexOfProductionCompanies);
              _tmpProductionCompanies = __typeConvertor.stringToProductCompanylisr(_tmp_4);
              final String _tmpReleaseDate;
              _tmpReleaseDate = cursor.getString(_cursorIndexOfReleaseDate);
              final Double _tmpVoteAverage;
              if (cursor.isNull(_cursorIndexOfVoteAverage)) {
                _tmpVoteAverage = null;
              } else {
                _tmpVoteAverage = cursor.getDouble(_cursorIndexOfVoteAverage);
              }
              final String _tmpTagline;
              _tmpTagline = cursor.getString(_cursorIndexOfTagline);
              final Boolean _tmpAdult;
              Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfAdult)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfAdult);
              }
              // adult goes from integer to Boolean with null kept as null.
              _tmpAdult = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpHomepage;
              _tmpHomepage = cursor.getString(_cursorIndexOfHomepage);
              final String _tmpStatus;
              _tmpStatus = cursor.getString(_cursorIndexOfStatus);
              final Videos _tmpVideos;
              final String _tmp_6;
              _tmp_6 = cursor.getString(_cursorIndexOfVideos);
              _tmpVideos = __typeConvertor.stringToVideoList(_tmp_6);
              final Images _tmpImages;
              final String _tmp_7;
              _tmp_7 = cursor.getString(_cursorIndexOfImages);
              _tmpImages = __typeConvertor.stringToImageList(_tmp_7);
              final Credits _tmpCredits;
              final String _tmp_8;
              _tmp_8 = cursor.getString(_cursorIndexOfCredits);
              _tmpCredits = __typeConvertor.stringToCreditList(_tmp_8);
              final String _tmpMediaType;
              _tmpMediaType = cursor.getString(_cursorIndexOfMediaType);
              final Integer _tmpListItemType;
              if (cursor.isNull(_cursorIndexOfListItemType)) {
                _tmpListItemType = null;
              } else {
                _tmpListItemType = cursor.getInt(_cursorIndexOfListItemType);
              }
              final String _tmpImdbRating;
              _tmpImdbRating = cursor.getString(_cursorIndexOfImdbRating);
              final String _tmpMetaRating;
              _tmpMetaRating = cursor.getString(_cursorIndexOfMetaRating);
              final String _tmpRottenRating;
              _tmpRottenRating = cursor.getString(_cursorIndexOfRottenRating);
              final String _tmpUserRating;
              _tmpUserRating = cursor.getString(_cursorIndexOfUserRating);
              final String _tmpSlug;
              _tmpSlug = cursor.getString(_cursorIndexOfSlug);
              final Integer _tmpId_1;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = cursor.getInt(_cursorIndexOfId_1);
              }
              // Built in the fixed 34-argument order shared with the other readers.
              _item = new MovieEntity(_tmpId,_tmpOriginalLanguage,_tmpImdbId,_tmpVideo,_tmpTitle,_tmpBackdropPath,_tmpRevenue,_tmpGenres,_tmpPopularity,_tmpProductionCountries,_tmpVoteCount,_tmpBudget,_tmpOverview,_tmpOriginalTitle,_tmpRuntime,_tmpPosterPath,_tmpSpokenLanguages,_tmpProductionCompanies,_tmpReleaseDate,_tmpVoteAverage,_tmpTagline,_tmpAdult,_tmpHomepage,_tmpStatus,_tmpVideos,_tmpImages,_tmpCredits,_tmpMediaType,_tmpListItemType,_tmpImdbRating,_tmpMetaRating,_tmpRottenRating,_tmpUserRating,_tmpSlug);
              _result.add(_item);
            }
            // Handed back to the paging library as the loaded range.
            return _result;
          }
        };
      }
    };
  }

  /**
   * One-shot to-watch list. It runs at once on the calling thread and returns every matching
   * movie.
   */
  @Override
  public List<MovieEntity> getToWatchMovieList() {
    final String _sql = "SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isToWatch = 1";
    // A pooled query object with zero arguments, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor must be closed on every path, which the try/finally guarantees.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOriginalLanguage = _cursor.getColumnIndexOrThrow("originalLanguage");
      final int _cursorIndexOfImdbId = _cursor.getColumnIndexOrThrow("imdbId");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBackdropPath = _cursor.getColumnIndexOrThrow("backdropPath");
      final int _cursorIndexOfRevenue = _cursor.getColumnIndexOrThrow("revenue");
      final int _cursorIndexOfGenres = _cursor.getColumnIndexOrThrow("genres");
      final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
      final int _cursorIndexOfProductionCountries = _cursor.getColumnIndexOrThrow("productionCountries");
      final int _cursorIndexOfVoteCount = _cursor.getColumnIndexOrThrow("voteCount");
      final int _cursorIndexOfBudget = _cursor.getColumnIndexOrThrow("budget");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("originalTitle");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfPosterPath = _cursor.getColumnIndexOrThrow("posterPath");
      final int _cursorIndexOfSpokenLanguages = _cursor.getColumnIndexOrThrow("spokenLanguages");
      final int _cursorIndexOfProductionCompanies = _cursor.getColumnIndexOrThrow("productionCompanies");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfVoteAverage = _cursor.getColumnIndexOrThrow("voteAverage");
      final int _cursorIndexOfTagline = _cursor.getColumnIndexOrThrow("tagline");
      final int _cursorIndexOfAdult = _cursor.getColumnIndexOrThrow("adult");
      final int _cursorIndexOfHomepage = _cursor.getColumnIndexOrThrow("homepage");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfCredits = _cursor.getColumnIndexOrThrow("credits");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
      final int _cursorIndexOfListItemType = _cursor.getColumnIndexOrThrow("listItemType");
      final int _cursorIndexOfImdbRating = _cursor.getColumnIndexOrThrow("imdbRating");
      final int _cursorIndexOfMetaRating = _cursor.getColumnIndexOrThrow("metaRating");
      final int _cursorIndexOfRottenRating = _cursor.getColumnIndexOrThrow("rottenRating");
      final int _cursorIndexOfUserRating = _cursor.getColumnIndexOrThrow("userRating");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
      // An empty list, not null, when nothing is marked to watch.
      final List<MovieEntity> _result = new ArrayList<MovieEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpOriginalLanguage;
        _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        final String _tmpImdbId;
        _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
        final Boolean _tmpVideo;
        Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVideo);
        }
        // Flag decoding: a stored 0 gives false, and 1 gives true.
        _tmpVideo = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBackdropPath;
        _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
        final Long _tmpRevenue;
        if (_cursor.isNull(_cursorIndexOfRevenue)) {
          _tmpRevenue = null;
        } else {
          _tmpRevenue = _cursor.getLong(_cursorIndexOfRevenue);
        }
        final List<Genre> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        // The stored genre text is converted back into a list for each row.
        _tmpGenres = __typeConvertor.stringToGenresList(_tmp_1);
        final Double _tmpPopularity;
        if (_cursor.isNull(_cursorIndexOfPopularity)) {
          _tmpPopularity = null;
        } else {
          _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
        }
        final List<ProductionCountriesItem> _tmpProductionCountries;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProductionCountries);
        _tmpProductionCountries = __typeConvertor.stringToProductCountrylist(_tmp_2);
        final Integer _tmpVoteCount;
        if (_cursor.isNull(_cursorIndexOfVoteCount)) {
          _tmpVoteCount = null;
        } else {
          _tmpVoteCount = _cursor.getInt(_cursorIndexOfVoteCount);
        }
        final Long _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getLong(_cursorIndexOfBudget);
        }
        final String _tmpOverview;
        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        final String _tmpOriginalTitle;
        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
        final Integer _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfRuntime)) {
          _tmpRuntime = null;
        } else {
          _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
        }
        final String _tmpPosterPath;
        _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
        final List<SpokenLanguagesItem> _tmpSpokenLanguages;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSpokenLanguages);
        _tmpSpokenLanguages = __typeConvertor.stringToSpokenLangList(_tmp_3);
        final List<ProductionCompaniesItem> _tmpProductionCompanies;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProductionCompanies);
        _tmpProductionCompanies = __typeConvertor.stringToProductCompanylisr(_tmp_4);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final Double _tmpVoteAverage;
        if (_cursor.isNull(_cursorIndexOfVoteAverage)) {
          _tmpVoteAverage = null;
        } else {
          _tmpVoteAverage = _cursor.getDouble(_cursorIndexOfVoteAverage);
        }
        final String _tmpTagline;
        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        final Boolean _tmpAdult;
        Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdult)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAdult);
        }
        // adult is decoded the same way as video.
        _tmpAdult = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpHomepage;
        _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Videos _tmpVideos;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVideos);
        _tmpVideos = __typeConvertor.stringToVideoList(_tmp_6);
        final Images _tmpImages;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __typeConvertor.stringToImageList(_tmp_7);
        final Credits _tmpCredits;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfCredits);
        _tmpCredits = __typeConvertor.stringToCreditList(_tmp_8);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final Integer _tmpListItemType;
        if (_cursor.isNull(_cursorIndexOfListItemType)) {
          _tmpListItemType = null;
        } else {
          _tmpListItemType = _cursor.getInt(_cursorIndexOfListItemType);
        }
        final String _tmpImdbRating;
        _tmpImdbRating = _cursor.getString(_cursorIndexOfImdbRating);
        final String _tmpMetaRating;
        _tmpMetaRating = _cursor.getString(_cursorIndexOfMetaRating);
        final String _tmpRottenRating;
        _tmpRottenRating = _cursor.getString(_cursorIndexOfRottenRating);
        final String _tmpUserRating;
        _tmpUserRating = _cursor.getString(_cursorIndexOfUserRating);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        // A new entity for each row, arguments in column order.
        _item = new MovieEntity(_tmpId,_tmpOriginalLanguage,_tmpImdbId,_tmpVideo,_tmpTitle,_tmpBackdropPath,_tmpRevenue,_tmpGenres,_tmpPopularity,_tmpProductionCountries,_tmpVoteCount,_tmpBudget,_tmpOverview,_tmpOriginalTitle,_tmpRuntime,_tmpPosterPath,_tmpSpokenLanguages,_tmpProductionCompanies,_tmpReleaseDate,_tmpVoteAverage,_tmpTagline,_tmpAdult,_tmpHomepage,_tmpStatus,_tmpVideos,_tmpImages,_tmpCredits,_tmpMediaType,_tmpListItemType,_tmpImdbRating,_tmpMetaRating,_tmpRottenRating,_tmpUserRating,_tmpSlug);
        _result.add(_item);
      }
      // Returned only after the whole cursor has been converted.
      return _result;
    } finally {
      // Close then release, in finally, so no cursor or pooled query is left open even on an
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one movie by id directly in Movie, without the MovieStatus join, so it finds movies
   * whether or not a status row exists. Returns null when no row matches.
   */
  @Override
  public MovieEntity getMovie(int movieId) {
    // The id goes in as a bound parameter rather than as text pasted into the SQL, so its value
    // cannot change the statement.
    final String _sql = "Select * from Movie where id=?";
    // One argument slot, filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholder positions start at 1, not 0.
    int _argIndex = 1;
    // The int id is widened to long for binding; for example, 550 is bound as 550L.
    _statement.bindLong(_argIndex, movieId);
    // Runs at once on the calling thread. The cursor holds whatever rows share this id.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only Movie's own columns are looked up, since the query reads a single table.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOriginalLanguage = _cursor.getColumnIndexOrThrow("originalLanguage");
      final int _cursorIndexOfImdbId = _cursor.getColumnIndexOrThrow("imdbId");
      final int _cursorIndexOfVideo = _cursor.getColumnIndexOrThrow("video");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfBackdropPath = _cursor.getColumnIndexOrThrow("backdropPath");
      final int _cursorIndexOfRevenue = _cursor.getColumnIndexOrThrow("revenue");
      final int _cursorIndexOfGenres = _cursor.getColumnIndexOrThrow("genres");
      final int _cursorIndexOfPopularity = _cursor.getColumnIndexOrThrow("popularity");
      final int _cursorIndexOfProductionCountries = _cursor.getColumnIndexOrThrow("productionCountries");
      final int _cursorIndexOfVoteCount = _cursor.getColumnIndexOrThrow("voteCount");
      final int _cursorIndexOfBudget = _cursor.getColumnIndexOrThrow("budget");
      final int _cursorIndexOfOverview = _cursor.getColumnIndexOrThrow("overview");
      final int _cursorIndexOfOriginalTitle = _cursor.getColumnIndexOrThrow("originalTitle");
      final int _cursorIndexOfRuntime = _cursor.getColumnIndexOrThrow("runtime");
      final int _cursorIndexOfPosterPath = _cursor.getColumnIndexOrThrow("posterPath");
      final int _cursorIndexOfSpokenLanguages = _cursor.getColumnIndexOrThrow("spokenLanguages");
      final int _cursorIndexOfProductionCompanies = _cursor.getColumnIndexOrThrow("productionCompanies");
      final int _cursorIndexOfReleaseDate = _cursor.getColumnIndexOrThrow("releaseDate");
      final int _cursorIndexOfVoteAverage = _cursor.getColumnIndexOrThrow("voteAverage");
      final int _cursorIndexOfTagline = _cursor.getColumnIndexOrThrow("tagline");
      final int _cursorIndexOfAdult = _cursor.getColumnIndexOrThrow("adult");
      final int _cursorIndexOfHomepage = _cursor.getColumnIndexOrThrow("homepage");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfVideos = _cursor.getColumnIndexOrThrow("videos");
      final int _cursorIndexOfImages = _cursor.getColumnIndexOrThrow("images");
      final int _cursorIndexOfCredits = _cursor.getColumnIndexOrThrow("credits");
      final int _cursorIndexOfMediaType = _cursor.getColumnIndexOrThrow("mediaType");
      final int _cursorIndexOfListItemType = _cursor.getColumnIndexOrThrow("listItemType");
      final int _cursorIndexOfImdbRating = _cursor.getColumnIndexOrThrow("imdbRating");
      final int _cursorIndexOfMetaRating = _cursor.getColumnIndexOrThrow("metaRating");
      final int _cursorIndexOfRottenRating = _cursor.getColumnIndexOrThrow("rottenRating");
      final int _cursorIndexOfUserRating = _cursor.getColumnIndexOrThrow("userRating");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      // Left unassigned until the branch below chooses either a built entity or null.
      final MovieEntity _result;
      // moveToFirst returns false on an empty cursor, which is how a missing id is detected. If
      // several rows matched, only the first would be used.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Same NULL-before-getInt guard as in the list readers.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpOriginalLanguage;
        _tmpOriginalLanguage = _cursor.getString(_cursorIndexOfOriginalLanguage);
        final String _tmpImdbId;
        _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
        final Boolean _tmpVideo;
        Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfVideo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfVideo);
        }
        // The video flag decodes to null, false or true, with any non-zero value counting as true.
        _tmpVideo = _tmp == null ? null : _tmp != 0;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpBackdropPath;
        _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
        final Long _tmpRevenue;
        if (_cursor.isNull(_cursorIndexOfRevenue)) {
          _tmpRevenue = null;
        } else {
          _tmpRevenue = _cursor.getLong(_cursorIndexOfRevenue);
        }
        final List<Genre> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        // Genres are rebuilt from their stored text by the converter shared with insert.
        _tmpGenres = __typeConvertor.stringToGenresList(_tmp_1);
        final Double _tmpPopularity;
        if (_cursor.isNull(_cursorIndexOfPopularity)) {
          _tmpPopularity = null;
        } else {
          _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
        }
        final List<ProductionCountriesItem> _tmpProductionCountries;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProductionCountries);
        _tmpProductionCountries = __typeConvertor.stringToProductCountrylist(_tmp_2);
        final Integer _tmpVoteCount;
        if (_cursor.isNull(_cursorIndexOfVoteCount)) {
          _tmpVoteCount = null;
        } else {
          _tmpVoteCount = _cursor.getInt(_cursorIndexOfVoteCount);
        }
        final Long _tmpBudget;
        if (_cursor.isNull(_cursorIndexOfBudget)) {
          _tmpBudget = null;
        } else {
          _tmpBudget = _cursor.getLong(_cursorIndexOfBudget);
        }
        final String _tmpOverview;
        _tmpOverview = _cursor.getString(_cursorIndexOfOverview);
        final String _tmpOriginalTitle;
        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
        final Integer _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfRuntime)) {
          _tmpRuntime = null;
        } else {
          _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
        }
        final String _tmpPosterPath;
        _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
        final List<SpokenLanguagesItem> _tmpSpokenLanguages;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSpokenLanguages);
        _tmpSpokenLanguages = __typeConvertor.stringToSpokenLangList(_tmp_3);
        final List<ProductionCompaniesItem> _tmpProductionCompanies;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfProductionCompanies);
        _tmpProductionCompanies = __typeConvertor.stringToProductCompanylisr(_tmp_4);
        final String _tmpReleaseDate;
        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        final Double _tmpVoteAverage;
        if (_cursor.isNull(_cursorIndexOfVoteAverage)) {
          _tmpVoteAverage = null;
        } else {
          _tmpVoteAverage = _cursor.getDouble(_cursorIndexOfVoteAverage);
        }
        final String _tmpTagline;
        _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
        final Boolean _tmpAdult;
        Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAdult)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAdult);
        }
        // adult decoding follows the same rule as video.
        _tmpAdult = _tmp_5 == null ? null : _tmp_5 != 0;
        final String _tmpHomepage;
        _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final Videos _tmpVideos;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfVideos);
        _tmpVideos = __typeConvertor.stringToVideoList(_tmp_6);
        final Images _tmpImages;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __typeConvertor.stringToImageList(_tmp_7);
        final Credits _tmpCredits;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfCredits);
        _tmpCredits = __typeConvertor.stringToCreditList(_tmp_8);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        final Integer _tmpListItemType;
        if (_cursor.isNull(_cursorIndexOfListItemType)) {
          _tmpListItemType = null;
        } else {
          _tmpListItemType = _cursor.getInt(_cursorIndexOfListItemType);
        }
        final String _tmpImdbRating;
        _tmpImdbRating = _cursor.getString(_cursorIndexOfImdbRating);
        final String _tmpMetaRating;
        _tmpMetaRating = _cursor.getString(_cursorIndexOfMetaRating);
        final String _tmpRottenRating;
        _tmpRottenRating = _cursor.getString(_cursorIndexOfRottenRating);
        final String _tmpUserRating;
        _tmpUserRating = _cursor.getString(_cursorIndexOfUserRating);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        // Built from the first row only. Any later rows are never read.
        _result = new MovieEntity(_tmpId,_tmpOriginalLanguage,_tmpImdbId,_tmpVideo,_tmpTitle,_tmpBackdropPath,_tmpRevenue,_tmpGenres,_tmpPopularity,_tmpProductionCountries,_tmpVoteCount,_tmpBudget,_tmpOverview,_tmpOriginalTitle,_tmpRuntime,_tmpPosterPath,_tmpSpokenLanguages,_tmpProductionCompanies,_tmpReleaseDate,_tmpVoteAverage,_tmpTagline,_tmpAdult,_tmpHomepage,_tmpStatus,_tmpVideos,_tmpImages,_tmpCredits,_tmpMediaType,_tmpListItemType,_tmpImdbRating,_tmpMetaRating,_tmpRottenRating,_tmpUserRating,_tmpSlug);
      } else {
        // With no matching row the method returns null, so callers must handle a missing movie.
        _result = null;
      }
      // finally still runs after this return, for both the found and the not-found result.
      return _result;
    } finally {
      // Cleanup runs on both paths and also when mapping throws, so the cursor is closed and the
      // query object returned to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
