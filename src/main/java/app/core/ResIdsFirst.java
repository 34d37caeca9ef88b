/*
 * Gathers int constants in one place: forty-seven literal ints under letter names, then fields
 * copied from the app's generated Android R class, nearly all drawables plus one color. Every
 * field is public, static and non-final, so code reads them as ResIdsFirst.x, and an assignment
 * anywhere changes the value for all readers. Several names point at the same drawable, so
 * changing one R entry affects every field copied from it. The class is abstract and has only
 * fields, so it works as a namespace.
 */
package app.core;

import com.qualalin.filmograph.R;

public abstract class ResIdsFirst 
		{
		/**
		 * The uppercase run stops at U, with no V to Z. Its values rise strictly, from 2131165435
		 * at resIdA to 2131165473 at resIdU.
		 */
		public static int resIdA = 2131165435;
		public static int resIdB = 2131165437;
		public static int resIdC = 2131165438;
		public static int resIdD = 2131165441;
		public static int resIdE = 2131165444;
		public static int resIdF = 2131165446;
		public static int resIdG = 2131165447;
		public static int resIdH = 2131165448;
		public static int resIdI = 2131165450;
		public static int resIdJ = 2131165451;
		public static int resIdK = 2131165454;
		public static int resIdL = 2131165457;
		public static int resIdM = 2131165462;
		public static int resIdN = 2131165464;
		public static int resIdO = 2131165465;
		public static int resIdP = 2131165466;
		public static int resIdQ = 2131165467;
		public static int resIdR = 2131165468;
		public static int resIdS = 2131165469;
		public static int resIdT = 2131165470;
		public static int resIdU = 2131165473;
		/**
		 * The lowercase run, 2131165309 to 2131165430, lies wholly below the uppercase run above.
		 * Read in the order a to z and then A to U, the literals rise strictly, so no two repeat.
		 */
		public static int resIdLowerA = 2131165309;
		public static int resIdLowerB = 2131165310;
		public static int resIdLowerC = 2131165315;
		public static int resIdLowerD = 2131165316;
		public static int resIdLowerE = 2131165318;
		public static int resIdLowerF = 2131165319;
		public static int resIdLowerG = 2131165320;
		public static int resIdLowerH = 2131165326;
		public static int resIdLowerI = 2131165327;
		public static int resIdLowerJ = 2131165328;
		public static int resIdLowerK = 2131165329;
		public static int resIdLowerL = 2131165366;
		public static int resIdLowerM = 2131165377;
		public static int resIdLowerN = 2131165390;
		public static int resIdLowerO = 2131165394;
		public static int resIdLowerP = 2131165395;
		public static int resIdLowerQ = 2131165400;
		public static int resIdLowerR = 2131165401;
		public static int resIdLowerS = 2131165408;
		public static int resIdLowerT = 2131165411;
		public static int resIdLowerU = 2131165412;
		public static int resIdLowerV = 2131165415;
		public static int resIdLowerW = 2131165417;
		public static int resIdLowerX = 2131165422;
		public static int resIdLowerY = 2131165429;
		public static int resIdLowerZ = 2131165430;
		/**
		 * From here on, values come from R, so they follow the generated resource table instead of
		 * being fixed in source. fullPageColor below is a color, not a drawable.
		 */
		public static int icon_not_found = R.drawable.icon_not_found;
		public static int page_lock_icon = R.drawable.page_lock_icon;
		public static int fullPageColor = R.color.fullPageColor;
		/**
		 * movieIcon, movie and movieLabel all resolve to R.drawable.ic_movie. ResIdsSixth has
		 * same-named movie, show, person and episode fields that hold strings, so qualify with the
		 * class name when code uses both classes.
		 */
		public static int movieIcon = R.drawable.ic_movie;
		public static int movie = R.drawable.ic_movie;
		public static int show = R.drawable.ic_show;
		public static int person = R.drawable.ic_person;
		/**
		 * season, episode, episodeLabel, showLabel and showIcon share R.drawable.ic_show with
		 * show, six fields in all. Pointing one of them at a new drawable leaves the other five
		 * unchanged.
		 */
		public static int season = R.drawable.ic_show;
		public static int episode = R.drawable.ic_show;
		public static int movieLabel = R.drawable.ic_movie;
		public static int showLabel = R.drawable.ic_show;
		public static int episodeLabel = R.drawable.ic_show;
		public static int personLabel = R.drawable.ic_person;
		public static int showIcon = R.drawable.ic_show;
		public static int selectedBackground = R.drawable.privacy_selected_background;
		public static int unselectedBackground = R.drawable.privacy_unselected_background;
		/**
		 * purchaseSuccessIcon and the eight promo...Icon fields all resolve to
		 * R.drawable.ic_premium. Each promo icon has a string of the same name, minus the Icon
		 * suffix, in ResIdsSixth.
		 */
		public static int purchaseSuccessIcon = R.drawable.ic_premium;
		public static int promoNoAdsIcon = R.drawable.ic_premium;
		public static int promoCustomListsIcon = R.drawable.ic_premium;
		public static int promoRatingIcon = R.drawable.ic_premium;
		public static int promoStatsIcon = R.drawable.ic_premium;
		public static int promoCommentsIcon = R.drawable.ic_premium;
		public static int promoCollectionIcon = R.drawable.ic_premium;
		public static int promoRecommendationsIcon = R.drawable.ic_premium;
		public static int promoThemesIcon = R.drawable.ic_premium;
		/**
		 * These six keep their snake_case R names, while the icXxx fields below use camelCase for
		 * ic_xxx drawables. Both styles read R directly, and each has a matching string field in
		 * ResIdsSixth, such as lists or version.
		 */
		public static int ic_lists = R.drawable.ic_lists;
		public static int ic_comments = R.drawable.ic_comments;
		public static int ic_stats = R.drawable.ic_stats;
		public static int ic_collection = R.drawable.ic_collection;
		public static int ic_recommended = R.drawable.ic_recommended;
		public static int ic_ratings = R.drawable.ic_ratings;
		public static int ic_auto_sync = R.drawable.ic_auto_sync;
		public static int ic_sync_period = R.drawable.ic_sync_period;
		public static int icVersion = R.drawable.ic_version;
		public static int icTrakt = R.drawable.ic_trakt;
		public static int icTmdb = R.drawable.ic_tmdb;
		public static int icFeedback = R.drawable.ic_feedback;
		public static int icRateUs = R.drawable.ic_rate_us;
		public static int icShare = R.drawable.ic_share;
		public static int icTheme = R.drawable.ic_theme;
		public static int icLanguage = R.drawable.ic_language;
		public static int icRestorePurchase = R.drawable.ic_restore_purchase;
		public static int icSubscription = R.drawable.ic_subscription;
		/**
		 * lockIcon reads ic_lock, a different drawable from page_lock_icon above.
		 */
		public static int lockIcon = R.drawable.ic_lock;
		public static int ic_status_error = R.drawable.ic_status_error;
		}
