/*
 * Holds layout ints: ninety-three literal ints in lettered runs, then fields copied from R.layout
 * of the app's generated Android R class, plus one R.color field. For each suffix (none, 0), read
 * the lowercase run and then the uppercase run. In that order the literals rise strictly from
 * 2131492892 to 2131493103, so none repeats. Every field is public, static and non-final, so
 * reading ResIdsThird.x gives the current value, and an assignment anywhere changes it for every
 * reader. Some fields are aliases of one layout and differ only in name.
 */
package app.core;

import com.qualalin.filmograph.R;

/**
 * Abstract, with static fields only, so it is used by qualified access rather than through
 * instances.
 */
public abstract class ResIdsThird 
		{
		/**
		 * Uppercase run from 2131492939, one above resIdLowerZ (2131492938), to 2131492969.
		 */
		public static int resIdA = 2131492939;
		public static int resIdB = 2131492940;
		public static int resIdC = 2131492941;
		public static int resIdD = 2131492942;
		public static int resIdE = 2131492943;
		public static int resIdF = 2131492944;
		public static int resIdG = 2131492945;
		public static int resIdH = 2131492946;
		public static int resIdI = 2131492947;
		public static int resIdJ = 2131492953;
		public static int resIdK = 2131492954;
		public static int resIdL = 2131492955;
		public static int resIdM = 2131492956;
		public static int resIdN = 2131492957;
		public static int resIdO = 2131492958;
		public static int resIdP = 2131492959;
		public static int resIdQ = 2131492960;
		public static int resIdR = 2131492961;
		public static int resIdS = 2131492962;
		public static int resIdT = 2131492963;
		public static int resIdU = 2131492964;
		public static int resIdV = 2131492965;
		public static int resIdW = 2131492966;
		public static int resIdX = 2131492967;
		public static int resIdY = 2131492968;
		public static int resIdZ = 2131492969;
		/**
		 * Lowercase run, 2131492892 to 2131492938. It jumps from 2131492895 to 2131492915 between
		 * resIdLowerD and resIdLowerE.
		 */
		public static int resIdLowerA = 2131492892;
		public static int resIdLowerB = 2131492893;
		public static int resIdLowerC = 2131492894;
		public static int resIdLowerD = 2131492895;
		public static int resIdLowerE = 2131492915;
		public static int resIdLowerF = 2131492916;
		public static int resIdLowerG = 2131492917;
		public static int resIdLowerH = 2131492918;
		public static int resIdLowerI = 2131492919;
		public static int resIdLowerJ = 2131492920;
		public static int resIdLowerK = 2131492921;
		public static int resIdLowerL = 2131492922;
		public static int resIdLowerM = 2131492923;
		public static int resIdLowerN = 2131492924;
		public static int resIdLowerO = 2131492927;
		public static int resIdLowerP = 2131492928;
		public static int resIdLowerQ = 2131492929;
		public static int resIdLowerR = 2131492930;
		public static int resIdLowerS = 2131492931;
		public static int resIdLowerT = 2131492932;
		public static int resIdLowerU = 2131492933;
		public static int resIdLowerV = 2131492934;
		public static int resIdLowerW = 2131492935;
		public static int resIdLowerX = 2131492936;
		public static int resIdLowerY = 2131492937;
		public static int resIdLowerZ = 2131492938;
		/**
		 * The suffix-0 uppercase run stops at O0, fifteen fields. It leaps from 2131493014
		 * (resIdM0) to 2131493102 (resIdN0).
		 */
		public static int resIdA0 = 2131493000;
		public static int resIdB0 = 2131493001;
		public static int resIdC0 = 2131493002;
		public static int resIdD0 = 2131493003;
		public static int resIdE0 = 2131493005;
		public static int resIdF0 = 2131493006;
		public static int resIdG0 = 2131493007;
		public static int resIdH0 = 2131493008;
		public static int resIdI0 = 2131493009;
		public static int resIdJ0 = 2131493010;
		public static int resIdK0 = 2131493012;
		public static int resIdL0 = 2131493013;
		public static int resIdM0 = 2131493014;
		public static int resIdN0 = 2131493102;
		public static int resIdO0 = 2131493103;
		/**
		 * The lowercase suffix-0 run starts at 2131492970, one past resIdZ, and is consecutive up
		 * to resIdLowerY0 (2131492994). resIdLowerZ0 then skips to 2131492999.
		 */
		public static int resIdLowerA0 = 2131492970;
		public static int resIdLowerB0 = 2131492971;
		public static int resIdLowerC0 = 2131492972;
		public static int resIdLowerD0 = 2131492973;
		public static int resIdLowerE0 = 2131492974;
		public static int resIdLowerF0 = 2131492975;
		public static int resIdLowerG0 = 2131492976;
		public static int resIdLowerH0 = 2131492977;
		public static int resIdLowerI0 = 2131492978;
		public static int resIdLowerJ0 = 2131492979;
		public static int resIdLowerK0 = 2131492980;
		public static int resIdLowerL0 = 2131492981;
		public static int resIdLowerM0 = 2131492982;
		public static int resIdLowerN0 = 2131492983;
		public static int resIdLowerO0 = 2131492984;
		public static int resIdLowerP0 = 2131492985;
		public static int resIdLowerQ0 = 2131492986;
		public static int resIdLowerR0 = 2131492987;
		public static int resIdLowerS0 = 2131492988;
		public static int resIdLowerT0 = 2131492989;
		public static int resIdLowerU0 = 2131492990;
		public static int resIdLowerV0 = 2131492991;
		public static int resIdLowerW0 = 2131492992;
		public static int resIdLowerX0 = 2131492993;
		public static int resIdLowerY0 = 2131492994;
		public static int resIdLowerZ0 = 2131492999;
		/**
		 * R.layout fields start here. dialogLayout reads R.layout.dialog_layout, while most later
		 * fields copy their R name unchanged.
		 */
		public static int dialogLayout = R.layout.dialog_layout;
		/**
		 * Four activity_ layouts, each named exactly as in R.
		 */
		public static int activity_browser = R.layout.activity_browser;
		public static int activity_main = R.layout.activity_main;
		public static int activity_purchase = R.layout.activity_purchase;
		public static int activity_youtube = R.layout.activity_youtube;
		/**
		 * Eight dialog_ layouts. Their field names match R exactly, so renaming a layout in R
		 * needs the same rename here.
		 */
		public static int dialog_add_to_custom_list = R.layout.dialog_add_to_custom_list;
		public static int dialog_craete_custom_list = R.layout.dialog_craete_custom_list;
		public static int dialog_exit = R.layout.dialog_exit;
		public static int dialog_feedback = R.layout.dialog_feedback;
		public static int dialog_rate_film = R.layout.dialog_rate_film;
		public static int dialog_rating = R.layout.dialog_rating;
		public static int dialog_select_listed_date = R.layout.dialog_select_listed_date;
		public static int dialog_sync_period_option = R.layout.dialog_sync_period_option;
		/**
		 * Twenty-one fragment_ layouts, in alphabetical order from fragment_account to
		 * fragment_user_custom_lists.
		 */
		public static int fragment_account = R.layout.fragment_account;
		public static int fragment_comments = R.layout.fragment_comments;
		public static int fragment_custom_list_detail = R.layout.fragment_custom_list_detail;
		public static int fragment_deeplink = R.layout.fragment_deeplink;
		public static int fragment_entry_list = R.layout.fragment_entry_list;
		public static int fragment_episode_detail_dialog = R.layout.fragment_episode_detail_dialog;
		public static int fragment_film_detail = R.layout.fragment_film_detail;
		public static int fragment_film_filter = R.layout.fragment_film_filter;
		public static int fragment_generic_sort = R.layout.fragment_generic_sort;
		public static int fragment_movies = R.layout.fragment_movies;
		public static int fragment_person_detail = R.layout.fragment_person_detail;
		public static int fragment_remote_list = R.layout.fragment_remote_list;
		public static int fragment_search = R.layout.fragment_search;
		public static int fragment_season_detail = R.layout.fragment_season_detail;
		public static int fragment_season_item = R.layout.fragment_season_item;
		public static int fragment_settings = R.layout.fragment_settings;
		public static int fragment_share_preview = R.layout.fragment_share_preview;
		public static int fragment_shows = R.layout.fragment_shows;
		public static int fragment_stats = R.layout.fragment_stats;
		public static int fragment_user_comments = R.layout.fragment_user_comments;
		public static int fragment_user_custom_lists = R.layout.fragment_user_custom_lists;
		/**
		 * item_ layouts follow, mostly in alphabetical order, mixed with camelCase fields whose
		 * names differ from their R names.
		 */
		public static int item_add_to_custom_list = R.layout.item_add_to_custom_list;
		public static int item_comment = R.layout.item_comment;
		public static int item_comments_seperator = R.layout.item_comments_seperator;
		public static int item_custom_list = R.layout.item_custom_list;
		public static int item_custom_list_item = R.layout.item_custom_list_item;
		public static int item_entry_film = R.layout.item_entry_film;
		public static int item_film_detail_genre = R.layout.item_film_detail_genre;
		public static int item_generic_sort = R.layout.item_generic_sort;
		public static int item_horizantal_loading = R.layout.item_horizantal_loading;
		public static int item_horizontal_film_list = R.layout.item_horizontal_film_list;
		public static int item_horizontal_list_film = R.layout.item_horizontal_list_film;
		public static int item_horizontal_list_films = R.layout.item_horizontal_list_films;
		/**
		 * item_horizontal_list_native_ad and item_vertical_list_native_ad are item_ layouts,
		 * distinct from the three nativeAd fields just below, which read native_ad_ layouts.
		 */
		public static int item_horizontal_list_native_ad = R.layout.item_horizontal_list_native_ad;
		public static int nativeAdContentSmall = R.layout.native_ad_content_small;
		public static int nativeAdHorizontalList = R.layout.native_ad_horizontal_list;
		public static int nativeAdVerticalList = R.layout.native_ad_vertical_list;
		/**
		 * posterFallbackColor is the only R.color value in this class, read from R.color.black_80,
		 * so it is a color id and not a layout.
		 */
		public static int posterFallbackColor = R.color.black_80;
		/**
		 * customListsTitle and item_list_containing_film both read
		 * R.layout.item_list_containing_film, so they are two names for one layout.
		 */
		public static int customListsTitle = R.layout.item_list_containing_film;
		public static int item_list_containing_film = R.layout.item_list_containing_film;
		public static int item_list_containing_film_loading = R.layout.item_list_containing_film_loading;
		public static int item_movie_genre = R.layout.item_movie_genre;
		public static int item_multi_selection = R.layout.item_multi_selection;
		public static int item_people = R.layout.item_people;
		public static int item_premium_card = R.layout.item_premium_card;
		/**
		 * premiumCard reads view_premium_card, a different layout from item_premium_card on the
		 * line above.
		 */
		public static int premiumCard = R.layout.view_premium_card;
		public static int item_privacy = R.layout.item_privacy;
		public static int item_purchase_product = R.layout.item_purchase_product;
		public static int item_purchase_product_loading = R.layout.item_purchase_product_loading;
		public static int item_purchase_promo = R.layout.item_purchase_promo;
		public static int item_remote_list_item = R.layout.item_remote_list_item;
		public static int item_remove_ads_card = R.layout.item_remove_ads_card;
		/**
		 * removeAdsCard likewise reads view_remove_ads_card, not item_remove_ads_card.
		 */
		public static int removeAdsCard = R.layout.view_remove_ads_card;
		public static int item_remove_selection = R.layout.item_remove_selection;
		/**
		 * filterSearchDialog and side_sheet_list_sub_filter share one layout, as do itemLayout and
		 * item_remove_selection.
		 */
		public static int filterSearchDialog = R.layout.side_sheet_list_sub_filter;
		public static int itemLayout = R.layout.item_remove_selection;
		public static int item_search = R.layout.item_search;
		public static int item_search_loading = R.layout.item_search_loading;
		public static int item_season_episode = R.layout.item_season_episode;
		public static int item_see_your_stats_card = R.layout.item_see_your_stats_card;
		public static int item_settings = R.layout.item_settings;
		public static int item_share_genre = R.layout.item_share_genre;
		public static int item_show_season = R.layout.item_show_season;
		public static int item_show_season_loading = R.layout.item_show_season_loading;
		public static int item_sort = R.layout.item_sort;
		public static int item_sync_period = R.layout.item_sync_period;
		public static int item_user_comment = R.layout.item_user_comment;
		public static int item_vertical_list_loading = R.layout.item_vertical_list_loading;
		public static int item_vertical_list_native_ad = R.layout.item_vertical_list_native_ad;
		public static int item_vertical_loading = R.layout.item_vertical_loading;
		public static int item_video = R.layout.item_video;
		public static int item_watch_provider = R.layout.item_watch_provider;
		/**
		 * The layout_ fields copy their R names. layout_full_page_lock and layout_full_page_login
		 * match the fullPageLockMessage and fullPageLoginMessage strings in ResIdsSixth by name.
		 */
		public static int layout_film_genre_stats = R.layout.layout_film_genre_stats;
		public static int layout_film_spent_time_stats = R.layout.layout_film_spent_time_stats;
		public static int layout_full_page_lock = R.layout.layout_full_page_lock;
		public static int layout_full_page_login = R.layout.layout_full_page_login;
		public static int layout_lock = R.layout.layout_lock;
		public static int layout_rating_item = R.layout.layout_rating_item;
		public static int layout_share_film_stats = R.layout.layout_share_film_stats;
		public static int layout_share_stats = R.layout.layout_share_stats;
		public static int layout_stats = R.layout.layout_stats;
		/**
		 * The two side_sheet_ layouts end the class, and side_sheet_list_sub_filter also backs
		 * filterSearchDialog above.
		 */
		public static int side_sheet_filter = R.layout.side_sheet_filter;
		public static int side_sheet_list_sub_filter = R.layout.side_sheet_list_sub_filter;
		}
