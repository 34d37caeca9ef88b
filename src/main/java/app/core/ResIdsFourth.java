/*
 * Holds eleven literal ints, rising from a to k, plus one menu id read from the app's generated R
 * class.
 */
package app.core;

public abstract class ResIdsFourth 
		{
		public static int resIdLowerA = 2131623936;
		public static int resIdLowerB = 2131623937;
		public static int resIdLowerC = 2131623938;
		public static int resIdLowerD = 2131623939;
		public static int resIdLowerE = 2131623940;
		public static int resIdLowerF = 2131623941;
		public static int resIdLowerG = 2131623942;
		public static int resIdLowerH = 2131623944;
		public static int resIdLowerI = 2131623946;
		public static int resIdLowerJ = 2131623947;
		public static int resIdLowerK = 2131623949;
		/**
		 * R is fully qualified here because this file has no import, so the field takes the
		 * generated value rather than a fixed literal.
		 */
		public static int menu_browser = com.qualalin.filmograph.R.menu.menu_browser;
		}
