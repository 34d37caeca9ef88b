/*
 * Turns a root view inflated from one of 52 layouts into the matching data binding object, and
 * maps a root view's tag string back to its layout resource id. getDataBinder looks the layout
 * resource id up in INTERNAL_LAYOUT_ID_LOOKUP, insists that the view carries a tag, and hands the
 * dense id to internalGetViewDataBinding, which picks one of two switch methods by block of 50.
 * Each switch case compares the tag with its expected string before building the binding, so a
 * view from the wrong layout throws instead of being bound. getLayoutId runs the other way through
 * InnerLayoutIdLookup, whose map holds the same tag strings. Both tables are filled once in static
 * blocks, and nothing in this class writes to them afterwards.
 */
package com.qualalin.filmograph;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.filmograph.databinding.ActivityAboutAppBindingImpl;
import com.qualalin.filmograph.databinding.ActivityCastListBindingImpl;
import com.qualalin.filmograph.databinding.ActivityCustomListBindingImpl;
import com.qualalin.filmograph.databinding.ActivityCustomListDetailBindingImpl;
import com.qualalin.filmograph.databinding.ActivityDiscoverBindingImpl;
import com.qualalin.filmograph.databinding.ActivityLocalListBindingImpl;
import com.qualalin.filmograph.databinding.ActivityLoginBindingImpl;
import com.qualalin.filmograph.databinding.ActivityMovieDetailBindingImpl;
import com.qualalin.filmograph.databinding.ActivityNotificationBindingImpl;
import com.qualalin.filmograph.databinding.ActivityNotificationDetailBindingImpl;
import com.qualalin.filmograph.databinding.ActivityPersonDetailBindingImpl;
import com.qualalin.filmograph.databinding.ActivityPersonMoviesBindingImpl;
import com.qualalin.filmograph.databinding.ActivityPhotoviewerBindingImpl;
import com.qualalin.filmograph.databinding.ActivityRatingListBindingImpl;
import com.qualalin.filmograph.databinding.ActivityRemoteListBindingImpl;
import com.qualalin.filmograph.databinding.ActivitySearchBindingImpl;
import com.qualalin.filmograph.databinding.ActivitySettingsBindingImpl;
import com.qualalin.filmograph.databinding.ActivitySimilarMoviesBindingImpl;
import com.qualalin.filmograph.databinding.ActivitySplashBindingImpl;
import com.qualalin.filmograph.databinding.DialogCustomListAddMovieBindingImpl;
import com.qualalin.filmograph.databinding.DialogUnlockProBindingImpl;
import com.qualalin.filmograph.databinding.DialogUserCustomListBindingImpl;
import com.qualalin.filmograph.databinding.FragmentGenresBindingImpl;
import com.qualalin.filmograph.databinding.FragmentListsBindingImpl;
import com.qualalin.filmograph.databinding.FragmentLocalListBindingImpl;
import com.qualalin.filmograph.databinding.FragmentMostVotedBindingImpl;
import com.qualalin.filmograph.databinding.FragmentMovieSearchBindingImpl;
import com.qualalin.filmograph.databinding.FragmentNowPlayingBindingImpl;
import com.qualalin.filmograph.databinding.FragmentPersonSearchBindingImpl;
import com.qualalin.filmograph.databinding.FragmentPopularBindingImpl;
import com.qualalin.filmograph.databinding.FragmentUpcomingBindingImpl;
import com.qualalin.filmograph.databinding.HeaderNavBindingImpl;
import com.qualalin.filmograph.databinding.ItemCastBindingImpl;
import com.qualalin.filmograph.databinding.ItemCastHeaderBindingImpl;
import com.qualalin.filmograph.databinding.ItemCustomListBindingImpl;
import com.qualalin.filmograph.databinding.ItemCustomListDialogBindingImpl;
import com.qualalin.filmograph.databinding.ItemDirectorMovieBindingImpl;
import com.qualalin.filmograph.databinding.ItemDiscoverGenreBindingImpl;
import com.qualalin.filmograph.databinding.ItemGenreBindingImpl;
import com.qualalin.filmograph.databinding.ItemHeaderPersonMovieBindingImpl;
import com.qualalin.filmograph.databinding.ItemMovieDetailCastBindingImpl;
import com.qualalin.filmograph.databinding.ItemMovieDetailGenreBindingImpl;
import com.qualalin.filmograph.databinding.ItemMovieGridItemBindingImpl;
import com.qualalin.filmograph.databinding.ItemMovieSearchBindingImpl;
import com.qualalin.filmograph.databinding.ItemMovieSortBindingImpl;
import com.qualalin.filmograph.databinding.ItemNotificationBindingImpl;
import com.qualalin.filmograph.databinding.ItemPersonImageBindingImpl;
import com.qualalin.filmograph.databinding.ItemPersonMovieBindingImpl;
import com.qualalin.filmograph.databinding.ItemPersonSearchBindingImpl;
import com.qualalin.filmograph.databinding.ItemPhotoviewerBindingImpl;
import com.qualalin.filmograph.databinding.ItemRemoteListLoadingBindingImpl;
import com.qualalin.filmograph.databinding.ItemVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binder mapper of the older version's layouts, in the form of the program's
 * DataBinderMapperImpl: a layout resource id maps to a dense internal id, and a switch on it checks
 * the root view's tag and builds the layout's binding. androidx's DataBinderMapperImpl adds it
 * beside the program's.
 */
