/*
 * Holds two public static literal ints that any code can read or reassign.
 */
package app.core;

public abstract class ResIdsSeventh 
		{
		public static int resIdLowerA = 2132017463;
		public static int resIdLowerB = 2132017464;
		}
