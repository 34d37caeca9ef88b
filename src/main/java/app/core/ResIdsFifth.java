/*
 * Holds one public static literal int that any code can read or reassign.
 */
package app.core;

public abstract class ResIdsFifth 
		{
		public static int resIdLowerA = 2131755008;
		}