public class TmdbDataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 52 with no gaps, in the order of the layout file names. 0 is left
   * free because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads
   * 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYCASTLIST = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMLIST = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMLISTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDISCOVER = 5;

  private static final int LAYOUT_ACTIVITYLOCALLIST = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMOVIEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 9;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPERSONDETAIL = 11;

  private static final int LAYOUT_ACTIVITYPERSONMOVIES = 12;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWER = 13;

  private static final int LAYOUT_ACTIVITYRATINGLIST = 14;

  private static final int LAYOUT_ACTIVITYREMOTELIST = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  private static final int LAYOUT_ACTIVITYSIMILARMOVIES = 18;

  /**
   * 19 ends the activity layouts; the dialogs take 20 to 22 and the fragments 23 to 31.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_DIALOGCUSTOMLISTADDMOVIE = 20;

  private static final int LAYOUT_DIALOGUNLOCKPRO = 21;

  private static final int LAYOUT_DIALOGUSERCUSTOMLIST = 22;

  private static final int LAYOUT_FRAGMENTGENRES = 23;

  private static final int LAYOUT_FRAGMENTLISTS = 24;

  private static final int LAYOUT_FRAGMENTLOCALLIST = 25;

  private static final int LAYOUT_FRAGMENTMOSTVOTED = 26;

  private static final int LAYOUT_FRAGMENTMOVIESEARCH = 27;

  private static final int LAYOUT_FRAGMENTNOWPLAYING = 28;

  private static final int LAYOUT_FRAGMENTPERSONSEARCH = 29;

  private static final int LAYOUT_FRAGMENTPOPULAR = 30;

  private static final int LAYOUT_FRAGMENTUPCOMING = 31;

  /**
   * Id 32, header_nav, sits between the last fragment and the first item layout because the ids
   * follow the file names.
   */
  private static final int LAYOUT_HEADERNAV = 32;

  private static final int LAYOUT_ITEMCAST = 33;

  private static final int LAYOUT_ITEMCASTHEADER = 34;

  /**
   * The dialog item comes before the tmdb item because item_custom_list_dialog sorts before
   * item_custom_list_tmdb.
   */
  private static final int LAYOUT_ITEMCUSTOMLISTDIALOG = 35;

  private static final int LAYOUT_ITEMCUSTOMLISTTMDB = 36;

  private static final int LAYOUT_ITEMDIRECTORMOVIE = 37;

  private static final int LAYOUT_ITEMDISCOVERGENRE = 38;

  private static final int LAYOUT_ITEMGENRE = 39;

  private static final int LAYOUT_ITEMHEADERPERSONMOVIE = 40;

  private static final int LAYOUT_ITEMMOVIEDETAILCAST = 41;

  private static final int LAYOUT_ITEMMOVIEDETAILGENRE = 42;

  private static final int LAYOUT_ITEMMOVIEGRIDITEM = 43;

  private static final int LAYOUT_ITEMMOVIESEARCH = 44;

  private static final int LAYOUT_ITEMMOVIESORT = 45;

  private static final int LAYOUT_ITEMNOTIFICATION = 46;

  private static final int LAYOUT_ITEMPERSONIMAGE = 47;

  private static final int LAYOUT_ITEMPERSONMOVIE = 48;

  private static final int LAYOUT_ITEMPERSONSEARCH = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMPHOTOVIEWER = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 is 1, so it goes to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMREMOTELISTLOADING = 51;

  /**
   * 52 is the highest id and equals the number of layouts, the same figure given as the initial
   * capacity of both lookup tables.
   */
  private static final int LAYOUT_ITEMVIDEOTMDB = 52;

  /**
   * Keyed by the layout resource id from R.layout and valued by the internal id. SparseIntArray
   * keeps its keys sorted and finds them by binary search, and an initial capacity of 52 has room
   * for every entry put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // reads it. Each of the 52 layouts appears once here, and each internal id constant is used
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_list, LAYOUT_ACTIVITYCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list, LAYOUT_ACTIVITYCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_list_detail, LAYOUT_ACTIVITYCUSTOMLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discover, LAYOUT_ACTIVITYDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_list, LAYOUT_ACTIVITYLOCALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_detail, LAYOUT_ACTIVITYMOVIEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_detail, LAYOUT_ACTIVITYPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_movies, LAYOUT_ACTIVITYPERSONMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photoviewer, LAYOUT_ACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_list, LAYOUT_ACTIVITYRATINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_list, LAYOUT_ACTIVITYREMOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_similar_movies, LAYOUT_ACTIVITYSIMILARMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_list_add_movie, LAYOUT_DIALOGCUSTOMLISTADDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_pro, LAYOUT_DIALOGUNLOCKPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_custom_list, LAYOUT_DIALOGUSERCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres, LAYOUT_FRAGMENTGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lists, LAYOUT_FRAGMENTLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_list, LAYOUT_FRAGMENTLOCALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_most_voted, LAYOUT_FRAGMENTMOSTVOTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_search, LAYOUT_FRAGMENTMOVIESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now_playing, LAYOUT_FRAGMENTNOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_search, LAYOUT_FRAGMENTPERSONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular, LAYOUT_FRAGMENTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    // header_nav maps to 32, between the last fragment layout and the first item layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_nav, LAYOUT_HEADERNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast, LAYOUT_ITEMCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast_header, LAYOUT_ITEMCASTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_list_dialog, LAYOUT_ITEMCUSTOMLISTDIALOG);
    // The layout named with tmdb gets LAYOUT_ITEMCUSTOMLISTTMDB, id 36, whose case further down
    // builds ItemCustomListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_list_tmdb, LAYOUT_ITEMCUSTOMLISTTMDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_director_movie, LAYOUT_ITEMDIRECTORMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_genre, LAYOUT_ITEMDISCOVERGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre, LAYOUT_ITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_person_movie, LAYOUT_ITEMHEADERPERSONMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_detail_cast, LAYOUT_ITEMMOVIEDETAILCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_detail_genre, LAYOUT_ITEMMOVIEDETAILGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_grid_item, LAYOUT_ITEMMOVIEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_search, LAYOUT_ITEMMOVIESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_sort, LAYOUT_ITEMMOVIESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_image, LAYOUT_ITEMPERSONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_movie, LAYOUT_ITEMPERSONMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_search, LAYOUT_ITEMPERSONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photoviewer, LAYOUT_ITEMPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remote_list_loading, LAYOUT_ITEMREMOTELISTLOADING);
    // Last entry: item_video_tmdb maps to 52, which the dispatcher sends to the second switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tmdb, LAYOUT_ITEMVIDEOTMDB);
  }

  /**
   * Handles internal ids 1 to 50, each with its own case. It receives the binding component to
   * pass on, the root view, and the tag that getDataBinder has already read and checked for null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Every case has the same shape: the tag must equal the string that InnerLayoutIdLookup
      // stores for the same layout, and only then is the binding built on the given component and
      // view.
      case  LAYOUT_ACTIVITYABOUTAPP: {
        // Calling equals on the literal lets a tag of any type be compared without a cast; a tag
        // that is not a String, or one from another layout, simply fails the test.
        if ("layout/activity_about_app_0".equals(tag)) {
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // A mismatch throws rather than returning null, so the caller of getDataBinder gets the
        // layout name and the tag that was actually found instead of a missing binding.
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASTLIST: {
        if ("layout/activity_cast_list_0".equals(tag)) {
          return new ActivityCastListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cast_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMLIST: {
        if ("layout/activity_custom_list_0".equals(tag)) {
          return new ActivityCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMLISTDETAIL: {
        if ("layout/activity_custom_list_detail_0".equals(tag)) {
          return new ActivityCustomListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOVER: {
        if ("layout/activity_discover_0".equals(tag)) {
          return new ActivityDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALLIST: {
        if ("layout/activity_local_list_0".equals(tag)) {
          return new ActivityLocalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEDETAIL: {
        if ("layout/activity_movie_detail_0".equals(tag)) {
          return new ActivityMovieDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new ActivityNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONDETAIL: {
        if ("layout/activity_person_detail_0".equals(tag)) {
          return new ActivityPersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONMOVIES: {
        if ("layout/activity_person_movies_0".equals(tag)) {
          return new ActivityPersonMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEWER: {
        if ("layout/activity_photoviewer_0".equals(tag)) {
          return new ActivityPhotoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photoviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATINGLIST: {
        if ("layout/activity_rating_list_0".equals(tag)) {
          return new ActivityRatingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTELIST: {
        if ("layout/activity_remote_list_0".equals(tag)) {
          return new ActivityRemoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMILARMOVIES: {
        if ("layout/activity_similar_movies_0".equals(tag)) {
          return new ActivitySimilarMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_similar_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Dialog layouts are bound the same way as screens: the matching tag gives the binding, and
      // any other tag throws.
      case  LAYOUT_DIALOGCUSTOMLISTADDMOVIE: {
        if ("layout/dialog_custom_list_add_movie_0".equals(tag)) {
          return new DialogCustomListAddMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_list_add_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKPRO: {
        if ("layout/dialog_unlock_pro_0".equals(tag)) {
          return new DialogUnlockProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERCUSTOMLIST: {
        if ("layout/dialog_user_custom_list_0".equals(tag)) {
          return new DialogUserCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_custom_list is invalid. Received: " + tag);
      }
      // Fragment layouts take ids 23 to 31 and pass through the same tag check.
      case  LAYOUT_FRAGMENTGENRES: {
        if ("layout/fragment_genres_0".equals(tag)) {
          return new FragmentGenresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_genres is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTS: {
        if ("layout/fragment_lists_0".equals(tag)) {
          return new FragmentListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCALLIST: {
        if ("layout/fragment_local_list_0".equals(tag)) {
          return new FragmentLocalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOSTVOTED: {
        if ("layout/fragment_most_voted_0".equals(tag)) {
          return new FragmentMostVotedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_most_voted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIESEARCH: {
        if ("layout/fragment_movie_search_0".equals(tag)) {
          return new FragmentMovieSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOWPLAYING: {
        if ("layout/fragment_now_playing_0".equals(tag)) {
          return new FragmentNowPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONSEARCH: {
        if ("layout/fragment_person_search_0".equals(tag)) {
          return new FragmentPersonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPULAR: {
        if ("layout/fragment_popular_0".equals(tag)) {
          return new FragmentPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMING: {
        if ("layout/fragment_upcoming_0".equals(tag)) {
          return new FragmentUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
      }
      // header_nav is handled like the screen layouts: its root must carry its own tag string, and
      // its id here is 32.
      case  LAYOUT_HEADERNAV: {
        if ("layout/header_nav_0".equals(tag)) {
          return new HeaderNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_nav is invalid. Received: " + tag);
      }
      // Item layouts, used for list cells and headers, take ids 33 to 52; the first 18 of them are
      // in this block and the last two in the next.
      case  LAYOUT_ITEMCAST: {
        if ("layout/item_cast_0".equals(tag)) {
          return new ItemCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASTHEADER: {
        if ("layout/item_cast_header_0".equals(tag)) {
          return new ItemCastHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cast_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMLISTDIALOG: {
        if ("layout/item_custom_list_dialog_0".equals(tag)) {
          return new ItemCustomListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_list_dialog is invalid. Received: " + tag);
      }
      // Id 36, layout item_custom_list_tmdb: the tag checked and the layout named in the message
      // carry tmdb, while the binding built is ItemCustomListBindingImpl.
      case  LAYOUT_ITEMCUSTOMLISTTMDB: {
        if ("layout/item_custom_list_tmdb_0".equals(tag)) {
          return new ItemCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_list_tmdb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIRECTORMOVIE: {
        if ("layout/item_director_movie_0".equals(tag)) {
          return new ItemDirectorMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_director_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERGENRE: {
        if ("layout/item_discover_genre_0".equals(tag)) {
          return new ItemDiscoverGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENRE: {
        if ("layout/item_genre_0".equals(tag)) {
          return new ItemGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERPERSONMOVIE: {
        if ("layout/item_header_person_movie_0".equals(tag)) {
          return new ItemHeaderPersonMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_person_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEDETAILCAST: {
        if ("layout/item_movie_detail_cast_0".equals(tag)) {
          return new ItemMovieDetailCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_detail_cast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEDETAILGENRE: {
        if ("layout/item_movie_detail_genre_0".equals(tag)) {
          return new ItemMovieDetailGenreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_detail_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEGRIDITEM: {
        if ("layout/item_movie_grid_item_0".equals(tag)) {
          return new ItemMovieGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIESEARCH: {
        if ("layout/item_movie_search_0".equals(tag)) {
          return new ItemMovieSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIESORT: {
        if ("layout/item_movie_sort_0".equals(tag)) {
          return new ItemMovieSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONIMAGE: {
        if ("layout/item_person_image_0".equals(tag)) {
          return new ItemPersonImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONMOVIE: {
        if ("layout/item_person_movie_0".equals(tag)) {
          return new ItemPersonMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONSEARCH: {
        if ("layout/item_person_search_0".equals(tag)) {
          return new ItemPersonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_search is invalid. Received: " + tag);
      }
      // Id 50, the last case of this block; item_remote_list_loading and item_video_tmdb, ids 51
      // and 52, are handled in internalGetViewDataBinding1.
      case  LAYOUT_ITEMPHOTOVIEWER: {
        if ("layout/item_photoviewer_0".equals(tag)) {
          return new ItemPhotoviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photoviewer is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, and each case returns or throws, so this line is
    // reached only for an id outside that range, such as 0.
    return null;
  }

  /**
   * Handles the second block, ids 51 and 52; the tag check and the exception follow the same rule
   * as in the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 arrives here because (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMREMOTELISTLOADING: {
        if ("layout/item_remote_list_loading_0".equals(tag)) {
          return new ItemRemoteListLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_list_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTMDB: {
        if ("layout/item_video_tmdb_0".equals(tag)) {
          // The layout item_video_tmdb is bound by ItemVideoBindingImpl.
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_tmdb is invalid. Received: " + tag);
      }
    }
    // Reached for ids 53 to 100, which this block leaves without a case.
    return null;
  }

  /**
   * Splits the dispatch in two by internal id; both halves take the same arguments and return a
   * binding, return null, or throw on a tag mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Internal ids are 1-based and split into blocks of 50.
    switch ((internalId - 1) / 50) {
      // Ids 1 to 50: for example id 8, activity_movie_detail, gives (8 - 1) / 50 = 0. Java
      // division truncates toward zero, so an id of 0 gives -1 / 50 = 0, also lands here, and
      // falls through to null.
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      // Ids 51 to 100: for example id 52 gives 51 / 50 = 1.
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Ids from 101 up, for example 101 giving 100 / 50 = 2, match neither block and yield null.
    return null;
  }

  /**
   * Lists the mappers this one relies on, here only the base adapters mapper from androidx data
   * binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, sized for its single entry, so a caller may keep or change
    // it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency mapper is also created anew on every call rather than shared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Layout ids not in the table return null, which leaves them to the other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys give 0, for example a layout of the program's own that is not in this table,
    // and the check below turns that into a null return.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are all positive, so any value above 0 means the layout belongs to this mapper.
    if (internalId > 0) {
      // The tag is read only once the layout is known to belong here, so views of other layouts
      // are never asked for theirs.
      final Object tag = view.getTag();
      if (tag == null) {
        // A root without a tag cannot be matched to a layout string, so the call fails with a
        // RuntimeException instead of guessing a binding.
        throw new RuntimeException("view must have a tag");
      }
      // The internal id chooses the case, and the tag still has to match that layout's string
      // before a binding is built.
      return internalGetViewDataBinding(component, view, internalId, tag);
    }
    // null here tells the caller that this mapper does not own the layout id.
    return null;
  }

  /**
   * No old layout has more than one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null whatever the array holds or however long it is.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives no name for any binding variable id; this mapper does not turn BR ids into text.
    return null;
  }

  /**
   * Gives the layout resource id for a root view's tag string, or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first read here loads InnerLayoutIdLookup and runs its static block, so the string map
    // is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags also give 0; the Integer is unboxed only when it is not null, so a missing key
    // cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class: Java initialises it on first use of sKeys, not when the outer class
   * loads, which keeps building the string map out of the getDataBinder path.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each root-view tag string to its layout resource id; its keys are exactly the strings
     * that the switch cases compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // The value is the R.layout id, the same key INTERNAL_LAYOUT_ID_LOOKUP uses, so a result of
      // getLayoutId can be passed straight to getDataBinder.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_cast_list_0", R.layout.activity_cast_list);
      sKeys.put("layout/activity_custom_list_0", R.layout.activity_custom_list);
      sKeys.put("layout/activity_custom_list_detail_0", R.layout.activity_custom_list_detail);
      sKeys.put("layout/activity_discover_0", R.layout.activity_discover);
      sKeys.put("layout/activity_local_list_0", R.layout.activity_local_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_movie_detail_0", R.layout.activity_movie_detail);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_notification_detail_0", R.layout.activity_notification_detail);
      sKeys.put("layout/activity_person_detail_0", R.layout.activity_person_detail);
      sKeys.put("layout/activity_person_movies_0", R.layout.activity_person_movies);
      sKeys.put("layout/activity_photoviewer_0", R.layout.activity_photoviewer);
      sKeys.put("layout/activity_rating_list_0", R.layout.activity_rating_list);
      sKeys.put("layout/activity_remote_list_0", R.layout.activity_remote_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_similar_movies_0", R.layout.activity_similar_movies);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_custom_list_add_movie_0", R.layout.dialog_custom_list_add_movie);
      sKeys.put("layout/dialog_unlock_pro_0", R.layout.dialog_unlock_pro);
      sKeys.put("layout/dialog_user_custom_list_0", R.layout.dialog_user_custom_list);
      sKeys.put("layout/fragment_genres_0", R.layout.fragment_genres);
      sKeys.put("layout/fragment_lists_0", R.layout.fragment_lists);
      sKeys.put("layout/fragment_local_list_0", R.layout.fragment_local_list);
      sKeys.put("layout/fragment_most_voted_0", R.layout.fragment_most_voted);
      sKeys.put("layout/fragment_movie_search_0", R.layout.fragment_movie_search);
      sKeys.put("layout/fragment_now_playing_0", R.layout.fragment_now_playing);
      sKeys.put("layout/fragment_person_search_0", R.layout.fragment_person_search);
      sKeys.put("layout/fragment_popular_0", R.layout.fragment_popular);
      sKeys.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
      sKeys.put("layout/header_nav_0", R.layout.header_nav);
      sKeys.put("layout/item_cast_0", R.layout.item_cast);
      sKeys.put("layout/item_cast_header_0", R.layout.item_cast_header);
      sKeys.put("layout/item_custom_list_dialog_0", R.layout.item_custom_list_dialog);
      // The tmdb item's tag leads to R.layout.item_custom_list_tmdb, which the other table maps to
      // internal id 36.
      sKeys.put("layout/item_custom_list_tmdb_0", R.layout.item_custom_list_tmdb);
      sKeys.put("layout/item_director_movie_0", R.layout.item_director_movie);
      sKeys.put("layout/item_discover_genre_0", R.layout.item_discover_genre);
      sKeys.put("layout/item_genre_0", R.layout.item_genre);
      sKeys.put("layout/item_header_person_movie_0", R.layout.item_header_person_movie);
      sKeys.put("layout/item_movie_detail_cast_0", R.layout.item_movie_detail_cast);
      sKeys.put("layout/item_movie_detail_genre_0", R.layout.item_movie_detail_genre);
      sKeys.put("layout/item_movie_grid_item_0", R.layout.item_movie_grid_item);
      sKeys.put("layout/item_movie_search_0", R.layout.item_movie_search);
      sKeys.put("layout/item_movie_sort_0", R.layout.item_movie_sort);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_person_image_0", R.layout.item_person_image);
      sKeys.put("layout/item_person_movie_0", R.layout.item_person_movie);
      sKeys.put("layout/item_person_search_0", R.layout.item_person_search);
      sKeys.put("layout/item_photoviewer_0", R.layout.item_photoviewer);
      sKeys.put("layout/item_remote_list_loading_0", R.layout.item_remote_list_loading);
      // Last of the 52 keys. A further layout needs an entry here, one in
      // INTERNAL_LAYOUT_ID_LOOKUP, a constant and a case with the same tag string, or the two
      // directions of lookup disagree.
      sKeys.put("layout/item_video_tmdb_0", R.layout.item_video_tmdb);
    }
  }
}
