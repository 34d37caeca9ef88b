/*
 * Groups view and navigation ids: two hundred sixty literal ints in lettered runs, followed by
 * fields copied from R.id of the app's generated Android R class. For each suffix (none, 0, 1, 2,
 * 3), read the lowercase run and then the uppercase run. In that order the literals rise strictly
 * from 2131296323 to 2131297263, so none repeats. The R.id fields follow the generated ids, while
 * the literals stay fixed in source. Every field is public, static and non-final, so an assignment
 * anywhere is seen by every reader of the class.
 */
package app.core;

import com.qualalin.filmograph.R;

/**
 * Abstract, with only static fields, so it is never instantiated directly and is reached only by
 * qualified access.
 */
public abstract class ResIdsSecond 
		{
		/**
		 * Uppercase run, 2131296372 to 2131296444. It starts one above resIdLowerZ (2131296371),
		 * so in value it continues the lowercase run declared below it.
		 */
		public static int resIdA = 2131296372;
		public static int resIdB = 2131296373;
		public static int resIdC = 2131296374;
		public static int resIdD = 2131296375;
		public static int resIdE = 2131296376;
		public static int resIdF = 2131296378;
		public static int resIdG = 2131296379;
		public static int resIdH = 2131296380;
		public static int resIdI = 2131296381;
		public static int resIdJ = 2131296385;
		public static int resIdK = 2131296396;
		public static int resIdL = 2131296397;
		public static int resIdM = 2131296400;
		public static int resIdN = 2131296408;
		public static int resIdO = 2131296409;
		public static int resIdP = 2131296416;
		public static int resIdQ = 2131296431;
		public static int resIdR = 2131296432;
		public static int resIdS = 2131296434;
		public static int resIdT = 2131296436;
		public static int resIdU = 2131296438;
		public static int resIdV = 2131296439;
		public static int resIdW = 2131296440;
		public static int resIdX = 2131296442;
		public static int resIdY = 2131296443;
		public static int resIdZ = 2131296444;
		/**
		 * The lowercase run without a suffix, 2131296323 to 2131296371, holds the smallest values
		 * in the class. Gaps such as 2131296326 to 2131296336 mean the values are not consecutive,
		 * so a field cannot be worked out from its neighbour.
		 */
		public static int resIdLowerA = 2131296323;
		public static int resIdLowerB = 2131296324;
		public static int resIdLowerC = 2131296325;
		public static int resIdLowerD = 2131296326;
		public static int resIdLowerE = 2131296336;
		public static int resIdLowerF = 2131296338;
		public static int resIdLowerG = 2131296345;
		public static int resIdLowerH = 2131296346;
		public static int resIdLowerI = 2131296348;
		public static int resIdLowerJ = 2131296349;
		public static int resIdLowerK = 2131296350;
		public static int resIdLowerL = 2131296351;
		public static int resIdLowerM = 2131296352;
		public static int resIdLowerN = 2131296353;
		public static int resIdLowerO = 2131296354;
		public static int resIdLowerP = 2131296356;
		public static int resIdLowerQ = 2131296357;
		public static int resIdLowerR = 2131296358;
		public static int resIdLowerS = 2131296359;
		public static int resIdLowerT = 2131296361;
		public static int resIdLowerU = 2131296363;
		public static int resIdLowerV = 2131296365;
		public static int resIdLowerW = 2131296366;
		public static int resIdLowerX = 2131296367;
		public static int resIdLowerY = 2131296370;
		public static int resIdLowerZ = 2131296371;
		/**
		 * A0 to Z0 span 2131296553 to 2131296673. They sit above the lowercase suffix-0 run, which
		 * ends at 2131296502.
		 */
		public static int resIdA0 = 2131296553;
		public static int resIdB0 = 2131296554;
		public static int resIdC0 = 2131296555;
		public static int resIdD0 = 2131296586;
		public static int resIdE0 = 2131296587;
		public static int resIdF0 = 2131296588;
		public static int resIdG0 = 2131296629;
		public static int resIdH0 = 2131296632;
		public static int resIdI0 = 2131296633;
		public static int resIdJ0 = 2131296634;
		public static int resIdK0 = 2131296635;
		public static int resIdL0 = 2131296636;
		public static int resIdM0 = 2131296637;
		public static int resIdN0 = 2131296654;
		public static int resIdO0 = 2131296655;
		public static int resIdP0 = 2131296657;
		public static int resIdQ0 = 2131296658;
		public static int resIdR0 = 2131296659;
		public static int resIdS0 = 2131296660;
		public static int resIdT0 = 2131296662;
		public static int resIdU0 = 2131296663;
		public static int resIdV0 = 2131296664;
		public static int resIdW0 = 2131296665;
		public static int resIdX0 = 2131296668;
		public static int resIdY0 = 2131296672;
		public static int resIdZ0 = 2131296673;
		/**
		 * The lowercase suffix-0 run starts at 2131296445, one past resIdZ (2131296444), and so
		 * continues the sequence from the unsuffixed uppercase run.
		 */
		public static int resIdLowerA0 = 2131296445;
		public static int resIdLowerB0 = 2131296446;
		public static int resIdLowerC0 = 2131296447;
		public static int resIdLowerD0 = 2131296448;
		public static int resIdLowerE0 = 2131296450;
		public static int resIdLowerF0 = 2131296451;
		public static int resIdLowerG0 = 2131296453;
		public static int resIdLowerH0 = 2131296454;
		public static int resIdLowerI0 = 2131296458;
		public static int resIdLowerJ0 = 2131296459;
		public static int resIdLowerK0 = 2131296460;
		public static int resIdLowerL0 = 2131296461;
		public static int resIdLowerM0 = 2131296462;
		public static int resIdLowerN0 = 2131296463;
		public static int resIdLowerO0 = 2131296464;
		public static int resIdLowerP0 = 2131296465;
		public static int resIdLowerQ0 = 2131296466;
		public static int resIdLowerR0 = 2131296469;
		public static int resIdLowerS0 = 2131296471;
		public static int resIdLowerT0 = 2131296480;
		public static int resIdLowerU0 = 2131296492;
		public static int resIdLowerV0 = 2131296498;
		public static int resIdLowerW0 = 2131296499;
		public static int resIdLowerX0 = 2131296500;
		public static int resIdLowerY0 = 2131296501;
		public static int resIdLowerZ0 = 2131296502;
		/**
		 * A1 to Z1 span 2131296721 to 2131296856 and begin one above resIdLowerZ1 (2131296720).
		 */
		public static int resIdA1 = 2131296721;
		public static int resIdB1 = 2131296723;
		public static int resIdC1 = 2131296724;
		public static int resIdD1 = 2131296726;
		public static int resIdE1 = 2131296727;
		public static int resIdF1 = 2131296729;
		public static int resIdG1 = 2131296732;
		public static int resIdH1 = 2131296738;
		public static int resIdI1 = 2131296789;
		public static int resIdJ1 = 2131296818;
		public static int resIdK1 = 2131296819;
		public static int resIdL1 = 2131296830;
		public static int resIdM1 = 2131296831;
		public static int resIdN1 = 2131296832;
		public static int resIdO1 = 2131296833;
		public static int resIdP1 = 2131296834;
		public static int resIdQ1 = 2131296838;
		public static int resIdR1 = 2131296839;
		public static int resIdS1 = 2131296840;
		public static int resIdT1 = 2131296841;
		public static int resIdU1 = 2131296845;
		public static int resIdV1 = 2131296846;
		public static int resIdW1 = 2131296847;
		public static int resIdX1 = 2131296851;
		public static int resIdY1 = 2131296855;
		public static int resIdZ1 = 2131296856;
		/**
		 * The lowercase suffix-1 run starts at 2131296674, one past resIdZ0 (2131296673), and ends
		 * at 2131296720.
		 */
		public static int resIdLowerA1 = 2131296674;
		public static int resIdLowerB1 = 2131296676;
		public static int resIdLowerC1 = 2131296677;
		public static int resIdLowerD1 = 2131296680;
		public static int resIdLowerE1 = 2131296681;
		public static int resIdLowerF1 = 2131296682;
		public static int resIdLowerG1 = 2131296689;
		public static int resIdLowerH1 = 2131296690;
		public static int resIdLowerI1 = 2131296691;
		public static int resIdLowerJ1 = 2131296692;
		public static int resIdLowerK1 = 2131296693;
		public static int resIdLowerL1 = 2131296694;
		public static int resIdLowerM1 = 2131296704;
		public static int resIdLowerN1 = 2131296706;
		public static int resIdLowerO1 = 2131296707;
		public static int resIdLowerP1 = 2131296708;
		public static int resIdLowerQ1 = 2131296709;
		public static int resIdLowerR1 = 2131296710;
		public static int resIdLowerS1 = 2131296711;
		public static int resIdLowerT1 = 2131296712;
		public static int resIdLowerU1 = 2131296715;
		public static int resIdLowerV1 = 2131296716;
		public static int resIdLowerW1 = 2131296717;
		public static int resIdLowerX1 = 2131296718;
		public static int resIdLowerY1 = 2131296719;
		public static int resIdLowerZ1 = 2131296720;
		/**
		 * A2 to Z2 span 2131296985 to 2131297146. resIdA2 is one above resIdLowerZ2 (2131296984).
		 */
		public static int resIdA2 = 2131296985;
		public static int resIdB2 = 2131296986;
		public static int resIdC2 = 2131296987;
		public static int resIdD2 = 2131296988;
		public static int resIdE2 = 2131296990;
		public static int resIdF2 = 2131296991;
		public static int resIdG2 = 2131296992;
		public static int resIdH2 = 2131296998;
		public static int resIdI2 = 2131297009;
		public static int resIdJ2 = 2131297010;
		public static int resIdK2 = 2131297028;
		public static int resIdL2 = 2131297054;
		public static int resIdM2 = 2131297065;
		public static int resIdN2 = 2131297066;
		public static int resIdO2 = 2131297067;
		public static int resIdP2 = 2131297081;
		public static int resIdQ2 = 2131297116;
		public static int resIdR2 = 2131297118;
		public static int resIdS2 = 2131297123;
		public static int resIdT2 = 2131297125;
		public static int resIdU2 = 2131297126;
		public static int resIdV2 = 2131297127;
		public static int resIdW2 = 2131297128;
		public static int resIdX2 = 2131297141;
		public static int resIdY2 = 2131297144;
		public static int resIdZ2 = 2131297146;
		/**
		 * The lowercase suffix-2 run spans 2131296911 to 2131296984. It starts above resIdZ1
		 * (2131296856), with a gap between the two, unlike most run boundaries in this class,
		 * which are one apart.
		 */
		public static int resIdLowerA2 = 2131296911;
		public static int resIdLowerB2 = 2131296913;
		public static int resIdLowerC2 = 2131296916;
		public static int resIdLowerD2 = 2131296918;
		public static int resIdLowerE2 = 2131296922;
		public static int resIdLowerF2 = 2131296923;
		public static int resIdLowerG2 = 2131296924;
		public static int resIdLowerH2 = 2131296931;
		public static int resIdLowerI2 = 2131296932;
		public static int resIdLowerJ2 = 2131296934;
		public static int resIdLowerK2 = 2131296942;
		public static int resIdLowerL2 = 2131296950;
		public static int resIdLowerM2 = 2131296951;
		public static int resIdLowerN2 = 2131296955;
		public static int resIdLowerO2 = 2131296956;
		public static int resIdLowerP2 = 2131296967;
		public static int resIdLowerQ2 = 2131296968;
		public static int resIdLowerR2 = 2131296969;
		public static int resIdLowerS2 = 2131296971;
		public static int resIdLowerT2 = 2131296972;
		public static int resIdLowerU2 = 2131296973;
		public static int resIdLowerV2 = 2131296976;
		public static int resIdLowerW2 = 2131296978;
		public static int resIdLowerX2 = 2131296979;
		public static int resIdLowerY2 = 2131296981;
		public static int resIdLowerZ2 = 2131296984;
		/**
		 * A3 to Z3 span 2131297192 to 2131297263, and resIdZ3 holds the largest literal in the
		 * class. resIdA3 sits one above resIdLowerZ3.
		 */
		public static int resIdA3 = 2131297192;
		public static int resIdB3 = 2131297193;
		public static int resIdC3 = 2131297195;
		public static int resIdD3 = 2131297196;
		public static int resIdE3 = 2131297198;
		public static int resIdF3 = 2131297199;
		public static int resIdG3 = 2131297204;
		public static int resIdH3 = 2131297206;
		public static int resIdI3 = 2131297208;
		public static int resIdJ3 = 2131297210;
		public static int resIdK3 = 2131297211;
		public static int resIdL3 = 2131297212;
		public static int resIdM3 = 2131297220;
		public static int resIdN3 = 2131297224;
		public static int resIdO3 = 2131297226;
		public static int resIdP3 = 2131297227;
		public static int resIdQ3 = 2131297228;
		public static int resIdR3 = 2131297229;
		public static int resIdS3 = 2131297230;
		public static int resIdT3 = 2131297231;
		public static int resIdU3 = 2131297232;
		public static int resIdV3 = 2131297233;
		public static int resIdW3 = 2131297234;
		public static int resIdX3 = 2131297241;
		public static int resIdY3 = 2131297260;
		public static int resIdZ3 = 2131297263;
		/**
		 * The lowercase suffix-3 run spans 2131297148 to 2131297191. It starts just above resIdZ2
		 * (2131297146), skipping one value.
		 */
		public static int resIdLowerA3 = 2131297148;
		public static int resIdLowerB3 = 2131297149;
		public static int resIdLowerC3 = 2131297150;
		public static int resIdLowerD3 = 2131297156;
		public static int resIdLowerE3 = 2131297158;
		public static int resIdLowerF3 = 2131297159;
		public static int resIdLowerG3 = 2131297161;
		public static int resIdLowerH3 = 2131297162;
		public static int resIdLowerI3 = 2131297163;
		public static int resIdLowerJ3 = 2131297164;
		public static int resIdLowerK3 = 2131297165;
		public static int resIdLowerL3 = 2131297166;
		public static int resIdLowerM3 = 2131297169;
		public static int resIdLowerN3 = 2131297170;
		public static int resIdLowerO3 = 2131297175;
		public static int resIdLowerP3 = 2131297176;
		public static int resIdLowerQ3 = 2131297178;
		public static int resIdLowerR3 = 2131297179;
		public static int resIdLowerS3 = 2131297182;
		public static int resIdLowerT3 = 2131297185;
		public static int resIdLowerU3 = 2131297186;
		public static int resIdLowerV3 = 2131297187;
		public static int resIdLowerW3 = 2131297188;
		public static int resIdLowerX3 = 2131297189;
		public static int resIdLowerY3 = 2131297190;
		public static int resIdLowerZ3 = 2131297191;
		/**
		 * R.id fields start here. These five dialog fields are the only ones whose names differ
		 * from their R names, since dialogTitle reads R.id.dialog_title. Every field below copies
		 * its R.id name unchanged.
		 */
		public static int dialogTitle = R.id.dialog_title;
		public static int dialogMessage = R.id.dialog_message;
		public static int dialogConfirm = R.id.dialog_confirm;
		public static int dialogIcon = R.id.dialog_icon;
		public static int dialogCancel = R.id.dialog_cancel;
		/**
		 * A field is only an int copied from R.id, so a layout that lacks a view with that id
		 * leaves nothing to find under it.
		 */
		public static int actionButton = R.id.actionButton;
		/**
		 * The eleven ad fields from adAdvertiser to adStore map one to one onto R.id entries of
		 * the same name, in alphabetical order.
		 */
		public static int adAdvertiser = R.id.adAdvertiser;
		public static int adAttribution = R.id.adAttribution;
		public static int adBody = R.id.adBody;
		public static int adCallToAction = R.id.adCallToAction;
		public static int adCaption = R.id.adCaption;
		public static int adHeadline = R.id.adHeadline;
		public static int adIcon = R.id.adIcon;
		public static int adMedia = R.id.adMedia;
		public static int adPrice = R.id.adPrice;
		public static int adStars = R.id.adStars;
		public static int adStore = R.id.adStore;
		/**
		 * adView and ad_view are two separate R.id entries, not aliases, so they cannot be swapped
		 * for each other.
		 */
		public static int adView = R.id.adView;
		public static int ad_view = R.id.ad_view;
		/**
		 * In the same way, appBar and app_bar, headerImage and header_image, and swipeRefresh and
		 * swipe_refresh_layout each name a separate R.id value.
		 */
		public static int appBar = R.id.appBar;
		public static int app_bar = R.id.app_bar;
		/**
		 * birthday_label, deathday_label and known_for_label keep their snake_case R names, while
		 * most neighbouring fields are camelCase.
		 */
		public static int birthday_label = R.id.birthday_label;
		public static int btnAddToListCancel = R.id.btnAddToListCancel;
		public static int buttonsLayout = R.id.buttonsLayout;
		public static int cardView = R.id.cardView;
		public static int checkBox = R.id.checkBox;
		public static int clCommentHeader = R.id.clCommentHeader;
		public static int close_image = R.id.close_image;
		public static int collapsingToolbar = R.id.collapsingToolbar;
		public static int commentLayout = R.id.commentLayout;
		public static int container = R.id.container;
		public static int contentLayout = R.id.contentLayout;
		/**
		 * The recycler ids are spread under several names: credits_recycler, customListRecycler,
		 * films_recycler, moviesRecyclerView, photos_recycler, rate_recycler, recyclerView,
		 * rvCustomLists and sortRecyclerView. Each is its own R.id value.
		 */
		public static int credits_recycler = R.id.credits_recycler;
		public static int customListRecycler = R.id.customListRecycler;
		public static int deathday_label = R.id.deathday_label;
		public static int dividerBottom = R.id.dividerBottom;
		public static int dividerTop = R.id.dividerTop;
		public static int editText = R.id.editText;
		public static int entryListHeader = R.id.entryListHeader;
		public static int episodeInfoText = R.id.episodeInfoText;
		/**
		 * Card, icon and label ids come in sets of three for the first to fifth options, declared
		 * in alphabetical order rather than by ordinal, so fifthOptionCard comes first.
		 */
		public static int fifthOptionCard = R.id.fifthOptionCard;
		public static int fifthOptionIcon = R.id.fifthOptionIcon;
		public static int fifthOptionLabel = R.id.fifthOptionLabel;
		public static int filmListHeader = R.id.filmListHeader;
		public static int filmListImage = R.id.filmListImage;
		public static int filmListSkeletonList = R.id.filmListSkeletonList;
		public static int films_recycler = R.id.films_recycler;
		public static int filter_button = R.id.filter_button;
		/**
		 * firstButton and secondButton, like firstRadioButton and secondRadioButton, have no third
		 * member, unlike the five option-card sets.
		 */
		public static int firstButton = R.id.firstButton;
		public static int firstOptionCard = R.id.firstOptionCard;
		public static int firstOptionIcon = R.id.firstOptionIcon;
		public static int firstOptionLabel = R.id.firstOptionLabel;
		public static int firstRadioButton = R.id.firstRadioButton;
		public static int fourthOptionCard = R.id.fourthOptionCard;
		public static int fourthOptionIcon = R.id.fourthOptionIcon;
		public static int fourthOptionLabel = R.id.fourthOptionLabel;
		public static int headerImage = R.id.headerImage;
		public static int headerSubtitleText = R.id.headerSubtitleText;
		public static int headerText = R.id.headerText;
		public static int headerTitleText = R.id.headerTitleText;
		public static int header_image = R.id.header_image;
		public static int header_layout = R.id.header_layout;
		public static int icon = R.id.icon;
		public static int iconStart = R.id.iconStart;
		public static int imageCardView = R.id.imageCardView;
		public static int includeHeader = R.id.includeHeader;
		public static int includedStatusLayout = R.id.includedStatusLayout;
		public static int infoTextBottom = R.id.infoTextBottom;
		public static int infoTextMiddle = R.id.infoTextMiddle;
		public static int infoTextTop = R.id.infoTextTop;
		public static int info_card = R.id.info_card;
		public static int info_layout = R.id.info_layout;
		public static int inputField = R.id.inputField;
		public static int ivCommentBadge = R.id.ivCommentBadge;
		public static int known_for_label = R.id.known_for_label;
		public static int listEditorButton = R.id.listEditorButton;
		public static int listEditorCard = R.id.listEditorCard;
		public static int listHeader = R.id.listHeader;
		public static int listItemCard = R.id.listItemCard;
		public static int listItemContent = R.id.listItemContent;
		public static int listItemShape = R.id.listItemShape;
		public static int llStatsContent = R.id.llStatsContent;
		public static int message_text = R.id.message_text;
		public static int moviesRecyclerView = R.id.moviesRecyclerView;
		/**
		 * periodApply, periodClose and periodTitle share a prefix with the period_ strings in
		 * ResIdsSixth, but these are view ids from R.id.
		 */
		public static int periodApply = R.id.periodApply;
		public static int periodClose = R.id.periodClose;
		public static int periodTitle = R.id.periodTitle;
		public static int personItemCard = R.id.personItemCard;
		public static int photos_recycler = R.id.photos_recycler;
		public static int pieChartCardContainer = R.id.pieChartCardContainer;
		public static int premiumCardDesc = R.id.premiumCardDesc;
		public static int premiumCardTitle = R.id.premiumCardTitle;
		public static int productText = R.id.productText;
		/**
		 * productText, progressButton and the eight purchase... fields each read their own R.id
		 * entry. purchaseSkeletonList is one of five separate skeleton-list ids.
		 */
		public static int progressButton = R.id.progressButton;
		public static int purchaseButton = R.id.purchaseButton;
		public static int purchaseDescription = R.id.purchaseDescription;
		public static int purchaseDivider = R.id.purchaseDivider;
		public static int purchaseFooter = R.id.purchaseFooter;
		public static int purchaseHeader = R.id.purchaseHeader;
		public static int purchaseScrollView = R.id.purchaseScrollView;
		public static int purchaseSkeletonList = R.id.purchaseSkeletonList;
		public static int purchaseTitle = R.id.purchaseTitle;
		public static int radioGroup = R.id.radioGroup;
		public static int rate_button = R.id.rate_button;
		public static int rate_recycler = R.id.rate_recycler;
		public static int recyclerView = R.id.recyclerView;
		public static int root_transition_view = R.id.root_transition_view;
		public static int roundRect = R.id.roundRect;
		public static int rvCustomLists = R.id.rvCustomLists;
		public static int scroll_view = R.id.scroll_view;
		public static int searchAppBar = R.id.searchAppBar;
		public static int searchContainer = R.id.searchContainer;
		public static int searchHeader = R.id.searchHeader;
		public static int searchSkeletonList = R.id.searchSkeletonList;
		public static int searchToolbar = R.id.searchToolbar;
		public static int secondButton = R.id.secondButton;
		public static int secondOptionCard = R.id.secondOptionCard;
		public static int secondOptionIcon = R.id.secondOptionIcon;
		public static int secondOptionLabel = R.id.secondOptionLabel;
		public static int secondRadioButton = R.id.secondRadioButton;
		/**
		 * sortText sits out of alphabetical order, ahead of sendButton. It is still a plain R.id
		 * copy, like sortBarrier, sortButton, sortCircle and sortRecyclerView below.
		 */
		public static int sortText = R.id.sortText;
		public static int sendButton = R.id.sendButton;
		public static int settingsButton = R.id.settingsButton;
		public static int settingsCard = R.id.settingsCard;
		public static int settingsImage = R.id.settingsImage;
		/**
		 * shimmerCard and the skeleton-list ids filmListSkeletonList, purchaseSkeletonList,
		 * searchSkeletonList, showsSkeletonList and skeletonList are separate R.id values.
		 */
		public static int shimmerCard = R.id.shimmerCard;
		public static int showsSkeletonList = R.id.showsSkeletonList;
		public static int skeletonList = R.id.skeletonList;
		public static int sortBarrier = R.id.sortBarrier;
		public static int sortButton = R.id.sortButton;
		public static int sortCircle = R.id.sortCircle;
		public static int sortRecyclerView = R.id.sortRecyclerView;
		public static int spinner = R.id.spinner;
		/**
		 * Nine stats... ids and four tvStats... ids, plus llStatsContent, are all distinct. For
		 * example, statsTitle and tvStatsTitle are different views' ids.
		 */
		public static int statsCardLayout = R.id.statsCardLayout;
		public static int statsColumnsLayout = R.id.statsColumnsLayout;
		public static int statsContentLayout = R.id.statsContentLayout;
		public static int statsGroupLayout = R.id.statsGroupLayout;
		public static int statsIcon = R.id.statsIcon;
		public static int statsPanelLayout = R.id.statsPanelLayout;
		public static int statsRowsLayout = R.id.statsRowsLayout;
		public static int statsSubtitle = R.id.statsSubtitle;
		public static int statsTitle = R.id.statsTitle;
		public static int subtitleText = R.id.subtitleText;
		public static int swipeRefresh = R.id.swipeRefresh;
		public static int swipe_refresh_layout = R.id.swipe_refresh_layout;
		public static int tagline_text = R.id.tagline_text;
		public static int textInputEditText = R.id.textInputEditText;
		public static int textInputLayout = R.id.textInputLayout;
		public static int thirdOptionCard = R.id.thirdOptionCard;
		public static int thirdOptionIcon = R.id.thirdOptionIcon;
		public static int thirdOptionLabel = R.id.thirdOptionLabel;
		/**
		 * title, titleText, headerTitleText and toolbarTitle are four separate R.id values, as are
		 * toolbar and searchToolbar.
		 */
		public static int title = R.id.title;
		public static int titleText = R.id.titleText;
		public static int toolbar = R.id.toolbar;
		public static int toolbarTitle = R.id.toolbarTitle;
		public static int tvAddToListTitle = R.id.tvAddToListTitle;
		public static int tvStatsCaption = R.id.tvStatsCaption;
		public static int tvStatsHeader = R.id.tvStatsHeader;
		public static int tvStatsSubtitle = R.id.tvStatsSubtitle;
		public static int tvStatsTitle = R.id.tvStatsTitle;
		public static int videoCard = R.id.videoCard;
		public static int webView = R.id.webView;
		public static int youtubePlayerView = R.id.youtubePlayerView;
		/**
		 * Ten R.id fields follow, nine ending in Fragment plus cyroRoDetail. They come from the
		 * same R.id table as the view ids above, so each name is unique among them.
		 */
		public static int filmDetailsFragment = R.id.filmDetailsFragment;
		public static int searchResultFragment = R.id.searchResultFragment;
		public static int personDetailsFragment = R.id.personDetailsFragment;
		public static int seasonDetailFragment = R.id.seasonDetailFragment;
		public static int customListDetailFragment = R.id.customListDetailFragment;
		public static int episodeDetailFragment = R.id.episodeDetailFragment;
		public static int commentsFragment = R.id.commentsFragment;
		public static int cyroRoDetail = R.id.cyroRoDetail;
		public static int rateGuideFragment = R.id.rateGuideFragment;
		public static int feedbackFragment = R.id.feedbackFragment;
		/**
		 * watchList, watched and movies are also R.id values. ResIdsSixth.movie and
		 * ResIdsFirst.movie are different fields that hold a string and a drawable.
		 */
		public static int watchList = R.id.watchList;
		public static int watched = R.id.watched;
		public static int movies = R.id.movies;
		/**
		 * This R.id value is the last field, and it is separate from the R.menu.menu_browser id
		 * held in ResIdsFourth.
		 */
		public static int action_external_browser = R.id.action_external_browser;
		}
