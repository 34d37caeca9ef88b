/*
 * Collects string-related ints: two hundred thirty-five literal ints in lettered runs, then fields
 * copied from R.string of the app's generated Android R class, with no methods. For each suffix
 * (none, 0, 1, 2, 3), read the lowercase run and then the uppercase run. In that order the
 * literals rise strictly from 2131951645 to 2131952206, so none repeats. Every field is public,
 * static and non-final, so code reads ResIdsSixth.x and a reassignment reaches all readers. Names
 * such as movie and episodeLabel also exist in ResIdsFirst with drawable values, so the class
 * prefix decides which one is read.
 */
package app.core;

import com.qualalin.filmograph.R;

/**
 * Abstract, with only static fields, so it serves as a namespace and is not instantiated directly.
 */
public abstract class ResIdsSixth 
		{
		/**
		 * Uppercase run, 2131951697 to 2131951764. resIdA sits above resIdLowerZ (2131951687), so
		 * in value it continues the lowercase run below.
		 */
		public static int resIdA = 2131951697;
		public static int resIdB = 2131951702;
		public static int resIdC = 2131951703;
		public static int resIdD = 2131951708;
		public static int resIdE = 2131951709;
		public static int resIdF = 2131951711;
		public static int resIdG = 2131951712;
		public static int resIdH = 2131951713;
		public static int resIdI = 2131951714;
		public static int resIdJ = 2131951733;
		public static int resIdK = 2131951739;
		public static int resIdL = 2131951740;
		public static int resIdM = 2131951741;
		public static int resIdN = 2131951744;
		public static int resIdO = 2131951745;
		public static int resIdP = 2131951747;
		public static int resIdQ = 2131951748;
		public static int resIdR = 2131951750;
		public static int resIdS = 2131951751;
		public static int resIdT = 2131951758;
		public static int resIdU = 2131951759;
		public static int resIdV = 2131951760;
		public static int resIdW = 2131951761;
		public static int resIdX = 2131951762;
		public static int resIdY = 2131951763;
		public static int resIdZ = 2131951764;
		/**
		 * The lowercase run without a suffix starts at 2131951645, the smallest literal in the
		 * class. From 2131951657 to 2131951659 it skips a value, so neighbours are not always one
		 * apart.
		 */
		public static int resIdLowerA = 2131951645;
		public static int resIdLowerB = 2131951646;
		public static int resIdLowerC = 2131951647;
		public static int resIdLowerD = 2131951648;
		public static int resIdLowerE = 2131951649;
		public static int resIdLowerF = 2131951650;
		public static int resIdLowerG = 2131951651;
		public static int resIdLowerH = 2131951652;
		public static int resIdLowerI = 2131951653;
		public static int resIdLowerJ = 2131951654;
		public static int resIdLowerK = 2131951655;
		public static int resIdLowerL = 2131951656;
		public static int resIdLowerM = 2131951657;
		public static int resIdLowerN = 2131951659;
		public static int resIdLowerO = 2131951660;
		public static int resIdLowerP = 2131951663;
		public static int resIdLowerQ = 2131951665;
		public static int resIdLowerR = 2131951666;
		public static int resIdLowerS = 2131951668;
		public static int resIdLowerT = 2131951669;
		public static int resIdLowerU = 2131951673;
		public static int resIdLowerV = 2131951674;
		public static int resIdLowerW = 2131951676;
		public static int resIdLowerX = 2131951677;
		public static int resIdLowerY = 2131951680;
		public static int resIdLowerZ = 2131951687;
		/**
		 * A0 to Z0 run from 2131951815 to 2131951893, with a jump from 2131951840 (resIdQ0) to
		 * 2131951882 (resIdR0).
		 */
		public static int resIdA0 = 2131951815;
		public static int resIdB0 = 2131951816;
		public static int resIdC0 = 2131951819;
		public static int resIdD0 = 2131951820;
		public static int resIdE0 = 2131951822;
		public static int resIdF0 = 2131951823;
		public static int resIdG0 = 2131951825;
		public static int resIdH0 = 2131951826;
		public static int resIdI0 = 2131951828;
		public static int resIdJ0 = 2131951829;
		public static int resIdK0 = 2131951830;
		public static int resIdL0 = 2131951831;
		public static int resIdM0 = 2131951832;
		public static int resIdN0 = 2131951833;
		public static int resIdO0 = 2131951834;
		public static int resIdP0 = 2131951837;
		public static int resIdQ0 = 2131951840;
		public static int resIdR0 = 2131951882;
		public static int resIdS0 = 2131951883;
		public static int resIdT0 = 2131951884;
		public static int resIdU0 = 2131951885;
		public static int resIdV0 = 2131951887;
		public static int resIdW0 = 2131951888;
		public static int resIdX0 = 2131951889;
		public static int resIdY0 = 2131951892;
		public static int resIdZ0 = 2131951893;
		/**
		 * The lowercase suffix-0 run begins at 2131951765, one past resIdZ (2131951764), and ends
		 * at 2131951814, one below resIdA0.
		 */
		public static int resIdLowerA0 = 2131951765;
		public static int resIdLowerB0 = 2131951766;
		public static int resIdLowerC0 = 2131951767;
		public static int resIdLowerD0 = 2131951768;
		public static int resIdLowerE0 = 2131951769;
		public static int resIdLowerF0 = 2131951771;
		public static int resIdLowerG0 = 2131951780;
		public static int resIdLowerH0 = 2131951781;
		public static int resIdLowerI0 = 2131951783;
		public static int resIdLowerJ0 = 2131951787;
		public static int resIdLowerK0 = 2131951788;
		public static int resIdLowerL0 = 2131951789;
		public static int resIdLowerM0 = 2131951790;
		public static int resIdLowerN0 = 2131951791;
		public static int resIdLowerO0 = 2131951794;
		public static int resIdLowerP0 = 2131951795;
		public static int resIdLowerQ0 = 2131951796;
		public static int resIdLowerR0 = 2131951805;
		public static int resIdLowerS0 = 2131951806;
		public static int resIdLowerT0 = 2131951807;
		public static int resIdLowerU0 = 2131951809;
		public static int resIdLowerV0 = 2131951810;
		public static int resIdLowerW0 = 2131951811;
		public static int resIdLowerX0 = 2131951812;
		public static int resIdLowerY0 = 2131951813;
		public static int resIdLowerZ0 = 2131951814;
		/**
		 * A1 to Z1 span 2131952016 to 2131952055. They sit above resIdLowerZ1 (2131952002), with a
		 * gap between the two.
		 */
		public static int resIdA1 = 2131952016;
		public static int resIdB1 = 2131952017;
		public static int resIdC1 = 2131952025;
		public static int resIdD1 = 2131952026;
		public static int resIdE1 = 2131952027;
		public static int resIdF1 = 2131952028;
		public static int resIdG1 = 2131952029;
		public static int resIdH1 = 2131952030;
		public static int resIdI1 = 2131952031;
		public static int resIdJ1 = 2131952032;
		public static int resIdK1 = 2131952036;
		public static int resIdL1 = 2131952037;
		public static int resIdM1 = 2131952038;
		public static int resIdN1 = 2131952040;
		public static int resIdO1 = 2131952041;
		public static int resIdP1 = 2131952042;
		public static int resIdQ1 = 2131952043;
		public static int resIdR1 = 2131952044;
		public static int resIdS1 = 2131952046;
		public static int resIdT1 = 2131952047;
		public static int resIdU1 = 2131952048;
		public static int resIdV1 = 2131952051;
		public static int resIdW1 = 2131952052;
		public static int resIdX1 = 2131952053;
		public static int resIdY1 = 2131952054;
		public static int resIdZ1 = 2131952055;
		/**
		 * The lowercase suffix-1 run starts at 2131951894, one past resIdZ0 (2131951893). It jumps
		 * from 2131951901 to 2131951965 between resIdLowerE1 and resIdLowerF1.
		 */
		public static int resIdLowerA1 = 2131951894;
		public static int resIdLowerB1 = 2131951895;
		public static int resIdLowerC1 = 2131951897;
		public static int resIdLowerD1 = 2131951898;
		public static int resIdLowerE1 = 2131951901;
		public static int resIdLowerF1 = 2131951965;
		public static int resIdLowerG1 = 2131951966;
		public static int resIdLowerH1 = 2131951967;
		public static int resIdLowerI1 = 2131951968;
		public static int resIdLowerJ1 = 2131951971;
		public static int resIdLowerK1 = 2131951973;
		public static int resIdLowerL1 = 2131951980;
		public static int resIdLowerM1 = 2131951981;
		public static int resIdLowerN1 = 2131951982;
		public static int resIdLowerO1 = 2131951983;
		public static int resIdLowerP1 = 2131951984;
		public static int resIdLowerQ1 = 2131951987;
		public static int resIdLowerR1 = 2131951988;
		public static int resIdLowerS1 = 2131951989;
		public static int resIdLowerT1 = 2131951990;
		public static int resIdLowerU1 = 2131951991;
		public static int resIdLowerV1 = 2131951994;
		public static int resIdLowerW1 = 2131951995;
		public static int resIdLowerX1 = 2131952000;
		public static int resIdLowerY1 = 2131952001;
		public static int resIdLowerZ1 = 2131952002;
		/**
		 * A2 to Z2 span 2131952106 to 2131952161. They sit above resIdLowerZ2 (2131952104).
		 */
		public static int resIdA2 = 2131952106;
		public static int resIdB2 = 2131952110;
		public static int resIdC2 = 2131952113;
		public static int resIdD2 = 2131952115;
		public static int resIdE2 = 2131952117;
		public static int resIdF2 = 2131952118;
		public static int resIdG2 = 2131952119;
		public static int resIdH2 = 2131952124;
		public static int resIdI2 = 2131952127;
		public static int resIdJ2 = 2131952128;
		public static int resIdK2 = 2131952132;
		public static int resIdL2 = 2131952134;
		public static int resIdM2 = 2131952136;
		public static int resIdN2 = 2131952141;
		public static int resIdO2 = 2131952142;
		public static int resIdP2 = 2131952144;
		public static int resIdQ2 = 2131952145;
		public static int resIdR2 = 2131952148;
		public static int resIdS2 = 2131952149;
		public static int resIdT2 = 2131952150;
		public static int resIdU2 = 2131952151;
		public static int resIdV2 = 2131952152;
		public static int resIdW2 = 2131952153;
		public static int resIdX2 = 2131952157;
		public static int resIdY2 = 2131952159;
		public static int resIdZ2 = 2131952161;
		/**
		 * The lowercase suffix-2 run starts at 2131952056, one past resIdZ1. resIdLowerG2 to
		 * resIdLowerW2 are consecutive values, 2131952069 through 2131952085.
		 */
		public static int resIdLowerA2 = 2131952056;
		public static int resIdLowerB2 = 2131952058;
		public static int resIdLowerC2 = 2131952062;
		public static int resIdLowerD2 = 2131952063;
		public static int resIdLowerE2 = 2131952064;
		public static int resIdLowerF2 = 2131952067;
		public static int resIdLowerG2 = 2131952069;
		public static int resIdLowerH2 = 2131952070;
		public static int resIdLowerI2 = 2131952071;
		public static int resIdLowerJ2 = 2131952072;
		public static int resIdLowerK2 = 2131952073;
		public static int resIdLowerL2 = 2131952074;
		public static int resIdLowerM2 = 2131952075;
		public static int resIdLowerN2 = 2131952076;
		public static int resIdLowerO2 = 2131952077;
		public static int resIdLowerP2 = 2131952078;
		public static int resIdLowerQ2 = 2131952079;
		public static int resIdLowerR2 = 2131952080;
		public static int resIdLowerS2 = 2131952081;
		public static int resIdLowerT2 = 2131952082;
		public static int resIdLowerU2 = 2131952083;
		public static int resIdLowerV2 = 2131952084;
		public static int resIdLowerW2 = 2131952085;
		public static int resIdLowerX2 = 2131952095;
		public static int resIdLowerY2 = 2131952102;
		public static int resIdLowerZ2 = 2131952104;
		/**
		 * resIdA3 is the only uppercase field with suffix 3. At 2131952206 it is the largest
		 * literal in the class, one above resIdLowerZ3.
		 */
		public static int resIdA3 = 2131952206;
		/**
		 * The lowercase suffix-3 run, 2131952162 to 2131952205, is the last lowercase run.
		 */
		public static int resIdLowerA3 = 2131952162;
		public static int resIdLowerB3 = 2131952163;
		public static int resIdLowerC3 = 2131952164;
		public static int resIdLowerD3 = 2131952165;
		public static int resIdLowerE3 = 2131952167;
		public static int resIdLowerF3 = 2131952168;
		public static int resIdLowerG3 = 2131952169;
		public static int resIdLowerH3 = 2131952170;
		public static int resIdLowerI3 = 2131952171;
		public static int resIdLowerJ3 = 2131952175;
		public static int resIdLowerK3 = 2131952179;
		public static int resIdLowerL3 = 2131952180;
		public static int resIdLowerM3 = 2131952181;
		public static int resIdLowerN3 = 2131952185;
		public static int resIdLowerO3 = 2131952186;
		public static int resIdLowerP3 = 2131952190;
		public static int resIdLowerQ3 = 2131952191;
		public static int resIdLowerR3 = 2131952192;
		public static int resIdLowerS3 = 2131952193;
		public static int resIdLowerT3 = 2131952195;
		public static int resIdLowerU3 = 2131952198;
		public static int resIdLowerV3 = 2131952199;
		public static int resIdLowerW3 = 2131952201;
		public static int resIdLowerX3 = 2131952202;
		public static int resIdLowerY3 = 2131952204;
		public static int resIdLowerZ3 = 2131952205;
		/**
		 * R.string fields begin here with eight period_ strings. Later fields often switch
		 * snake_case to camelCase, such as listedAt for R.string.listed_at, so search by the R
		 * name when tracing a string.
		 */
		public static int period_min_30 = R.string.period_min_30;
		public static int period_hour_1 = R.string.period_hour_1;
		public static int period_hour_3 = R.string.period_hour_3;
		public static int period_hour_12 = R.string.period_hour_12;
		public static int period_day_1 = R.string.period_day_1;
		public static int period_week_1 = R.string.period_week_1;
		public static int period_week_2 = R.string.period_week_2;
		public static int period_month_1 = R.string.period_month_1;
		public static int listedAt = R.string.listed_at;
		public static int defaultSortType = R.string.default_sort_type;
		/**
		 * generic_sort_year and generic_sort_rating keep their snake_case R names, unlike
		 * defaultSortType just above.
		 */
		public static int generic_sort_year = R.string.generic_sort_year;
		public static int generic_sort_rating = R.string.generic_sort_rating;
		public static int defaultSnackbarAction = R.string.default_snackbar_action;
		public static int firstMoviePlaceholder = R.string.firstMoviePlaceholder;
		public static int firstShowPlaceholder = R.string.firstShowPlaceholder;
		public static int error = R.string.error;
		/**
		 * movieCountFormat, showCountFormat, likesFormat, repliesFormat and the two
		 * visibility...Format fields name R strings marked as formats. Here they are plain ints,
		 * like every other field.
		 */
		public static int movieCountFormat = R.string.movie_count_format;
		public static int showCountFormat = R.string.show_count_format;
		/**
		 * add_to_collection/remove_from_collection and add_to_recommended/remove_from_recommended
		 * form two add/remove pairs, each half a separate string.
		 */
		public static int add_to_collection = R.string.add_to_collection;
		public static int remove_from_collection = R.string.remove_from_collection;
		public static int add_to_recommended = R.string.add_to_recommended;
		public static int remove_from_recommended = R.string.remove_from_recommended;
		/**
		 * fullPageLockMessage and fullPageLoginMessage share their names with the
		 * layout_full_page_lock and layout_full_page_login layouts in ResIdsThird.
		 * page_lock_message is a third, separate string.
		 */
		public static int fullPageLockMessage = R.string.fullPageLockMessage;
		public static int fullPageLoginMessage = R.string.fullPageLoginMessage;
		public static int likesFormat = R.string.likesFormat;
		public static int loading = R.string.loading;
		public static int page_lock_message = R.string.page_lock_message;
		public static int noSummary = R.string.no_summary;
		/**
		 * This episodeLabel is a string. ResIdsFirst.episodeLabel has the same name but reads a
		 * drawable, so an unqualified static import of both classes would clash.
		 */
		public static int episodeLabel = R.string.episode_label;
		public static int trending = R.string.trending;
		/**
		 * Seven title/desc pairs follow, from removeAds to shareYourStats, each pair made of two
		 * separate R strings.
		 */
		public static int removeAdsTitle = R.string.remove_ads_title;
		public static int removeAdsDesc = R.string.remove_ads_desc;
		public static int addToCollectionTitle = R.string.add_to_collection_title;
		public static int addToCollectionDesc = R.string.add_to_collection_desc;
		public static int addToRecommendTitle = R.string.add_to_recommend_title;
		public static int addToRecommendDesc = R.string.add_to_recommend_desc;
		public static int createCustomListTitle = R.string.create_custom_list_title;
		public static int createCustomListDesc = R.string.create_custom_list_desc;
		public static int seeStatsTitle = R.string.see_stats_title;
		public static int seeStatsDesc = R.string.see_stats_desc;
		public static int darkThemeTitle = R.string.dark_theme_title;
		public static int darkThemeDesc = R.string.dark_theme_desc;
		public static int shareYourStatsTitle = R.string.share_your_stats_title;
		public static int shareYourStatsDesc = R.string.share_your_stats_desc;
		/**
		 * popular, recommended and the four most... strings are separate entries. recommended
		 * shares its name stem with ResIdsFirst.ic_recommended.
		 */
		public static int popular = R.string.popular;
		public static int recommended = R.string.recommended;
		public static int mostPlayed = R.string.most_played;
		public static int mostWatched = R.string.most_watched;
		public static int mostFavorited = R.string.most_favorited;
		public static int mostCollected = R.string.most_collected;
		/**
		 * genres, year, rating and duration precede the genre list. rating is separate from
		 * ratings further down.
		 */
		public static int genres = R.string.genres;
		public static int year = R.string.year;
		public static int rating = R.string.rating;
		public static int duration = R.string.duration;
		/**
		 * Thirty-seven genre_ strings, in alphabetical order from genre_action to genre_western,
		 * including genre_none.
		 */
		public static int genre_action = R.string.genre_action;
		public static int genre_adventure = R.string.genre_adventure;
		public static int genre_animation = R.string.genre_animation;
		public static int genre_anime = R.string.genre_anime;
		public static int genre_biography = R.string.genre_biography;
		public static int genre_children = R.string.genre_children;
		public static int genre_comedy = R.string.genre_comedy;
		public static int genre_crime = R.string.genre_crime;
		public static int genre_documentary = R.string.genre_documentary;
		public static int genre_donghua = R.string.genre_donghua;
		public static int genre_drama = R.string.genre_drama;
		public static int genre_family = R.string.genre_family;
		public static int genre_fantasy = R.string.genre_fantasy;
		public static int genre_game_show = R.string.genre_game_show;
		public static int genre_history = R.string.genre_history;
		public static int genre_holiday = R.string.genre_holiday;
		public static int genre_home_and_garden = R.string.genre_home_and_garden;
		public static int genre_horror = R.string.genre_horror;
		public static int genre_mini_series = R.string.genre_mini_series;
		public static int genre_music = R.string.genre_music;
		public static int genre_musical = R.string.genre_musical;
		public static int genre_mystery = R.string.genre_mystery;
		public static int genre_news = R.string.genre_news;
		public static int genre_none = R.string.genre_none;
		public static int genre_reality = R.string.genre_reality;
		public static int genre_romance = R.string.genre_romance;
		public static int genre_science_fiction = R.string.genre_science_fiction;
		public static int genre_short = R.string.genre_short;
		public static int genre_soap = R.string.genre_soap;
		public static int genre_special_interest = R.string.genre_special_interest;
		public static int genre_sporting_event = R.string.genre_sporting_event;
		public static int genre_superhero = R.string.genre_superhero;
		public static int genre_suspense = R.string.genre_suspense;
		public static int genre_talk_show = R.string.genre_talk_show;
		public static int genre_thriller = R.string.genre_thriller;
		public static int genre_war = R.string.genre_war;
		public static int genre_western = R.string.genre_western;
		/**
		 * progress_message differs from loading above. Both are plain string ids.
		 */
		public static int progress_message = R.string.progress_message;
		public static int repliesFormat = R.string.repliesFormat;
		public static int visibilityLabelFormat = R.string.visibilityLabelFormat;
		public static int visibilityTextFormat = R.string.visibilityTextFormat;
		/**
		 * Six comment-style sort strings (newest, oldest, likes, replies, highest, lowest). A
		 * second group of twelve sort strings starts at sortRank.
		 */
		public static int sortNewest = R.string.sort_newest;
		public static int sortOldest = R.string.sort_oldest;
		public static int sortLikes = R.string.sort_likes;
		public static int sortReplies = R.string.sort_replies;
		public static int sortHighest = R.string.sort_highest;
		public static int sortLowest = R.string.sort_lowest;
		public static int repliesTitle = R.string.replies_title;
		public static int commentSent = R.string.comment_sent;
		/**
		 * generic_error, network_error and auth_error are three separate strings, all distinct
		 * from error above.
		 */
		public static int generic_error = R.string.generic_error;
		public static int network_error = R.string.network_error;
		public static int auth_error = R.string.auth_error;
		public static int commentsLabel = R.string.comments_label;
		/**
		 * Three privacy strings. ResIdsFirst has selectedBackground and unselectedBackground
		 * drawables read from privacy_ resources.
		 */
		public static int privacyPrivate = R.string.privacy_private;
		public static int privacyFriends = R.string.privacy_friends;
		public static int privacyPublic = R.string.privacy_public;
		/**
		 * Twelve sort strings, sortRank to sortCollected, separate from the six comment sorts
		 * above and from generic_sort_year and generic_sort_rating.
		 */
		public static int sortRank = R.string.sort_rank;
		public static int sortAdded = R.string.sort_added;
		public static int sortTitle = R.string.sort_title;
		public static int sortReleased = R.string.sort_released;
		public static int sortRuntime = R.string.sort_runtime;
		public static int sortPopularity = R.string.sort_popularity;
		public static int sortPercentage = R.string.sort_percentage;
		public static int sortVotes = R.string.sort_votes;
		public static int sortMyRating = R.string.sort_my_rating;
		public static int sortRandom = R.string.sort_random;
		public static int sortWatched = R.string.sort_watched;
		public static int sortCollected = R.string.sort_collected;
		/**
		 * Singular and plural come as separate ids: itemLabel/itemsLabel and likeLabel/likesLabel.
		 * commentLabel and commentsLabel are likewise two strings.
		 */
		public static int commentLabel = R.string.comment_label;
		public static int itemsLabel = R.string.items_label;
		public static int itemLabel = R.string.item_label;
		public static int likesLabel = R.string.likes_label;
		public static int likeLabel = R.string.like_label;
		public static int purchaseSuccessTitle = R.string.purchase_success_title;
		public static int purchaseSuccessMessage = R.string.purchase_success_message;
		/**
		 * The eight promo strings each have a drawable of the same name plus Icon in ResIdsFirst,
		 * all of which resolve to R.drawable.ic_premium.
		 */
		public static int promoNoAds = R.string.promo_no_ads;
		public static int promoCustomLists = R.string.promo_custom_lists;
		public static int promoRating = R.string.promo_rating;
		public static int promoStats = R.string.promo_stats;
		public static int promoComments = R.string.promo_comments;
		public static int promoCollection = R.string.promo_collection;
		public static int promoRecommendations = R.string.promo_recommendations;
		public static int promoThemes = R.string.promo_themes;
				/**
				 * shareAppTitle and shareAppMessage are separate from shareChooserTitle and
				 * feedbackChooserTitle below.
				 */
				public static int shareAppTitle = R.string.share_app_title;
		public static int shareAppMessage = R.string.share_app_message;
				public static int appName = R.string.app_name;
		public static int feedbackChooserTitle = R.string.feedback_chooser_title;
		public static int shareChooserTitle = R.string.share_chooser_title;
		/**
		 * listUnauthorizedMessage is separate from auth_error and the full-page lock and login
		 * messages.
		 */
		public static int listUnauthorizedMessage = R.string.list_unauthorized_message;
		/**
		 * Settings-style strings. Each of lists, comments, stats, collection, ratings, auto_sync
		 * and sync_period has an icon field in ResIdsFirst named ic_ plus the same word.
		 */
		public static int lists = R.string.lists;
		public static int comments = R.string.comments;
		public static int stats = R.string.stats;
		public static int collection = R.string.collection;
		public static int ratings = R.string.ratings;
		public static int auto_sync = R.string.auto_sync;
		public static int sync_period = R.string.sync_period;
		/**
		 * version, dataProviderTrakt, dataProviderTmdb, feedback, rateUs and share pair by name
		 * with icVersion, icTrakt, icTmdb, icFeedback, icRateUs and icShare in ResIdsFirst.
		 */
		public static int version = R.string.version;
		public static int dataProviderTrakt = R.string.data_provider_trakt;
		public static int dataProviderTmdb = R.string.data_provider_tmdb;
		public static int feedback = R.string.feedback;
		public static int rateUs = R.string.rate_us;
		public static int share = R.string.share;
		/**
		 * Ten language-name strings, english to russian, in no alphabetical order.
		 */
		public static int english = R.string.english;
		public static int french = R.string.french;
		public static int german = R.string.german;
		public static int spanish = R.string.spanish;
		public static int portuguese = R.string.portuguese;
		public static int arabic = R.string.arabic;
		public static int italian = R.string.italian;
		public static int dutch = R.string.dutch;
		public static int greek = R.string.greek;
		public static int russian = R.string.russian;
		/**
		 * theme and language match icTheme and icLanguage in ResIdsFirst.
		 */
		public static int theme = R.string.theme;
		public static int language = R.string.language;
		/**
		 * movie, show, person and episode are strings here but drawables under the same names in
		 * ResIdsFirst.
		 */
		public static int movie = R.string.movie;
		public static int show = R.string.show;
		public static int person = R.string.person;
		public static int episode = R.string.episode;
		/**
		 * type is followed by five filter strings. studioFilterText ends in Text, while the other
		 * four end in Title.
		 */
		public static int type = R.string.type;
		public static int genreFilterTitle = R.string.genre_filter_title;
		public static int studioFilterText = R.string.studio_filter_text;
		public static int showStatusTitle = R.string.show_status_title;
		public static int countryFilterTitle = R.string.country_filter_title;
		public static int networkFilterTitle = R.string.network_filter_title;
		/**
		 * restorePurchase and viewSubscription match icRestorePurchase and icSubscription in
		 * ResIdsFirst.
		 */
		public static int restorePurchase = R.string.restore_purchase;
		public static int viewSubscription = R.string.view_subscription;
		}
