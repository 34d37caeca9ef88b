/*
 * Holds shared static int data: one index and four int arrays of literal values, with no methods.
 * Callers read or change the fields directly, and every change is seen by all other code.
 */
package app.core;

public abstract class ResIdArrays 
		{
		/**
		 * Starts at 0. It is static and non-final, so a write from anywhere changes it for every
		 * reader.
		 */
		public static int selectedIndex = 0;
		public static int[] groupIds = 
			{
			2130904437, 
			2130904457
			};
		public static int[] attrIds = 
			{
			2130903530, 
			2130903531, 
			2130903532, 
			2130903533, 
			2130903534, 
			2130903535, 
			2130903536, 
			2130903537, 
			2130903538, 
			2130903539, 
			2130903540, 
			2130903541, 
			2130903542, 
			2130903543, 
			2130903544, 
			2130903545, 
			2130903546, 
			2130903547, 
			2130903548, 
			2130903549, 
			2130903550, 
			2130903551, 
			2130903552, 
			2130903553, 
			2130903554, 
			2130903555, 
			2130903556, 
			2130903557, 
			2130903558, 
			2130903559, 
			2130903560, 
			2130903561, 
			2130903562, 
			2130903563
			};
		public static int[] singleAttrIds = 
			{
			2130903721
			};
		public static int[] styleableIds = 
			{
			2130903675, 
			2130903685, 
			2130903715, 
			2130903722, 
			2130904345
			};
		}
