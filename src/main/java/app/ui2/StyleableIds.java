/*
 * Holds two kinds of public static data for styled views: int arrays named ATTRS_n, each an
 * ordered list of attribute ids, and int fields named ATTRS_n_INDEX_i, each holding a position i
 * inside the array ATTRS_n. A caller pairs the two by reading ATTRS_n[ATTRS_n_INDEX_i] to reach
 * one id. An index field is only valid against its own array and must stay below that array's
 * length. No code runs here besides static initialization, which sets every field once when the
 * class is first used. No field is final, so any value can be reassigned at run time and every
 * later reader sees the new value.
 */
package app.ui2;

/**
 * Attribute id sets for styled views (ATTRS_n) and the position of single attributes
 * within those sets (ATTRS_n_INDEX_i).
 */
public abstract class StyleableIds
{
	/**
	 * Each index field holds the same number as its INDEX suffix. So ATTRS_24_INDEX_12 is 12, and
	 * ATTRS_24[ATTRS_24_INDEX_12] reads the thirteenth element of ATTRS_24, which is 2130903173.
	 * ATTRS_24 has 24 elements, so any index from 0 to 23 is in range. Using a field against
	 * another array reads whatever id sits at that position there. If that array is too short, the
	 * read throws ArrayIndexOutOfBoundsException.
	 */
	public  static int ATTRS_24_INDEX_12 = 12;
	/**
	 * ATTRS_29 has 42 elements, so 36 falls inside it, and ATTRS_29[36] is 2130904121. Fields for
	 * one array are scattered through this list rather than grouped. To find every position named
	 * for ATTRS_29 you have to search the whole block for its prefix.
	 */
	public  static int ATTRS_29_INDEX_36 = 36;
	public  static int ATTRS_73_INDEX_3 = 3;
	/**
	 * Declared with no initializer, so Java gives it the default value 0 during class
	 * initialization. Every INDEX_0 field in this class is written this way, and each one still
	 * reads the first element of its array.
	 */
	public  static int ATTRS_78_INDEX_0;
	public  static int ATTRS_115_INDEX_3 = 3;
	public  static int ATTRS_120_INDEX_2 = 2;
	public  static int ATTRS_130_INDEX_6 = 6;
	/**
	 * ATTRS_132 has 74 elements, so position 42 is in range. ATTRS_132[42] is 2130903567, the
	 * value between the run ending at 2130903529 and the run starting at 2130903666.
	 */
	public  static int ATTRS_132_INDEX_42 = 42;
	public  static int ATTRS_24_INDEX_13 = 13;
	public  static int ATTRS_29_INDEX_37 = 37;
	public  static int ATTRS_73_INDEX_4 = 4;
	public  static int ATTRS_78_INDEX_1 = 1;
	public  static int ATTRS_115_INDEX_4 = 4;
	public  static int ATTRS_120_INDEX_3 = 3;
	public  static int ATTRS_130_INDEX_7 = 7;
	public  static int ATTRS_132_INDEX_43 = 43;
	public  static int ATTRS_24_INDEX_14 = 14;
	/**
	 * The sequence jumps from ATTRS_29_INDEX_37 to ATTRS_29_INDEX_39 because no field is declared
	 * for position 38. That slot holds 2130904155. Position 2, holding 16842904, has no field
	 * either, so the fields name 40 of the 42 slots.
	 */
	public  static int ATTRS_29_INDEX_39 = 39;
	public  static int ATTRS_73_INDEX_5 = 5;
	public  static int ATTRS_78_INDEX_2 = 2;
	public  static int ATTRS_115_INDEX_5 = 5;
	public  static int ATTRS_120_INDEX_4 = 4;
	public  static int ATTRS_130_INDEX_8 = 8;
	public  static int ATTRS_132_INDEX_44 = 44;
	public  static int ATTRS_24_INDEX_15 = 15;
	public  static int ATTRS_29_INDEX_40 = 40;
	/**
	 * ATTRS_48 has exactly two elements, and this field together with ATTRS_48_INDEX_1 covers
	 * both. Any index of 2 or more would be out of range for this array.
	 */
	public  static int ATTRS_48_INDEX_0;
	public  static int ATTRS_73_INDEX_6 = 6;
	public  static int ATTRS_78_INDEX_3 = 3;
	public  static int ATTRS_115_INDEX_6 = 6;
	public  static int ATTRS_120_INDEX_5 = 5;
	public  static int ATTRS_130_INDEX_9 = 9;
	public  static int ATTRS_132_INDEX_45 = 45;
	public  static int ATTRS_24_INDEX_16 = 16;
	/**
	 * The highest field for ATTRS_29, and it matches the array's last slot because the array is 42
	 * long. ATTRS_29[41] is 2130904406.
	 */
	public  static int ATTRS_29_INDEX_41 = 41;
	public  static int ATTRS_48_INDEX_1 = 1;
	public  static int ATTRS_78_INDEX_4 = 4;
	public  static int ATTRS_115_INDEX_7 = 7;
	public  static int ATTRS_120_INDEX_6 = 6;
	public  static int ATTRS_130_INDEX_10 = 10;
	public  static int ATTRS_132_INDEX_46 = 46;
	public  static int ATTRS_24_INDEX_17 = 17;
	public  static int ATTRS_74_INDEX_0;
	public  static int ATTRS_78_INDEX_5 = 5;
	public  static int ATTRS_115_INDEX_8 = 8;
	public  static int ATTRS_120_INDEX_7 = 7;
	/**
	 * ATTRS_130 has 16 elements. Its fields name positions 0 to 10, 12 and 14, so slots 11, 13 and
	 * 15 have no field. Traced: ATTRS_130[12] is 2130903639, the first value in that array above
	 * 16844165.
	 */
	public  static int ATTRS_130_INDEX_12 = 12;
	public  static int ATTRS_132_INDEX_47 = 47;
	public  static int ATTRS_20_INDEX_0;
	public  static int ATTRS_24_INDEX_18 = 18;
	/**
	 * ATTRS_49 has 17 elements. Its fields cover positions 0 to 12 plus 15 and 16, so
	 * ATTRS_49_INDEX_12 is followed directly by ATTRS_49_INDEX_15. The two skipped slots hold
	 * 2130904147 and 2130904155.
	 */
	public  static int ATTRS_49_INDEX_0;
	public  static int ATTRS_74_INDEX_1 = 1;
	public  static int ATTRS_78_INDEX_6 = 6;
	public  static int ATTRS_115_INDEX_9 = 9;
	public  static int ATTRS_120_INDEX_8 = 8;
	public  static int ATTRS_130_INDEX_14 = 14;
	public  static int ATTRS_132_INDEX_48 = 48;
	public  static int ATTRS_20_INDEX_1 = 1;
	public  static int ATTRS_24_INDEX_19 = 19;
	public  static int ATTRS_49_INDEX_1 = 1;
	public  static int ATTRS_74_INDEX_2 = 2;
	public  static int ATTRS_78_INDEX_7 = 7;
	public  static int ATTRS_98_INDEX_0;
	public  static int ATTRS_120_INDEX_9 = 9;
	public  static int ATTRS_132_INDEX_49 = 49;
	public  static int ATTRS_20_INDEX_2 = 2;
	public  static int ATTRS_24_INDEX_20 = 20;
	public  static int ATTRS_32_INDEX_0;
	public  static int ATTRS_49_INDEX_2 = 2;
	public  static int ATTRS_74_INDEX_3 = 3;
	/**
	 * Positions 8 to 10 of ATTRS_78 have no field, so the numbering jumps from 7 to 11. Traced:
	 * ATTRS_78 is 13 long, and ATTRS_78[11] is 2130904283, one slot before the last element at
	 * index 12.
	 */
	public  static int ATTRS_78_INDEX_11 = 11;
	public  static int ATTRS_98_INDEX_1 = 1;
	/**
	 * ATTRS_116 has 11 elements. Its fields name positions 0 to 6 plus 9 and 10, so slots 7 and 8,
	 * holding 2130904147 and 2130904155, are reached by no field.
	 */
	public  static int ATTRS_116_INDEX_0;
	public  static int ATTRS_131_INDEX_0;
	public  static int ATTRS_132_INDEX_50 = 50;
	public  static int ATTRS_20_INDEX_3 = 3;
	public  static int ATTRS_24_INDEX_21 = 21;
	public  static int ATTRS_32_INDEX_1 = 1;
	public  static int ATTRS_49_INDEX_3 = 3;
	public  static int ATTRS_74_INDEX_4 = 4;
	public  static int ATTRS_78_INDEX_12 = 12;
	public  static int ATTRS_98_INDEX_2 = 2;
	public  static int ATTRS_116_INDEX_1 = 1;
	public  static int ATTRS_132_INDEX_51 = 51;
	public  static int ATTRS_20_INDEX_4 = 4;
	public  static int ATTRS_24_INDEX_23 = 23;
	public  static int ATTRS_49_INDEX_4 = 4;
	public  static int ATTRS_74_INDEX_5 = 5;
	public  static int ATTRS_98_INDEX_3 = 3;
	public  static int ATTRS_116_INDEX_2 = 2;
	/**
	 * Declaration order carries no meaning for values. This first position of ATTRS_132 is
	 * declared just before ATTRS_132_INDEX_52. Every index initializer is a literal or the default
	 * 0, so no field depends on another, and reordering the declarations leaves every value
	 * unchanged.
	 */
	public  static int ATTRS_132_INDEX_0;
	public  static int ATTRS_132_INDEX_52 = 52;
	public  static int ATTRS_20_INDEX_5 = 5;
	public  static int ATTRS_33_INDEX_0;
	public  static int ATTRS_49_INDEX_5 = 5;
	public  static int ATTRS_74_INDEX_6 = 6;
	/**
	 * ATTRS_79 has 11 elements, and fields name every position except 5. That is why
	 * ATTRS_79_INDEX_6 follows ATTRS_79_INDEX_4 further down.
	 */
	public  static int ATTRS_79_INDEX_0;
	public  static int ATTRS_98_INDEX_4 = 4;
	public  static int ATTRS_116_INDEX_3 = 3;
	public  static int ATTRS_132_INDEX_1 = 1;
	public  static int ATTRS_132_INDEX_53 = 53;
	public  static int ATTRS_20_INDEX_6 = 6;
	public  static int ATTRS_33_INDEX_1 = 1;
	public  static int ATTRS_49_INDEX_6 = 6;
	public  static int ATTRS_74_INDEX_7 = 7;
	public  static int ATTRS_79_INDEX_1 = 1;
	public  static int ATTRS_116_INDEX_4 = 4;
	public  static int ATTRS_132_INDEX_2 = 2;
	public  static int ATTRS_132_INDEX_54 = 54;
	public  static int ATTRS_20_INDEX_7 = 7;
	public  static int ATTRS_33_INDEX_2 = 2;
	public  static int ATTRS_49_INDEX_7 = 7;
	public  static int ATTRS_74_INDEX_8 = 8;
	public  static int ATTRS_79_INDEX_2 = 2;
	public  static int ATTRS_99_INDEX_0;
	public  static int ATTRS_116_INDEX_5 = 5;
	public  static int ATTRS_132_INDEX_3 = 3;
	public  static int ATTRS_132_INDEX_55 = 55;
	public  static int ATTRS_20_INDEX_8 = 8;
	/**
	 * This is the only index field for ATTRS_27, which has 13 elements; ATTRS_27[3] is 2130903216.
	 * An id can sit at different positions in different arrays: 2130903388 is ATTRS_27[8] but
	 * ATTRS_116[0]. A position number is therefore meaningful only with its own array.
	 */
	public  static int ATTRS_27_INDEX_3 = 3;
	public  static int ATTRS_49_INDEX_8 = 8;
	public  static int ATTRS_74_INDEX_9 = 9;
	public  static int ATTRS_79_INDEX_3 = 3;
	public  static int ATTRS_99_INDEX_1 = 1;
	public  static int ATTRS_116_INDEX_6 = 6;
	public  static int ATTRS_132_INDEX_4 = 4;
	public  static int ATTRS_132_INDEX_56 = 56;
	public  static int ATTRS_20_INDEX_9 = 9;
	/**
	 * ATTRS_34 is 24 elements long, and its fields run unbroken from ATTRS_34_INDEX_0 to
	 * ATTRS_34_INDEX_23, so every slot has a name.
	 */
	public  static int ATTRS_34_INDEX_0;
	public  static int ATTRS_49_INDEX_9 = 9;
	public  static int ATTRS_74_INDEX_10 = 10;
	public  static int ATTRS_79_INDEX_4 = 4;
	public  static int ATTRS_99_INDEX_2 = 2;
	public  static int ATTRS_116_INDEX_9 = 9;
	public  static int ATTRS_127_INDEX_0;
	public  static int ATTRS_132_INDEX_5 = 5;
	public  static int ATTRS_132_INDEX_57 = 57;
	public  static int ATTRS_20_INDEX_10 = 10;
	public  static int ATTRS_34_INDEX_1 = 1;
	public  static int ATTRS_49_INDEX_10 = 10;
	public  static int ATTRS_74_INDEX_11 = 11;
	public  static int ATTRS_79_INDEX_6 = 6;
	public  static int ATTRS_99_INDEX_3 = 3;
	public  static int ATTRS_116_INDEX_10 = 10;
	public  static int ATTRS_132_INDEX_6 = 6;
	public  static int ATTRS_132_INDEX_58 = 58;
	public  static int ATTRS_20_INDEX_11 = 11;
	public  static int ATTRS_29_INDEX_0;
	public  static int ATTRS_34_INDEX_2 = 2;
	public  static int ATTRS_49_INDEX_11 = 11;
	public  static int ATTRS_74_INDEX_12 = 12;
	public  static int ATTRS_79_INDEX_7 = 7;
	public  static int ATTRS_99_INDEX_4 = 4;
	public  static int ATTRS_132_INDEX_7 = 7;
	public  static int ATTRS_132_INDEX_59 = 59;
	public  static int ATTRS_20_INDEX_12 = 12;
	public  static int ATTRS_29_INDEX_1 = 1;
	public  static int ATTRS_34_INDEX_3 = 3;
	public  static int ATTRS_49_INDEX_12 = 12;
	public  static int ATTRS_74_INDEX_13 = 13;
	public  static int ATTRS_79_INDEX_8 = 8;
	public  static int ATTRS_99_INDEX_5 = 5;
	/**
	 * ATTRS_117 has 8 elements, and its fields run only from 2 to 6. Positions 0, 1 and 7 are
	 * reached by no field. Traced: ATTRS_117[2] is 16843840.
	 */
	public  static int ATTRS_117_INDEX_2 = 2;
	public  static int ATTRS_129_INDEX_0;
	public  static int ATTRS_132_INDEX_8 = 8;
	public  static int ATTRS_132_INDEX_60 = 60;
	public  static int ATTRS_20_INDEX_13 = 13;
	public  static int ATTRS_29_INDEX_3 = 3;
	public  static int ATTRS_34_INDEX_4 = 4;
	public  static int ATTRS_49_INDEX_15 = 15;
	public  static int ATTRS_74_INDEX_14 = 14;
	public  static int ATTRS_79_INDEX_9 = 9;
	public  static int ATTRS_99_INDEX_6 = 6;
	public  static int ATTRS_117_INDEX_3 = 3;
	public  static int ATTRS_129_INDEX_1 = 1;
	public  static int ATTRS_132_INDEX_9 = 9;
	public  static int ATTRS_132_INDEX_61 = 61;
	public  static int ATTRS_20_INDEX_14 = 14;
	public  static int ATTRS_29_INDEX_4 = 4;
	public  static int ATTRS_34_INDEX_5 = 5;
	public  static int ATTRS_49_INDEX_16 = 16;
	public  static int ATTRS_74_INDEX_15 = 15;
	public  static int ATTRS_79_INDEX_10 = 10;
	public  static int ATTRS_99_INDEX_7 = 7;
	public  static int ATTRS_117_INDEX_4 = 4;
	public  static int ATTRS_129_INDEX_2 = 2;
	public  static int ATTRS_132_INDEX_10 = 10;
	/**
	 * Positions 62 and 63 of ATTRS_132 have no field, so the numbering jumps from 61 to 64.
	 * ATTRS_132[64] is 2130904264. The highest ATTRS_132 field is 73, which is the last slot of
	 * its 74 elements.
	 */
	public  static int ATTRS_132_INDEX_64 = 64;
	public  static int ATTRS_20_INDEX_15 = 15;
	public  static int ATTRS_29_INDEX_5 = 5;
	public  static int ATTRS_34_INDEX_6 = 6;
	public  static int ATTRS_74_INDEX_16 = 16;
	public  static int ATTRS_99_INDEX_8 = 8;
	public  static int ATTRS_117_INDEX_5 = 5;
	public  static int ATTRS_129_INDEX_3 = 3;
	public  static int ATTRS_132_INDEX_11 = 11;
	public  static int ATTRS_132_INDEX_65 = 65;
	public  static int ATTRS_20_INDEX_16 = 16;
	public  static int ATTRS_29_INDEX_6 = 6;
	public  static int ATTRS_34_INDEX_7 = 7;
	/**
	 * ATTRS_50 has a single element, 2130903162, which is also ATTRS_48[0]. Both INDEX_0 fields
	 * hold 0 and read the same id. Each field is still a separate static variable, so reassigning
	 * one does not change the other.
	 */
	public  static int ATTRS_50_INDEX_0;
	public  static int ATTRS_74_INDEX_19 = 19;
	public  static int ATTRS_99_INDEX_9 = 9;
	public  static int ATTRS_117_INDEX_6 = 6;
	public  static int ATTRS_129_INDEX_4 = 4;
	public  static int ATTRS_132_INDEX_12 = 12;
	public  static int ATTRS_132_INDEX_66 = 66;
	public  static int ATTRS_20_INDEX_17 = 17;
	public  static int ATTRS_29_INDEX_7 = 7;
	public  static int ATTRS_34_INDEX_8 = 8;
	public  static int ATTRS_74_INDEX_20 = 20;
	/**
	 * ATTRS_81 has five elements and fields for positions 0 to 3. Position 4, which holds
	 * 2130903764, has no field.
	 */
	public  static int ATTRS_81_INDEX_0;
	public  static int ATTRS_99_INDEX_10 = 10;
	public  static int ATTRS_129_INDEX_5 = 5;
	public  static int ATTRS_132_INDEX_13 = 13;
	public  static int ATTRS_132_INDEX_67 = 67;
	public  static int ATTRS_20_INDEX_18 = 18;
	public  static int ATTRS_29_INDEX_8 = 8;
	public  static int ATTRS_34_INDEX_9 = 9;
	public  static int ATTRS_74_INDEX_21 = 21;
	public  static int ATTRS_81_INDEX_1 = 1;
	public  static int ATTRS_99_INDEX_11 = 11;
	/**
	 * ATTRS_118 has 25 elements, with fields for 0 and for 2 through 24. Position 1, holding
	 * 16842788, has none, so ATTRS_118_INDEX_2 is the next field declared for this array.
	 */
	public  static int ATTRS_118_INDEX_0;
	public  static int ATTRS_129_INDEX_6 = 6;
	public  static int ATTRS_132_INDEX_14 = 14;
	public  static int ATTRS_132_INDEX_68 = 68;
	public  static int ATTRS_20_INDEX_19 = 19;
	public  static int ATTRS_29_INDEX_9 = 9;
	public  static int ATTRS_34_INDEX_10 = 10;
	public  static int ATTRS_81_INDEX_2 = 2;
	public  static int ATTRS_99_INDEX_12 = 12;
	public  static int ATTRS_118_INDEX_2 = 2;
	public  static int ATTRS_129_INDEX_7 = 7;
	public  static int ATTRS_132_INDEX_15 = 15;
	public  static int ATTRS_132_INDEX_69 = 69;
	public  static int ATTRS_20_INDEX_20 = 20;
	public  static int ATTRS_29_INDEX_10 = 10;
	public  static int ATTRS_34_INDEX_11 = 11;
	/**
	 * ATTRS_75 has four elements, and the fields ATTRS_75_INDEX_0 to ATTRS_75_INDEX_3 cover all of
	 * them.
	 */
	public  static int ATTRS_75_INDEX_0;
	public  static int ATTRS_81_INDEX_3 = 3;
	public  static int ATTRS_99_INDEX_13 = 13;
	public  static int ATTRS_118_INDEX_3 = 3;
	public  static int ATTRS_129_INDEX_8 = 8;
	public  static int ATTRS_132_INDEX_16 = 16;
	public  static int ATTRS_132_INDEX_70 = 70;
	public  static int ATTRS_20_INDEX_21 = 21;
	public  static int ATTRS_29_INDEX_11 = 11;
	public  static int ATTRS_34_INDEX_12 = 12;
	public  static int ATTRS_54_INDEX_0;
	public  static int ATTRS_75_INDEX_1 = 1;
	public  static int ATTRS_99_INDEX_14 = 14;
	public  static int ATTRS_118_INDEX_4 = 4;
	public  static int ATTRS_129_INDEX_9 = 9;
	public  static int ATTRS_132_INDEX_17 = 17;
	public  static int ATTRS_132_INDEX_71 = 71;
	public  static int ATTRS_20_INDEX_22 = 22;
	public  static int ATTRS_29_INDEX_12 = 12;
	public  static int ATTRS_34_INDEX_13 = 13;
	public  static int ATTRS_54_INDEX_1 = 1;
	public  static int ATTRS_75_INDEX_2 = 2;
	public  static int ATTRS_82_INDEX_0;
	public  static int ATTRS_99_INDEX_15 = 15;
	public  static int ATTRS_118_INDEX_5 = 5;
	public  static int ATTRS_129_INDEX_10 = 10;
	public  static int ATTRS_132_INDEX_18 = 18;
	public  static int ATTRS_132_INDEX_72 = 72;
	public  static int ATTRS_20_INDEX_23 = 23;
	public  static int ATTRS_29_INDEX_13 = 13;
	public  static int ATTRS_34_INDEX_14 = 14;
	public  static int ATTRS_54_INDEX_2 = 2;
	public  static int ATTRS_75_INDEX_3 = 3;
	public  static int ATTRS_82_INDEX_1 = 1;
	public  static int ATTRS_118_INDEX_6 = 6;
	public  static int ATTRS_129_INDEX_11 = 11;
	public  static int ATTRS_132_INDEX_19 = 19;
	public  static int ATTRS_132_INDEX_73 = 73;
	public  static int ATTRS_20_INDEX_24 = 24;
	public  static int ATTRS_29_INDEX_14 = 14;
	public  static int ATTRS_34_INDEX_15 = 15;
	public  static int ATTRS_118_INDEX_7 = 7;
	public  static int ATTRS_129_INDEX_12 = 12;
	public  static int ATTRS_132_INDEX_20 = 20;
	public  static int ATTRS_20_INDEX_25 = 25;
	public  static int ATTRS_29_INDEX_15 = 15;
	public  static int ATTRS_34_INDEX_16 = 16;
	/**
	 * ATTRS_76 has 11 elements but no INDEX_0 or INDEX_6 field. Its named positions are 1 to 5 and
	 * 7 to 10. Traced: ATTRS_76[1] is 2130903139.
	 */
	public  static int ATTRS_76_INDEX_1 = 1;
	public  static int ATTRS_83_INDEX_0;
	public  static int ATTRS_118_INDEX_8 = 8;
	public  static int ATTRS_129_INDEX_13 = 13;
	public  static int ATTRS_132_INDEX_21 = 21;
	/**
	 * ATTRS_133 is three elements long. This field plus ATTRS_133_INDEX_1 and ATTRS_133_INDEX_2
	 * cover every slot.
	 */
	public  static int ATTRS_133_INDEX_0;
	public  static int ATTRS_20_INDEX_26 = 26;
	public  static int ATTRS_29_INDEX_16 = 16;
	public  static int ATTRS_34_INDEX_17 = 17;
	public  static int ATTRS_76_INDEX_2 = 2;
	public  static int ATTRS_83_INDEX_1 = 1;
	public  static int ATTRS_118_INDEX_9 = 9;
	public  static int ATTRS_129_INDEX_14 = 14;
	public  static int ATTRS_132_INDEX_22 = 22;
	public  static int ATTRS_133_INDEX_1 = 1;
	public  static int ATTRS_133_INDEX_2 = 2;
	public  static int ATTRS_29_INDEX_17 = 17;
	public  static int ATTRS_34_INDEX_18 = 18;
	public  static int ATTRS_76_INDEX_3 = 3;
	public  static int ATTRS_118_INDEX_10 = 10;
	public  static int ATTRS_129_INDEX_15 = 15;
	public  static int ATTRS_132_INDEX_23 = 23;
	public  static int ATTRS_29_INDEX_18 = 18;
	public  static int ATTRS_34_INDEX_19 = 19;
	public  static int ATTRS_76_INDEX_4 = 4;
	public  static int ATTRS_118_INDEX_11 = 11;
	public  static int ATTRS_129_INDEX_16 = 16;
	public  static int ATTRS_132_INDEX_24 = 24;
	public  static int ATTRS_29_INDEX_19 = 19;
	public  static int ATTRS_34_INDEX_20 = 20;
	public  static int ATTRS_76_INDEX_5 = 5;
	public  static int ATTRS_85_INDEX_0;
	public  static int ATTRS_118_INDEX_12 = 12;
	public  static int ATTRS_129_INDEX_17 = 17;
	public  static int ATTRS_132_INDEX_25 = 25;
	/**
	 * ATTRS_23 has five elements, but fields exist only for 0, 1 and 2. ATTRS_23[2] is 2130903727,
	 * and the last two slots hold 2130904147 and 2130904155.
	 */
	public  static int ATTRS_23_INDEX_0;
	public  static int ATTRS_29_INDEX_20 = 20;
	public  static int ATTRS_34_INDEX_21 = 21;
	public  static int ATTRS_76_INDEX_7 = 7;
	public  static int ATTRS_85_INDEX_1 = 1;
	public  static int ATTRS_118_INDEX_13 = 13;
	public  static int ATTRS_129_INDEX_18 = 18;
	public  static int ATTRS_132_INDEX_26 = 26;
	public  static int ATTRS_135_INDEX_0;
	/**
	 * ATTRS_11 has nine elements, and its fields 0 to 8 name each one. ATTRS_11_INDEX_8, holding
	 * 8, is therefore the last legal position for this array.
	 */
	public  static int ATTRS_11_INDEX_0;
	public  static int ATTRS_23_INDEX_1 = 1;
	public  static int ATTRS_29_INDEX_21 = 21;
	public  static int ATTRS_34_INDEX_22 = 22;
	public  static int ATTRS_76_INDEX_8 = 8;
	public  static int ATTRS_85_INDEX_2 = 2;
	public  static int ATTRS_107_INDEX_0;
	public  static int ATTRS_118_INDEX_14 = 14;
	public  static int ATTRS_129_INDEX_19 = 19;
	public  static int ATTRS_132_INDEX_27 = 27;
	public  static int ATTRS_135_INDEX_1 = 1;
	public  static int ATTRS_11_INDEX_1 = 1;
	public  static int ATTRS_23_INDEX_2 = 2;
	public  static int ATTRS_29_INDEX_22 = 22;
	public  static int ATTRS_34_INDEX_23 = 23;
	public  static int ATTRS_76_INDEX_9 = 9;
	public  static int ATTRS_118_INDEX_15 = 15;
	public  static int ATTRS_129_INDEX_20 = 20;
	public  static int ATTRS_132_INDEX_28 = 28;
	public  static int ATTRS_135_INDEX_2 = 2;
	public  static int ATTRS_11_INDEX_2 = 2;
	public  static int ATTRS_29_INDEX_23 = 23;
	public  static int ATTRS_76_INDEX_10 = 10;
	public  static int ATTRS_86_INDEX_0;
	public  static int ATTRS_108_INDEX_0;
	public  static int ATTRS_118_INDEX_16 = 16;
	public  static int ATTRS_129_INDEX_21 = 21;
	public  static int ATTRS_132_INDEX_29 = 29;
	public  static int ATTRS_135_INDEX_3 = 3;
	public  static int ATTRS_11_INDEX_3 = 3;
	/**
	 * ATTRS_24 has fields for positions 0 to 21 and 23. Position 22, holding 2130904155, has none.
	 * Its fields 12 to 21 and 23 are declared earlier in the list than this one.
	 */
	public  static int ATTRS_24_INDEX_0;
	public  static int ATTRS_29_INDEX_24 = 24;
	public  static int ATTRS_35_INDEX_0;
	public  static int ATTRS_86_INDEX_1 = 1;
	public  static int ATTRS_108_INDEX_1 = 1;
	public  static int ATTRS_118_INDEX_17 = 17;
	public  static int ATTRS_129_INDEX_22 = 22;
	public  static int ATTRS_132_INDEX_30 = 30;
	public  static int ATTRS_135_INDEX_4 = 4;
	public  static int ATTRS_11_INDEX_4 = 4;
	public  static int ATTRS_24_INDEX_1 = 1;
	public  static int ATTRS_29_INDEX_25 = 25;
	public  static int ATTRS_35_INDEX_1 = 1;
	public  static int ATTRS_77_INDEX_0;
	public  static int ATTRS_86_INDEX_2 = 2;
	public  static int ATTRS_118_INDEX_18 = 18;
	public  static int ATTRS_129_INDEX_23 = 23;
	public  static int ATTRS_132_INDEX_31 = 31;
	public  static int ATTRS_135_INDEX_5 = 5;
	public  static int ATTRS_11_INDEX_5 = 5;
	public  static int ATTRS_24_INDEX_2 = 2;
	public  static int ATTRS_29_INDEX_26 = 26;
	public  static int ATTRS_77_INDEX_1 = 1;
	public  static int ATTRS_118_INDEX_19 = 19;
	public  static int ATTRS_129_INDEX_24 = 24;
	public  static int ATTRS_132_INDEX_32 = 32;
	public  static int ATTRS_135_INDEX_6 = 6;
	public  static int ATTRS_11_INDEX_6 = 6;
	public  static int ATTRS_24_INDEX_3 = 3;
	public  static int ATTRS_29_INDEX_27 = 27;
	public  static int ATTRS_77_INDEX_2 = 2;
	public  static int ATTRS_118_INDEX_20 = 20;
	public  static int ATTRS_129_INDEX_25 = 25;
	public  static int ATTRS_132_INDEX_33 = 33;
	public  static int ATTRS_135_INDEX_7 = 7;
	public  static int ATTRS_11_INDEX_7 = 7;
	public  static int ATTRS_24_INDEX_4 = 4;
	public  static int ATTRS_29_INDEX_28 = 28;
	public  static int ATTRS_77_INDEX_3 = 3;
	public  static int ATTRS_88_INDEX_0;
	public  static int ATTRS_118_INDEX_21 = 21;
	public  static int ATTRS_129_INDEX_26 = 26;
	public  static int ATTRS_132_INDEX_34 = 34;
	public  static int ATTRS_11_INDEX_8 = 8;
	public  static int ATTRS_24_INDEX_5 = 5;
	public  static int ATTRS_29_INDEX_29 = 29;
	public  static int ATTRS_77_INDEX_4 = 4;
	public  static int ATTRS_88_INDEX_1 = 1;
	public  static int ATTRS_112_INDEX_0;
	public  static int ATTRS_118_INDEX_22 = 22;
	public  static int ATTRS_132_INDEX_35 = 35;
	public  static int ATTRS_24_INDEX_6 = 6;
	public  static int ATTRS_29_INDEX_30 = 30;
	public  static int ATTRS_77_INDEX_5 = 5;
	public  static int ATTRS_88_INDEX_2 = 2;
	public  static int ATTRS_118_INDEX_23 = 23;
	public  static int ATTRS_130_INDEX_0;
	public  static int ATTRS_132_INDEX_36 = 36;
	public  static int ATTRS_24_INDEX_7 = 7;
	public  static int ATTRS_29_INDEX_31 = 31;
	public  static int ATTRS_77_INDEX_6 = 6;
	public  static int ATTRS_88_INDEX_3 = 3;
	public  static int ATTRS_118_INDEX_24 = 24;
	public  static int ATTRS_130_INDEX_1 = 1;
	public  static int ATTRS_132_INDEX_37 = 37;
	public  static int ATTRS_13_INDEX_0;
	public  static int ATTRS_24_INDEX_8 = 8;
	public  static int ATTRS_29_INDEX_32 = 32;
	public  static int ATTRS_77_INDEX_7 = 7;
	public  static int ATTRS_88_INDEX_4 = 4;
	public  static int ATTRS_130_INDEX_2 = 2;
	public  static int ATTRS_132_INDEX_38 = 38;
	public  static int ATTRS_13_INDEX_1 = 1;
	public  static int ATTRS_24_INDEX_9 = 9;
	public  static int ATTRS_29_INDEX_33 = 33;
	/**
	 * ATTRS_73 has seven elements and fields 0 to 6, so ATTRS_73_INDEX_6 is its last legal
	 * position. ATTRS_73[0] is 16843296.
	 */
	public  static int ATTRS_73_INDEX_0;
	public  static int ATTRS_77_INDEX_8 = 8;
	public  static int ATTRS_115_INDEX_0;
	public  static int ATTRS_130_INDEX_3 = 3;
	public  static int ATTRS_132_INDEX_39 = 39;
	public  static int ATTRS_13_INDEX_2 = 2;
	public  static int ATTRS_24_INDEX_10 = 10;
	public  static int ATTRS_29_INDEX_34 = 34;
	public  static int ATTRS_73_INDEX_1 = 1;
	public  static int ATTRS_77_INDEX_9 = 9;
	public  static int ATTRS_115_INDEX_1 = 1;
	public  static int ATTRS_120_INDEX_0;
	public  static int ATTRS_130_INDEX_4 = 4;
	public  static int ATTRS_132_INDEX_40 = 40;
	public  static int ATTRS_24_INDEX_11 = 11;
	public  static int ATTRS_29_INDEX_35 = 35;
	public  static int ATTRS_73_INDEX_2 = 2;
	public  static int ATTRS_115_INDEX_2 = 2;
	public  static int ATTRS_120_INDEX_1 = 1;
	public  static int ATTRS_130_INDEX_5 = 5;
	/**
	 * The last index field declared. ATTRS_132 itself runs to position 73, and any i from 0 to 73
	 * stays in range for it.
	 */
	public  static int ATTRS_132_INDEX_41 = 41;

