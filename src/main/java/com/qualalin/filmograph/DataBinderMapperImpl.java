/*
 * Turns an Android layout resource id and its inflated root view into the matching ViewDataBinding
 * object, and answers the reverse lookups the data binding runtime asks for. A getDataBinder call
 * first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to
 * 86. It then reads the root view's tag. internalGetViewDataBinding routes the id, by blocks of
 * 50, to one of two switch methods, which compare the tag with an exact "layout/<name>_0" string
 * before building the binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a small property id into its name
 * through InnerBrLookup. All tables are static, are filled once by static initializers and are
 * only read afterwards, so a new layout needs a constant, entries in both layout tables and a case
 * in the right block method.
 */
package com.qualalin.filmograph;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ResIdsThird;
import app.databinding.AddToListBindingImpl;
import app.databinding.BrowserBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.ChipBinding;
import app.databinding.ChipBinding2;
import app.databinding.ChipBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.CounterBinding;
import app.databinding.CounterButtonBindingImpl;
import app.databinding.CustomListDetailBindingImpl;
import app.databinding.CustomListHeaderBindingImpl;
import app.databinding.CustomListItemBinding;
import app.databinding.CustomListPostersBindingImpl;
import app.databinding.CustomListsBindingImpl;
import app.databinding.CustomListsBinding3;
import app.databinding.DeeplinkFragmentBindingImpl;
import app.databinding.DetailInfoBindingImpl;
import app.databinding.EntryFilmBinding;
import app.databinding.EntryListBindingImpl;
import app.databinding.EpisodeDetailBindingImpl;
import app.databinding.EpisodeItemBinding;
import app.databinding.FilmDetailBindingImpl;
import app.databinding.FilmFilterBindingImpl;
import app.databinding.FilmItemBindingImpl;
import app.databinding.FilmItemBinding3;
import app.databinding.FilmListItemBindingImpl;
import app.databinding.FilterBinding;
import app.databinding.FilterGridBinding;
import app.databinding.FragmentAccountBinding;
import app.databinding.FragmentCommentsBinding;
import app.databinding.FragmentSeasonItemBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameBinding2;
import app.databinding.GenericSortBinding2;
import app.databinding.GenreFilterBinding;
import app.databinding.GenreItemBinding;
import app.databinding.HorizontalNativeAdBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCardBinding3;
import app.databinding.ItemCounterBinding;
import app.databinding.ItemSummaryBindingImpl;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.ListEditorBinding;
import app.databinding.ListItemBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MainBinding2;
import app.databinding.MoviesSkeletonBinding;
import app.databinding.PagedItemsBindingImpl;
import app.databinding.PagedShimmerBindingImpl;
import app.databinding.PersonDetailBindingImpl;
import app.databinding.PersonItemBindingImpl;
import app.databinding.PieChartCardBinding;
import app.databinding.PrivacyItemBindingImpl;
import app.databinding.PurchaseBindingImpl;
import app.databinding.RateDialogBindingImpl;
import app.databinding.RemoteListBindingImpl;
import app.databinding.RemoteListItemBindingImpl;
import app.databinding.ReviewInputBindingImpl;
import app.databinding.RoundRectBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchItemBindingImpl;
import app.databinding.SeasonCardBinding;
import app.databinding.SeasonCardBindingImpl;
import app.databinding.SeasonDetailBinding3;
import app.databinding.SelectListedDateBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.SettingsItemBinding;
import app.databinding.ShimmerCardBinding;
import app.databinding.ShimmerListBinding2;
import app.databinding.ShimmerPagingBinding;
import app.databinding.ShowsBindingImpl;
import app.databinding.SortItemBinding;
import app.databinding.SortItemBindingImpl;
import app.databinding.StatsBinding2;
import app.databinding.StatsBinding4;
import app.databinding.StatsFragmentBinding2;
import app.databinding.StatsFragmentBindingImpl;
import app.databinding.StatsIncludeBinding;
import app.databinding.SyncPeriodOptionsBinding;
import app.databinding.ToggleCardBindingImpl;
import app.databinding.UserCommentsBindingImpl;
import app.databinding.VerticalNativeAdBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.WatchProviderItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper. Each override here returns null or 0 for a layout id or tag it does
 * not know. A layout it does know throws if its root view's tag is missing or does not match.
 * collectDependencies names one further mapper to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps up to 86, in the order the layouts are listed.
   * Value 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "unknown layout". This value, not the resource id, selects both the
   * block method and the switch case.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPURCHASE = 3;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 4;

  private static final int LAYOUT_DIALOGADDTOCUSTOMLIST = 5;

  private static final int LAYOUT_DIALOGCRAETECUSTOMLIST = 6;

  private static final int LAYOUT_DIALOGEXIT = 7;

  private static final int LAYOUT_DIALOGFEEDBACK = 8;

  private static final int LAYOUT_DIALOGRATEFILM = 9;

  private static final int LAYOUT_DIALOGRATING = 10;

  private static final int LAYOUT_DIALOGSELECTLISTEDDATE = 11;

  private static final int LAYOUT_DIALOGSYNCPERIODOPTION = 12;

  private static final int LAYOUT_FRAGMENTACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 14;

  private static final int LAYOUT_FRAGMENTCUSTOMLISTDETAIL = 15;

  private static final int LAYOUT_FRAGMENTDEEPLINK = 16;

  private static final int LAYOUT_FRAGMENTENTRYLIST = 17;

  private static final int LAYOUT_FRAGMENTEPISODEDETAILDIALOG = 18;

  private static final int LAYOUT_FRAGMENTFILMDETAIL = 19;

  private static final int LAYOUT_FRAGMENTFILMFILTER = 20;

  private static final int LAYOUT_FRAGMENTGENERICSORT = 21;

  private static final int LAYOUT_FRAGMENTMOVIES = 22;

  private static final int LAYOUT_FRAGMENTPERSONDETAIL = 23;

  private static final int LAYOUT_FRAGMENTREMOTELIST = 24;

  private static final int LAYOUT_FRAGMENTSEARCH = 25;

  private static final int LAYOUT_FRAGMENTSEASONDETAIL = 26;

  private static final int LAYOUT_FRAGMENTSEASONITEM = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSHAREPREVIEW = 29;

  private static final int LAYOUT_FRAGMENTSHOWS = 30;

  private static final int LAYOUT_FRAGMENTSTATS = 31;

  private static final int LAYOUT_FRAGMENTUSERCOMMENTS = 32;

  private static final int LAYOUT_FRAGMENTUSERCUSTOMLISTS = 33;

  private static final int LAYOUT_ITEMADDTOCUSTOMLIST = 34;

  private static final int LAYOUT_ITEMCOMMENT = 35;

  private static final int LAYOUT_ITEMCOMMENTSSEPERATOR = 36;

  private static final int LAYOUT_ITEMCUSTOMLIST = 37;

  private static final int LAYOUT_ITEMCUSTOMLISTITEM = 38;

  private static final int LAYOUT_ITEMENTRYFILM = 39;

  private static final int LAYOUT_ITEMFILMDETAILGENRE = 40;

  private static final int LAYOUT_ITEMGENERICSORT = 41;

  private static final int LAYOUT_ITEMHORIZANTALLOADING = 42;

  private static final int LAYOUT_ITEMHORIZONTALFILMLIST = 43;

  private static final int LAYOUT_ITEMHORIZONTALLISTFILM = 44;

  private static final int LAYOUT_ITEMHORIZONTALLISTFILMS = 45;

  private static final int LAYOUT_ITEMHORIZONTALLISTNATIVEAD = 46;

  private static final int LAYOUT_ITEMLISTCONTAININGFILM = 47;

  private static final int LAYOUT_ITEMLISTCONTAININGFILMLOADING = 48;

  private static final int LAYOUT_ITEMMOVIEGENRE = 49;

  /**
   * Value 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If
   * renumbering moves an id across this boundary, its case must move to the other block method
   * too; otherwise the lookup falls through to return null.
   */
  private static final int LAYOUT_ITEMMULTISELECTION = 50;

  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Every
   * id from 51 through 100 lands in that second block.
   */
  private static final int LAYOUT_ITEMPEOPLE = 51;

  private static final int LAYOUT_ITEMPREMIUMCARD = 52;

  private static final int LAYOUT_ITEMPRIVACY = 53;

  private static final int LAYOUT_ITEMPURCHASEPRODUCT = 54;

  private static final int LAYOUT_ITEMPURCHASEPRODUCTLOADING = 55;

  private static final int LAYOUT_ITEMPURCHASEPROMO = 56;

  private static final int LAYOUT_ITEMREMOTELISTITEM = 57;

  private static final int LAYOUT_ITEMREMOVEADSCARD = 58;

  private static final int LAYOUT_ITEMREMOVESELECTION = 59;

  private static final int LAYOUT_ITEMSEARCH = 60;

  private static final int LAYOUT_ITEMSEARCHLOADING = 61;

  private static final int LAYOUT_ITEMSEASONEPISODE = 62;

  /**
   * LAYOUT_ITEMSEESTATSCARD is paired with the item_see_your_stats_card resource, both in the id
   * lookup and in its tag string.
   */
  private static final int LAYOUT_ITEMSEESTATSCARD = 63;

  private static final int LAYOUT_ITEMSETTINGS = 64;

  /**
   * LAYOUT_ITEMSHARE is keyed by the item_share_genre resource, and its case expects the tag
   * "layout/item_share_genre_0". Search by the resource name, not the constant name, when tracing
   * this entry.
   */
  private static final int LAYOUT_ITEMSHARE = 65;

  private static final int LAYOUT_ITEMSHOWSEASON = 66;

  private static final int LAYOUT_ITEMSHOWSEASONLOADING = 67;

  private static final int LAYOUT_ITEMSORT = 68;

  private static final int LAYOUT_ITEMSYNCPERIOD = 69;

  private static final int LAYOUT_ITEMUSERCOMMENT = 70;

  private static final int LAYOUT_ITEMVERTICALLISTLOADING = 71;

  private static final int LAYOUT_ITEMVERTICALNATIVEAD = 72;

  private static final int LAYOUT_ITEMVERTICALLOADING = 73;

  private static final int LAYOUT_ITEMVIDEO = 74;

  private static final int LAYOUT_ITEMWATCHPROVIDER = 75;

  private static final int LAYOUT_LAYOUTFILMGENRESTATS = 76;

  private static final int LAYOUT_LAYOUTFILMSPENTTIMESTATS = 77;

  /**
   * Ids 78 and 79 are the only layouts the View[] overload of getDataBinder accepts. Their binding
   * constructors take an array of root views, so the single-view path wraps its one view in an
   * array.
   */
  private static final int LAYOUT_LAYOUTFULLPAGELOCK = 78;

  private static final int LAYOUT_LAYOUTFULLPAGELOGIN = 79;

  private static final int LAYOUT_LAYOUTLOCK = 80;

  private static final int LAYOUT_LAYOUTRATINGITEM = 81;

  private static final int LAYOUT_LAYOUTSHAREFILMSTATS = 82;

  private static final int LAYOUT_LAYOUTSHARESTATS = 83;

  private static final int LAYOUT_LAYOUTSTATS = 84;

  private static final int LAYOUT_SIDESHEETFILTER = 85;

  /**
   * At 86 this is the highest id, and (86 - 1) / 50 = 1 keeps every current id inside the two
   * existing block methods. An id of 101 or more would compute block 2, for which the dispatcher
   * has no case, and would yield null.
   */
  private static final int LAYOUT_SIDESHEETLISTSUBFILTER = 86;

  /**
   * Maps each layout resource id to its internal id. The initial capacity of 86 matches the number
   * of entries, so the array holds them all as they are added. A key that was never put reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs a ResIdsThird resource field with one internal constant. If two resource
    // fields held the same value, the later put would overwrite the earlier one, and the first
    // constant could no longer be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_add_to_custom_list, LAYOUT_DIALOGADDTOCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_craete_custom_list, LAYOUT_DIALOGCRAETECUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_rate_film, LAYOUT_DIALOGRATEFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_select_listed_date, LAYOUT_DIALOGSELECTLISTEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.dialog_sync_period_option, LAYOUT_DIALOGSYNCPERIODOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_custom_list_detail, LAYOUT_FRAGMENTCUSTOMLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_deeplink, LAYOUT_FRAGMENTDEEPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_entry_list, LAYOUT_FRAGMENTENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_episode_detail_dialog, LAYOUT_FRAGMENTEPISODEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_film_detail, LAYOUT_FRAGMENTFILMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_film_filter, LAYOUT_FRAGMENTFILMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_generic_sort, LAYOUT_FRAGMENTGENERICSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_person_detail, LAYOUT_FRAGMENTPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_remote_list, LAYOUT_FRAGMENTREMOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_season_detail, LAYOUT_FRAGMENTSEASONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_season_item, LAYOUT_FRAGMENTSEASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_share_preview, LAYOUT_FRAGMENTSHAREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_shows, LAYOUT_FRAGMENTSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_stats, LAYOUT_FRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_user_comments, LAYOUT_FRAGMENTUSERCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.fragment_user_custom_lists, LAYOUT_FRAGMENTUSERCUSTOMLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_add_to_custom_list, LAYOUT_ITEMADDTOCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_comments_seperator, LAYOUT_ITEMCOMMENTSSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_custom_list, LAYOUT_ITEMCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_custom_list_item, LAYOUT_ITEMCUSTOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_entry_film, LAYOUT_ITEMENTRYFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_film_detail_genre, LAYOUT_ITEMFILMDETAILGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_generic_sort, LAYOUT_ITEMGENERICSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_horizantal_loading, LAYOUT_ITEMHORIZANTALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_horizontal_film_list, LAYOUT_ITEMHORIZONTALFILMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_horizontal_list_film, LAYOUT_ITEMHORIZONTALLISTFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_horizontal_list_films, LAYOUT_ITEMHORIZONTALLISTFILMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_horizontal_list_native_ad, LAYOUT_ITEMHORIZONTALLISTNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_list_containing_film, LAYOUT_ITEMLISTCONTAININGFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_list_containing_film_loading, LAYOUT_ITEMLISTCONTAININGFILMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_movie_genre, LAYOUT_ITEMMOVIEGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_multi_selection, LAYOUT_ITEMMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_people, LAYOUT_ITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_premium_card, LAYOUT_ITEMPREMIUMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_privacy, LAYOUT_ITEMPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_purchase_product, LAYOUT_ITEMPURCHASEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_purchase_product_loading, LAYOUT_ITEMPURCHASEPRODUCTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_purchase_promo, LAYOUT_ITEMPURCHASEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_remote_list_item, LAYOUT_ITEMREMOTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_remove_ads_card, LAYOUT_ITEMREMOVEADSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_remove_selection, LAYOUT_ITEMREMOVESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_search_loading, LAYOUT_ITEMSEARCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_season_episode, LAYOUT_ITEMSEASONEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_see_your_stats_card, LAYOUT_ITEMSEESTATSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_share_genre, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_show_season, LAYOUT_ITEMSHOWSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_show_season_loading, LAYOUT_ITEMSHOWSEASONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_sync_period, LAYOUT_ITEMSYNCPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_user_comment, LAYOUT_ITEMUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_vertical_list_loading, LAYOUT_ITEMVERTICALLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_vertical_list_native_ad, LAYOUT_ITEMVERTICALNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_vertical_loading, LAYOUT_ITEMVERTICALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.item_watch_provider, LAYOUT_ITEMWATCHPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_film_genre_stats, LAYOUT_LAYOUTFILMGENRESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_film_spent_time_stats, LAYOUT_LAYOUTFILMSPENTTIMESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_full_page_lock, LAYOUT_LAYOUTFULLPAGELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_full_page_login, LAYOUT_LAYOUTFULLPAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_lock, LAYOUT_LAYOUTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_rating_item, LAYOUT_LAYOUTRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_share_film_stats, LAYOUT_LAYOUTSHAREFILMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_share_stats, LAYOUT_LAYOUTSHARESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.layout_stats, LAYOUT_LAYOUTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.side_sheet_filter, LAYOUT_SIDESHEETFILTER);
    // This is the last put, giving 86 entries with one per constant. After class initialisation
    // the table is only read, by the two getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResIdsThird.side_sheet_list_sub_filter, LAYOUT_SIDESHEETLISTSUBFILTER);
  }

  /**
   * Handles internal ids 1 through 50. Each case checks the root view's tag against the one string
   * its layout expects, and on a match returns a new binding built from the component and the
   * view. A mismatch throws rather than returning null, because the layout id was already
   * recognised. An id with no case here yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch works on the internal id, not the resource id. Its case labels are this class's
    // own constants, so they stay valid whatever values ResIdsThird holds.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBROWSER: {
        // Calling equals on the string literal lets any tag object be compared. A String with
        // different text, or a non-String tag such as an Integer, compares unequal and reaches the
        // throw below. For example, a view tagged "layout/activity_main_0" that arrives with the
        // activity_browser layout id fails here.
        if ("layout/activity_browser_0".equals(tag)) {
          return new BrowserBinding(component, view);
        }
        // String concatenation calls the received tag's toString, so the exception message shows
        // what was actually on the view.
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new PurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBE: {
        if ("layout/activity_youtube_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDTOCUSTOMLIST: {
        if ("layout/dialog_add_to_custom_list_0".equals(tag)) {
          return new AddToListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_to_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCRAETECUSTOMLIST: {
        if ("layout/dialog_craete_custom_list_0".equals(tag)) {
          return new CustomListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_craete_custom_list is invalid. Received: " + tag);
      }
      // dialog_exit yields a MainBinding2. Which binding type a caller gets for a layout is
      // decided only by these cases, so any cast in calling code must match the class built here.
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new MainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout/dialog_feedback_0".equals(tag)) {
          return new ReviewInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEFILM: {
        if ("layout/dialog_rate_film_0".equals(tag)) {
          return new RateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_film is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATING: {
        if ("layout/dialog_rating_0".equals(tag)) {
          // dialog_rating yields a FilterGridBinding. Code that inflates this layout receives that
          // type.
          return new FilterGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLISTEDDATE: {
        if ("layout/dialog_select_listed_date_0".equals(tag)) {
          return new SelectListedDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_listed_date is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYNCPERIODOPTION: {
        if ("layout/dialog_sync_period_option_0".equals(tag)) {
          return new SyncPeriodOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sync_period_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMLISTDETAIL: {
        if ("layout/fragment_custom_list_detail_0".equals(tag)) {
          return new CustomListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEEPLINK: {
        if ("layout/fragment_deeplink_0".equals(tag)) {
          return new DeeplinkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTRYLIST: {
        if ("layout/fragment_entry_list_0".equals(tag)) {
          return new EntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPISODEDETAILDIALOG: {
        if ("layout/fragment_episode_detail_dialog_0".equals(tag)) {
          return new EpisodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episode_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMDETAIL: {
        if ("layout/fragment_film_detail_0".equals(tag)) {
          return new FilmDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMFILTER: {
        if ("layout/fragment_film_filter_0".equals(tag)) {
          return new FilmFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICSORT: {
        if ("layout/fragment_generic_sort_0".equals(tag)) {
          return new GenericSortBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIES: {
        if ("layout/fragment_movies_0".equals(tag)) {
          return new MoviesSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONDETAIL: {
        if ("layout/fragment_person_detail_0".equals(tag)) {
          return new PersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTELIST: {
        if ("layout/fragment_remote_list_0".equals(tag)) {
          return new RemoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEASONDETAIL: {
        if ("layout/fragment_season_detail_0".equals(tag)) {
          return new SeasonDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEASONITEM: {
        if ("layout/fragment_season_item_0".equals(tag)) {
          return new FragmentSeasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // fragment_share_preview yields StatsFragmentBindingImpl, while fragment_stats, at id 31,
      // yields StatsFragmentBinding2. Code inflating each layout must expect the class built in
      // its own case.
      case  LAYOUT_FRAGMENTSHAREPREVIEW: {
        if ("layout/fragment_share_preview_0".equals(tag)) {
          return new StatsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWS: {
        if ("layout/fragment_shows_0".equals(tag)) {
          return new ShowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shows is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATS: {
        if ("layout/fragment_stats_0".equals(tag)) {
          return new StatsFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOMMENTS: {
        if ("layout/fragment_user_comments_0".equals(tag)) {
          return new UserCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCUSTOMLISTS: {
        if ("layout/fragment_user_custom_lists_0".equals(tag)) {
          return new CustomListsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_custom_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDTOCUSTOMLIST: {
        if ("layout/item_add_to_custom_list_0".equals(tag)) {
          return new CustomListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_to_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSSEPERATOR: {
        if ("layout/item_comments_seperator_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments_seperator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMLIST: {
        if ("layout/item_custom_list_0".equals(tag)) {
          return new CustomListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMLISTITEM: {
        if ("layout/item_custom_list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENTRYFILM: {
        if ("layout/item_entry_film_0".equals(tag)) {
          return new EntryFilmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entry_film is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILMDETAILGENRE: {
        if ("layout/item_film_detail_genre_0".equals(tag)) {
          return new GenreFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_film_detail_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERICSORT: {
        if ("layout/item_generic_sort_0".equals(tag)) {
          return new SortItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZANTALLOADING: {
        if ("layout/item_horizantal_loading_0".equals(tag)) {
          return new PagedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizantal_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALFILMLIST: {
        if ("layout/item_horizontal_film_list_0".equals(tag)) {
          return new FilmListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_film_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALLISTFILM: {
        if ("layout/item_horizontal_list_film_0".equals(tag)) {
          return new FilmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_list_film is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALLISTFILMS: {
        if ("layout/item_horizontal_list_films_0".equals(tag)) {
          return new FilmItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_list_films is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONTALLISTNATIVEAD: {
        if ("layout/item_horizontal_list_native_ad_0".equals(tag)) {
          return new HorizontalNativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_list_native_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCONTAININGFILM: {
        if ("layout/item_list_containing_film_0".equals(tag)) {
          return new CustomListPostersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_containing_film is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCONTAININGFILMLOADING: {
        if ("layout/item_list_containing_film_loading_0".equals(tag)) {
          return new ShimmerPagingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_containing_film_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEGENRE: {
        if ("layout/item_movie_genre_0".equals(tag)) {
          return new GenreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_genre is invalid. Received: " + tag);
      }
      // This is the last case of block 0, id 50. item_people, at 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMMULTISELECTION: {
        if ("layout/item_multi_selection_0".equals(tag)) {
          return new ChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_selection is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this block. This includes an id of 0, which the
    // dispatcher's truncating division sends here.
    return null;
  }

  /**
   * Handles internal ids 51 through 100, with cases for 51 through 86. It follows the same pattern
   * as block 0: an exact tag match builds the binding, a mismatch throws IllegalArgumentException,
   * and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMPEOPLE: {
        if ("layout/item_people_0".equals(tag)) {
          return new PersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREMIUMCARD: {
        if ("layout/item_premium_card_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_premium_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVACY: {
        if ("layout/item_privacy_0".equals(tag)) {
          return new PrivacyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEPRODUCT: {
        if ("layout/item_purchase_product_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEPRODUCTLOADING: {
        if ("layout/item_purchase_product_loading_0".equals(tag)) {
          return new DetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_product_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEPROMO: {
        if ("layout/item_purchase_promo_0".equals(tag)) {
          return new ItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOTELISTITEM: {
        if ("layout/item_remote_list_item_0".equals(tag)) {
          return new RemoteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOVEADSCARD: {
        if ("layout/item_remove_ads_card_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remove_ads_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOVESELECTION: {
        if ("layout/item_remove_selection_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remove_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHLOADING: {
        if ("layout/item_search_loading_0".equals(tag)) {
          return new ShimmerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEASONEPISODE: {
        if ("layout/item_season_episode_0".equals(tag)) {
          return new EpisodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_season_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEESTATSCARD: {
        if ("layout/item_see_your_stats_card_0".equals(tag)) {
          return new ItemCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_see_your_stats_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARE: {
        if ("layout/item_share_genre_0".equals(tag)) {
          return new RoundRectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSEASON: {
        if ("layout/item_show_season_0".equals(tag)) {
          return new SeasonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_season is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWSEASONLOADING: {
        if ("layout/item_show_season_loading_0".equals(tag)) {
          return new SeasonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_season_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new SortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYNCPERIOD: {
        if ("layout/item_sync_period_0".equals(tag)) {
          return new ChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sync_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCOMMENT: {
        if ("layout/item_user_comment_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERTICALLISTLOADING: {
        if ("layout/item_vertical_list_loading_0".equals(tag)) {
          return new PagedShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_list_loading is invalid. Received: " + tag);
      }
      // The constant is LAYOUT_ITEMVERTICALNATIVEAD, but the tag it checks contains "list":
      // "layout/item_vertical_list_native_ad_0". It matches the item_vertical_list_native_ad
      // resource used in both lookup tables.
      case  LAYOUT_ITEMVERTICALNATIVEAD: {
        if ("layout/item_vertical_list_native_ad_0".equals(tag)) {
          return new VerticalNativeAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_list_native_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERTICALLOADING: {
        if ("layout/item_vertical_loading_0".equals(tag)) {
          return new ShimmerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHPROVIDER: {
        if ("layout/item_watch_provider_0".equals(tag)) {
          return new WatchProviderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILMGENRESTATS: {
        if ("layout/layout_film_genre_stats_0".equals(tag)) {
          return new PieChartCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_film_genre_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILMSPENTTIMESTATS: {
        if ("layout/layout_film_spent_time_stats_0".equals(tag)) {
          return new CounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_film_spent_time_stats is invalid. Received: " + tag);
      }
      // layout_full_page_lock is one of two cases whose binding constructor takes View[]. The
      // single view is wrapped in a one-element array, so one constructor serves both
      // getDataBinder overloads.
      case  LAYOUT_LAYOUTFULLPAGELOCK: {
        if ("layout/layout_full_page_lock_0".equals(tag)) {
          // A new array is made on each call, and index 0 holds the view whose tag was just
          // checked.
          return new ItemCounterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_full_page_lock is invalid. Received: " + tag);
      }
      // This uses the same wrapping as the lock layout above. The View[] overload builds this
      // binding from the caller's own array instead.
      case  LAYOUT_LAYOUTFULLPAGELOGIN: {
        if ("layout/layout_full_page_login_0".equals(tag)) {
          return new CounterButtonBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_full_page_login is invalid. Received: " + tag);
      }
      // layout_lock, unlike the two full-page layouts, uses the single-view constructor. The
      // View[] overload therefore returns null for it.
      case  LAYOUT_LAYOUTLOCK: {
        if ("layout/layout_lock_0".equals(tag)) {
          return new ToggleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATINGITEM: {
        if ("layout/layout_rating_item_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHAREFILMSTATS: {
        if ("layout/layout_share_film_stats_0".equals(tag)) {
          return new StatsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_film_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHARESTATS: {
        if ("layout/layout_share_stats_0".equals(tag)) {
          return new StatsIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATS: {
        if ("layout/layout_stats_0".equals(tag)) {
          return new StatsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDESHEETFILTER: {
        if ("layout/side_sheet_filter_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for side_sheet_filter is invalid. Received: " + tag);
      }
      // This is the highest id, 86. Ids 87 to 100 would also reach this method, but no case
      // matches them.
      case  LAYOUT_SIDESHEETLISTSUBFILTER: {
        if ("layout/side_sheet_list_sub_filter_0".equals(tag)) {
          return new ListEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for side_sheet_list_sub_filter is invalid. Received: " + tag);
      }
    }
    // Reached for ids routed to block 1 that have no case here, that is, 87 through 100.
    return null;
  }

  /**
   * Chooses a block method by integer division: ids 1 to 50 give 0, and ids 51 to 100 give 1. For
   * example, id 86 gives 85 / 50 = 1 and goes to block 1, while id 50 gives 49 / 50 = 0 and stays
   * in block 0. Any other quotient falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Internal ids are 1-based and split into blocks of 50.
    switch ((internalId - 1) / 50) {
      // Java division truncates toward zero, so an id of 0 computes (0 - 1) / 50 = 0 and still
      // enters block 0, where no case matches and null comes back. getDataBinder only ever passes
      // ids above 0.
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      // Ids from 87 to 100 also land here, and they get null from block 1 because it has no case
      // for them.
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // A quotient of 2 or more, as for internal id 101, or a negative one, as for id -49, ends here
    // with null.
    return null;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here there is exactly one, the base
   * adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path. The resource id is translated first, so a view of an unknown layout returns
   * null without its tag ever being read. For a known layout, the root view must carry a tag or a
   * RuntimeException is thrown before dispatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 for an absent key, which is why internal ids
    // start at 1 and why the next check tests for a value above 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched against the "layout/<name>_0" strings, so
      // it fails with an exception instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This can still throw IllegalArgumentException if the tag belongs to a different layout. It
      // returns null if the id's case is missing from its block method.
      return internalGetViewDataBinding(component, view, internalId, tag);
    }
    // Returning null tells the caller that this mapper has no layout with that resource id.
    return null;
  }

  /**
   * Multi-root path. Only layout_full_page_lock and layout_full_page_login are accepted. Every
   * other layout id, known or unknown, returns null, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag on views[0] stands for the whole array. Tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch does not go through the block methods. Ids 78 and 79 are matched directly
      // here.
      switch(internalId) {
        case  LAYOUT_LAYOUTFULLPAGELOCK: {
          if ("layout/layout_full_page_lock_0".equals(tag)) {
            // The caller's array is passed to the constructor as given, so the binding receives
            // every root view the caller supplied.
            return new ItemCounterBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_full_page_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFULLPAGELOGIN: {
          if ("layout/layout_full_page_login_0".equals(tag)) {
            return new CounterButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_full_page_login is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known single-root layouts, for example internal id 2 for activity_main,
    // since only ids 78 and 79 have cases above.
    return null;
  }

  /**
   * Turns a property id into its name through InnerBrLookup. Ids 0 through 15 give a name, for
   * example 9 gives "item". SparseArray.get returns null for any other id, and that null is passed
   * straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static block once. Later calls only
    // read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverses the layout lookup. The full tag string, for example "layout/fragment_search_0",
   * yields ResIdsThird.fragment_search. A null tag, or one not in the table, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 directly for a null tag. HashMap.get(null) would also answer null and give the
    // same result, so this check only skips the map lookup and the loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, including the "layout/" prefix and the "_0" suffix.
    // "fragment_search" alone is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, because unboxing a null Integer throws
    // NullPointerException. An unknown tag therefore becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping the id-to-name table in its own nested class means, under Java's class initialisation
   * rules, that it is built only on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 equals the number of entries put below, and the keys run without gaps
     * from 0 to 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0, "_all", is the first entry, and the remaining 15 names follow in ascending key
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "total");
      sKeys.put(3, "totalCount");
      sKeys.put(4, "searchModel");
      sKeys.put(5, "colorRes");
      sKeys.put(6, "count");
      sKeys.put(7, "observable");
      sKeys.put(8, "flag");
      // For example, convertBrIdToString(9) returns "item", while convertBrIdToString(16) returns
      // null because no key 16 is put.
      sKeys.put(9, "item");
      sKeys.put(10, "lifecycleOwner");
      sKeys.put(11, "iconRes");
      sKeys.put(12, "label");
      sKeys.put(13, "title");
      sKeys.put(14, "value");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Maps tag strings to resource ids for getLayoutId. Like InnerBrLookup, it is initialised on
   * first access to sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for 86 slots rounds up to a table of 128 buckets, with a resize threshold of
     * 96 at the default load factor. Putting the 86 entries below therefore never triggers a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key here is exactly the string the block methods compare for the same layout, so
      // getLayoutId(tag) feeds back into getDataBinder. For example, "layout/activity_browser_0"
      // gives ResIdsThird.activity_browser, which gives internal id 1; the tag check passes and a
      // BrowserBinding is returned.
      sKeys.put("layout/activity_browser_0", ResIdsThird.activity_browser);
      sKeys.put("layout/activity_main_0", ResIdsThird.activity_main);
      sKeys.put("layout/activity_purchase_0", ResIdsThird.activity_purchase);
      sKeys.put("layout/activity_youtube_0", ResIdsThird.activity_youtube);
      sKeys.put("layout/dialog_add_to_custom_list_0", ResIdsThird.dialog_add_to_custom_list);
      sKeys.put("layout/dialog_craete_custom_list_0", ResIdsThird.dialog_craete_custom_list);
      sKeys.put("layout/dialog_exit_0", ResIdsThird.dialog_exit);
      sKeys.put("layout/dialog_feedback_0", ResIdsThird.dialog_feedback);
      sKeys.put("layout/dialog_rate_film_0", ResIdsThird.dialog_rate_film);
      sKeys.put("layout/dialog_rating_0", ResIdsThird.dialog_rating);
      sKeys.put("layout/dialog_select_listed_date_0", ResIdsThird.dialog_select_listed_date);
      sKeys.put("layout/dialog_sync_period_option_0", ResIdsThird.dialog_sync_period_option);
      sKeys.put("layout/fragment_account_0", ResIdsThird.fragment_account);
      sKeys.put("layout/fragment_comments_0", ResIdsThird.fragment_comments);
      sKeys.put("layout/fragment_custom_list_detail_0", ResIdsThird.fragment_custom_list_detail);
      sKeys.put("layout/fragment_deeplink_0", ResIdsThird.fragment_deeplink);
      sKeys.put("layout/fragment_entry_list_0", ResIdsThird.fragment_entry_list);
      sKeys.put("layout/fragment_episode_detail_dialog_0", ResIdsThird.fragment_episode_detail_dialog);
      sKeys.put("layout/fragment_film_detail_0", ResIdsThird.fragment_film_detail);
      sKeys.put("layout/fragment_film_filter_0", ResIdsThird.fragment_film_filter);
      sKeys.put("layout/fragment_generic_sort_0", ResIdsThird.fragment_generic_sort);
      sKeys.put("layout/fragment_movies_0", ResIdsThird.fragment_movies);
      sKeys.put("layout/fragment_person_detail_0", ResIdsThird.fragment_person_detail);
      sKeys.put("layout/fragment_remote_list_0", ResIdsThird.fragment_remote_list);
      sKeys.put("layout/fragment_search_0", ResIdsThird.fragment_search);
      sKeys.put("layout/fragment_season_detail_0", ResIdsThird.fragment_season_detail);
      sKeys.put("layout/fragment_season_item_0", ResIdsThird.fragment_season_item);
      sKeys.put("layout/fragment_settings_0", ResIdsThird.fragment_settings);
      sKeys.put("layout/fragment_share_preview_0", ResIdsThird.fragment_share_preview);
      sKeys.put("layout/fragment_shows_0", ResIdsThird.fragment_shows);
      sKeys.put("layout/fragment_stats_0", ResIdsThird.fragment_stats);
      sKeys.put("layout/fragment_user_comments_0", ResIdsThird.fragment_user_comments);
      sKeys.put("layout/fragment_user_custom_lists_0", ResIdsThird.fragment_user_custom_lists);
      sKeys.put("layout/item_add_to_custom_list_0", ResIdsThird.item_add_to_custom_list);
      sKeys.put("layout/item_comment_0", ResIdsThird.item_comment);
      sKeys.put("layout/item_comments_seperator_0", ResIdsThird.item_comments_seperator);
      sKeys.put("layout/item_custom_list_0", ResIdsThird.item_custom_list);
      sKeys.put("layout/item_custom_list_item_0", ResIdsThird.item_custom_list_item);
      sKeys.put("layout/item_entry_film_0", ResIdsThird.item_entry_film);
      sKeys.put("layout/item_film_detail_genre_0", ResIdsThird.item_film_detail_genre);
      sKeys.put("layout/item_generic_sort_0", ResIdsThird.item_generic_sort);
      sKeys.put("layout/item_horizantal_loading_0", ResIdsThird.item_horizantal_loading);
      sKeys.put("layout/item_horizontal_film_list_0", ResIdsThird.item_horizontal_film_list);
      sKeys.put("layout/item_horizontal_list_film_0", ResIdsThird.item_horizontal_list_film);
      sKeys.put("layout/item_horizontal_list_films_0", ResIdsThird.item_horizontal_list_films);
      sKeys.put("layout/item_horizontal_list_native_ad_0", ResIdsThird.item_horizontal_list_native_ad);
      sKeys.put("layout/item_list_containing_film_0", ResIdsThird.item_list_containing_film);
      sKeys.put("layout/item_list_containing_film_loading_0", ResIdsThird.item_list_containing_film_loading);
      sKeys.put("layout/item_movie_genre_0", ResIdsThird.item_movie_genre);
      sKeys.put("layout/item_multi_selection_0", ResIdsThird.item_multi_selection);
      sKeys.put("layout/item_people_0", ResIdsThird.item_people);
      sKeys.put("layout/item_premium_card_0", ResIdsThird.item_premium_card);
      sKeys.put("layout/item_privacy_0", ResIdsThird.item_privacy);
      sKeys.put("layout/item_purchase_product_0", ResIdsThird.item_purchase_product);
      sKeys.put("layout/item_purchase_product_loading_0", ResIdsThird.item_purchase_product_loading);
      sKeys.put("layout/item_purchase_promo_0", ResIdsThird.item_purchase_promo);
      sKeys.put("layout/item_remote_list_item_0", ResIdsThird.item_remote_list_item);
      sKeys.put("layout/item_remove_ads_card_0", ResIdsThird.item_remove_ads_card);
      sKeys.put("layout/item_remove_selection_0", ResIdsThird.item_remove_selection);
      sKeys.put("layout/item_search_0", ResIdsThird.item_search);
      sKeys.put("layout/item_search_loading_0", ResIdsThird.item_search_loading);
      sKeys.put("layout/item_season_episode_0", ResIdsThird.item_season_episode);
      sKeys.put("layout/item_see_your_stats_card_0", ResIdsThird.item_see_your_stats_card);
      sKeys.put("layout/item_settings_0", ResIdsThird.item_settings);
      // Both the key and the resource use item_share_genre, matching the tag string checked in the
      // LAYOUT_ITEMSHARE case.
      sKeys.put("layout/item_share_genre_0", ResIdsThird.item_share_genre);
      sKeys.put("layout/item_show_season_0", ResIdsThird.item_show_season);
      sKeys.put("layout/item_show_season_loading_0", ResIdsThird.item_show_season_loading);
      sKeys.put("layout/item_sort_0", ResIdsThird.item_sort);
      sKeys.put("layout/item_sync_period_0", ResIdsThird.item_sync_period);
      sKeys.put("layout/item_user_comment_0", ResIdsThird.item_user_comment);
      sKeys.put("layout/item_vertical_list_loading_0", ResIdsThird.item_vertical_list_loading);
      sKeys.put("layout/item_vertical_list_native_ad_0", ResIdsThird.item_vertical_list_native_ad);
      sKeys.put("layout/item_vertical_loading_0", ResIdsThird.item_vertical_loading);
      sKeys.put("layout/item_video_0", ResIdsThird.item_video);
      sKeys.put("layout/item_watch_provider_0", ResIdsThird.item_watch_provider);
      sKeys.put("layout/layout_film_genre_stats_0", ResIdsThird.layout_film_genre_stats);
      sKeys.put("layout/layout_film_spent_time_stats_0", ResIdsThird.layout_film_spent_time_stats);
      sKeys.put("layout/layout_full_page_lock_0", ResIdsThird.layout_full_page_lock);
      sKeys.put("layout/layout_full_page_login_0", ResIdsThird.layout_full_page_login);
      sKeys.put("layout/layout_lock_0", ResIdsThird.layout_lock);
      sKeys.put("layout/layout_rating_item_0", ResIdsThird.layout_rating_item);
      sKeys.put("layout/layout_share_film_stats_0", ResIdsThird.layout_share_film_stats);
      sKeys.put("layout/layout_share_stats_0", ResIdsThird.layout_share_stats);
      sKeys.put("layout/layout_stats_0", ResIdsThird.layout_stats);
      sKeys.put("layout/side_sheet_filter_0", ResIdsThird.side_sheet_filter);
      // This is the last of 86 entries, one per internal constant. A layout present in
      // INTERNAL_LAYOUT_ID_LOOKUP but missing here would still bind through getDataBinder, but
      // getLayoutId would report 0 for its tag.
      sKeys.put("layout/side_sheet_list_sub_filter_0", ResIdsThird.side_sheet_list_sub_filter);
    }
  }
}