	/**
	 * Each ATTRS_n array is built once during class initialization, holding the listed values in
	 * this exact order. A read through an index field depends on that order: inserting or removing
	 * a value shifts every later position, and the matching INDEX fields would then read different
	 * ids. In ATTRS_1 the 29 values rise from first to last.
	 */
	public  static int[] ATTRS_1 = new int[]{2130903130, 2130903137, 2130903138, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903428, 2130903459, 2130903460, 2130903497, 2130903665, 2130903673, 2130903680, 2130903681, 2130903685, 2130903705, 2130903733, 2130903871, 2130904015, 2130904076, 2130904096, 2130904097, 2130904291, 2130904295, 2130904437, 2130904451};
	public  static int[] ATTRS_2 = new int[]{16842931};
	public  static int[] ATTRS_3 = new int[]{16843071};
	/**
	 * A zero-length array. Reading any position throws ArrayIndexOutOfBoundsException, while a
	 * loop over it runs zero times. ATTRS_14 is a separate empty array of the same kind.
	 */
	public  static int[] ATTRS_4 = new int[0];
	public  static int[] ATTRS_5 = new int[]{2130903130, 2130903137, 2130903297, 2130903665, 2130904295, 2130904451};
	public  static int[] ATTRS_6 = new int[]{2130903565, 2130903711};
	public  static int[] ATTRS_7 = new int[]{16842994, 2130903206, 2130903209, 2130903860, 2130903861, 2130904010, 2130904225, 2130904233};
	/**
	 * Holds the same six values, in the same order, as ATTRS_123. The two are still distinct array
	 * objects, so ATTRS_8 == ATTRS_123 is false, and writing an element of one leaves the other
	 * unchanged.
	 */
	public  static int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	public  static int[] ATTRS_9 = new int[]{16842960, 16843161};
	public  static int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
	public  static int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130903497, 2130903566, 2130903849, 2130903850, 2130903851, 2130904281};
	public  static int[] ATTRS_12 = new int[]{2130904272, 2130904273, 2130904277, 2130904278};
	public  static int[] ATTRS_13 = new int[]{2130903844, 2130903845, 2130903846};
	public  static int[] ATTRS_14 = new int[0];
	public  static int[] ATTRS_15 = new int[]{16843033, 2130904260, 2130904434, 2130904435};
	public  static int[] ATTRS_16 = new int[]{16843074, 2130904428, 2130904429, 2130904430};
	public  static int[] ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	public  static int[] ATTRS_18 = new int[]{16842804, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903475, 2130903476, 2130903477, 2130903478, 2130903480, 2130903481, 2130903482, 2130903483, 2130903501, 2130903601, 2130903639, 2130903648, 2130903763, 2130903853, 2130904346, 2130904401};
	/**
	 * The arrays are public and not final, so both the reference and the elements can be replaced
	 * at run time. Code reading an element through ATTRS_19 sees the current contents. Code that
	 * kept a copy of the reference keeps the old array if ATTRS_19 is later reassigned.
	 */
	public  static int[] ATTRS_19 = new int[]{16842839, 16842926, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903084, 2130903091, 2130903092, 2130903093, 2130903094, 2130903120, 2130903179, 2130903198, 2130903199, 2130903200, 2130903201, 2130903202, 2130903211, 2130903212, 2130903239, 2130903250, 2130903310, 2130903311, 2130903312, 2130903314, 2130903315, 2130903316, 2130903317, 2130903342, 2130903344, 2130903366, 2130903397, 2130903450, 2130903455, 2130903456, 2130903465, 2130903470, 2130903488, 2130903489, 2130903493, 2130903494, 2130903496, 2130903680, 2130903699, 2130903856, 2130903857, 2130903858, 2130903859, 2130903862, 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130904046, 2130904047, 2130904048, 2130904075, 2130904077, 2130904104, 2130904106, 2130904107, 2130904108, 2130904135, 2130904140, 2130904142, 2130904143, 2130904244, 2130904245, 2130904307, 2130904369, 2130904371, 2130904372, 2130904373, 2130904375, 2130904376, 2130904377, 2130904378, 2130904389, 2130904390, 2130904454, 2130904455, 2130904458, 2130904459, 2130904499, 2130904514, 2130904515, 2130904516, 2130904517, 2130904518, 2130904519, 2130904520, 2130904521, 2130904522, 2130904523};
	public  static int[] ATTRS_20 = new int[]{2130903118, 2130903131, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903682, 2130903683, 2130903762, 2130903929, 2130903934, 2130904023, 2130904025, 2130904496, 2130904497};
	public  static int[] ATTRS_21 = new int[]{16843065, 2130903670, 2130903706, 2130903945, 2130904214, 2130904216, 2130904467, 2130904470, 2130904475};
	public  static int[] ATTRS_22 = new int[]{2130903089, 2130903139, 2130903497, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903674, 2130903939, 2130904014, 2130904038, 2130904040, 2130904041, 2130904118};
	public  static int[] ATTRS_23 = new int[]{16843072, 2130903372, 2130903727, 2130904147, 2130904155};
	/**
	 * Holds 24 values in rising order, and the fields named ATTRS_24_INDEX_i point into it.
	 * Worked: ATTRS_24_INDEX_3 is 3, and ATTRS_24[3] is 2130903139. The same value sits at
	 * ATTRS_76[1] and ATTRS_120[4], so one id appears at different positions in different arrays,
	 * and each array needs its own index fields.
	 */
	public  static int[] ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130903139, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903170, 2130903171, 2130903172, 2130903173, 2130903656, 2130903876, 2130903877, 2130903878, 2130904038, 2130904040, 2130904041, 2130904045, 2130904147, 2130904155, 2130904213};
	public  static int[] ATTRS_25 = new int[]{2130903100};
	public  static int[] ATTRS_26 = new int[]{2130904103, 2130904211};
	public  static int[] ATTRS_27 = new int[]{16843071, 16843072, 2130903215, 2130903216, 2130903217, 2130903219, 2130903220, 2130903221, 2130903388, 2130903389, 2130903391, 2130903392, 2130903394};
	public  static int[] ATTRS_28 = new int[]{16843016, 2130903236, 2130903237, 2130903238};
	/**
	 * Holds 42 values in rising order, indexed by ATTRS_29_INDEX_0 to ATTRS_29_INDEX_41 except 2
	 * and 38. The value at position 37, 2130904147, also sits at ATTRS_120[8]. The same id is
	 * therefore reached through different index numbers depending on which array is read.
	 */
	public  static int[] ATTRS_29 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903242, 2130903243, 2130903247, 2130903248, 2130903251, 2130903252, 2130903253, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903266, 2130903267, 2130903268, 2130903270, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903516, 2130903671, 2130903686, 2130903691, 2130904121, 2130904147, 2130904155, 2130904221, 2130904391, 2130904406};
	public  static int[] ATTRS_30 = new int[]{2130903241, 2130903262, 2130903263, 2130903264, 2130904144, 2130904234, 2130904236};
	public  static int[] ATTRS_31 = new int[]{2130903707, 2130903709, 2130903710};
	public  static int[] ATTRS_32 = new int[]{2130903286, 2130903289};
	public  static int[] ATTRS_33 = new int[]{2130903287, 2130903907, 2130904145};
	public  static int[] ATTRS_34 = new int[]{2130903301, 2130903302, 2130903303, 2130903395, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903583, 2130903650, 2130903933, 2130904129, 2130904131, 2130904282, 2130904437, 2130904439, 2130904440, 2130904447, 2130904450, 2130904453};
	public  static int[] ATTRS_35 = new int[]{2130903774, 2130903775};
	public  static int[] ATTRS_36 = new int[]{16843173, 16843551, 16844359, 2130903101, 2130903758};
	public  static int[] ATTRS_37 = new int[]{16843015, 2130903203, 2130903213, 2130903214};
	public  static int[] ATTRS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903105, 2130903108, 2130903159, 2130903160, 2130903161, 2130903234, 2130903377, 2130903378, 2130903474, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903660, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903823, 2130903824, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903837, 2130903848, 2130903995, 2130903996, 2130904054, 2130904062, 2130904068, 2130904098, 2130904099, 2130904100, 2130904478, 2130904480, 2130904482, 2130904504};
	public  static int[] ATTRS_39 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903159, 2130903160, 2130903161, 2130903234, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903374, 2130903377, 2130903378, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903660, 2130903767, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903823, 2130903824, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903837, 2130903842, 2130903848};
	public  static int[] ATTRS_40 = new int[]{2130903380, 2130904067};
	public  static int[] ATTRS_41 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903105, 2130903108, 2130903159, 2130903160, 2130903161, 2130903234, 2130903373, 2130903377, 2130903378, 2130903448, 2130903474, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903660, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903818, 2130903819, 2130903820, 2130903821, 2130903823, 2130903824, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903837, 2130903848, 2130903995, 2130903996, 2130904054, 2130904062, 2130904068, 2130904100, 2130904480, 2130904482};
	public  static int[] ATTRS_42 = new int[]{2130903757, 2130904280};
	public  static int[] ATTRS_43 = new int[]{16842931, 2130903771, 2130903772, 2130903773, 2130903822, 2130903835, 2130903836};
	public  static int[] ATTRS_44 = new int[]{2130903117, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903429, 2130903430, 2130903431, 2130903941};
	public  static int[] ATTRS_45 = new int[]{2130903114, 2130903115, 2130903158, 2130903309, 2130903479, 2130903655, 2130904243, 2130904412};
	public  static int[] ATTRS_46 = new int[]{2130903497};
	public  static int[] ATTRS_47 = new int[]{2130903300, 2130903497, 2130903576, 2130903577, 2130903671, 2130904221, 2130904226};
	public  static int[] ATTRS_48 = new int[]{2130903162, 2130903163};
	public  static int[] ATTRS_49 = new int[]{16842766, 2130903139, 2130903140, 2130903178, 2130903497, 2130903516, 2130903591, 2130903592, 2130903671, 2130903684, 2130903931, 2130904094, 2130904121, 2130904147, 2130904155, 2130904221, 2130904491};
	public  static int[] ATTRS_50 = new int[]{2130903162};
	public  static int[] ATTRS_51 = new int[]{2130903744, 2130903854};
	public  static int[] ATTRS_52 = new int[]{2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646};
	public  static int[] ATTRS_53 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903638, 2130903647, 2130903648, 2130903649, 2130904487};
	public  static int[] ATTRS_54 = new int[]{16843017, 16843264, 2130903652};
	public  static int[] ATTRS_55 = new int[]{16842755, 16842960, 16842961};
	public  static int[] ATTRS_56 = new int[]{16842755, 16842961};
	public  static int[] ATTRS_57 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
	public  static int[] ATTRS_58 = new int[]{16843173, 16844052};
	public  static int[] ATTRS_59 = new int[]{2130903103, 2130903174, 2130903197, 2130903396, 2130903417, 2130903700, 2130903701, 2130903702, 2130903703, 2130904036, 2130904123, 2130904124, 2130904126, 2130904506};
	public  static int[] ATTRS_60 = new int[]{2130903876, 2130903877, 2130903878, 2130904038, 2130904040, 2130904041, 2130904043, 2130904045};
	public  static int[] ATTRS_61 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903421, 2130903654, 2130903995, 2130903997, 2130904478, 2130904480, 2130904482};
	public  static int[] ATTRS_62 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903421, 2130903654, 2130903995, 2130903997, 2130904480, 2130904482, 2130904508, 2130904509, 2130904510, 2130904511, 2130904512};
	public  static int[] ATTRS_63 = new int[]{2130903421, 2130903474, 2130903654, 2130903755, 2130903997, 2130904054, 2130904056, 2130904057, 2130904058, 2130904059, 2130904237, 2130904480};
	public  static int[] ATTRS_64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903421, 2130903654, 2130903995, 2130903997, 2130904480, 2130904482, 2130904507, 2130904508, 2130904509, 2130904510, 2130904511};
	public  static int[] ATTRS_65 = new int[]{2130903654, 2130903997, 2130903998, 2130903999, 2130904026, 2130904028, 2130904029, 2130904484, 2130904485, 2130904486, 2130904501, 2130904502, 2130904503};
	public  static int[] ATTRS_66 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903159, 2130903160, 2130903161, 2130903234, 2130903377, 2130903378, 2130903660, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903823, 2130903824, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903837, 2130903848, 2130903930, 2130903936, 2130903944, 2130903948};
	public  static int[] ATTRS_67 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903460, 2130903468, 2130903937, 2130904220};
	public  static int[] ATTRS_68 = new int[]{16842931, 16842996, 16842997, 16843137};
	public  static int[] ATTRS_69 = new int[]{2130903704, 2130903708};
	public  static int[] ATTRS_70 = new int[]{16843436, 16843437};
	public  static int[] ATTRS_71 = new int[]{2130903132, 2130903133, 2130903134, 2130903135, 2130903139};
	public  static int[] ATTRS_72 = new int[]{2130903879, 2130903880, 2130903881, 2130903882, 2130903883, 2130903884};
	public  static int[] ATTRS_73 = new int[]{16843296, 16843916, 2130903487, 2130904229, 2130904230, 2130904231, 2130904232};
	public  static int[] ATTRS_74 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903139, 2130903140, 2130903405, 2130903497, 2130903685, 2130903687, 2130903688, 2130903689, 2130903692, 2130903693, 2130904121, 2130904147, 2130904155, 2130904283, 2130904284, 2130904452};
	public  static int[] ATTRS_75 = new int[]{16842766, 2130903240, 2130904144, 2130904236};
	public  static int[] ATTRS_76 = new int[]{16843277, 2130903139, 2130903434, 2130903435, 2130903436, 2130903437, 2130904021, 2130904105, 2130904528, 2130904529, 2130904530};
	public  static int[] ATTRS_77 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903725, 2130903737, 2130903738, 2130903745, 2130903746, 2130903751};
	/**
	 * Holds 13 values. Its last three, 2130904274, 2130904283 and 2130904284, occupy positions 10
	 * to 12, and ATTRS_78_INDEX_11 and ATTRS_78_INDEX_12 point at the last two.
	 */
	public  static int[] ATTRS_78 = new int[]{16843237, 2130903218, 2130903242, 2130903244, 2130903245, 2130903246, 2130903247, 2130904121, 2130904147, 2130904155, 2130904274, 2130904283, 2130904284};
	public  static int[] ATTRS_79 = new int[]{16843015, 2130903203, 2130903205, 2130903207, 2130903208, 2130903213, 2130903233, 2130903249, 2130903520, 2130903527, 2130904493};
	public  static int[] ATTRS_80 = new int[]{2130904275, 2130904276};
	public  static int[] ATTRS_81 = new int[]{2130903461, 2130903466, 2130903467, 2130903469, 2130903764};
	public  static int[] ATTRS_82 = new int[]{2130903213, 2130904493};
	public  static int[] ATTRS_83 = new int[]{2130904147, 2130904155};
	public  static int[] ATTRS_84 = new int[]{2130904415, 2130904416, 2130904417, 2130904418, 2130904471, 2130904472, 2130904473};
	public  static int[] ATTRS_85 = new int[]{16843958, 16844159, 2130903853};
	public  static int[] ATTRS_86 = new int[]{16842804, 16844159, 2130903853};
	public  static int[] ATTRS_87 = new int[]{2130903139, 2130903288, 2130903756};
	public  static int[] ATTRS_88 = new int[]{2130903872, 2130903874, 2130904014, 2130904292, 2130904438};
	public  static int[] ATTRS_89 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	public  static int[] ATTRS_90 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903059, 2130903079, 2130903081, 2130903102, 2130903381, 2130903692, 2130903693, 2130904024, 2130904215, 2130904461};
	public  static int[] ATTRS_91 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904093, 2130904285};
	public  static int[] ATTRS_92 = new int[]{2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954};
	public  static int[] ATTRS_93 = new int[]{2130903105, 2130903108, 2130903474, 2130903994, 2130903996, 2130904054, 2130904098, 2130904099, 2130904100, 2130904480};
	public  static int[] ATTRS_94 = new int[]{2130904027, 2130904030};
	public  static int[] ATTRS_95 = new int[]{2130903111, 2130903418, 2130903767, 2130903955, 2130903995, 2130904222};
	public  static int[] ATTRS_96 = new int[]{2130903438, 2130903768};
	public  static int[] ATTRS_97 = new int[]{2130904342, 2130904343, 2130904344};
	public  static int[] ATTRS_98 = new int[]{16843093, 16843097, 16843173, 2130903875, 2130904147};
	public  static int[] ATTRS_99 = new int[]{2130903082, 2130903139, 2130903497, 2130903723, 2130903724, 2130903729, 2130903730, 2130903734, 2130903735, 2130903736, 2130903748, 2130903749, 2130903750, 2130903751, 2130903761, 2130903938};
	public  static int[] ATTRS_100 = new int[]{2130903664, 2130903732, 2130903940, 2130904038, 2130904043, 2130904045, 2130904147, 2130904155};
	public  static int[] ATTRS_101 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903181, 2130903466, 2130903467, 2130903485, 2130903497, 2130903664, 2130903724, 2130903726, 2130903728, 2130903729, 2130903730, 2130903731, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903747, 2130903749, 2130903751, 2130903752, 2130903938, 2130904147, 2130904155, 2130904286, 2130904287, 2130904288, 2130904289, 2130904462};
	public  static int[] ATTRS_102 = new int[]{2130903285, 2130904340};
	public  static int[] ATTRS_103 = new int[]{2130903119, 2130903471, 2130903472, 2130903473, 2130903852, 2130903926, 2130903935, 2130904000, 2130904019, 2130904032, 2130904122, 2130904255, 2130904256, 2130904257, 2130904258, 2130904259, 2130904463, 2130904464, 2130904465};
	public  static int[] ATTRS_104 = new int[]{16843126, 16843465, 2130904035};
	public  static int[] ATTRS_105 = new int[]{2130904271};
	public  static int[] ATTRS_106 = new int[]{16842972, 16843551, 2130903810, 2130903995, 2130904504};
	public  static int[] ATTRS_107 = new int[]{2130903907};
	public  static int[] ATTRS_108 = new int[]{2130903946, 2130904495};
	public  static int[] ATTRS_109 = new int[]{2130904037, 2130904044};
	public  static int[] ATTRS_110 = new int[]{16842948, 16842987, 16842993, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903769, 2130904120, 2130904242, 2130904261};
	public  static int[] ATTRS_111 = new int[]{2130903714};
	public  static int[] ATTRS_112 = new int[]{2130903169};
	public  static int[] ATTRS_113 = new int[]{16842804, 16843087, 16843088, 2130903139, 2130903439, 2130903442, 2130903497, 2130903651, 2130903672, 2130904014, 2130904283, 2130904284, 2130904436};
	public  static int[] ATTRS_114 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903106, 2130903107, 2130903122, 2130903129, 2130903139, 2130903290, 2130903371, 2130903441, 2130903658, 2130903664, 2130903672, 2130903694, 2130903766, 2130904101, 2130904102, 2130904132, 2130904133, 2130904134, 2130904290, 2130904299, 2130904492, 2130904505};
	/**
	 * Holds ten values running from 2130903400 to 2130903410 with 2130903405 absent, so position
	 * and value do not advance together. ATTRS_115[5] is 2130903406, not 2130903405. The fields
	 * ATTRS_115_INDEX_0 to ATTRS_115_INDEX_9 cover all ten.
	 */
	public  static int[] ATTRS_115 = new int[]{2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410};
	public  static int[] ATTRS_116 = new int[]{2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130904147, 2130904155, 2130904283, 2130904284};
	public  static int[] ATTRS_117 = new int[]{16843039, 16843040, 16843840, 2130903139, 2130903164, 2130903399, 2130904147, 2130904155};
	public  static int[] ATTRS_118 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903661, 2130903662, 2130903759, 2130903760, 2130903947, 2130904413, 2130904414, 2130904419, 2130904420, 2130904421, 2130904425, 2130904426, 2130904427, 2130904431, 2130904432, 2130904433, 2130904467, 2130904468, 2130904469, 2130904474};
	public  static int[] ATTRS_119 = new int[]{2130904239, 2130904240, 2130904241};
	public  static int[] ATTRS_120 = new int[]{16843039, 2130903080, 2130903109, 2130903136, 2130903139, 2130903140, 2130903497, 2130903927, 2130904147, 2130904155};
	public  static int[] ATTRS_121 = new int[]{16842930, 16843126, 16843131, 16843362, 2130904076};
	public  static int[] ATTRS_122 = new int[]{16842960, 2130903379};
	public  static int[] ATTRS_123 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	public  static int[] ATTRS_124 = new int[]{16843161};
	public  static int[] ATTRS_125 = new int[]{2130903443};
	public  static int[] ATTRS_126 = new int[]{16843044, 16843045, 16843074, 2130904224, 2130904254, 2130904303, 2130904304, 2130904308, 2130904422, 2130904423, 2130904424, 2130904466, 2130904476, 2130904477};
	public  static int[] ATTRS_127 = new int[]{2130904493};
	public  static int[] ATTRS_128 = new int[]{16842754, 16842994, 16843087};
	/**
	 * Holds 27 rising values with gaps after 2130904332 and 2130904335. The fields
	 * ATTRS_129_INDEX_0 to ATTRS_129_INDEX_26 follow positions, not values. So ATTRS_129_INDEX_22
	 * reads 2130904334, and ATTRS_129_INDEX_26 reads the last value, 2130904339.
	 */
	public  static int[] ATTRS_129 = new int[]{2130904311, 2130904312, 2130904313, 2130904314, 2130904315, 2130904316, 2130904317, 2130904318, 2130904319, 2130904320, 2130904321, 2130904322, 2130904323, 2130904324, 2130904325, 2130904326, 2130904327, 2130904328, 2130904329, 2130904330, 2130904331, 2130904332, 2130904334, 2130904335, 2130904337, 2130904338, 2130904339};
	/**
	 * Holds 16 rising values. The last four, from 2130903639 to 2130904401, sit at positions 12 to
	 * 15. Traced: ATTRS_130_INDEX_14 is 14, and ATTRS_130[14] is 2130904346.
	 */
	public  static int[] ATTRS_130 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903639, 2130903648, 2130904346, 2130904401};
	public  static int[] ATTRS_131 = new int[]{2130904396};
	/**
	 * Holds 74 rising values, with positions 0 to 73 all in range. ATTRS_132_INDEX_73 reads the
	 * last one, 2130904298. Positions 62 and 63 hold 2130904147 and 2130904155. The same pair sits
	 * at ATTRS_49[13] and [14] and at ATTRS_116[7] and [8], and in each of those three arrays
	 * these two slots have no index field.
	 */
	public  static int[] ATTRS_132 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903419, 2130903420, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903528, 2130903529, 2130903567, 2130903666, 2130903667, 2130903668, 2130903669, 2130903676, 2130903677, 2130903678, 2130903679, 2130904049, 2130904050, 2130904051, 2130904052, 2130904053, 2130904064, 2130904065, 2130904066, 2130904090, 2130904091, 2130904092, 2130904147, 2130904155, 2130904264, 2130904265, 2130904266, 2130904267, 2130904268, 2130904269, 2130904270, 2130904296, 2130904297, 2130904298};
	public  static int[] ATTRS_133 = new int[]{16842804, 2130903514, 2130903515};
	public  static int[] ATTRS_134 = new int[]{16842927, 16843072, 2130903204, 2130903298, 2130903299, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903871, 2130903873, 2130903928, 2130903938, 2130904012, 2130904013, 2130904076, 2130904291, 2130904293, 2130904294, 2130904437, 2130904441, 2130904442, 2130904443, 2130904444, 2130904445, 2130904446, 2130904448, 2130904449};
	/**
	 * Holds eight values, each with its own field from ATTRS_135_INDEX_0 to ATTRS_135_INDEX_7. The
	 * last value, 2130903139, is the same id found at ATTRS_24[3].
	 */
	public  static int[] ATTRS_135 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903139};
	public  static int[] ATTRS_136 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904478};
	public  static int[] ATTRS_137 = new int[]{16842960, 2130903128, 2130903375, 2130903376, 2130903491, 2130903768, 2130903992, 2130904054, 2130904262, 2130904479, 2130904481};
	public  static int[] ATTRS_138 = new int[]{2130903379, 2130904114, 2130904115, 2130904116, 2130904117};
	public  static int[] ATTRS_139 = new int[]{16842752, 16842970, 2130904039, 2130904042, 2130904411};
	public  static int[] ATTRS_140 = new int[]{16842964, 2130903139, 2130903140};
	public  static int[] ATTRS_141 = new int[]{16842948};
	/**
	 * The last array declared. Static initialization assigns fields in textual order, but no
	 * initializer in this class reads another field, so that order cannot change any value.
	 */
	public  static int[] ATTRS_142 = new int[]{16842960, 16842994, 16842995};

}
