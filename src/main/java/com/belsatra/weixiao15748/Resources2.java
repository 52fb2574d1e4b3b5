/*
 * Gathers Android resource identifiers as int constants inside static nested classes, so other
 * code can name a string, ID, drawable, dimension, color, animation or attribute by a field
 * instead of a raw number. Android packs each such ID into one int; the values here read as 0x7F,
 * a type byte and a 16-bit entry offset, and String2's values, for instance, all start with
 * 0x7F0E. Styleable is the one place where members depend on each other: its int arrays list
 * attribute IDs, and its INDEX constants are positions within those arrays. There are no methods
 * and no call order; besides the constants, the only state is the Styleable arrays, built when
 * Styleable is initialized.
 */
package com.belsatra.weixiao15748;

// Resource ID constants and style attribute arrays.
public final class Resources2 
{
    /**
     * Holds 76 fields whose values lie between 0x7F0E0000 and 0x7F0E004B. They are listed out of
     * numeric order, and since each constant takes its value from its own initializer, the order
     * of declaration changes nothing.
     */
    public static final class String2 {
		/**
		 * The hex in each name repeats the value: 0x7F0E0039 = 0x7F0E0000 (2131623936) + 0x39 (57)
		 * = 2131623993. Because these are static final ints with constant initializers, javac
		 * copies the number into every class that reads the field, so a changed value reaches
		 * those classes only after they are recompiled too.
		 */
		public static final int STRING_7F0E0039=2131623993;
		public static final int STRING_7F0E0038=2131623992;
		/**
		 * Offset zero in this group: the value is the base 0x7F0E0000 itself, 2131623936, the
		 * number every other STRING_ value here is measured from.
		 */
		public static final int STRING_7F0E0000=2131623936;
		public static final int STRING_7F0E0037=2131623991;
		public static final int STRING_7F0E002C=2131623980;
		public static final int STRING_7F0E002D=2131623981;
		public static final int STRING_7F0E0002=2131623938;
		public static final int STRING_7F0E002F=2131623983;
		public static final int STRING_7F0E0030=2131623984;
		public static final int STRING_7F0E002E=2131623982;
		public static final int STRING_7F0E0001=2131623937;
		public static final int STRING_7F0E002B=2131623979;
		/**
		 * STRING_7F0E004A works out as 2131623936 + 0x4A (74) = 2131624010; with STRING_7F0E004B a
		 * few lines below at 2131624011, these hold the largest offsets in String2.
		 */
		public static final int STRING_7F0E004A=2131624010;
		public static final int STRING_7F0E0047=2131624007;
		public static final int STRING_7F0E0043=2131624003;
		public static final int STRING_7F0E0042=2131624002;
		public static final int STRING_7F0E0048=2131624008;
		public static final int STRING_7F0E004B=2131624011;
		public static final int STRING_7F0E0049=2131624009;
		public static final int STRING_7F0E0003=2131623939;
		public static final int STRING_7F0E0004=2131623940;
		/**
		 * 2131623936 + 0x20 (32) = 2131623968. When adding a field, compute the value as base plus
		 * offset this way, because Java checks only the initializer: a name whose hex disagrees
		 * with its value would compile and mislead anyone who trusts the name.
		 */
		public static final int STRING_7F0E0020=2131623968;
		public static final int STRING_7F0E0022=2131623970;
		public static final int STRING_7F0E0021=2131623969;
		public static final int STRING_7F0E0023=2131623971;
		public static final int STRING_7F0E0032=2131623986;
		public static final int STRING_7F0E0017=2131623959;
		public static final int STRING_7F0E0013=2131623955;
		public static final int STRING_7F0E001A=2131623962;
		public static final int STRING_7F0E001B=2131623963;
		public static final int STRING_7F0E0033=2131623987;
		public static final int STRING_7F0E0031=2131623985;
		public static final int STRING_7F0E0010=2131623952;
		public static final int STRING_7F0E0024=2131623972;
		public static final int STRING_7F0E000F=2131623951;
		public static final int STRING_7F0E000B=2131623947;
		public static final int STRING_7F0E0011=2131623953;
		public static final int STRING_7F0E000A=2131623946;
		public static final int STRING_7F0E0035=2131623989;
		public static final int STRING_7F0E0027=2131623975;
		public static final int STRING_7F0E0012=2131623954;
		public static final int STRING_7F0E0036=2131623990;
		public static final int STRING_7F0E0015=2131623957;
		public static final int STRING_7F0E001F=2131623967;
		public static final int STRING_7F0E001E=2131623966;
		public static final int STRING_7F0E001D=2131623965;
		public static final int STRING_7F0E001C=2131623964;
		public static final int STRING_7F0E0034=2131623988;
		public static final int STRING_7F0E0016=2131623958;
		public static final int STRING_7F0E0029=2131623977;
		public static final int STRING_7F0E002A=2131623978;
		public static final int STRING_7F0E0026=2131623974;
		public static final int STRING_7F0E0025=2131623973;
		public static final int STRING_7F0E000D=2131623949;
		public static final int STRING_7F0E000C=2131623948;
		public static final int STRING_7F0E0028=2131623976;
		public static final int STRING_7F0E0005=2131623941;
		public static final int STRING_7F0E0019=2131623961;
		public static final int STRING_7F0E0018=2131623960;
		public static final int STRING_7F0E0008=2131623944;
		public static final int STRING_7F0E0009=2131623945;
		public static final int STRING_7F0E0007=2131623943;
		public static final int STRING_7F0E0006=2131623942;
		public static final int STRING_7F0E0014=2131623956;
		/**
		 * 2131623936 + 0x3B (59) = 2131623995; its neighbours 0x3C and 0x3A sit on the next two
		 * lines with values one above and one below.
		 */
		public static final int STRING_7F0E003B=2131623995;
		public static final int STRING_7F0E003C=2131623996;
		public static final int STRING_7F0E003A=2131623994;
		public static final int STRING_7F0E0040=2131624000;
		public static final int STRING_7F0E003F=2131623999;
		public static final int STRING_7F0E0044=2131624004;
		public static final int STRING_7F0E0046=2131624006;
		public static final int STRING_7F0E0045=2131624005;
		public static final int STRING_7F0E003E=2131623998;
		public static final int STRING_7F0E003D=2131623997;
		public static final int STRING_7F0E0041=2131624001;
		/**
		 * Last in the listing but small in offset: 2131623936 + 0x0E (14) = 2131623950, which
		 * confirms the fields are not sorted by value.
		 */
		public static final int STRING_7F0E000E=2131623950;
	}

    /**
     * Both fields hold the same int, 0x7F0F0000 = 2131689472, so a comparison against either name
     * matches the other, and changing one without the other would make them differ.
     */
    public static final class Constants {
		public static final int ID_7F0F0000=2131689472;
        public static final int CONSTANT_7F0F0000 = 2131689472;
	}

	/**
	 * Mixes two naming schemes and two prefixes: ATTR_ names carry their hex and hold decimal
	 * values under 0x7F04, while attr names carry their decimal value and hold hex literals under
	 * 0x7F01. Only the attr group's values appear inside Styleable's arrays.
	 */
	public static final class Attr {
		/**
		 * ATTR_7F040000 is 0x7F040000 = 2130968576; each later ATTR_ field adds its own offset, up
		 * to ATTR_7F04001A = 2130968576 + 26 = 2130968602.
		 */
		public static final int ATTR_7F040000=2130968576;
		public static final int ATTR_7F040001=2130968577;
		public static final int ATTR_7F040002=2130968578;
		public static final int ATTR_7F040003=2130968579;
		public static final int ATTR_7F040004=2130968580;
		public static final int ATTR_7F040005=2130968581;
		public static final int ATTR_7F040006=2130968582;
		public static final int ATTR_7F040007=2130968583;
		public static final int ATTR_7F040008=2130968584;
		public static final int ATTR_7F040009=2130968585;
		public static final int ATTR_7F04000A=2130968586;
		public static final int ATTR_7F04000B=2130968587;
		public static final int ATTR_7F04000C=2130968588;
		public static final int ATTR_7F04000D=2130968589;
		public static final int ATTR_7F04000E=2130968590;
		public static final int ATTR_7F04000F=2130968591;
		public static final int ATTR_7F040010=2130968592;
		public static final int ATTR_7F040011=2130968593;
		public static final int ATTR_7F040012=2130968594;
		public static final int ATTR_7F040013=2130968595;
		public static final int ATTR_7F040014=2130968596;
		public static final int ATTR_7F040015=2130968597;
		public static final int ATTR_7F040016=2130968598;
		public static final int ATTR_7F040017=2130968599;
		public static final int ATTR_7F040018=2130968600;
		public static final int ATTR_7F040019=2130968601;
		/**
		 * 0x1A is 26, so this value is 2130968576 + 26 = 2130968602, the top of the ATTR_ run.
		 */
		public static final int ATTR_7F04001A=2130968602;
        /**
         * Here the scheme flips: the digits in the name are the decimal value and the initializer
         * is hex. 0x7F010003 = 0x7F010000 (2130771968) + 3 = 2130771971, matching the name.
         */
        public static final int attr2130771971=0x7f010003;
        /**
         * The lowest attr value, 2130771968 (0x7F010000); it is the first element of Styleable's
         * ATTRS_19, so ATTRS_19_INDEX_0 locates it there.
         */
        public static final int attr2130771968=0x7f010000;
        public static final int attr2130771976=0x7f010008;
        /**
         * 0x7F010011 = 2130771968 + 17 = 2130771985, which is ATTRS_19[17], the slot
         * ATTRS_19_INDEX_17 selects.
         */
        public static final int attr2130771985=0x7f010011;
        public static final int attr2130771986=0x7f010012;
        public static final int attr2130771979=0x7f01000b;
        public static final int attr2130771978=0x7f01000a;
        public static final int attr2130771983=0x7f01000f;
        public static final int attr2130771981=0x7f01000d;
        public static final int attr2130771980=0x7f01000c;
        public static final int attr2130771982=0x7f01000e;
        /**
         * 0x7F010013 = 2130771968 + 19 = 2130771987, the first element of ATTRS_8, one past the
         * last element of ATTRS_19.
         */
        public static final int attr2130771987=0x7f010013;
        public static final int attr2130771988=0x7f010014;
        public static final int attr2130771989=0x7f010015;
        /**
         * 0x7F010034 = 2130771968 + 52 = 2130772020; in ATTRS_15 it sits at position 12, the slot
         * named by ATTRS_15_INDEX_12.
         */
        public static final int attr2130772020=0x7f010034;
        /**
         * 0x7F010022 = 2130771968 + 34 = 2130772002. This one attribute sits in three arrays at
         * different positions: 2 in ATTRS_7, 3 in ATTRS_15 and 1 in ATTRS_5, so an INDEX constant
         * is valid only with the array whose name it carries.
         */
        public static final int attr2130772002=0x7f010022;
        public static final int attr2130772008=0x7f010028;
        public static final int attr2130772009=0x7f010029;
        public static final int attr2130772003=0x7f010023;
        public static final int attr2130771994=0x7f01001a;
        public static final int attr2130771990=0x7f010016;
        public static final int attr2130771993=0x7f010019;
        public static final int attr2130771991=0x7f010017;
        public static final int attr2130772021=0x7f010035;
        public static final int attr2130772022=0x7f010036;
        public static final int attr2130772004=0x7f010024;
        /**
         * 0x7F010021 = 2130771968 + 33 = 2130772001; it is ATTRS_9[2] and ATTRS_7[1], another
         * attribute whose position depends on which array is read.
         */
        public static final int attr2130772001=0x7f010021;
        /**
         * 0x7F01001B = 2130771968 + 27 = 2130771995, the first element of ATTRS_6.
         */
        public static final int attr2130771995=0x7f01001b;
        public static final int attr2130771996=0x7f01001c;
        public static final int attr2130771997=0x7f01001d;
        public static final int attr2130771999=0x7f01001f;
        public static final int attr2130771998=0x7f01001e;
        public static final int attr2130772000=0x7f010020;
        public static final int attr2130772012=0x7f01002c;
        public static final int attr2130772024=0x7f010038;
        public static final int attr2130772025=0x7f010039;
        /**
         * 0x7F010037 = 2130771968 + 55 = 2130772023, the third element of ATTRS_5, at
         * ATTRS_5_INDEX_2.
         */
        public static final int attr2130772023=0x7f010037;
        public static final int attr2130772005=0x7f010025;
        public static final int attr2130772013=0x7f01002d;
        public static final int attr2130772016=0x7f010030;
        public static final int attr2130772015=0x7f01002f;
        public static final int attr2130772017=0x7f010031;
        public static final int attr2130772014=0x7f01002e;
        public static final int attr2130772018=0x7f010032;
        public static final int attr2130772011=0x7f01002b;
        public static final int attr2130772019=0x7f010033;
        public static final int attr2130772010=0x7f01002a;
        public static final int attr2130771992=0x7f010018;
        public static final int attr2130772006=0x7f010026;
        public static final int attr2130772007=0x7f010027;
        public static final int attr2130771984=0x7f010010;
        public static final int attr2130771977=0x7f010009;
        public static final int attr2130771969=0x7f010001;
        public static final int attr2130771970=0x7f010002;
        public static final int attr2130771975=0x7f010007;
        public static final int attr2130771974=0x7f010006;
        public static final int attr2130771973=0x7f010005;
        /**
         * 0x7F010004 = 2130771968 + 4 = 2130771972, which is ATTRS_19[4].
         */
        public static final int attr2130771972=0x7f010004;
	}
    
	// Each ATTRS_n array lists n attribute IDs; ATTRS_n_INDEX_k is the position of an attribute in it.
	public static final class Styleable {
		/**
		 * Values are ascending, as in every array in Styleable: two small IDs, 0x010100C4 and
		 * 0x010100D4, whose 0x01 top byte no field in this file shares, then seven attr values.
		 * Being an int[] rather than an int, the field is not a constant variable; readers share
		 * one array object created when Styleable initializes, and final stops only reassignment,
		 * so any element write would be seen by every user.
		 */
		public static final int[] ATTRS_9={
		16842948, 16842964, 2130772001, 2130772003, 
		2130772005, 2130772006, 2130772007, 2130772008, 
		2130772009};
		/**
		 * Declared out of order, with INDEX_0 after it, which has no effect:
		 * ATTRS_9[ATTRS_9_INDEX_1] is 16842964. The nine INDEX constants cover 0 through 8, one
		 * per element, so none passes the array's length of nine.
		 */
		public static final int ATTRS_9_INDEX_1=1;
		public static final int ATTRS_9_INDEX_0=0;
		public static final int ATTRS_9_INDEX_2=2;
		public static final int ATTRS_9_INDEX_4=4;
		public static final int ATTRS_9_INDEX_5=5;
		public static final int ATTRS_9_INDEX_6=6;
		public static final int ATTRS_9_INDEX_7=7;
		public static final int ATTRS_9_INDEX_8=8;
		/**
		 * ATTRS_9[3] is 2130772003, which is attr2130772003 (0x7F010023). If an element were
		 * inserted before it, this constant and every later one would have to rise by one, since
		 * the index is a bare number and nothing ties it to the array.
		 */
		public static final int ATTRS_9_INDEX_3=3;
		/**
		 * Seven IDs in ascending order: 16842964, then 2130772001 to 2130772004 in a row, then a
		 * jump to 2130772010 and 2130772011. The jump shows that the INDEX constants hold
		 * positions, not attribute numbers: the sixth slot is 5, though its attribute is
		 * 2130772010.
		 */
		public static final int[] ATTRS_7={
			16842964, 2130772001, 2130772002, 2130772003, 
			2130772004, 2130772010, 2130772011};
		public static final int ATTRS_7_INDEX_0=0;
		public static final int ATTRS_7_INDEX_1=1;
		/**
		 * ATTRS_7_INDEX_6 selects 2130772011 (0x7F01002B), the last element; 6 is the highest
		 * valid index because the array holds seven.
		 */
		public static final int ATTRS_7_INDEX_6=6;
		public static final int ATTRS_7_INDEX_5=5;
		public static final int ATTRS_7_INDEX_2=2;
		public static final int ATTRS_7_INDEX_3=3;
		public static final int ATTRS_7_INDEX_4=4;
		/**
		 * Nineteen consecutive attr values, 2130771968 (0x7F010000) to 2130771986 (0x7F010012), so
		 * position k here holds 2130771968 + k. The INDEX constants for positions 0 to 9 and 16
		 * follow; the rest appear further down, after ATTRS_6.
		 */
		public static final int[] ATTRS_19={
		2130771968, 2130771969, 2130771970, 2130771971, 
		2130771972, 2130771973, 2130771974, 2130771975, 
		2130771976, 2130771977, 2130771978, 2130771979,
		2130771980, 2130771981, 2130771982, 2130771983, 
		2130771984, 2130771985, 2130771986};
		/**
		 * Position 16 holds 2130771968 + 16 = 2130771984, which is attr2130771984 (0x7F010010).
		 */
		public static final int ATTRS_19_INDEX_16=16;
		public static final int ATTRS_19_INDEX_9=9;
		public static final int ATTRS_19_INDEX_1=1;
		public static final int ATTRS_19_INDEX_2=2;
		public static final int ATTRS_19_INDEX_7=7;
		public static final int ATTRS_19_INDEX_6=6;
		public static final int ATTRS_19_INDEX_5=5;
		public static final int ATTRS_19_INDEX_4=4;
		public static final int ATTRS_19_INDEX_3=3;
		public static final int ATTRS_19_INDEX_0=0;
		public static final int ATTRS_19_INDEX_8=8;
		/**
		 * Eight consecutive values, 2130771987 to 2130771994 (0x7F010013 to 0x7F01001A), starting
		 * one past ATTRS_19's last element, 2130771986; the two arrays share no element.
		 */
		public static final int[] ATTRS_8={
			2130771987, 2130771988, 2130771989, 2130771990, 
			2130771991, 2130771992, 2130771993, 2130771994};
		/**
		 * Position 5 holds 2130771987 + 5 = 2130771992, which is attr2130771992 (0x7F010018).
		 */
		public static final int ATTRS_8_INDEX_5=5;
		public static final int ATTRS_8_INDEX_0=0;
		public static final int ATTRS_8_INDEX_1=1;
		public static final int ATTRS_8_INDEX_2=2;
		public static final int ATTRS_8_INDEX_7=7;
		public static final int ATTRS_8_INDEX_3=3;
		public static final int ATTRS_8_INDEX_6=6;
		public static final int ATTRS_8_INDEX_4=4;
		/**
		 * Fifteen IDs in ascending order: three with top byte 0x01 (0x01010095, 0x01010098,
		 * 0x010100D4), then 2130772002, then eleven consecutive values, 2130772012 to 2130772022.
		 * 16842964 (0x010100D4) is also first in ATTRS_7 and ATTRS_5 and second in ATTRS_9, so its
		 * index differs in each array.
		 */
		public static final int[] ATTRS_15={
			16842901, 16842904, 16842964, 2130772002,
			2130772012, 2130772013, 2130772014, 2130772015, 
			2130772016, 2130772017, 2130772018, 2130772019, 
			2130772020, 2130772021, 2130772022};
		public static final int ATTRS_15_INDEX_2=2;
		public static final int ATTRS_15_INDEX_1=1;
		public static final int ATTRS_15_INDEX_0=0;
		public static final int ATTRS_15_INDEX_4=4;
		public static final int ATTRS_15_INDEX_5=5;
		public static final int ATTRS_15_INDEX_8=8;
		public static final int ATTRS_15_INDEX_7=7;
		public static final int ATTRS_15_INDEX_9=9;
		public static final int ATTRS_15_INDEX_6=6;
		/**
		 * Position 10 counts six past position 4 (2130772012), giving 2130772018, which is
		 * attr2130772018 (0x7F010032).
		 */
		public static final int ATTRS_15_INDEX_10=10;
		public static final int ATTRS_15_INDEX_11=11;
		public static final int ATTRS_15_INDEX_12=12;
		public static final int ATTRS_15_INDEX_3=3;
		public static final int ATTRS_15_INDEX_13=13;
		public static final int ATTRS_15_INDEX_14=14;
		/**
		 * Five IDs: 16842964, 2130772002, then 2130772023 to 2130772025 (0x7F010037 to
		 * 0x7F010039); the last three are the highest attr values in Attr.
		 */
		public static final int[] ATTRS_5={
			16842964, 2130772002, 2130772023, 2130772024, 
			2130772025};
		public static final int ATTRS_5_INDEX_0=0;
		/**
		 * Position 3 holds 2130772024 (0x7F010038), the middle of the three consecutive values at
		 * the end of ATTRS_5.
		 */
		public static final int ATTRS_5_INDEX_3=3;
		public static final int ATTRS_5_INDEX_4=4;
		public static final int ATTRS_5_INDEX_2=2;
		public static final int ATTRS_5_INDEX_1=1;
		/**
		 * Six consecutive values, 2130771995 to 2130772000 (0x7F01001B to 0x7F010020), starting
		 * one past ATTRS_8's last element, 2130771994.
		 */
		public static final int[] ATTRS_6={
			2130771995, 2130771996, 2130771997, 2130771998, 
			2130771999, 2130772000};
		public static final int ATTRS_6_INDEX_0=0;
		public static final int ATTRS_6_INDEX_1=1;
		public static final int ATTRS_6_INDEX_2=2;
		public static final int ATTRS_6_INDEX_4=4;
		public static final int ATTRS_6_INDEX_3=3;
		/**
		 * Position 5 is the last of six and holds 2130772000 (0x7F010020).
		 */
		public static final int ATTRS_6_INDEX_5=5;
		/**
		 * These eight ATTRS_19 positions, 10 through 18, complete the set begun above; splitting
		 * them across the class changes nothing, because a constant's value does not depend on
		 * where it is declared.
		 */
		public static final int ATTRS_19_INDEX_17=17;
		public static final int ATTRS_19_INDEX_18=18;
		public static final int ATTRS_19_INDEX_11=11;
		public static final int ATTRS_19_INDEX_10=10;
		public static final int ATTRS_19_INDEX_15=15;
		public static final int ATTRS_19_INDEX_13=13;
		public static final int ATTRS_19_INDEX_12=12;
		/**
		 * Position 14 of ATTRS_19 holds 2130771968 + 14 = 2130771982 (0x7F01000E).
		 */
		public static final int ATTRS_19_INDEX_14=14;
	}

	/**
	 * Two IDs written as decimals: 2131034112 is 0x7F050000, and 2131034113 is one more,
	 * 0x7F050001.
	 */
	public static final class Bool {
		public static final int BOOL_7F050000=2131034112;
		public static final int BOOL_7F050001=2131034113;
	}


    /**
     * Every value lies between 0x7F0A0000 and 0x7F0A022E and is written in decimal; the hex in
     * each name equals it, e.g. ID_7F0A0130 = 0x7F0A0000 (2131361792) + 0x130 (304) = 2131362096.
     * Offsets appear in no numeric order.
     */
    public static final class Ids {
        public static final int ID_7F0A0130 = 2131362096;
        public static final int ID_7F0A012F = 2131362095;
        public static final int ID_7F0A012B = 2131362091;
        public static final int ID_7F0A012E = 2131362094;
        public static final int ID_7F0A0141 = 2131362113;
        public static final int ID_7F0A00D9 = 2131362009;
        /**
         * 2131361792 + 6 = 2131361798, one of the smallest offsets in Ids.
         */
        public static final int ID_7F0A0006 = 2131361798;
        /**
         * 0x185 is 389, so 2131361792 + 389 = 2131362181; ID_7F0A0186 on the next line is one
         * higher, as its offset is.
         */
        public static final int ID_7F0A0185 = 2131362181;
        public static final int ID_7F0A0186 = 2131362182;
        public static final int ID_7F0A018A = 2131362186;
        public static final int ID_7F0A0140 = 2131362112;
        /**
         * 0xB9 is 185, giving 2131361792 + 185 = 2131361977.
         */
        public static final int ID_7F0A00B9 = 2131361977;
        public static final int ID_7F0A001A = 2131361818;
        public static final int ID_7F0A0097 = 2131361943;
        public static final int ID_7F0A00BE = 2131361982;
        public static final int ID_7F0A0066 = 2131361894;
        public static final int ID_7F0A00F7 = 2131362039;
        public static final int ID_7F0A0156 = 2131362134;
        public static final int ID_7F0A0155 = 2131362133;
        public static final int ID_7F0A0067 = 2131361895;
        public static final int ID_7F0A000B = 2131361803;
        public static final int ID_7F0A00A3 = 2131361955;
        public static final int ID_7F0A0198 = 2131362200;
        public static final int ID_7F0A0061 = 2131361889;
        /**
         * 0x1CE is 462, giving 2131361792 + 462 = 2131362254.
         */
        public static final int ID_7F0A01CE = 2131362254;
        public static final int ID_7F0A01D3 = 2131362259;
        public static final int ID_7F0A001D = 2131361821;
        public static final int ID_7F0A0175 = 2131362165;
        public static final int ID_7F0A0176 = 2131362166;
        public static final int ID_7F0A0177 = 2131362167;
        public static final int ID_7F0A01B8 = 2131362232;
        public static final int ID_7F0A0027 = 2131361831;
        public static final int ID_7F0A015D = 2131362141;
        public static final int ID_7F0A015A = 2131362138;
        public static final int ID_7F0A0159 = 2131362137;
        public static final int ID_7F0A015C = 2131362140;
        public static final int ID_7F0A015B = 2131362139;
        public static final int ID_7F0A0169 = 2131362153;
        public static final int ID_7F0A0167 = 2131362151;
        public static final int ID_7F0A015F = 2131362143;
        public static final int ID_7F0A0158 = 2131362136;
        public static final int ID_7F0A01B3 = 2131362227;
        public static final int ID_7F0A01B2 = 2131362226;
        public static final int ID_7F0A014F = 2131362127;
        public static final int ID_7F0A00D6 = 2131362006;
        public static final int ID_7F0A00D5 = 2131362005;
        public static final int ID_7F0A011A = 2131362074;
        public static final int ID_7F0A00A2 = 2131361954;
        public static final int ID_7F0A0119 = 2131362073;
        public static final int ID_7F0A008B = 2131361931;
        public static final int ID_7F0A008C = 2131361932;
        public static final int ID_7F0A00A1 = 2131361953;
        public static final int ID_7F0A00B7 = 2131361975;
        public static final int ID_7F0A0118 = 2131362072;
        public static final int ID_7F0A011B = 2131362075;
        public static final int ID_7F0A00EC = 2131362028;
        public static final int ID_7F0A00F0 = 2131362032;
        public static final int ID_7F0A0181 = 2131362177;
        public static final int ID_7F0A0079 = 2131361913;
        public static final int ID_7F0A00D8 = 2131362008;
        public static final int ID_7F0A00DC = 2131362012;
        public static final int ID_7F0A00DB = 2131362011;
        public static final int ID_7F0A00DD = 2131362013;
        public static final int ID_7F0A0183 = 2131362179;
        public static final int ID_7F0A00FC = 2131362044;
        public static final int ID_7F0A017D = 2131362173;
        public static final int ID_7F0A017B = 2131362171;
        public static final int ID_7F0A0144 = 2131362116;
        public static final int ID_7F0A01BA = 2131362234;
        public static final int ID_7F0A01B9 = 2131362233;
        public static final int ID_7F0A01AC = 2131362220;
        public static final int ID_7F0A01AF = 2131362223;
        public static final int ID_7F0A016E = 2131362158;
        public static final int ID_7F0A016F = 2131362159;
        public static final int ID_7F0A0170 = 2131362160;
        public static final int ID_7F0A0171 = 2131362161;
        public static final int ID_7F0A0172 = 2131362162;
        public static final int ID_7F0A0173 = 2131362163;
        public static final int ID_7F0A0174 = 2131362164;
        public static final int ID_7F0A007D = 2131361917;
        public static final int ID_7F0A00B3 = 2131361971;
        public static final int ID_7F0A00E2 = 2131362018;
        public static final int ID_7F0A00E3 = 2131362019;
        public static final int ID_7F0A00E4 = 2131362020;
        /**
         * Offsets 0x73 to 0x78 appear on this and the next five lines in shuffled order; their
         * values still run 2131361907 to 2131361912, one per offset, as 0x73 is 115 and 0x78 is
         * 120.
         */
        public static final int ID_7F0A0073 = 2131361907;
        public static final int ID_7F0A0077 = 2131361911;
        public static final int ID_7F0A0074 = 2131361908;
        public static final int ID_7F0A0078 = 2131361912;
        public static final int ID_7F0A0075 = 2131361909;
        public static final int ID_7F0A0076 = 2131361910;
        public static final int ID_7F0A004B = 2131361867;
        public static final int ID_7F0A008F = 2131361935;
        public static final int ID_7F0A00D2 = 2131362002;
        public static final int ID_7F0A00D0 = 2131362000;
        public static final int ID_7F0A00D4 = 2131362004;
        public static final int ID_7F0A00D1 = 2131362001;
        public static final int ID_7F0A0025 = 2131361829;
        public static final int ID_7F0A011C = 2131362076;
        public static final int ID_7F0A0189 = 2131362185;
        public static final int ID_7F0A017E = 2131362174;
        public static final int ID_7F0A0089 = 2131361929;
        public static final int ID_7F0A0019 = 2131361817;
        public static final int ID_7F0A01AA = 2131362218;
        public static final int ID_7F0A000D = 2131361805;
        public static final int ID_7F0A0055 = 2131361877;
        public static final int ID_7F0A0004 = 2131361796;
        public static final int ID_7F0A0013 = 2131361811;
        public static final int ID_7F0A0184 = 2131362180;
        public static final int ID_7F0A0117 = 2131362071;
        public static final int ID_7F0A01BD = 2131362237;
        public static final int ID_7F0A0087 = 2131361927;
        public static final int ID_7F0A01C0 = 2131362240;
        public static final int ID_7F0A0029 = 2131361833;
        /**
         * Offsets 3, 2 and 1 here descend: 2131361795, 2131361794, 2131361793, each equal to
         * 2131361792 plus the offset.
         */
        public static final int ID_7F0A0003 = 2131361795;
        public static final int ID_7F0A0002 = 2131361794;
        public static final int ID_7F0A0001 = 2131361793;
        public static final int ID_7F0A01D9 = 2131362265;
        public static final int ID_7F0A01D4 = 2131362260;
        public static final int ID_7F0A0162 = 2131362146;
        public static final int ID_7F0A0121 = 2131362081;
        public static final int ID_7F0A0122 = 2131362082;
        public static final int ID_7F0A0168 = 2131362152;
        public static final int ID_7F0A00EE = 2131362030;
        public static final int ID_7F0A0153 = 2131362131;
        public static final int ID_7F0A01D0 = 2131362256;
        public static final int ID_7F0A002A = 2131361834;
        public static final int ID_7F0A00DE = 2131362014;
        public static final int ID_7F0A00B8 = 2131361976;
        public static final int ID_7F0A012A = 2131362090;
        public static final int ID_7F0A012C = 2131362092;
        public static final int ID_7F0A01CC = 2131362252;
        public static final int ID_7F0A0021 = 2131361825;
        public static final int ID_7F0A007C = 2131361916;
        public static final int ID_7F0A014D = 2131362125;
        public static final int ID_7F0A0179 = 2131362169;
        public static final int ID_7F0A00FE = 2131362046;
        public static final int ID_7F0A00E8 = 2131362024;
        public static final int ID_7F0A009A = 2131361946;
        public static final int ID_7F0A01D6 = 2131362262;
        public static final int ID_7F0A01D7 = 2131362263;
        public static final int ID_7F0A0160 = 2131362144;
        public static final int ID_7F0A016A = 2131362154;
        public static final int ID_7F0A01D1 = 2131362257;
        public static final int ID_7F0A01CD = 2131362253;
        public static final int ID_7F0A013B = 2131362107;
        public static final int ID_7F0A01B0 = 2131362224;
        public static final int ID_7F0A0086 = 2131361926;
        public static final int ID_7F0A0084 = 2131361924;
        public static final int ID_7F0A0085 = 2131361925;
        public static final int ID_7F0A000C = 2131361804;
        public static final int ID_7F0A0024 = 2131361828;
        public static final int ID_7F0A00BF = 2131361983;
        public static final int ID_7F0A0116 = 2131362070;
        public static final int ID_7F0A0114 = 2131362068;
        public static final int ID_7F0A0115 = 2131362069;
        public static final int ID_7F0A015E = 2131362142;
        public static final int ID_7F0A0133 = 2131362099;
        public static final int ID_7F0A0028 = 2131361832;
        public static final int ID_7F0A0023 = 2131361827;
        public static final int ID_7F0A00EF = 2131362031;
        public static final int ID_7F0A001C = 2131361820;
        public static final int ID_7F0A011D = 2131362077;
        public static final int ID_7F0A0148 = 2131362120;
        public static final int ID_7F0A019C = 2131362204;
        public static final int ID_7F0A0005 = 2131361797;
        public static final int ID_7F0A0016 = 2131361814;
        public static final int ID_7F0A008E = 2131361934;
        public static final int ID_7F0A008D = 2131361933;
        public static final int ID_7F0A0091 = 2131361937;
        public static final int ID_7F0A0007 = 2131361799;
        public static final int ID_7F0A00ED = 2131362029;
        public static final int ID_7F0A0146 = 2131362118;
        public static final int ID_7F0A0137 = 2131362103;
        public static final int ID_7F0A0138 = 2131362104;
        public static final int ID_7F0A0135 = 2131362101;
        public static final int ID_7F0A0139 = 2131362105;
        public static final int ID_7F0A0131 = 2131362097;
        public static final int ID_7F0A0136 = 2131362102;
        public static final int ID_7F0A0193 = 2131362195;
        public static final int ID_7F0A013F = 2131362111;
        public static final int ID_7F0A019A = 2131362202;
        public static final int ID_7F0A0099 = 2131361945;
        public static final int ID_7F0A0071 = 2131361905;
        public static final int ID_7F0A014C = 2131362124;
        public static final int ID_7F0A0151 = 2131362129;
        public static final int ID_7F0A007B = 2131361915;
        public static final int ID_7F0A013A = 2131362106;
        public static final int ID_7F0A00AE = 2131361966;
        public static final int ID_7F0A00BB = 2131361979;
        public static final int ID_7F0A00AF = 2131361967;
        public static final int ID_7F0A00B5 = 2131361973;
        public static final int ID_7F0A00B4 = 2131361972;
        public static final int ID_7F0A00BC = 2131361980;
        public static final int ID_7F0A00BA = 2131361978;
        public static final int ID_7F0A01AD = 2131362221;
        public static final int ID_7F0A0053 = 2131361875;
        public static final int ID_7F0A0194 = 2131362196;
        /**
         * Seven consecutive offsets, 0x1C4 to 0x1CA, on this and the next six lines: 0x1C4 is 452,
         * so the values run 2131362244 to 2131362250.
         */
        public static final int ID_7F0A01C4 = 2131362244;
        public static final int ID_7F0A01C5 = 2131362245;
        public static final int ID_7F0A01C6 = 2131362246;
        public static final int ID_7F0A01C7 = 2131362247;
        public static final int ID_7F0A01C8 = 2131362248;
        public static final int ID_7F0A01C9 = 2131362249;
        public static final int ID_7F0A01CA = 2131362250;
        public static final int ID_7F0A01B1 = 2131362225;
        public static final int ID_7F0A00E6 = 2131362022;
        public static final int ID_7F0A00E7 = 2131362023;
        public static final int ID_7F0A00E5 = 2131362021;
        public static final int ID_7F0A0142 = 2131362114;
        public static final int ID_7F0A0178 = 2131362168;
        public static final int ID_7F0A0063 = 2131361891;
        public static final int ID_7F0A0064 = 2131361892;
        public static final int ID_7F0A01B7 = 2131362231;
        public static final int ID_7F0A0093 = 2131361939;
        public static final int ID_7F0A0094 = 2131361940;
        public static final int ID_7F0A01A9 = 2131362217;
        public static final int ID_7F0A0147 = 2131362119;
        public static final int ID_7F0A005E = 2131361886;
        public static final int ID_7F0A007F = 2131361919;
        public static final int ID_7F0A00DF = 2131362015;
        public static final int ID_7F0A006A = 2131361898;
        public static final int ID_7F0A019B = 2131362203;
        public static final int ID_7F0A0132 = 2131362098;
        public static final int ID_7F0A0199 = 2131362201;
        public static final int ID_7F0A00AD = 2131361965;
        public static final int ID_7F0A00F4 = 2131362036;
        public static final int ID_7F0A00F5 = 2131362037;
        public static final int ID_7F0A0018 = 2131361816;
        public static final int ID_7F0A013E = 2131362110;
        public static final int ID_7F0A0060 = 2131361888;
        public static final int ID_7F0A007E = 2131361918;
        public static final int ID_7F0A014B = 2131362123;
        public static final int ID_7F0A0192 = 2131362194;
        public static final int ID_7F0A00E9 = 2131362025;
        public static final int ID_7F0A010F = 2131362063;
        public static final int ID_7F0A0111 = 2131362065;
        public static final int ID_7F0A00B2 = 2131361970;
        public static final int ID_7F0A0012 = 2131361810;
        public static final int ID_7F0A007A = 2131361914;
        public static final int ID_7F0A0112 = 2131362066;
        public static final int ID_7F0A0009 = 2131361801;
        public static final int ID_7F0A000A = 2131361802;
        public static final int ID_7F0A01CF = 2131362255;
        public static final int ID_7F0A0092 = 2131361938;
        public static final int ID_7F0A000F = 2131361807;
        public static final int ID_7F0A000E = 2131361806;
        public static final int ID_7F0A00A4 = 2131361956;
        public static final int ID_7F0A0166 = 2131362150;
        public static final int ID_7F0A0182 = 2131362178;
        public static final int ID_7F0A00D3 = 2131362003;
        public static final int ID_7F0A0088 = 2131361928;
        public static final int ID_7F0A0123 = 2131362083;
        public static final int ID_7F0A00BD = 2131361981;
        public static final int ID_7F0A0120 = 2131362080;
        public static final int ID_7F0A0068 = 2131361896;
        public static final int ID_7F0A0069 = 2131361897;
        public static final int ID_7F0A004C = 2131361868;
        /**
         * 0x100 is 256, so 2131361792 + 256 = 2131362048, the first offset here that needs three
         * hex digits.
         */
        public static final int ID_7F0A0100 = 2131362048;
        public static final int ID_7F0A0143 = 2131362115;
        public static final int ID_7F0A0008 = 2131361800;
        public static final int ID_7F0A009B = 2131361947;
        public static final int ID_7F0A009C = 2131361948;
        public static final int ID_7F0A002C = 2131361836;
        public static final int ID_7F0A00A5 = 2131361957;
        public static final int ID_7F0A0164 = 2131362148;
        public static final int ID_7F0A00CC = 2131361996;
        public static final int ID_7F0A00CD = 2131361997;
        public static final int ID_7F0A00CE = 2131361998;
        public static final int ID_7F0A00CB = 2131361995;
        public static final int ID_7F0A00B6 = 2131361974;
        public static final int ID_7F0A01A8 = 2131362216;
        public static final int ID_7F0A014A = 2131362122;
        public static final int ID_7F0A0149 = 2131362121;
        public static final int ID_7F0A0196 = 2131362198;
        public static final int ID_7F0A018F = 2131362191;
        public static final int ID_7F0A0190 = 2131362192;
        public static final int ID_7F0A0191 = 2131362193;
        public static final int ID_7F0A01AB = 2131362219;
        public static final int ID_7F0A01DB = 2131362267;
        public static final int ID_7F0A01DD = 2131362269;
        public static final int ID_7F0A01DC = 2131362268;
        public static final int ID_7F0A01DE = 2131362270;
        public static final int ID_7F0A0022 = 2131361826;
        public static final int ID_7F0A009D = 2131361949;
        public static final int ID_7F0A0072 = 2131361906;
        public static final int ID_7F0A00C0 = 2131361984;
        public static final int ID_7F0A01DA = 2131362266;
        public static final int ID_7F0A0014 = 2131361812;
        public static final int ID_7F0A0015 = 2131361813;
        public static final int ID_7F0A0017 = 2131361815;
        public static final int ID_7F0A0113 = 2131362067;
        public static final int ID_7F0A00CF = 2131361999;
        public static final int ID_7F0A00A8 = 2131361960;
        public static final int ID_7F0A00AC = 2131361964;
        public static final int ID_7F0A00CA = 2131361994;
        public static final int ID_7F0A0129 = 2131362089;
        public static final int ID_7F0A0020 = 2131361824;
        public static final int ID_7F0A0070 = 2131361904;
        public static final int ID_7F0A006F = 2131361903;
        public static final int ID_7F0A018C = 2131362188;
        public static final int ID_7F0A018D = 2131362189;
        public static final int ID_7F0A018E = 2131362190;
        public static final int ID_7F0A0083 = 2131361923;
        public static final int ID_7F0A004A = 2131361866;
        public static final int ID_7F0A0049 = 2131361865;
        public static final int ID_7F0A0065 = 2131361893;
        public static final int ID_7F0A014E = 2131362126;
        public static final int ID_7F0A0150 = 2131362128;
        public static final int ID_7F0A01B5 = 2131362229;
        public static final int ID_7F0A0059 = 2131361881;
        public static final int ID_7F0A01BB = 2131362235;
        public static final int ID_7F0A01BC = 2131362236;
        public static final int ID_7F0A01B4 = 2131362228;
        public static final int ID_7F0A0058 = 2131361880;
        public static final int ID_7F0A00F8 = 2131362040;
        public static final int ID_7F0A0154 = 2131362132;
        public static final int ID_7F0A0096 = 2131361942;
        public static final int ID_7F0A0095 = 2131361941;
        public static final int ID_7F0A0163 = 2131362147;
        public static final int ID_7F0A017A = 2131362170;
        public static final int ID_7F0A017C = 2131362172;
        /**
         * Offset zero: the value is the base 0x7F0A0000 itself, 2131361792.
         */
        public static final int ID_7F0A0000 = 2131361792;
        public static final int ID_7F0A01C3 = 2131362243;
        public static final int ID_7F0A01CB = 2131362251;
        public static final int ID_7F0A01C2 = 2131362242;
        public static final int ID_7F0A001B = 2131361819;
        public static final int ID_7F0A013D = 2131362109;
        public static final int ID_7F0A004D = 2131361869;
        public static final int ID_7F0A0180 = 2131362176;
        public static final int ID_7F0A0188 = 2131362184;
        public static final int ID_7F0A0187 = 2131362183;
        public static final int ID_7F0A018B = 2131362187;
        public static final int ID_7F0A013C = 2131362108;
        public static final int ID_7F0A00DA = 2131362010;
        public static final int ID_7F0A00B1 = 2131361969;
        public static final int ID_7F0A00C1 = 2131361985;
        public static final int ID_7F0A00C8 = 2131361992;
        public static final int ID_7F0A00C9 = 2131361993;
        public static final int ID_7F0A00AB = 2131361963;
        public static final int ID_7F0A00F6 = 2131362038;
        public static final int ID_7F0A00AA = 2131361962;
        public static final int ID_7F0A00A9 = 2131361961;
        public static final int ID_7F0A008A = 2131361930;
        public static final int ID_7F0A00F9 = 2131362041;
        public static final int ID_7F0A0124 = 2131362084;
        public static final int ID_7F0A0046 = 2131361862;
        public static final int ID_7F0A0040 = 2131361856;
        public static final int ID_7F0A0043 = 2131361859;
        public static final int ID_7F0A003F = 2131361855;
        public static final int ID_7F0A0165 = 2131362149;
        public static final int ID_7F0A0047 = 2131361863;
        public static final int ID_7F0A0044 = 2131361860;
        public static final int ID_7F0A003E = 2131361854;
        public static final int ID_7F0A0045 = 2131361861;
        public static final int ID_7F0A0042 = 2131361858;
        public static final int ID_7F0A0041 = 2131361857;
        public static final int ID_7F0A009E = 2131361950;
        public static final int ID_7F0A009F = 2131361951;
        public static final int ID_7F0A00A0 = 2131361952;
        public static final int ID_7F0A005F = 2131361887;
        public static final int ID_7F0A0048 = 2131361864;
        public static final int ID_7F0A00A6 = 2131361958;
        public static final int ID_7F0A0039 = 2131361849;
        public static final int ID_7F0A01C1 = 2131362241;
        public static final int ID_7F0A01A2 = 2131362210;
        public static final int ID_7F0A00FA = 2131362042;
        public static final int ID_7F0A01A0 = 2131362208;
        public static final int ID_7F0A019F = 2131362207;
        public static final int ID_7F0A01A1 = 2131362209;
        public static final int ID_7F0A019D = 2131362205;
        public static final int ID_7F0A019E = 2131362206;
        public static final int ID_7F0A003A = 2131361850;
        public static final int ID_7F0A003B = 2131361851;
        public static final int ID_7F0A0038 = 2131361848;
        public static final int ID_7F0A00F1 = 2131362033;
        public static final int ID_7F0A00F2 = 2131362034;
        public static final int ID_7F0A00F3 = 2131362035;
        public static final int ID_7F0A003C = 2131361852;
        public static final int ID_7F0A002D = 2131361837;
        public static final int ID_7F0A0125 = 2131362085;
        public static final int ID_7F0A012D = 2131362093;
        public static final int ID_7F0A0101 = 2131362049;
        public static final int ID_7F0A002F = 2131361839;
        public static final int ID_7F0A0036 = 2131361846;
        public static final int ID_7F0A002E = 2131361838;
        public static final int ID_7F0A0030 = 2131361840;
        public static final int ID_7F0A005C = 2131361884;
        public static final int ID_7F0A0080 = 2131361920;
        public static final int ID_7F0A005B = 2131361883;
        public static final int ID_7F0A005A = 2131361882;
        public static final int ID_7F0A0037 = 2131361847;
        public static final int ID_7F0A0033 = 2131361843;
        public static final int ID_7F0A0034 = 2131361844;
        public static final int ID_7F0A0032 = 2131361842;
        public static final int ID_7F0A0031 = 2131361841;
        public static final int ID_7F0A0035 = 2131361845;
        public static final int ID_7F0A003D = 2131361853;
        public static final int ID_7F0A00B0 = 2131361968;
        /**
         * 0x1EE is 494, giving 2131361792 + 494 = 2131362286.
         */
        public static final int ID_7F0A01EE = 2131362286;
        /**
         * 0x218 is 536, giving 2131361792 + 536 = 2131362328.
         */
        public static final int ID_7F0A0218 = 2131362328;
        public static final int ID_7F0A01EA = 2131362282;
        public static final int ID_7F0A01E9 = 2131362281;
        public static final int ID_7F0A01E8 = 2131362280;
        public static final int ID_7F0A01E3 = 2131362275;
        public static final int ID_7F0A01DF = 2131362271;
        public static final int ID_7F0A01E5 = 2131362277;
        public static final int ID_7F0A0215 = 2131362325;
        public static final int ID_7F0A0217 = 2131362327;
        public static final int ID_7F0A01ED = 2131362285;
        public static final int ID_7F0A021A = 2131362330;
        public static final int ID_7F0A0219 = 2131362329;
        public static final int ID_7F0A0210 = 2131362320;
        public static final int ID_7F0A022B = 2131362347;
        public static final int ID_7F0A01F1 = 2131362289;
        public static final int ID_7F0A01F0 = 2131362288;
        public static final int ID_7F0A01F5 = 2131362293;
        public static final int ID_7F0A020C = 2131362316;
        public static final int ID_7F0A021E = 2131362334;
        public static final int ID_7F0A0220 = 2131362336;
        public static final int ID_7F0A0229 = 2131362345;
        public static final int ID_7F0A0226 = 2131362342;
        public static final int ID_7F0A01F6 = 2131362294;
        public static final int ID_7F0A022D = 2131362349;
        public static final int ID_7F0A0222 = 2131362338;
        public static final int ID_7F0A00FB = 2131362043;
        public static final int ID_7F0A01A3 = 2131362211;
        public static final int ID_7F0A01A6 = 2131362214;
        public static final int ID_7F0A01A7 = 2131362215;
        public static final int ID_7F0A01A4 = 2131362212;
        public static final int ID_7F0A01A5 = 2131362213;
        public static final int ID_7F0A0126 = 2131362086;
        public static final int ID_7F0A0127 = 2131362087;
        public static final int ID_7F0A0128 = 2131362088;
        public static final int ID_7F0A0157 = 2131362135;
        public static final int ID_7F0A00FD = 2131362045;
        public static final int ID_7F0A0102 = 2131362050;
        public static final int ID_7F0A0104 = 2131362052;
        public static final int ID_7F0A0103 = 2131362051;
        public static final int ID_7F0A0090 = 2131361936;
        public static final int ID_7F0A01BF = 2131362239;
        public static final int ID_7F0A01BE = 2131362238;
        public static final int ID_7F0A0211 = 2131362321;
        public static final int ID_7F0A01E2 = 2131362274;
        public static final int ID_7F0A0214 = 2131362324;
        public static final int ID_7F0A01E0 = 2131362272;
        public static final int ID_7F0A01E1 = 2131362273;
        public static final int ID_7F0A0213 = 2131362323;
        public static final int ID_7F0A01E4 = 2131362276;
        public static final int ID_7F0A0216 = 2131362326;
        public static final int ID_7F0A01EF = 2131362287;
        public static final int ID_7F0A00E1 = 2131362017;
        public static final int ID_7F0A0202 = 2131362306;
        public static final int ID_7F0A0203 = 2131362307;
        public static final int ID_7F0A0212 = 2131362322;
        public static final int ID_7F0A01FD = 2131362301;
        public static final int ID_7F0A01FE = 2131362302;
        public static final int ID_7F0A01FF = 2131362303;
        public static final int ID_7F0A0200 = 2131362304;
        public static final int ID_7F0A020E = 2131362318;
        public static final int ID_7F0A020F = 2131362319;
        public static final int ID_7F0A020D = 2131362317;
        public static final int ID_7F0A0207 = 2131362311;
        public static final int ID_7F0A0227 = 2131362343;
        public static final int ID_7F0A021F = 2131362335;
        public static final int ID_7F0A021B = 2131362331;
        public static final int ID_7F0A021C = 2131362332;
        public static final int ID_7F0A01E6 = 2131362278;
        public static final int ID_7F0A01E7 = 2131362279;
        public static final int ID_7F0A01EB = 2131362283;
        public static final int ID_7F0A01EC = 2131362284;
        public static final int ID_7F0A0197 = 2131362199;
        /**
         * 0xFF is 255, so 2131362047, one below ID_7F0A0100 (2131362048) declared earlier.
         */
        public static final int ID_7F0A00FF = 2131362047;
        public static final int ID_7F0A010E = 2131362062;
        public static final int ID_7F0A0110 = 2131362064;
        public static final int ID_7F0A01AE = 2131362222;
        public static final int ID_7F0A00D7 = 2131362007;
        public static final int ID_7F0A001E = 2131361822;
        public static final int ID_7F0A022C = 2131362348;
        public static final int ID_7F0A021D = 2131362333;
        public static final int ID_7F0A0228 = 2131362344;
        public static final int ID_7F0A0225 = 2131362341;
        public static final int ID_7F0A0205 = 2131362309;
        public static final int ID_7F0A01F4 = 2131362292;
        /**
         * 0x22E is 558, giving 2131361792 + 558 = 2131362350.
         */
        public static final int ID_7F0A022E = 2131362350;
        public static final int ID_7F0A0223 = 2131362339;
        public static final int ID_7F0A0224 = 2131362340;
        public static final int ID_7F0A0209 = 2131362313;
        public static final int ID_7F0A020A = 2131362314;
        public static final int ID_7F0A020B = 2131362315;
        public static final int ID_7F0A0208 = 2131362312;
        public static final int ID_7F0A0206 = 2131362310;
        public static final int ID_7F0A01F8 = 2131362296;
        public static final int ID_7F0A01FB = 2131362299;
        public static final int ID_7F0A01F9 = 2131362297;
        public static final int ID_7F0A01FA = 2131362298;
        public static final int ID_7F0A022A = 2131362346;
        public static final int ID_7F0A0221 = 2131362337;
        public static final int ID_7F0A01F3 = 2131362291;
        public static final int ID_7F0A01F2 = 2131362290;
        public static final int ID_7F0A01F7 = 2131362295;
        public static final int ID_7F0A01FC = 2131362300;
        public static final int ID_7F0A0204 = 2131362308;
        public static final int ID_7F0A0201 = 2131362305;
        public static final int ID_7F0A0062 = 2131361890;
        public static final int ID_7F0A010C = 2131362060;
        public static final int ID_7F0A010D = 2131362061;
        public static final int ID_7F0A010B = 2131362059;
        public static final int ID_7F0A0106 = 2131362054;
        public static final int ID_7F0A0105 = 2131362053;
        public static final int ID_7F0A0098 = 2131361944;
        public static final int ID_7F0A00C6 = 2131361990;
        public static final int ID_7F0A00C7 = 2131361991;
        public static final int ID_7F0A00C4 = 2131361988;
        public static final int ID_7F0A00C2 = 2131361986;
        public static final int ID_7F0A00C3 = 2131361987;
        public static final int ID_7F0A00C5 = 2131361989;
        public static final int ID_7F0A0026 = 2131361830;
        public static final int ID_7F0A001F = 2131361823;
        public static final int ID_7F0A016B = 2131362155;
        public static final int ID_7F0A016C = 2131362156;
        public static final int ID_7F0A016D = 2131362157;
        public static final int ID_7F0A0010 = 2131361808;
        public static final int ID_7F0A0011 = 2131361809;
        public static final int ID_7F0A0051 = 2131361873;
        public static final int ID_7F0A0052 = 2131361874;
        public static final int ID_7F0A004F = 2131361871;
        public static final int ID_7F0A0050 = 2131361872;
        public static final int ID_7F0A004E = 2131361870;
        public static final int ID_7F0A00E0 = 2131362016;
        public static final int ID_7F0A00A7 = 2131361959;
        public static final int ID_7F0A0054 = 2131361876;
        public static final int ID_7F0A005D = 2131361885;
        public static final int ID_7F0A0145 = 2131362117;
        public static final int ID_7F0A00EB = 2131362027;
        public static final int ID_7F0A0134 = 2131362100;
        public static final int ID_7F0A01D8 = 2131362264;
        public static final int ID_7F0A0056 = 2131361878;
        public static final int ID_7F0A0057 = 2131361879;
        public static final int ID_7F0A01D2 = 2131362258;
        public static final int ID_7F0A0108 = 2131362056;
        public static final int ID_7F0A0107 = 2131362055;
        public static final int ID_7F0A010A = 2131362058;
        public static final int ID_7F0A0109 = 2131362057;
        public static final int ID_7F0A002B = 2131361835;
        public static final int ID_7F0A006B = 2131361899;
        public static final int ID_7F0A006E = 2131361902;
        public static final int ID_7F0A006C = 2131361900;
        public static final int ID_7F0A006D = 2131361901;
        public static final int ID_7F0A011F = 2131362079;
        public static final int ID_7F0A01D5 = 2131362261;
        public static final int ID_7F0A00EA = 2131362026;
        public static final int ID_7F0A0161 = 2131362145;
        public static final int ID_7F0A011E = 2131362078;
        public static final int ID_7F0A0081 = 2131361921;
        public static final int ID_7F0A0082 = 2131361922;
        public static final int ID_7F0A0152 = 2131362130;
        public static final int ID_7F0A0195 = 2131362197;
        public static final int ID_7F0A01B6 = 2131362230;
        /**
         * 0x17F is 383, giving 2131361792 + 383 = 2131362175; this is the last field in Ids.
         */
        public static final int ID_7F0A017F = 2131362175;
    }


    /**
     * 2131099648 is 0x7F060000, and 2131099649 is one more, 0x7F060001.
     */
    public static final class Values {
        public static final int VALUE_7F060000 = 2131099648;
        public static final int VALUE_7F060001 = 2131099649;
    }


	/**
	 * Eight IDs under 0x7F0B with offsets 0 to 7, each named with its decimal value and
	 * initialized in hex: dimenId2131427328 is 0x7F0B0000.
	 */
	public static final class DimenIds {
		 public static final int dimenId2131427328=0x7f0b0000;

		 public static final int dimenId2131427329=0x7f0b0001;

		 public static final int dimenId2131427330=0x7f0b0002;

		 public static final int dimenId2131427331=0x7f0b0003;

		 public static final int dimenId2131427332=0x7f0b0004;

		 public static final int dimenId2131427333=0x7f0b0005;

		 public static final int dimenId2131427334=0x7f0b0006;

		 /**
		  * 0x7F0B0007 = 2131427328 + 7 = 2131427335, the name's digits.
		  */
		 public static final int dimenId2131427335=0x7f0b0007;

	}



    /**
     * Three naming forms share the 0x7F0D upper half: resId names initialized in hex, resId names
     * initialized with their own decimal digits, and id_ names initialized with the hex in their
     * name. A value can appear under more than one name, e.g. resId2131558773 and id_7f0d0175 both
     * hold 0x7F0D0175.
     */
    public static final class Id2{
		 /**
		  * 0x7F0D0175 = 0x7F0D0000 (2131558400) + 0x175 (373) = 2131558773, matching the name's
		  * digits.
		  */
		 public static final int resId2131558773=0x7f0d0175;

		 /**
		  * 0x2AC is 684, and 2131558400 + 684 = 2131559084, the name's digits.
		  */
		 public static final int resId2131559084=0x7f0d02ac;

		 public static final int resId2131559095=0x7f0d02b7;

		 public static final int resId2131559103=0x7f0d02bf;

		 public static final int resId2131559104=0x7f0d02c0;

		 public static final int resId2131559257=0x7f0d0359;

		 public static final int resId2131559451=0x7f0d041b;

		 public static final int resId2131559568=0x7f0d0490;

		 public static final int resId2131559684=0x7f0d0504;

		 public static final int resId2131559711=0x7f0d051f;

		 public static final int resId2131559761=0x7f0d0551;

		 public static final int resId2131560004=0x7f0d0644;

		 public static final int resId2131560005=0x7f0d0645;

		 public static final int resId2131560031=0x7f0d065f;

		 public static final int resId2131560033=0x7f0d0661;

		 public static final int resId2131560121=0x7f0d06b9;

		 public static final int resId2131560122=0x7f0d06ba;

		 /**
		  * 0x6BB is 1723, and 2131558400 + 1723 = 2131560123.
		  */
		 public static final int resId2131560123=0x7f0d06bb;

		 /**
		  * 0x1CC is 460, and 2131558400 + 460 = 2131558860.
		  */
		 public static final int resId2131558860=0x7f0d01cc;
        
	/**
	 * From here each initializer is the name's own decimal digits, so no conversion is needed to
	 * check it. In hex, 2131559499 − 2131558400 = 1099 = 0x44B, the same value id_7f0d044b holds
	 * further down.
	 */
	public static final int resId2131559499 = 2131559499;
	/**
	 * 2131560034 − 2131558400 = 1634 = 0x662, so this is 0x7F0D0662.
	 */
	public static final int resId2131560034 = 2131560034;
	public static final int resId2131560035 = 2131560035;
	public static final int resId2131560028 = 2131560028;
	public static final int resId2131560126 = 2131560126;
	public static final int resId2131560127 = 2131560127;
	public static final int resId2131560125 = 2131560125;
	public static final int resId2131560030 = 2131560030;
	public static final int resId2131559775 = 2131559775;
	public static final int resId2131558548 = 2131558548;
	public static final int resId2131558601 = 2131558601;
	public static final int resId2131558602 = 2131558602;
	public static final int resId2131559003 = 2131559003;
	public static final int resId2131559110 = 2131559110;
	public static final int resId2131559784 = 2131559784;
	public static final int resId2131559291 = 2131559291;
	public static final int resId2131559109 = 2131559109;
	public static final int resId2131559111 = 2131559111;
	public static final int resId2131559112 = 2131559112;
	public static final int resId2131560098 = 2131560098;
	public static final int resId2131560009 = 2131560009;
	public static final int resId2131560008 = 2131560008;
	public static final int resId2131558875 = 2131558875;
	public static final int resId2131559573 = 2131559573;
	public static final int resId2131558447 = 2131558447;
	public static final int resId2131559774 = 2131559774;
	public static final int resId2131558877 = 2131558877;
	public static final int resId2131559074 = 2131559074;
	public static final int resId2131558910 = 2131558910;
	public static final int resId2131559170 = 2131559170;
	public static final int resId2131558495 = 2131558495;
	public static final int resId2131558914 = 2131558914;
	public static final int resId2131558915 = 2131558915;
	public static final int resId2131558482 = 2131558482;
	public static final int resId2131559469 = 2131559469;
	public static final int resId2131560068 = 2131560068;
	public static final int resId2131560111 = 2131560111;
	public static final int resId2131559836 = 2131559836;
	public static final int resId2131559834 = 2131559834;
	public static final int resId2131559753 = 2131559753;
	public static final int resId2131559152 = 2131559152;
	public static final int resId2131559665 = 2131559665;
	public static final int resId2131559647 = 2131559647;
	public static final int resId2131560054 = 2131560054;
	public static final int resId2131560053 = 2131560053;
	public static final int resId2131559649 = 2131559649;
	public static final int resId2131560052 = 2131560052;
	public static final int resId2131560051 = 2131560051;
	public static final int resId2131560071 = 2131560071;
	public static final int resId2131560055 = 2131560055;
	public static final int resId2131560059 = 2131560059;
	public static final int resId2131560065 = 2131560065;
	public static final int resId2131560062 = 2131560062;
	public static final int resId2131558757 = 2131558757;
	public static final int resId2131559717 = 2131559717;
	public static final int resId2131559708 = 2131559708;
	public static final int resId2131558835 = 2131558835;
	public static final int resId2131559609 = 2131559609;
	public static final int resId2131559630 = 2131559630;
	public static final int resId2131559636 = 2131559636;
	public static final int resId2131559616 = 2131559616;
	public static final int resId2131559791 = 2131559791;
	public static final int resId2131559623 = 2131559623;
	public static final int resId2131558904 = 2131558904;
	public static final int resId2131558906 = 2131558906;
	public static final int resId2131558546 = 2131558546;
	public static final int resId2131559409 = 2131559409;
	public static final int resId2131558901 = 2131558901;
	public static final int resId2131560106 = 2131560106;
	public static final int resId2131559209 = 2131559209;
	public static final int resId2131558484 = 2131558484;
	public static final int resId2131559279 = 2131559279;
	public static final int resId2131559281 = 2131559281;
	public static final int resId2131558535 = 2131558535;
	public static final int resId2131559274 = 2131559274;
	public static final int resId2131558570 = 2131558570;
	public static final int resId2131559369 = 2131559369;
	public static final int resId2131559592 = 2131559592;
	public static final int resId2131559315 = 2131559315;
	public static final int resId2131559718 = 2131559718;
	public static final int resId2131559203 = 2131559203;
	public static final int resId2131559815 = 2131559815;
	public static final int resId2131558814 = 2131558814;
	public static final int resId2131559107 = 2131559107;
	public static final int resId2131559726 = 2131559726;
	public static final int resId2131559115 = 2131559115;
	/**
	 * 2131560050 − 2131558400 = 1650 = 0x672, so this is 0x7F0D0672.
	 */
	public static final int resId2131560050 = 2131560050;
	public static final int resId2131559069 = 2131559069;
	public static final int resId2131559837 = 2131559837;
	public static final int resId2131560112 = 2131560112;
	public static final int resId2131559081 = 2131559081;
	public static final int resId2131559140 = 2131559140;
	public static final int resId2131559421 = 2131559421;
	public static final int resId2131559454 = 2131559454;
	public static final int resId2131558662 = 2131558662;
	public static final int resId2131558817 = 2131558817;
	public static final int resId2131559163 = 2131559163;
	public static final int resId2131558494 = 2131558494;
	public static final int resId2131558491 = 2131558491;
	public static final int resId2131558496 = 2131558496;
	public static final int resId2131558493 = 2131558493;
	public static final int resId2131559116 = 2131559116;
	public static final int resId2131559588 = 2131559588;
	public static final int resId2131559370 = 2131559370;
	public static final int resId2131559434 = 2131559434;
	public static final int resId2131559792 = 2131559792;
	public static final int resId2131559022 = 2131559022;
	public static final int resId2131559426 = 2131559426;
	public static final int resId2131558738 = 2131558738;
	public static final int resId2131558920 = 2131558920;
	public static final int resId2131559452 = 2131559452;
	public static final int resId2131558982 = 2131558982;
	public static final int resId2131559212 = 2131559212;
	public static final int resId2131559213 = 2131559213;
	public static final int resId2131559214 = 2131559214;
	public static final int resId2131558610 = 2131558610;
	public static final int resId2131559367 = 2131559367;
	public static final int resId2131559778 = 2131559778;
	public static final int resId2131558438 = 2131558438;
	public static final int resId2131559800 = 2131559800;
	public static final int resId2131558927 = 2131558927;
	public static final int resId2131559740 = 2131559740;
	public static final int resId2131559744 = 2131559744;
	public static final int resId2131559748 = 2131559748;
	public static final int resId2131558926 = 2131558926;
	public static final int resId2131559739 = 2131559739;
	public static final int resId2131559743 = 2131559743;
	public static final int resId2131559747 = 2131559747;
	public static final int resId2131559077 = 2131559077;
	public static final int resId2131559521 = 2131559521;
	public static final int resId2131559144 = 2131559144;
	public static final int resId2131559143 = 2131559143;
	public static final int resId2131558724 = 2131558724;
	public static final int resId2131559307 = 2131559307;
	public static final int resId2131559694 = 2131559694;
	public static final int resId2131559875 = 2131559875;
	public static final int resId2131559766 = 2131559766;
	public static final int resId2131558630 = 2131558630;
	public static final int resId2131558631 = 2131558631;
	public static final int resId2131558732 = 2131558732;
	public static final int resId2131558794 = 2131558794;
	public static final int resId2131558512 = 2131558512;
	public static final int resId2131558791 = 2131558791;
	public static final int resId2131558918 = 2131558918;
	public static final int resId2131558703 = 2131558703;
	public static final int resId2131559752 = 2131559752;
	public static final int resId2131559396 = 2131559396;
	public static final int resId2131558985 = 2131558985;
	public static final int resId2131558987 = 2131558987;
	public static final int resId2131558760 = 2131558760;
	public static final int resId2131559842 = 2131559842;
	public static final int resId2131559843 = 2131559843;
	public static final int resId2131559844 = 2131559844;
	public static final int resId2131559599 = 2131559599;
	public static final int resId2131559598 = 2131559598;
	public static final int resId2131559602 = 2131559602;
	public static final int resId2131559108 = 2131559108;
	public static final int resId2131559207 = 2131559207;
	public static final int resId2131558485 = 2131558485;
	public static final int resId2131559832 = 2131559832;
	public static final int resId2131558461 = 2131558461;
	public static final int resId2131559342 = 2131559342;
	public static final int resId2131559344 = 2131559344;
	public static final int resId2131559341 = 2131559341;
	public static final int resId2131559317 = 2131559317;
	public static final int resId2131559346 = 2131559346;
	public static final int resId2131559329 = 2131559329;
	public static final int resId2131559353 = 2131559353;
	public static final int resId2131559345 = 2131559345;
	public static final int resId2131558611 = 2131558611;
	public static final int resId2131558647 = 2131558647;
	public static final int resId2131559750 = 2131559750;
	public static final int resId2131559098 = 2131559098;
	public static final int resId2131559097 = 2131559097;
	public static final int resId2131559218 = 2131559218;
	public static final int resId2131559432 = 2131559432;
	public static final int resId2131559596 = 2131559596;
	public static final int resId2131559652 = 2131559652;
	public static final int resId2131559375 = 2131559375;
	public static final int resId2131558605 = 2131558605;
	public static final int resId2131558606 = 2131558606;
	public static final int resId2131558996 = 2131558996;
	public static final int resId2131558664 = 2131558664;
	public static final int resId2131558665 = 2131558665;
	public static final int resId2131558666 = 2131558666;
	public static final int resId2131558775 = 2131558775;
	public static final int resId2131558774 = 2131558774;
	public static final int resId2131559309 = 2131559309;
	public static final int resId2131560070 = 2131560070;
	public static final int resId2131558572 = 2131558572;
	public static final int resId2131559491 = 2131559491;
	public static final int resId2131559755 = 2131559755;
	public static final int resId2131559779 = 2131559779;
	public static final int resId2131559410 = 2131559410;
	public static final int resId2131559132 = 2131559132;
	public static final int resId2131560136 = 2131560136;
	public static final int resId2131558880 = 2131558880;
	public static final int resId2131559850 = 2131559850;
	public static final int resId2131559031 = 2131559031;
	public static final int resId2131559033 = 2131559033;
	public static final int resId2131559035 = 2131559035;
	public static final int resId2131559852 = 2131559852;
	public static final int resId2131559355 = 2131559355;
	public static final int resId2131560186 = 2131560186;
	public static final int resId2131559357 = 2131559357;
	public static final int resId2131559356 = 2131559356;
	public static final int resId2131559057 = 2131559057;
	public static final int resId2131559453 = 2131559453;
	public static final int resId2131558785 = 2131558785;
	public static final int resId2131558597 = 2131558597;
	public static final int resId2131559394 = 2131559394;
	public static final int resId2131558624 = 2131558624;
	public static final int resId2131559422 = 2131559422;
	public static final int resId2131559312 = 2131559312;
	public static final int resId2131558975 = 2131558975;
	public static final int resId2131559770 = 2131559770;
	public static final int resId2131559794 = 2131559794;
	public static final int resId2131558623 = 2131558623;
	public static final int resId2131559420 = 2131559420;
	public static final int resId2131558734 = 2131558734;
	public static final int resId2131559436 = 2131559436;
	public static final int resId2131559227 = 2131559227;
	public static final int resId2131559343 = 2131559343;
	public static final int resId2131559527 = 2131559527;
	public static final int resId2131559062 = 2131559062;
	public static final int resId2131559087 = 2131559087;
	public static final int resId2131559012 = 2131559012;
	public static final int resId2131559139 = 2131559139;
	public static final int resId2131559138 = 2131559138;
	public static final int resId2131559013 = 2131559013;
	public static final int resId2131559136 = 2131559136;
	public static final int resId2131559135 = 2131559135;
	public static final int resId2131558865 = 2131558865;
	public static final int resId2131559010 = 2131559010;
	public static final int resId2131559787 = 2131559787;
	public static final int resId2131559350 = 2131559350;
	public static final int resId2131559430 = 2131559430;
	public static final int resId2131559286 = 2131559286;
	public static final int resId2131559574 = 2131559574;
	public static final int resId2131558451 = 2131558451;
	public static final int resId2131558879 = 2131558879;
	public static final int resId2131558758 = 2131558758;
	public static final int resId2131559846 = 2131559846;
	public static final int resId2131559277 = 2131559277;
	public static final int resId2131559237 = 2131559237;
	public static final int resId2131560077 = 2131560077;
	public static final int resId2131560080 = 2131560080;
	public static final int resId2131559259 = 2131559259;
	public static final int resId2131559392 = 2131559392;
	public static final int resId2131558704 = 2131558704;
	public static final int resId2131559464 = 2131559464;
	public static final int resId2131559698 = 2131559698;
	public static final int resId2131559702 = 2131559702;
	public static final int resId2131559706 = 2131559706;
	public static final int resId2131559029 = 2131559029;
	public static final int resId2131558503 = 2131558503;
	public static final int resId2131559765 = 2131559765;
	public static final int resId2131558874 = 2131558874;
	public static final int resId2131558873 = 2131558873;
	public static final int resId2131559458 = 2131559458;
	public static final int resId2131559372 = 2131559372;
	public static final int resId2131559562 = 2131559562;
	public static final int resId2131559669 = 2131559669;
	public static final int resId2131560099 = 2131560099;
	public static final int resId2131559186 = 2131559186;
	public static final int resId2131559184 = 2131559184;
	public static final int resId2131558483 = 2131558483;
	public static final int resId2131559416 = 2131559416;
	public static final int resId2131559571 = 2131559571;
	public static final int resId2131559083 = 2131559083;
	public static final int resId2131560118 = 2131560118;
	public static final int resId2131560117 = 2131560117;
	public static final int resId2131560115 = 2131560115;
	public static final int resId2131559445 = 2131559445;
	public static final int resId2131560116 = 2131560116;
	public static final int resId2131559565 = 2131559565;
	public static final int resId2131559757 = 2131559757;
	public static final int resId2131559433 = 2131559433;
	public static final int resId2131559575 = 2131559575;
	public static final int resId2131559776 = 2131559776;
	public static final int resId2131558726 = 2131558726;
	public static final int resId2131559585 = 2131559585;
	public static final int resId2131559001 = 2131559001;
	public static final int resId2131559788 = 2131559788;
	public static final int resId2131558999 = 2131558999;
	public static final int resId2131560107 = 2131560107;
	/**
	 * 2131559368 − 2131558400 = 968 = 0x3C8, so this is 0x7F0D03C8.
	 */
	public static final int resId2131559368 = 2131559368;
	public static final int resId2131559564 = 2131559564;
	public static final int resId2131559528 = 2131559528;
	public static final int resId2131558598 = 2131558598;
	public static final int resId2131558528 = 2131558528;
	public static final int resId2131558527 = 2131558527;
	public static final int resId2131558560 = 2131558560;
	public static final int resId2131559857 = 2131559857;
	public static final int resId2131559858 = 2131559858;
	public static final int resId2131559427 = 2131559427;
	public static final int resId2131558508 = 2131558508;
	public static final int resId2131558911 = 2131558911;
	public static final int resId2131559017 = 2131559017;
	public static final int resId2131559425 = 2131559425;
	public static final int resId2131559005 = 2131559005;
	public static final int resId2131560076 = 2131560076;
	public static final int resId2131560162 = 2131560162;
	public static final int resId2131560163 = 2131560163;
	public static final int resId2131560164 = 2131560164;
	public static final int resId2131560159 = 2131560159;
	public static final int resId2131560169 = 2131560169;
	public static final int resId2131560165 = 2131560165;
	public static final int resId2131560161 = 2131560161;
	public static final int resId2131560166 = 2131560166;
	public static final int resId2131560168 = 2131560168;
	public static final int resId2131560167 = 2131560167;
	public static final int resId2131560157 = 2131560157;
	public static final int resId2131560158 = 2131560158;
	public static final int resId2131560170 = 2131560170;
	public static final int resId2131560171 = 2131560171;
	public static final int resId2131560172 = 2131560172;
	public static final int resId2131560173 = 2131560173;
	public static final int resId2131560174 = 2131560174;
	public static final int resId2131560175 = 2131560175;
	public static final int resId2131560178 = 2131560178;
	public static final int resId2131560179 = 2131560179;
	public static final int resId2131560176 = 2131560176;
	public static final int resId2131560177 = 2131560177;
	public static final int resId2131560152 = 2131560152;
	public static final int resId2131558423 = 2131558423;
	public static final int resId2131559158 = 2131559158;
	public static final int resId2131559157 = 2131559157;
	public static final int resId2131559442 = 2131559442;
	public static final int resId2131559443 = 2131559443;
	public static final int resId2131559444 = 2131559444;
	public static final int resId2131559441 = 2131559441;
	public static final int resId2131559455 = 2131559455;
	public static final int resId2131559190 = 2131559190;
	public static final int resId2131559181 = 2131559181;
	public static final int resId2131559182 = 2131559182;
	public static final int resId2131559189 = 2131559189;
	public static final int resId2131559248 = 2131559248;
	public static final int resId2131559251 = 2131559251;
	public static final int resId2131560129 = 2131560129;
	public static final int resId2131560130 = 2131560130;
	public static final int resId2131559811 = 2131559811;
	public static final int resId2131559352 = 2131559352;
	public static final int resId2131559348 = 2131559348;
	public static final int resId2131559351 = 2131559351;
	public static final int resId2131559349 = 2131559349;
	public static final int resId2131558539 = 2131558539;
	public static final int resId2131558458 = 2131558458;
	public static final int resId2131558455 = 2131558455;
	public static final int resId2131558465 = 2131558465;
	public static final int resId2131559493 = 2131559493;
	public static final int resId2131560153 = 2131560153;
	public static final int resId2131560154 = 2131560154;
	public static final int resId2131560160 = 2131560160;
	public static final int resId2131560079 = 2131560079;
	public static final int resId2131558993 = 2131558993;
	public static final int resId2131559194 = 2131559194;
	public static final int resId2131559869 = 2131559869;
	public static final int resId2131559870 = 2131559870;
	public static final int resId2131559871 = 2131559871;
	public static final int resId2131559872 = 2131559872;
	public static final int resId2131559861 = 2131559861;
	public static final int resId2131558538 = 2131558538;
	public static final int resId2131558511 = 2131558511;
	public static final int resId2131560155 = 2131560155;
	public static final int resId2131558586 = 2131558586;
	public static final int resId2131560150 = 2131560150;
	public static final int resId2131560146 = 2131560146;
	public static final int resId2131560151 = 2131560151;
	public static final int resId2131560145 = 2131560145;
	public static final int resId2131560149 = 2131560149;
	public static final int resId2131560147 = 2131560147;
	public static final int resId2131560148 = 2131560148;
	public static final int resId2131559865 = 2131559865;
	public static final int resId2131559864 = 2131559864;
	public static final int resId2131559093 = 2131559093;
	public static final int resId2131558800 = 2131558800;
	public static final int resId2131559123 = 2131559123;
	public static final int resId2131560188 = 2131560188;
	public static final int resId2131560190 = 2131560190;
	public static final int resId2131560189 = 2131560189;
	public static final int resId2131560195 = 2131560195;
	public static final int resId2131560191 = 2131560191;
	public static final int resId2131560193 = 2131560193;
	public static final int resId2131560196 = 2131560196;
	public static final int resId2131560192 = 2131560192;
	public static final int resId2131560194 = 2131560194;
	public static final int resId2131560138 = 2131560138;
	public static final int resId2131559751 = 2131559751;
	public static final int resId2131559507 = 2131559507;
	public static final int resId2131558618 = 2131558618;
	public static final int resId2131559299 = 2131559299;
	public static final int resId2131559301 = 2131559301;
	public static final int resId2131559300 = 2131559300;
	public static final int resId2131559298 = 2131559298;
	public static final int resId2131559297 = 2131559297;
	public static final int resId2131559120 = 2131559120;
	public static final int resId2131558650 = 2131558650;
	public static final int resId2131560124 = 2131560124;
	public static final int resId2131559208 = 2131559208;
	public static final int resId2131558856 = 2131558856;
	public static final int resId2131558467 = 2131558467;
	public static final int resId2131559681 = 2131559681;
	public static final int resId2131560094 = 2131560094;
	public static final int resId2131560036 = 2131560036;
	public static final int resId2131559205 = 2131559205;
	public static final int resId2131558788 = 2131558788;
	public static final int resId2131559206 = 2131559206;
	public static final int resId2131558781 = 2131558781;
	public static final int resId2131559040 = 2131559040;
	public static final int resId2131559306 = 2131559306;
	public static final int resId2131559305 = 2131559305;
	public static final int resId2131559580 = 2131559580;
	public static final int resId2131558978 = 2131558978;
	public static final int resId2131560128 = 2131560128;
	public static final int resId2131559198 = 2131559198;
	public static final int resId2131559462 = 2131559462;
	public static final int resId2131560144 = 2131560144;
	public static final int resId2131559873 = 2131559873;
	public static final int resId2131559515 = 2131559515;
	public static final int resId2131559061 = 2131559061;
	public static final int resId2131559229 = 2131559229;
	public static final int resId2131560087 = 2131560087;
	public static final int resId2131559231 = 2131559231;
	public static final int resId2131559584 = 2131559584;
	public static final int resId2131558858 = 2131558858;
	public static final int resId2131559678 = 2131559678;
	public static final int resId2131559496 = 2131559496;
	public static final int resId2131558708 = 2131558708;
	public static final int resId2131558667 = 2131558667;
	public static final int resId2131558668 = 2131558668;
	public static final int resId2131559517 = 2131559517;
	public static final int resId2131559303 = 2131559303;
	public static final int resId2131559118 = 2131559118;
	public static final int resId2131558909 = 2131558909;
	public static final int resId2131560074 = 2131560074;
	public static final int resId2131560093 = 2131560093;
	public static final int resId2131558831 = 2131558831;
	public static final int resId2131558861 = 2131558861;
	public static final int resId2131558654 = 2131558654;
	public static final int resId2131559308 = 2131559308;
	public static final int resId2131558829 = 2131558829;
	public static final int resId2131559398 = 2131559398;
	public static final int resId2131559397 = 2131559397;
	public static final int resId2131559399 = 2131559399;
	public static final int resId2131558848 = 2131558848;
	public static final int resId2131558830 = 2131558830;
	public static final int resId2131559302 = 2131559302;
	public static final int resId2131559063 = 2131559063;
	public static final int resId2131558792 = 2131558792;
	public static final int resId2131560105 = 2131560105;
	public static final int resId2131559197 = 2131559197;
	public static final int resId2131559233 = 2131559233;
	public static final int resId2131559579 = 2131559579;
	public static final int resId2131559067 = 2131559067;
	public static final int resId2131558744 = 2131558744;
	public static final int resId2131558859 = 2131558859;
	public static final int resId2131559119 = 2131559119;
	public static final int resId2131558419 = 2131558419;
	public static final int resId2131558589 = 2131558589;
	public static final int resId2131558727 = 2131558727;
	public static final int resId2131558471 = 2131558471;
	public static final int resId2131558661 = 2131558661;
	public static final int resId2131558736 = 2131558736;
	public static final int resId2131558990 = 2131558990;
	public static final int resId2131559091 = 2131559091;
	public static final int resId2131558795 = 2131558795;
	public static final int resId2131558552 = 2131558552;
	public static final int resId2131558574 = 2131558574;
	public static final int resId2131558694 = 2131558694;
	public static final int resId2131559128 = 2131559128;
	public static final int resId2131558579 = 2131558579;
	public static final int resId2131558887 = 2131558887;
	public static final int resId2131558888 = 2131558888;
	public static final int resId2131558575 = 2131558575;
	public static final int resId2131558656 = 2131558656;
	public static final int resId2131558472 = 2131558472;
	public static final int resId2131558473 = 2131558473;
	public static final int resId2131558731 = 2131558731;
	public static final int resId2131558644 = 2131558644;
	public static final int resId2131558466 = 2131558466;
	public static final int resId2131558899 = 2131558899;
	public static final int resId2131560001 = 2131560001;
	public static final int resId2131558709 = 2131558709;
	public static final int resId2131558989 = 2131558989;
	public static final int resId2131558520 = 2131558520;
	public static final int resId2131559518 = 2131559518;
	public static final int resId2131558405 = 2131558405;
	public static final int resId2131558406 = 2131558406;
	public static final int resId2131558407 = 2131558407;
	public static final int resId2131558469 = 2131558469;
	public static final int resId2131559195 = 2131559195;
	public static final int resId2131558596 = 2131558596;
	public static final int resId2131559215 = 2131559215;
	public static final int resId2131558518 = 2131558518;
	public static final int resId2131559201 = 2131559201;
	public static final int resId2131558741 = 2131558741;
	public static final int resId2131559361 = 2131559361;
	public static final int resId2131558763 = 2131558763;
	public static final int resId2131558755 = 2131558755;
	public static final int resId2131558766 = 2131558766;
	public static final int resId2131558764 = 2131558764;
	public static final int resId2131558782 = 2131558782;
	public static final int resId2131558408 = 2131558408;
	public static final int resId2131558409 = 2131558409;
	public static final int resId2131558980 = 2131558980;
	public static final int resId2131558588 = 2131558588;
	public static final int resId2131558543 = 2131558543;
	public static final int resId2131558750 = 2131558750;
	public static final int resId2131558577 = 2131558577;
	public static final int resId2131558550 = 2131558550;
	public static final int resId2131560047 = 2131560047;
	public static final int resId2131558983 = 2131558983;
	public static final int resId2131560088 = 2131560088;
	public static final int resId2131558693 = 2131558693;
	public static final int resId2131558886 = 2131558886;
	public static final int resId2131558854 = 2131558854;
	public static final int resId2131558977 = 2131558977;
	public static final int resId2131558544 = 2131558544;
	public static final int resId2131559171 = 2131559171;
	public static final int resId2131558797 = 2131558797;
	public static final int resId2131559904 = 2131559904;
	public static final int resId2131559905 = 2131559905;
	public static final int resId2131559906 = 2131559906;
	public static final int resId2131559907 = 2131559907;
	public static final int resId2131559908 = 2131559908;
	public static final int resId2131559909 = 2131559909;
	public static final int resId2131559910 = 2131559910;
	public static final int resId2131559911 = 2131559911;
	public static final int resId2131559912 = 2131559912;
	public static final int resId2131559913 = 2131559913;
	public static final int resId2131559914 = 2131559914;
	public static final int resId2131559915 = 2131559915;
	public static final int resId2131559916 = 2131559916;
	public static final int resId2131559917 = 2131559917;
	public static final int resId2131559918 = 2131559918;
	public static final int resId2131559919 = 2131559919;
	public static final int resId2131559920 = 2131559920;
	public static final int resId2131559078 = 2131559078;
	public static final int resId2131558670 = 2131558670;
	public static final int resId2131558988 = 2131558988;
	public static final int resId2131558857 = 2131558857;
	public static final int resId2131558855 = 2131558855;
	public static final int resId2131558976 = 2131558976;
	public static final int resId2131558751 = 2131558751;
	public static final int resId2131558798 = 2131558798;
	public static final int resId2131558796 = 2131558796;
	public static final int resId2131559124 = 2131559124;
	public static final int resId2131558902 = 2131558902;
	public static final int resId2131558581 = 2131558581;
	public static final int resId2131558780 = 2131558780;
	public static final int resId2131558743 = 2131558743;
	public static final int resId2131558474 = 2131558474;
	public static final int resId2131558475 = 2131558475;
	public static final int resId2131559438 = 2131559438;
	public static final int resId2131559283 = 2131559283;
	public static final int resId2131558712 = 2131558712;
	public static final int resId2131558753 = 2131558753;
	public static final int resId2131558735 = 2131558735;
	public static final int resId2131558642 = 2131558642;
	public static final int resId2131558728 = 2131558728;
	public static final int resId2131558730 = 2131558730;
	public static final int resId2131558799 = 2131558799;
	public static final int resId2131558729 = 2131558729;
	public static final int resId2131560049 = 2131560049;
		/**
		 * The indentation changes here but nothing else does; 2131559949 − 2131558400 = 1549 =
		 * 0x60D, so this is 0x7F0D060D.
		 */
		public static final int resId2131559949 = 2131559949;
		public static final int resId2131559950 = 2131559950;
		public static final int resId2131559951 = 2131559951;
		public static final int resId2131559952 = 2131559952;
		public static final int resId2131559953 = 2131559953;
		public static final int resId2131559954 = 2131559954;
		public static final int resId2131559955 = 2131559955;
		public static final int resId2131559956 = 2131559956;
		public static final int resId2131559958 = 2131559958;
		public static final int resId2131559959 = 2131559959;
		public static final int resId2131559960 = 2131559960;
		public static final int resId2131559961 = 2131559961;
		public static final int resId2131559962 = 2131559962;
		public static final int resId2131559963 = 2131559963;
		public static final int resId2131559964 = 2131559964;
		public static final int resId2131559965 = 2131559965;
		public static final int resId2131559966 = 2131559966;
		public static final int resId2131559967 = 2131559967;
		public static final int resId2131559968 = 2131559968;
		public static final int resId2131559969 = 2131559969;
		public static final int resId2131559970 = 2131559970;
		public static final int resId2131559971 = 2131559971;
		public static final int resId2131559972 = 2131559972;
		public static final int resId2131559973 = 2131559973;
		public static final int resId2131559974 = 2131559974;
		public static final int resId2131559976 = 2131559976;
		public static final int resId2131559922 = 2131559922;
		public static final int resId2131559923 = 2131559923;
		public static final int resId2131559924 = 2131559924;
		public static final int resId2131559925 = 2131559925;
		public static final int resId2131559926 = 2131559926;
		public static final int resId2131559927 = 2131559927;
		public static final int resId2131559928 = 2131559928;
		public static final int resId2131559929 = 2131559929;
		public static final int resId2131559930 = 2131559930;
		public static final int resId2131559931 = 2131559931;
		public static final int resId2131559932 = 2131559932;
		public static final int resId2131559933 = 2131559933;
		public static final int resId2131559934 = 2131559934;
		public static final int resId2131559935 = 2131559935;
		public static final int resId2131559936 = 2131559936;
		public static final int resId2131559937 = 2131559937;
		public static final int resId2131559938 = 2131559938;
		public static final int resId2131559940 = 2131559940;
		public static final int resId2131559941 = 2131559941;
		public static final int resId2131559942 = 2131559942;
		public static final int resId2131559943 = 2131559943;
		public static final int resId2131559944 = 2131559944;
		public static final int resId2131559945 = 2131559945;
		public static final int resId2131559946 = 2131559946;
		public static final int resId2131559947 = 2131559947;
		public static final int resId2131559948 = 2131559948;
		public static final int resId2131559516 = 2131559516;
		public static final int resId2131559677 = 2131559677;
		public static final int resId2131559679 = 2131559679;
		public static final int resId2131560197 = 2131560197;
		public static final int resId2131560095 = 2131560095;
		public static final int resId2131559508 = 2131559508;
		public static final int resId2131559365 = 2131559365;
		public static final int resId2131559634 = 2131559634;
		public static final int resId2131559461 = 2131559461;
		public static final int resId2131558641 = 2131558641;
		public static final int resId2131558522 = 2131558522;
		public static final int resId2131559838 = 2131559838;
		public static final int resId2131559510 = 2131559510;
		public static final int resId2131559883 = 2131559883;
		public static final int resId2131559295 = 2131559295;
		public static final int resId2131558452 = 2131558452;
		public static final int resId2131559671 = 2131559671;
		public static final int resId2131559659 = 2131559659;
		public static final int resId2131559640 = 2131559640;
		public static final int resId2131559763 = 2131559763;
		public static final int resId2131559586 = 2131559586;
		public static final int resId2131558523 = 2131558523;
		public static final int resId2131558967 = 2131558967;
		public static final int resId2131559591 = 2131559591;
		public static final int resId2131559512 = 2131559512;
		public static final int resId2131559037 = 2131559037;
		public static final int resId2131558585 = 2131558585;
		public static final int resId2131559977 = 2131559977;
		public static final int resId2131559978 = 2131559978;
		public static final int resId2131559979 = 2131559979;
		public static final int resId2131559980 = 2131559980;
		public static final int resId2131559981 = 2131559981;
		public static final int resId2131559982 = 2131559982;
		public static final int resId2131559983 = 2131559983;
		public static final int resId2131559984 = 2131559984;
		public static final int resId2131559985 = 2131559985;
		public static final int resId2131559986 = 2131559986;
		public static final int resId2131559987 = 2131559987;
		public static final int resId2131559988 = 2131559988;
		public static final int resId2131559989 = 2131559989;
		public static final int resId2131559990 = 2131559990;
		public static final int resId2131560091 = 2131560091;
		public static final int resId2131559993 = 2131559993;
		public static final int resId2131559994 = 2131559994;
		public static final int resId2131559995 = 2131559995;
		public static final int resId2131559996 = 2131559996;
		public static final int resId2131559997 = 2131559997;
		public static final int resId2131559901 = 2131559901;
		public static final int resId2131558403 = 2131558403;
		public static final int resId2131559126 = 2131559126;
		public static final int resId2131559675 = 2131559675;
		public static final int resId2131558891 = 2131558891;
		public static final int resId2131559676 = 2131559676;
		public static final int resId2131558420 = 2131558420;
		public static final int resId2131558655 = 2131558655;
		public static final int resId2131558893 = 2131558893;
		public static final int resId2131559796 = 2131559796;
		public static final int resId2131559797 = 2131559797;
		public static final int resId2131558801 = 2131558801;
		public static final int resId2131559520 = 2131559520;
		public static final int resId2131559605 = 2131559605;
		public static final int resId2131559626 = 2131559626;
		public static final int resId2131559612 = 2131559612;
		public static final int resId2131559619 = 2131559619;
		public static final int resId2131559482 = 2131559482;
		public static final int resId2131559050 = 2131559050;
		public static final int resId2131559653 = 2131559653;
		public static final int resId2131559780 = 2131559780;
		public static final int resId2131559577 = 2131559577;
		public static final int resId2131559556 = 2131559556;
		public static final int resId2131559525 = 2131559525;
		public static final int resId2131558672 = 2131558672;
		public static final int resId2131560012 = 2131560012;
		public static final int resId2131560013 = 2131560013;
		public static final int resId2131560016 = 2131560016;
		public static final int resId2131560017 = 2131560017;
		public static final int resId2131560014 = 2131560014;
		public static final int resId2131560018 = 2131560018;
		public static final int resId2131560020 = 2131560020;
		public static final int resId2131560021 = 2131560021;
		public static final int resId2131558659 = 2131558659;
		public static final int resId2131560198 = 2131560198;
		public static final int resId2131559402 = 2131559402;
		public static final int resId2131558957 = 2131558957;
		public static final int resId2131558961 = 2131558961;
		public static final int resId2131558869 = 2131558869;
		public static final int resId2131559405 = 2131559405;
		public static final int resId2131558867 = 2131558867;
		public static final int resId2131558930 = 2131558930;
		public static final int resId2131559400 = 2131559400;
		public static final int resId2131559014 = 2131559014;
		public static final int resId2131559408 = 2131559408;
		public static final int resId2131558653 = 2131558653;
		public static final int resId2131559382 = 2131559382;
		public static final int resId2131559417 = 2131559417;
		public static final int resId2131558620 = 2131558620;
		public static final int resId2131558617 = 2131558617;
		public static final int resId2131558462 = 2131558462;
		public static final int resId2131560103 = 2131560103;
		public static final int resId2131559594 = 2131559594;
		public static final int resId2131559376 = 2131559376;
		public static final int resId2131559651 = 2131559651;
		public static final int resId2131558459 = 2131558459;
		public static final int resId2131559456 = 2131559456;
		public static final int resId2131559494 = 2131559494;
		public static final int resId2131558454 = 2131558454;
		/**
		 * 2131560199 − 2131558400 = 1799 = 0x707, so this is 0x7F0D0707.
		 */
		public static final int resId2131560199 = 2131560199;
		public static final int resId2131559019 = 2131559019;
		public static final int resId2131559483 = 2131559483;
		public static final int resId2131559473 = 2131559473;
		public static final int resId2131560038 = 2131560038;
		public static final int resId2131560039 = 2131560039;
		public static final int resId2131559488 = 2131559488;
		public static final int resId2131559771 = 2131559771;
		public static final int resId2131559285 = 2131559285;
		public static final int resId2131559501 = 2131559501;
		public static final int resId2131560042 = 2131560042;
		public static final int resId2131559824 = 2131559824;
		public static final int resId2131559590 = 2131559590;
		public static final int resId2131560043 = 2131560043;
		public static final int resId2131558640 = 2131558640;
		public static final int resId2131558934 = 2131558934;
		public static final int resId2131559036 = 2131559036;
		public static final int resId2131559769 = 2131559769;
		public static final int resId2131558938 = 2131558938;
		public static final int resId2131558955 = 2131558955;
		public static final int resId2131559503 = 2131559503;
		public static final int resId2131559007 = 2131559007;
		public static final int resId2131558952 = 2131558952;
		public static final int resId2131558949 = 2131558949;
		public static final int resId2131558960 = 2131558960;
		public static final int resId2131558943 = 2131558943;
		public static final int resId2131558636 = 2131558636;
		public static final int resId2131560022 = 2131560022;
		public static final int resId2131559604 = 2131559604;
		public static final int resId2131559625 = 2131559625;
		public static final int resId2131559635 = 2131559635;
		public static final int resId2131558790 = 2131558790;
		public static final int resId2131559724 = 2131559724;
		public static final int resId2131559611 = 2131559611;
		public static final int resId2131559618 = 2131559618;
		public static final int resId2131559366 = 2131559366;
		public static final int resId2131559785 = 2131559785;
		public static final int resId2131558531 = 2131558531;
		public static final int resId2131558997 = 2131558997;
		public static final int resId2131559607 = 2131559607;
		public static final int resId2131559628 = 2131559628;
		public static final int resId2131559614 = 2131559614;
		public static final int resId2131559621 = 2131559621;
		public static final int resId2131559524 = 2131559524;
		public static final int resId2131559600 = 2131559600;
		public static final int resId2131559359 = 2131559359;
		public static final int resId2131559709 = 2131559709;
		public static final int resId2131559806 = 2131559806;
		public static final int resId2131559807 = 2131559807;
		public static final int resId2131559070 = 2131559070;
		public static final int resId2131559395 = 2131559395;
		public static final int resId2131559271 = 2131559271;
		public static final int resId2131559293 = 2131559293;
		public static final int resId2131559220 = 2131559220;
		public static final int resId2131558723 = 2131558723;
		public static final int resId2131558721 = 2131558721;
		public static final int resId2131558819 = 2131558819;
		public static final int resId2131558803 = 2131558803;
		public static final int resId2131558807 = 2131558807;
		public static final int resId2131558802 = 2131558802;
		public static final int resId2131558805 = 2131558805;
		public static final int resId2131558810 = 2131558810;
		public static final int resId2131559892 = 2131559892;
		public static final int resId2131559894 = 2131559894;
		public static final int resId2131559896 = 2131559896;
		public static final int resId2131558813 = 2131558813;
		public static final int resId2131558816 = 2131558816;
		public static final int resId2131559884 = 2131559884;
		public static final int resId2131559886 = 2131559886;
		public static final int resId2131559889 = 2131559889;
		public static final int resId2131559885 = 2131559885;
		public static final int resId2131558603 = 2131558603;
		public static final int resId2131558833 = 2131558833;
		public static final int resId2131558834 = 2131558834;
		public static final int resId2131558446 = 2131558446;
		public static final int resId2131559296 = 2131559296;
		public static final int resId2131559075 = 2131559075;
		public static final int resId2131559133 = 2131559133;
		public static final int resId2131558739 = 2131558739;
		public static final int resId2131558827 = 2131558827;
		public static final int resId2131559802 = 2131559802;
		public static final int resId2131559803 = 2131559803;
		public static final int resId2131559320 = 2131559320;
		public static final int resId2131559321 = 2131559321;
		public static final int resId2131559322 = 2131559322;
		public static final int resId2131559323 = 2131559323;
		public static final int resId2131559324 = 2131559324;
		public static final int resId2131559325 = 2131559325;
		public static final int resId2131559326 = 2131559326;
		public static final int resId2131559327 = 2131559327;
		public static final int resId2131559328 = 2131559328;
		public static final int resId2131559099 = 2131559099;
		public static final int resId2131559719 = 2131559719;
		public static final int resId2131560101 = 2131560101;
		public static final int resId2131560082 = 2131560082;
		public static final int resId2131558824 = 2131558824;
		public static final int resId2131559772 = 2131559772;
		public static final int resId2131560024 = 2131560024;
		public static final int resId2131560182 = 2131560182;
		public static final int resId2131559542 = 2131559542;
		public static final int resId2131559549 = 2131559549;
		public static final int resId2131559550 = 2131559550;
		public static final int resId2131559535 = 2131559535;
		public static final int resId2131560184 = 2131560184;
		public static final int resId2131559539 = 2131559539;
		public static final int resId2131559686 = 2131559686;
		public static final int resId2131558534 = 2131558534;
		public static final int resId2131559566 = 2131559566;
		public static final int resId2131558675 = 2131558675;
		public static final int resId2131559373 = 2131559373;
		public static final int resId2131559404 = 2131559404;
		public static final int resId2131559555 = 2131559555;
		public static final int resId2131560066 = 2131560066;
		public static final int resId2131559830 = 2131559830;
		public static final int resId2131559560 = 2131559560;
		public static final int resId2131559827 = 2131559827;
		public static final int resId2131559384 = 2131559384;
		public static final int resId2131559146 = 2131559146;
		public static final int resId2131559418 = 2131559418;
		public static final int resId2131560183 = 2131560183;
		public static final int resId2131559314 = 2131559314;
		public static final int resId2131559582 = 2131559582;
		public static final int resId2131559242 = 2131559242;
		public static final int resId2131558883 = 2131558883;
		public static final int resId2131558896 = 2131558896;
		public static final int resId2131558516 = 2131558516;
		public static final int resId2131559813 = 2131559813;
		public static final int resId2131559814 = 2131559814;
		public static final int resId2131558825 = 2131558825;
		public static final int resId2131559835 = 2131559835;
		public static final int resId2131559664 = 2131559664;
		public static final int resId2131559710 = 2131559710;
		public static final int resId2131558890 = 2131558890;
		public static final int resId2131559474 = 2131559474;
		public static final int resId2131560096 = 2131560096;
		public static final int resId2131559225 = 2131559225;
		public static final int resId2131559672 = 2131559672;
		public static final int resId2131559581 = 2131559581;
		public static final int resId2131559489 = 2131559489;
		public static final int resId2131559129 = 2131559129;
		public static final int resId2131558681 = 2131558681;
		public static final int resId2131559569 = 2131559569;
		public static final int resId2131559378 = 2131559378;
		public static final int resId2131559094 = 2131559094;
		public static final int resId2131559567 = 2131559567;
		public static final int resId2131559102 = 2131559102;
		public static final int resId2131559554 = 2131559554;
		public static final int resId2131559463 = 2131559463;
		public static final int resId2131559514 = 2131559514;
		public static final int resId2131558500 = 2131558500;
		public static final int resId2131560114 = 2131560114;
		public static final int resId2131560119 = 2131560119;
		public static final int resId2131559180 = 2131559180;
		public static final int resId2131559179 = 2131559179;
		public static final int resId2131560029 = 2131560029;
		public static final int resId2131559687 = 2131559687;
		public static final int resId2131559688 = 2131559688;
		/**
		 * 2131558404 is 2131558400 + 4, so this is 0x7F0D0004.
		 */
		public static final int resId2131558404 = 2131558404;
		public static final int resId2131558826 = 2131558826;
		public static final int resId2131559260 = 2131559260;
		public static final int resId2131559261 = 2131559261;
		public static final int resId2131559262 = 2131559262;
		public static final int resId2131559263 = 2131559263;
		public static final int resId2131559264 = 2131559264;
		public static final int resId2131559265 = 2131559265;
		public static final int resId2131559266 = 2131559266;
		public static final int resId2131559267 = 2131559267;
		public static final int resId2131559268 = 2131559268;
		public static final int resId2131558845 = 2131558845;
		public static final int resId2131559641 = 2131559641;
		public static final int resId2131559660 = 2131559660;
		public static final int resId2131559642 = 2131559642;
		public static final int resId2131559674 = 2131559674;
		public static final int resId2131559162 = 2131559162;
		public static final int resId2131559117 = 2131559117;
		public static final int resId2131560100 = 2131560100;
		public static final int resId2131559587 = 2131559587;
		public static final int resId2131559199 = 2131559199;
		public static final int resId2131559756 = 2131559756;
		public static final int resId2131558612 = 2131558612;
		public static final int resId2131559096 = 2131559096;
		public static final int resId2131558607 = 2131558607;
		public static final int resId2131558595 = 2131558595;
		public static final int resId2131558968 = 2131558968;
		public static final int resId2131559646 = 2131559646;
		public static final int resId2131560058 = 2131560058;
		public static final int resId2131560060 = 2131560060;
		public static final int resId2131560064 = 2131560064;
		public static final int resId2131559276 = 2131559276;
		public static final int resId2131559072 = 2131559072;
		public static final int resId2131559228 = 2131559228;
		public static final int resId2131558437 = 2131558437;
		public static final int resId2131559721 = 2131559721;
		public static final int resId2131559288 = 2131559288;
		public static final int resId2131559583 = 2131559583;
		public static final int resId2131559716 = 2131559716;
		public static final int resId2131558756 = 2131558756;
		public static final int resId2131559668 = 2131559668;
		public static final int resId2131559741 = 2131559741;
		public static final int resId2131559745 = 2131559745;
		public static final int resId2131559799 = 2131559799;
		public static final int resId2131559200 = 2131559200;
		public static final int resId2131559079 = 2131559079;
		public static final int resId2131559391 = 2131559391;
		public static final int resId2131559715 = 2131559715;
		public static final int resId2131559856 = 2131559856;
		public static final int resId2131558923 = 2131558923;
		public static final int resId2131558632 = 2131558632;
		public static final int resId2131559048 = 2131559048;
		public static final int resId2131559714 = 2131559714;
		public static final int resId2131559921 = 2131559921;
		public static final int resId2131559011 = 2131559011;
		public static final int resId2131558519 = 2131558519;
		public static final int resId2131558450 = 2131558450;
		public static final int resId2131559526 = 2131559526;
		public static final int resId2131559467 = 2131559467;
		public static final int resId2131559479 = 2131559479;
		public static final int resId2131559637 = 2131559637;
		public static final int resId2131559657 = 2131559657;
		public static final int resId2131559638 = 2131559638;
		public static final int resId2131559446 = 2131559446;
		public static final int resId2131559450 = 2131559450;
		public static final int resId2131559484 = 2131559484;
		public static final int resId2131559150 = 2131559150;
		public static final int resId2131559468 = 2131559468;
		public static final int resId2131559572 = 2131559572;
		public static final int resId2131559643 = 2131559643;
		public static final int resId2131559661 = 2131559661;
		public static final int resId2131559849 = 2131559849;
		public static final int resId2131559042 = 2131559042;
		public static final int resId2131559043 = 2131559043;
		public static final int resId2131559044 = 2131559044;
		public static final int resId2131559424 = 2131559424;
		public static final int resId2131559782 = 2131559782;
		public static final int resId2131559056 = 2131559056;
		public static final int resId2131559052 = 2131559052;
		public static final int resId2131559500 = 2131559500;
		public static final int resId2131559492 = 2131559492;
		public static final int resId2131558608 = 2131558608;
		public static final int resId2131559685 = 2131559685;
		public static final int resId2131559606 = 2131559606;
		public static final int resId2131559627 = 2131559627;
		public static final int resId2131559608 = 2131559608;
		public static final int resId2131559629 = 2131559629;
		public static final int resId2131559615 = 2131559615;
		public static final int resId2131559622 = 2131559622;
		public static final int resId2131559613 = 2131559613;
		public static final int resId2131559620 = 2131559620;
		public static final int resId2131559601 = 2131559601;
		public static final int resId2131559470 = 2131559470;
		public static final int resId2131558497 = 2131558497;
		public static final int resId2131559331 = 2131559331;
		public static final int resId2131559332 = 2131559332;
		public static final int resId2131559333 = 2131559333;
		public static final int resId2131559334 = 2131559334;
		public static final int resId2131559335 = 2131559335;
		public static final int resId2131559336 = 2131559336;
		public static final int resId2131559337 = 2131559337;
		public static final int resId2131559338 = 2131559338;
		public static final int resId2131559339 = 2131559339;
		public static final int resId2131559064 = 2131559064;
		public static final int resId2131558864 = 2131558864;
		public static final int resId2131559034 = 2131559034;
		public static final int resId2131559939 = 2131559939;
		public static final int resId2131558456 = 2131558456;
		public static final int resId2131559992 = 2131559992;
		public static final int resId2131559459 = 2131559459;
		public static final int resId2131559204 = 2131559204;
		public static final int resId2131559673 = 2131559673;
		public static final int resId2131559723 = 2131559723;
		public static final int resId2131559902 = 2131559902;
		public static final int resId2131558747 = 2131558747;
		public static final int resId2131559999 = 2131559999;
		public static final int resId2131558933 = 2131558933;
		public static final int resId2131558536 = 2131558536;
		public static final int resId2131558823 = 2131558823;
		public static final int resId2131558821 = 2131558821;
		public static final int resId2131558822 = 2131558822;
		public static final int resId2131558979 = 2131558979;
		public static final int resId2131558426 = 2131558426;
		public static final int resId2131559767 = 2131559767;
		public static final int resId2131558695 = 2131558695;
		public static final int resId2131558697 = 2131558697;
		public static final int resId2131559519 = 2131559519;
		public static final int resId2131559049 = 2131559049;
		public static final int resId2131558870 = 2131558870;
		public static final int resId2131559030 = 2131559030;
		public static final int resId2131560086 = 2131560086;
		public static final int resId2131558776 = 2131558776;
		public static final int resId2131559881 = 2131559881;
		public static final int resId2131559046 = 2131559046;
		public static final int resId2131559160 = 2131559160;
		public static final int resId2131559762 = 2131559762;
		public static final int resId2131559829 = 2131559829;
		public static final int resId2131558884 = 2131558884;
		public static final int resId2131559465 = 2131559465;
		public static final int resId2131558558 = 2131558558;
		public static final int resId2131560109 = 2131560109;
		public static final int resId2131558561 = 2131558561;
		public static final int resId2131558433 = 2131558433;
		public static final int resId2131558509 = 2131558509;
		public static final int resId2131558847 = 2131558847;
		public static final int resId2131560026 = 2131560026;
		public static final int resId2131559831 = 2131559831;
		public static final int resId2131559016 = 2131559016;
		public static final int resId2131559758 = 2131559758;
		public static final int resId2131559148 = 2131559148;
		public static final int resId2131558737 = 2131558737;
		public static final int resId2131560120 = 2131560120;
		public static final int resId2131559247 = 2131559247;
		public static final int resId2131559250 = 2131559250;
		public static final int resId2131558895 = 2131558895;
		public static final int resId2131559172 = 2131559172;
		public static final int resId2131559809 = 2131559809;
		public static final int resId2131559810 = 2131559810;
		public static final int resId2131558410 = 2131558410;
		public static final int resId2131559957 = 2131559957;
		public static final int resId2131558648 = 2131558648;
		public static final int resId2131558718 = 2131558718;
		public static final int resId2131559848 = 2131559848;
		public static final int resId2131559164 = 2131559164;
		public static final int resId2131558876 = 2131558876;
		public static final int resId2131558878 = 2131558878;
		public static final int resId2131558872 = 2131558872;
		public static final int resId2131559805 = 2131559805;
		public static final int resId2131559383 = 2131559383;
		public static final int resId2131559380 = 2131559380;
		public static final int resId2131559505 = 2131559505;
		public static final int resId2131558501 = 2131558501;
		public static final int resId2131559387 = 2131559387;
		public static final int resId2131559389 = 2131559389;
		public static final int resId2131559151 = 2131559151;
		public static final int resId2131558549 = 2131558549;
		public static final int resId2131559272 = 2131559272;
		public static final int resId2131559165 = 2131559165;
		public static final int resId2131558593 = 2131558593;
		public static final int resId2131559018 = 2131559018;
		public static final int resId2131559472 = 2131559472;
		public static final int resId2131560037 = 2131560037;
		public static final int resId2131559414 = 2131559414;
		public static final int resId2131558584 = 2131558584;
		public static final int resId2131559817 = 2131559817;
		public static final int resId2131559413 = 2131559413;
		public static final int resId2131558547 = 2131558547;
		public static final int resId2131558553 = 2131558553;
		public static final int resId2131558555 = 2131558555;
		public static final int resId2131559092 = 2131559092;
		public static final int resId2131558545 = 2131558545;
		public static final int resId2131559692 = 2131559692;
		public static final int resId2131558564 = 2131558564;
		public static final int resId2131558576 = 2131558576;
		public static final int resId2131560011 = 2131560011;
		public static final int resId2131560015 = 2131560015;
		public static final int resId2131560019 = 2131560019;
		public static final int resId2131559487 = 2131559487;
		public static final int resId2131558849 = 2131558849;
		public static final int resId2131558477 = 2131558477;
		public static final int resId2131558478 = 2131558478;
		public static final int resId2131558871 = 2131558871;
		public static final int resId2131559411 = 2131559411;
		public static final int resId2131559783 = 2131559783;
		public static final int resId2131558490 = 2131558490;
		public static final int resId2131559845 = 2131559845;
		public static final int resId2131559816 = 2131559816;
		public static final int resId2131559241 = 2131559241;
		public static final int resId2131558487 = 2131558487;
		public static final int resId2131558488 = 2131558488;
		public static final int resId2131558480 = 2131558480;
		public static final int resId2131558486 = 2131558486;
		public static final int resId2131559975 = 2131559975;
		public static final int resId2131558942 = 2131558942;
		public static final int resId2131559193 = 2131559193;
		public static final int resId2131559385 = 2131559385;
		public static final int resId2131559232 = 2131559232;
		public static final int resId2131558931 = 2131558931;
		public static final int resId2131558682 = 2131558682;
		public static final int resId2131558633 = 2131558633;
		public static final int resId2131558818 = 2131558818;
		public static final int resId2131558742 = 2131558742;
		public static final int resId2131558658 = 2131558658;
		public static final int resId2131559090 = 2131559090;
		public static final int resId2131559801 = 2131559801;
		public static final int resId2131559294 = 2131559294;
		public static final int resId2131560113 = 2131560113;
		public static final int resId2131558868 = 2131558868;
		public static final int resId2131559304 = 2131559304;
		public static final int resId2131559167 = 2131559167;
		public static final int resId2131559319 = 2131559319;
		public static final int resId2131559088 = 2131559088;
		public static final int resId2131559631 = 2131559631;
		public static final int resId2131558981 = 2131558981;
		public static final int resId2131559236 = 2131559236;
		public static final int resId2131558844 = 2131558844;
		public static final int resId2131558674 = 2131558674;
		public static final int resId2131558676 = 2131558676;
		public static final int resId2131558679 = 2131558679;
		public static final int resId2131559764 = 2131559764;
		public static final int resId2131559722 = 2131559722;
		public static final int resId2131559818 = 2131559818;
		public static final int resId2131558889 = 2131558889;
		public static final int resId2131559820 = 2131559820;
		public static final int resId2131558752 = 2131558752;
		public static final int resId2131559819 = 2131559819;
		public static final int resId2131558754 = 2131558754;
		public static final int resId2131560041 = 2131560041;
		public static final int resId2131559821 = 2131559821;
		public static final int resId2131559287 = 2131559287;
		public static final int resId2131559589 = 2131559589;
		public static final int resId2131559839 = 2131559839;
		public static final int resId2131559841 = 2131559841;
		public static final int resId2131558637 = 2131558637;
		public static final int resId2131558964 = 2131558964;
		public static final int resId2131558937 = 2131558937;
		public static final int resId2131558958 = 2131558958;
		public static final int resId2131558954 = 2131558954;
		public static final int resId2131559289 = 2131559289;
		public static final int resId2131560180 = 2131560180;
        /**
         * 2131558953 − 2131558400 = 553 = 0x229, so this is 0x7F0D0229.
         */
        public static final int resId2131558953 = 2131558953;
        public static final int resId2131559045 = 2131559045;
        public static final int resId2131558948 = 2131558948;
        public static final int resId2131558963 = 2131558963;
        public static final int resId2131558959 = 2131558959;
        public static final int resId2131559991 = 2131559991;
        public static final int resId2131559360 = 2131559360;
        public static final int resId2131558713 = 2131558713;
        public static final int resId2131558720 = 2131558720;
        public static final int resId2131558786 = 2131558786;
        public static final int resId2131559899 = 2131559899;
        public static final int resId2131559895 = 2131559895;
        public static final int resId2131559897 = 2131559897;
        public static final int resId2131558600 = 2131558600;
        public static final int resId2131558649 = 2131558649;
        public static final int resId2131558571 = 2131558571;
        public static final int resId2131558573 = 2131558573;
        public static final int resId2131560007 = 2131560007;
        public static final int resId2131560000 = 2131560000;
        public static final int resId2131558578 = 2131558578;
        public static final int resId2131559603 = 2131559603;
        public static final int resId2131559403 = 2131559403;
        public static final int resId2131558841 = 2131558841;
        public static final int resId2131559234 = 2131559234;
        public static final int resId2131560002 = 2131560002;
        public static final int resId2131560023 = 2131560023;
        public static final int resId2131559624 = 2131559624;
        public static final int resId2131559386 = 2131559386;
        public static final int resId2131559073 = 2131559073;
        public static final int resId2131559169 = 2131559169;
        public static final int resId2131559853 = 2131559853;
        public static final int resId2131559860 = 2131559860;
        public static final int resId2131558673 = 2131558673;
        public static final int resId2131559187 = 2131559187;
        public static final int resId2131559185 = 2131559185;
        public static final int resId2131559188 = 2131559188;
        public static final int resId2131559183 = 2131559183;
        public static final int resId2131559177 = 2131559177;
        public static final int resId2131558809 = 2131558809;
        public static final int resId2131560181 = 2131560181;
        public static final int resId2131558692 = 2131558692;
        public static final int resId2131558698 = 2131558698;
        public static final int resId2131558700 = 2131558700;
        public static final int resId2131559533 = 2131559533;
        public static final int resId2131559531 = 2131559531;
        public static final int resId2131559551 = 2131559551;
        public static final int resId2131559548 = 2131559548;
        public static final int resId2131559877 = 2131559877;
        public static final int resId2131559878 = 2131559878;
        public static final int resId2131559879 = 2131559879;
        public static final int resId2131559876 = 2131559876;
        public static final int resId2131559292 = 2131559292;
        public static final int resId2131559532 = 2131559532;
        public static final int resId2131559538 = 2131559538;
        public static final int resId2131558846 = 2131558846;
        public static final int resId2131558838 = 2131558838;
        public static final int resId2131559106 = 2131559106;
        public static final int resId2131559561 = 2131559561;
        public static final int resId2131559798 = 2131559798;
        public static final int resId2131559563 = 2131559563;
        public static final int resId2131559523 = 2131559523;
        public static final int resId2131560006 = 2131560006;
        public static final int resId2131559522 = 2131559522;
        public static final int resId2131558643 = 2131558643;
        public static final int resId2131559553 = 2131559553;
        public static final int resId2131559712 = 2131559712;
        public static final int resId2131559998 = 2131559998;
        public static final int resId2131558569 = 2131558569;
        public static final int resId2131559313 = 2131559313;
        public static final int resId2131559282 = 2131559282;
        public static final int resId2131558992 = 2131558992;
        public static final int resId2131558921 = 2131558921;
        public static final int resId2131558557 = 2131558557;
        public static final int resId2131559021 = 2131559021;
        public static final int resId2131558882 = 2131558882;
        public static final int resId2131558515 = 2131558515;
        public static final int resId2131558582 = 2131558582;
        public static final int resId2131559812 = 2131559812;
        public static final int resId2131558812 = 2131558812;
        public static final int resId2131558677 = 2131558677;
        public static final int resId2131559275 = 2131559275;
        public static final int resId2131559833 = 2131559833;
        public static final int resId2131559658 = 2131559658;
        public static final int resId2131559639 = 2131559639;
        public static final int resId2131559656 = 2131559656;
        public static final int resId2131560010 = 2131560010;
        public static final int resId2131559290 = 2131559290;
        public static final int resId2131559773 = 2131559773;
        public static final int resId2131558945 = 2131558945;
        public static final int resId2131558944 = 2131558944;
        public static final int resId2131559419 = 2131559419;
        public static final int resId2131558616 = 2131558616;
        public static final int resId2131560067 = 2131560067;
        public static final int resId2131558941 = 2131558941;
        public static final int resId2131560003 = 2131560003;
        public static final int resId2131560097 = 2131560097;
        public static final int resId2131559362 = 2131559362;
        public static final int resId2131559725 = 2131559725;
        public static final int resId2131559060 = 2131559060;
        public static final int resId2131559246 = 2131559246;
        public static final int resId2131559249 = 2131559249;
        public static final int resId2131560027 = 2131560027;
        public static final int resId2131558541 = 2131558541;
        public static final int resId2131558898 = 2131558898;
        public static final int resId2131558903 = 2131558903;
        public static final int resId2131558905 = 2131558905;
        public static final int resId2131558542 = 2131558542;
        public static final int resId2131558897 = 2131558897;
        public static final int resId2131558551 = 2131558551;
        public static final int resId2131558900 = 2131558900;
        public static final int resId2131558715 = 2131558715;
        public static final int resId2131559460 = 2131559460;
        public static final int resId2131558714 = 2131558714;
        public static final int resId2131559155 = 2131559155;
        public static final int resId2131559156 = 2131559156;
        public static final int resId2131558815 = 2131558815;
        public static final int resId2131559161 = 2131559161;
        public static final int resId2131558492 = 2131558492;
        public static final int resId2131558498 = 2131558498;
        public static final int resId2131559412 = 2131559412;
        public static final int resId2131558529 = 2131558529;
        public static final int resId2131558510 = 2131558510;
        public static final int resId2131559859 = 2131559859;
        public static final int resId2131560084 = 2131560084;
        public static final int resId2131560075 = 2131560075;
        public static final int resId2131558609 = 2131558609;
        public static final int resId2131558646 = 2131558646;
        public static final int resId2131559105 = 2131559105;
        public static final int resId2131558604 = 2131558604;
        public static final int resId2131560069 = 2131560069;
        public static final int resId2131559002 = 2131559002;
        public static final int resId2131559085 = 2131559085;
        public static final int resId2131558580 = 2131558580;
        public static final int resId2131558984 = 2131558984;
        public static final int resId2131558986 = 2131558986;
        public static final int resId2131559437 = 2131559437;
        public static final int resId2131559847 = 2131559847;
        public static final int resId2131559597 = 2131559597;
        public static final int resId2131559633 = 2131559633;
        public static final int resId2131560057 = 2131560057;
        public static final int resId2131560056 = 2131560056;
        public static final int resId2131560063 = 2131560063;
        public static final int resId2131558583 = 2131558583;
        public static final int resId2131560134 = 2131560134;
        public static final int resId2131559245 = 2131559245;
        public static final int resId2131559071 = 2131559071;
        public static final int resId2131560032 = 2131560032;
        public static final int resId2131560110 = 2131560110;
        public static final int resId2131558925 = 2131558925;
        public static final int resId2131559738 = 2131559738;
        public static final int resId2131559742 = 2131559742;
        public static final int resId2131559746 = 2131559746;
        public static final int resId2131559737 = 2131559737;
        public static final int resId2131558928 = 2131558928;
        public static final int resId2131559076 = 2131559076;
        public static final int resId2131559142 = 2131559142;
        public static final int resId2131558722 = 2131558722;
        public static final int resId2131558629 = 2131558629;
        public static final int resId2131559047 = 2131559047;
        public static final int resId2131559486 = 2131559486;
        public static final int resId2131559054 = 2131559054;
        public static final int resId2131559080 = 2131559080;
        public static final int resId2131559141 = 2131559141;
        public static final int resId2131559340 = 2131559340;
        public static final int resId2131558424 = 2131558424;
        public static final int resId2131559851 = 2131559851;
        public static final int resId2131559354 = 2131559354;
        public static final int resId2131559695 = 2131559695;
        public static final int resId2131558862 = 2131558862;
        public static final int resId2131558506 = 2131558506;
        public static final int resId2131558683 = 2131558683;
        public static final int resId2131558842 = 2131558842;
        public static final int resId2131558784 = 2131558784;
        public static final int resId2131559697 = 2131559697;
        public static final int resId2131559701 = 2131559701;
        public static final int resId2131559705 = 2131559705;
        public static final int resId2131558717 = 2131558717;
        public static final int resId2131559429 = 2131559429;
        public static final int resId2131559051 = 2131559051;
        public static final int resId2131559440 = 2131559440;
        public static final int resId2131559485 = 2131559485;
        public static final int resId2131559388 = 2131559388;
        public static final int resId2131558716 = 2131558716;
        public static final int resId2131558850 = 2131558850;
        public static final int resId2131558652 = 2131558652;
        public static final int resId2131558885 = 2131558885;
        public static final int resId2131559053 = 2131559053;
        public static final int resId2131559191 = 2131559191;
        public static final int resId2131559435 = 2131559435;
        public static final int resId2131558991 = 2131558991;
        public static final int resId2131559648 = 2131559648;
        public static final int resId2131558719 = 2131558719;
        public static final int resId2131559795 = 2131559795;
        public static final int resId2131559663 = 2131559663;
        public static final int resId2131559645 = 2131559645;
        public static final int resId2131559793 = 2131559793;
        public static final int resId2131559330 = 2131559330;
        public static final int resId2131559230 = 2131559230;
        public static final int resId2131560025 = 2131560025;
        public static final int resId2131559086 = 2131559086;
        public static final int resId2131559137 = 2131559137;
        public static final int resId2131559032 = 2131559032;
        public static final int resId2131559134 = 2131559134;
        public static final int resId2131559490 = 2131559490;
        public static final int resId2131558783 = 2131558783;
        public static final int resId2131558517 = 2131558517;
        public static final int resId2131559610 = 2131559610;
        public static final int resId2131559406 = 2131559406;
        public static final int resId2131560073 = 2131560073;
        public static final int resId2131559374 = 2131559374;
        public static final int resId2131559825 = 2131559825;
        public static final int resId2131559149 = 2131559149;
        public static final int resId2131559226 = 2131559226;
        public static final int resId2131559880 = 2131559880;
        public static final int resId2131558843 = 2131558843;
        public static final int resId2131559862 = 2131559862;
        public static final int resId2131559867 = 2131559867;
        public static final int resId2131560078 = 2131560078;
        public static final int resId2131558894 = 2131558894;
        public static final int resId2131559347 = 2131559347;
        public static final int resId2131559457 = 2131559457;
        public static final int resId2131558626 = 2131558626;
        public static final int resId2131558468 = 2131558468;
        public static final int resId2131558504 = 2131558504;
        public static final int resId2131559235 = 2131559235;
        public static final int resId2131559023 = 2131559023;
        public static final int resId2131558912 = 2131558912;
        public static final int resId2131558619 = 2131558619;
        public static final int resId2131558740 = 2131558740;
        public static final int resId2131558599 = 2131558599;
        public static final int resId2131558657 = 2131558657;
        public static final int resId2131558762 = 2131558762;
        public static final int resId2131559202 = 2131559202;
        public static final int resId2131558689 = 2131558689;
        public static final int resId2131558705 = 2131558705;
        public static final int resId2131558691 = 2131558691;
        public static final int resId2131558706 = 2131558706;
        public static final int resId2131558690 = 2131558690;
        public static final int resId2131558707 = 2131558707;
        public static final int resId2131558521 = 2131558521;
        public static final int resId2131558748 = 2131558748;
        public static final int resId2131558746 = 2131558746;
        public static final int resId2131558863 = 2131558863;
        public static final int resId2131558916 = 2131558916;
        public static final int resId2131559666 = 2131559666;
        public static final int resId2131559617 = 2131559617;
        public static final int resId2131559447 = 2131559447;
        public static final int resId2131559439 = 2131559439;
        public static final int resId2131558499 = 2131558499;
        public static final int resId2131558974 = 2131558974;
        public static final int resId2131558559 = 2131558559;
        public static final int resId2131558428 = 2131558428;
        public static final int resId2131558562 = 2131558562;
        public static final int resId2131558994 = 2131558994;
        public static final int resId2131558507 = 2131558507;
        public static final int resId2131559114 = 2131559114;
        public static final int resId2131559015 = 2131559015;
        public static final int resId2131558684 = 2131558684;
        public static final int resId2131558680 = 2131558680;
        public static final int resId2131559371 = 2131559371;
        public static final int resId2131559147 = 2131559147;
        public static final int resId2131559145 = 2131559145;
        public static final int resId2131558622 = 2131558622;
        public static final int resId2131559358 = 2131559358;
        public static final int resId2131559316 = 2131559316;
        public static final int resId2131560102 = 2131560102;
        public static final int resId2131559667 = 2131559667;
        public static final int resId2131559650 = 2131559650;
        public static final int resId2131559790 = 2131559790;
        public static final int resId2131559176 = 2131559176;
        public static final int resId2131559749 = 2131559749;
        public static final int resId2131558972 = 2131558972;
        public static final int resId2131558892 = 2131558892;
        public static final int resId2131558966 = 2131558966;
        public static final int resId2131560187 = 2131560187;
        public static final int resId2131558568 = 2131558568;
        public static final int resId2131558965 = 2131558965;
        public static final int resId2131559192 = 2131559192;
        public static final int resId2131558924 = 2131558924;
        public static final int resId2131558505 = 2131558505;
        public static final int resId2131559130 = 2131559130;
        public static final int resId2131558970 = 2131558970;
        public static final int resId2131559254 = 2131559254;
        public static final int resId2131559175 = 2131559175;
        public static final int resId2131559196 = 2131559196;
        public static final int resId2131559255 = 2131559255;
        public static final int resId2131559055 = 2131559055;
        public static final int resId2131559127 = 2131559127;
        public static final int resId2131558453 = 2131558453;
        public static final int resId2131560045 = 2131560045;
        public static final int resId2131560048 = 2131560048;
        /**
         * Offset zero, 0x7F0D0000; the next two lines hold offsets 2 and 1, 2131558402 and
         * 2131558401.
         */
        public static final int resId2131558400 = 2131558400;
        public static final int resId2131558402 = 2131558402;
        public static final int resId2131558401 = 2131558401;
        public static final int resId2131560139 = 2131560139;
        public static final int resId2131559680 = 2131559680;
        public static final int resId2131559217 = 2131559217;
        public static final int resId2131558917 = 2131558917;
        public static final int resId2131558866 = 2131558866;
        public static final int resId2131558907 = 2131558907;
        public static final int resId2131559244 = 2131559244;
        public static final int resId2131559252 = 2131559252;
        public static final int resId2131559253 = 2131559253;
        public static final int resId2131558563 = 2131558563;
        public static final int resId2131558908 = 2131558908;
        public static final int resId2131558476 = 2131558476;
        public static final int resId2131558919 = 2131558919;
        public static final int resId2131558627 = 2131558627;
        public static final int resId2131560131 = 2131560131;
        public static final int resId2131560132 = 2131560132;
        public static final int resId2131560133 = 2131560133;
        public static final int resId2131559113 = 2131559113;
        public static final int resId2131558513 = 2131558513;
        public static final int resId2131559121 = 2131559121;
        public static final int resId2131558929 = 2131558929;
        public static final int resId2131558969 = 2131558969;
        public static final int resId2131558761 = 2131558761;
        public static final int resId2131558973 = 2131558973;
        public static final int resId2131559789 = 2131559789;
        public static final int resId2131560108 = 2131560108;
        public static final int resId2131558789 = 2131558789;
        public static final int resId2131558881 = 2131558881;
        public static final int resId2131558832 = 2131558832;
        public static final int resId2131558489 = 2131558489;
        public static final int resId2131560156 = 2131560156;
        public static final int resId2131559595 = 2131559595;
        public static final int resId2131559654 = 2131559654;
        public static final int resId2131559377 = 2131559377;
        public static final int resId2131559866 = 2131559866;
        public static final int resId2131559868 = 2131559868;
        public static final int resId2131558411 = 2131558411;
        public static final int resId2131560140 = 2131560140;
        public static final int resId2131558615 = 2131558615;
        public static final int resId2131559025 = 2131559025;
        public static final int resId2131558614 = 2131558614;
        public static final int resId2131559027 = 2131559027;
        public static final int resId2131559026 = 2131559026;
        public static final int resId2131558412 = 2131558412;
        public static final int resId2131558413 = 2131558413;
        public static final int resId2131559028 = 2131559028;
        public static final int resId2131559125 = 2131559125;
        public static final int resId2131558613 = 2131558613;
        public static final int resId2131559024 = 2131559024;
        public static final int resId2131559284 = 2131559284;
        public static final int resId2131558463 = 2131558463;
        public static final int resId2131558671 = 2131558671;
        public static final int resId2131558530 = 2131558530;
        public static final int resId2131560061 = 2131560061;
        public static final int resId2131559497 = 2131559497;
        public static final int resId2131559379 = 2131559379;
        public static final int resId2131559541 = 2131559541;
        public static final int resId2131559534 = 2131559534;
        public static final int resId2131558995 = 2131558995;
        public static final int resId2131559390 = 2131559390;
        public static final int resId2131558416 = 2131558416;
        public static final int resId2131558417 = 2131558417;
        public static final int resId2131558421 = 2131558421;
        public static final int resId2131558514 = 2131558514;
        public static final int resId2131558837 = 2131558837;
        public static final int resId2131558971 = 2131558971;
        public static final int resId2131559662 = 2131559662;
        public static final int resId2131559644 = 2131559644;
        public static final int resId2131559428 = 2131559428;
        public static final int resId2131559159 = 2131559159;
        public static final int resId2131559039 = 2131559039;
        public static final int resId2131558998 = 2131558998;
        public static final int resId2131560085 = 2131560085;
        public static final int resId2131560072 = 2131560072;
        public static final int resId2131558537 = 2131558537;
        public static final int resId2131558769 = 2131558769;
        public static final int resId2131558771 = 2131558771;
        public static final int resId2131558768 = 2131558768;
        public static final int resId2131558770 = 2131558770;
        public static final int resId2131558767 = 2131558767;
        public static final int resId2131559219 = 2131559219;
        public static final int resId2131558587 = 2131558587;
        public static final int resId2131559506 = 2131559506;
        public static final int resId2131559704 = 2131559704;
        public static final int resId2131559393 = 2131559393;
        public static final int resId2131559670 = 2131559670;
        public static final int resId2131559020 = 2131559020;
        public static final int resId2131558526 = 2131558526;
        public static final int resId2131558525 = 2131558525;
        public static final int resId2131558429 = 2131558429;
        public static final int resId2131558427 = 2131558427;
        public static final int resId2131559363 = 2131559363;
        public static final int resId2131558457 = 2131558457;
        public static final int resId2131559828 = 2131559828;
        public static final int resId2131559593 = 2131559593;
        public static final int resId2131560141 = 2131560141;
        public static final int resId2131560143 = 2131560143;
        public static final int resId2131560142 = 2131560142;
        public static final int resId2131559903 = 2131559903;
        public static final int resId2131560090 = 2131560090;
        public static final int resId2131559041 = 2131559041;
        public static final int resId2131560089 = 2131560089;
        public static final int resId2131558414 = 2131558414;
        public static final int resId2131558415 = 2131558415;
        public static final int resId2131559000 = 2131559000;
        public static final int resId2131560104 = 2131560104;
        public static final int resId2131560092 = 2131560092;
        public static final int resId2131558621 = 2131558621;
        public static final int resId2131558470 = 2131558470;
        public static final int resId2131559066 = 2131559066;
        public static final int resId2131559475 = 2131559475;
        public static final int resId2131559826 = 2131559826;
        public static final int resId2131559854 = 2131559854;
        public static final int resId2131558913 = 2131558913;
        public static final int resId2131558464 = 2131558464;
        public static final int resId2131560081 = 2131560081;
        public static final int resId2131559545 = 2131559545;
        public static final int resId2131559888 = 2131559888;
        public static final int resId2131559364 = 2131559364;
        public static final int resId2131558460 = 2131558460;
        public static final int resId2131559280 = 2131559280;
        public static final int resId2131558745 = 2131558745;
        public static final int resId2131558524 = 2131558524;
        public static final int resId2131559874 = 2131559874;
        public static final int resId2131559502 = 2131559502;
        public static final int resId2131559632 = 2131559632;
        public static final int resId2131559655 = 2131559655;
        public static final int resId2131559240 = 2131559240;
        public static final int resId2131559558 = 2131559558;
        public static final int resId2131559278 = 2131559278;
        public static final int resId2131559178 = 2131559178;
        public static final int resId2131558779 = 2131558779;
        public static final int resId2131559423 = 2131559423;
        public static final int resId2131559696 = 2131559696;
        public static final int resId2131559700 = 2131559700;
        public static final int resId2131559578 = 2131559578;
        public static final int resId2131558442 = 2131558442;
        public static final int resId2131558725 = 2131558725;
        public static final int resId2131559174 = 2131559174;
        public static final int resId2131558765 = 2131558765;
        public static final int resId2131560083 = 2131560083;
        public static final int resId2131558645 = 2131558645;
        public static final int resId2131558651 = 2131558651;
        public static final int resId2131559131 = 2131559131;
        public static final int resId2131559038 = 2131559038;
        public static final int resId2131559122 = 2131559122;
        public static final int resId2131559216 = 2131559216;
        public static final int resId2131559239 = 2131559239;
        public static final int resId2131560137 = 2131560137;
        public static final int resId2131560135 = 2131560135;
        public static final int resId2131560046 = 2131560046;
        public static final int resId2131558628 = 2131558628;
        public static final int resId2131559173 = 2131559173;
        public static final int resId2131558932 = 2131558932;
        public static final int resId2131559495 = 2131559495;
        public static final int resId2131558425 = 2131558425;
        public static final int resId2131558418 = 2131558418;
        public static final int resId2131558422 = 2131558422;
        public static final int resId2131559713 = 2131559713;
        public static final int resId2131559154 = 2131559154;
        public static final int resId2131559509 = 2131559509;
        public static final int resId2131559768 = 2131559768;
        public static final int resId2131558669 = 2131558669;
        public static final int resId2131560185 = 2131560185;
        public static final int resId2131559863 = 2131559863;
        public static final int resId2131559211 = 2131559211;
        public static final int resId2131559210 = 2131559210;
        public static final int resId2131558710 = 2131558710;
        public static final int resId2131558711 = 2131558711;
        public static final int resId2131559065 = 2131559065;
        public static final int resId2131559540 = 2131559540;
        public static final int resId2131558432 = 2131558432;
        public static final int resId2131558440 = 2131558440;
        public static final int resId2131558445 = 2131558445;
        public static final int resId2131558431 = 2131558431;
        public static final int resId2131558436 = 2131558436;
        public static final int resId2131558449 = 2131558449;
        public static final int resId2131558439 = 2131558439;
        public static final int resId2131558444 = 2131558444;
        public static final int resId2131558851 = 2131558851;
        public static final int resId2131558430 = 2131558430;
        public static final int resId2131558443 = 2131558443;
        public static final int resId2131558435 = 2131558435;
        public static final int resId2131558448 = 2131558448;
        public static final int resId2131558441 = 2131558441;
        public static final int resId2131558434 = 2131558434;
        public static final int resId2131558853 = 2131558853;
        public static final int resId2131558852 = 2131558852;
        public static final int resId2131558828 = 2131558828;
        public static final int resId2131558793 = 2131558793;
        public static final int resId2131558540 = 2131558540;
        public static final int resId2131559258 = 2131559258;
        public static final int resId2131558481 = 2131558481;
        public static final int resId2131558479 = 2131558479;
        public static final int resId2131559808 = 2131559808;
        public static final int resId2131558502 = 2131558502;
        public static final int resId2131559381 = 2131559381;
        public static final int resId2131558922 = 2131558922;
        public static final int resId2131558532 = 2131558532;
        public static final int resId2131558533 = 2131558533;
        public static final int resId2131559270 = 2131559270;
        public static final int resId2131559269 = 2131559269;
        public static final int resId2131559273 = 2131559273;
        public static final int resId2131558594 = 2131558594;
        public static final int resId2131559166 = 2131559166;
        public static final int resId2131559760 = 2131559760;
        public static final int resId2131558625 = 2131558625;
        public static final int resId2131559480 = 2131559480;
        public static final int resId2131559481 = 2131559481;
        public static final int resId2131559476 = 2131559476;
        public static final int resId2131559477 = 2131559477;
        public static final int resId2131559478 = 2131559478;
        public static final int resId2131560040 = 2131560040;
        public static final int resId2131559415 = 2131559415;
        public static final int resId2131559683 = 2131559683;
        public static final int resId2131558696 = 2131558696;
        public static final int resId2131559466 = 2131559466;
        public static final int resId2131559840 = 2131559840;
        public static final int resId2131559431 = 2131559431;
        public static final int resId2131558702 = 2131558702;
        public static final int resId2131559068 = 2131559068;
        public static final int resId2131559407 = 2131559407;
        public static final int resId2131559682 = 2131559682;
        public static final int resId2131559754 = 2131559754;
        public static final int resId2131558777 = 2131558777;
        public static final int resId2131558778 = 2131558778;
        public static final int resId2131559401 = 2131559401;
        public static final int resId2131559759 = 2131559759;
        public static final int resId2131559513 = 2131559513;
        public static final int resId2131558554 = 2131558554;
        public static final int resId2131558556 = 2131558556;
        public static final int resId2131559576 = 2131559576;
        public static final int resId2131559557 = 2131559557;
        public static final int resId2131559689 = 2131559689;
        public static final int resId2131559693 = 2131559693;
        public static final int resId2131559690 = 2131559690;
        public static final int resId2131559691 = 2131559691;
        public static final int resId2131558565 = 2131558565;
        public static final int resId2131558566 = 2131558566;
        public static final int resId2131558567 = 2131558567;
        public static final int resId2131558733 = 2131558733;
        public static final int resId2131558590 = 2131558590;
        public static final int resId2131559310 = 2131559310;
        public static final int resId2131558951 = 2131558951;
        public static final int resId2131558950 = 2131558950;
        public static final int resId2131558936 = 2131558936;
        public static final int resId2131558962 = 2131558962;
        public static final int resId2131558947 = 2131558947;
        public static final int resId2131558946 = 2131558946;
        public static final int resId2131558639 = 2131558639;
        public static final int resId2131558634 = 2131558634;
        public static final int resId2131558635 = 2131558635;
        public static final int resId2131559256 = 2131559256;
        public static final int resId2131559777 = 2131559777;
        public static final int resId2131558820 = 2131558820;
        public static final int resId2131559449 = 2131559449;
        public static final int resId2131559448 = 2131559448;
        public static final int resId2131559781 = 2131559781;
        public static final int resId2131559804 = 2131559804;
        public static final int resId2131558660 = 2131558660;
        public static final int resId2131558759 = 2131558759;
        public static final int resId2131559498 = 2131559498;
        public static final int resId2131559699 = 2131559699;
        public static final int resId2131559703 = 2131559703;
        public static final int resId2131559707 = 2131559707;
        public static final int resId2131559168 = 2131559168;
        public static final int resId2131559318 = 2131559318;
        public static final int resId2131559311 = 2131559311;
        public static final int resId2131558592 = 2131558592;
        public static final int resId2131558591 = 2131558591;
        public static final int resId2131559082 = 2131559082;
        public static final int resId2131560044 = 2131560044;
        public static final int resId2131559823 = 2131559823;
        public static final int resId2131559822 = 2131559822;
        public static final int resId2131558638 = 2131558638;
        public static final int resId2131559008 = 2131559008;
        public static final int resId2131558940 = 2131558940;
        public static final int resId2131558939 = 2131558939;
        public static final int resId2131559009 = 2131559009;
        public static final int resId2131558956 = 2131558956;
        /**
         * The last decimal-named field: 2131559504 − 2131558400 = 1104 = 0x450, so this is
         * 0x7F0D0450.
         */
        public static final int resId2131559504 = 2131559504;
		/**
		 * id_ names carry the hex of their own value; this is 0x7F0D0175, the same int as
		 * resId2131558773 near the top of Id2, so either name resolves the same ID.
		 */
		public static final int id_7f0d0175 = 0x7f0d0175;

		/**
		 * 0x7F0D044B = 2131558400 + 1099 = 2131559499, the same int resId2131559499 holds.
		 */
		public static final int id_7f0d044b = 0x7f0d044b;

		public static final int id_7f0d0217 = 0x7f0d0217;

		public static final int id_7f0d025e = 0x7f0d025e;

		public static final int id_7f0d056a = 0x7f0d056a;

		/**
		 * Ten consecutive offsets, 0x52F to 0x538, on this and the following id_ lines: 0x52F is
		 * 1327 and 0x538 is 1336, so their values run 2131559727 to 2131559736.
		 */
		public static final int id_7f0d052f = 0x7f0d052f;

		public static final int id_7f0d0530 = 0x7f0d0530;

		public static final int id_7f0d0531 = 0x7f0d0531;

		public static final int id_7f0d0532 = 0x7f0d0532;

		public static final int id_7f0d0533 = 0x7f0d0533;

		public static final int id_7f0d0534 = 0x7f0d0534;

		public static final int id_7f0d0535 = 0x7f0d0535;

		public static final int id_7f0d0536 = 0x7f0d0536;

		public static final int id_7f0d0537 = 0x7f0d0537;

		public static final int id_7f0d0538 = 0x7f0d0538;

		public static final int id_7f0d034b = 0x7f0d034b;

		public static final int id_7f0d0470 = 0x7f0d0470;

		public static final int id_7f0d011f = 0x7f0d011f;

		public static final int id_7f0d01b7 = 0x7f0d01b7;

		public static final int id_7f0d01b8 = 0x7f0d01b8;

		public static final int id_7f0d01b4 = 0x7f0d01b4;

		public static final int id_7f0d0174 = 0x7f0d0174;

		public static final int id_7f0d0337 = 0x7f0d0337;

		public static final int id_7f0d0336 = 0x7f0d0336;

		public static final int id_7f0d0335 = 0x7f0d0335;

		public static final int id_7f0d0338 = 0x7f0d0338;

		public static final int id_7f0d0487 = 0x7f0d0487;

		public static final int id_7f0d05ca = 0x7f0d05ca;

		public static final int id_7f0d05af = 0x7f0d05af;

		public static final int id_7f0d015d = 0x7f0d015d;

		public static final int id_7f0d0107 = 0x7f0d0107;

		public static final int id_7f0d0183 = 0x7f0d0183;

		public static final int id_7f0d0194 = 0x7f0d0194;

		public static final int id_7f0d05dc = 0x7f0d05dc;

		public static final int id_7f0d05d3 = 0x7f0d05d3;

		public static final int id_7f0d05d5 = 0x7f0d05d5;

		public static final int id_7f0d0198 = 0x7f0d0198;

		public static final int id_7f0d05da = 0x7f0d05da;

		public static final int id_7f0d05d2 = 0x7f0d05d2;

		public static final int id_7f0d0196 = 0x7f0d0196;

		public static final int id_7f0d05cf = 0x7f0d05cf;

		public static final int id_7f0d0492 = 0x7f0d0492;

		public static final int id_7f0d02b1 = 0x7f0d02b1;

		public static final int id_7f0d0469 = 0x7f0d0469;

		public static final int id_7f0d025c = 0x7f0d025c;

		public static final int id_7f0d02bd = 0x7f0d02bd;

		public static final int id_7f0d042f = 0x7f0d042f;

		public static final int id_7f0d02bc = 0x7f0d02bc;

		public static final int id_7f0d0528 = 0x7f0d0528;

		public static final int id_7f0d0292 = 0x7f0d0292;

		public static final int id_7f0d02f1 = 0x7f0d02f1;

		public static final int id_7f0d0457 = 0x7f0d0457;

		public static final int id_7f0d011d = 0x7f0d011d;

		public static final int id_7f0d0346 = 0x7f0d0346;

		public static final int id_7f0d0116 = 0x7f0d0116;

		public static final int id_7f0d019b = 0x7f0d019b;

		public static final int id_7f0d046a = 0x7f0d046a;

		public static final int id_7f0d0293 = 0x7f0d0293;

		public static final int id_7f0d011e = 0x7f0d011e;

		public static final int id_7f0d012b = 0x7f0d012b;

		public static final int id_7f0d012d = 0x7f0d012d;

		public static final int id_7f0d0471 = 0x7f0d0471;

		public static final int id_7f0d0120 = 0x7f0d0120;

		public static final int id_7f0d0477 = 0x7f0d0477;

		public static final int id_7f0d0480 = 0x7f0d0480;

		public static final int id_7f0d047a = 0x7f0d047a;

		public static final int id_7f0d047b = 0x7f0d047b;

		/**
		 * 0x478 is 1144, so this value is 2131558400 + 1144 = 2131559544.
		 */
		public static final int id_7f0d0478 = 0x7f0d0478;
	}



    /**
     * Holds 552 IDs under 0x7F03 whose offsets rise by one per field down the listing, from 0x000
     * to 0x227, each named with its decimal value.
     */
    public static final class CommonIds{


		/**
		 * Offset zero: 0x7F030000 = 2130903040, the name's digits.
		 */
		public static final int commonId2130903040=0x7f030000;
    	public static final int commonId2130903041=0x7f030001;
    	public static final int commonId2130903042=0x7f030002;
    	public static final int commonId2130903043=0x7f030003;
    	public static final int commonId2130903044=0x7f030004;
    	public static final int commonId2130903045=0x7f030005;
    	public static final int commonId2130903046=0x7f030006;
    	public static final int commonId2130903047=0x7f030007;
    	public static final int commonId2130903048=0x7f030008;
    	public static final int commonId2130903049=0x7f030009;
    	public static final int commonId2130903050=0x7f03000a;
    	 /**
    	  * 0x7F03000B = 2130903040 + 11 = 2130903051; from here every other line is blank, with no
    	  * effect on the values.
    	  */
    	 public static final int commonId2130903051=0x7f03000b;

		 public static final int commonId2130903052=0x7f03000c;

		 public static final int commonId2130903053=0x7f03000d;

		 public static final int commonId2130903054=0x7f03000e;

		 public static final int commonId2130903055=0x7f03000f;

		 public static final int commonId2130903056=0x7f030010;

		 public static final int commonId2130903057=0x7f030011;

		 public static final int commonId2130903058=0x7f030012;

		 public static final int commonId2130903059=0x7f030013;

		 public static final int commonId2130903060=0x7f030014;

		 public static final int commonId2130903061=0x7f030015;

		 public static final int commonId2130903062=0x7f030016;

		 public static final int commonId2130903063=0x7f030017;

		 public static final int commonId2130903064=0x7f030018;

		 public static final int commonId2130903065=0x7f030019;

		 public static final int commonId2130903066=0x7f03001a;

		 public static final int commonId2130903067=0x7f03001b;

		 public static final int commonId2130903068=0x7f03001c;

		 public static final int commonId2130903069=0x7f03001d;

		 public static final int commonId2130903070=0x7f03001e;

		 public static final int commonId2130903071=0x7f03001f;

		 public static final int commonId2130903072=0x7f030020;

		 public static final int commonId2130903073=0x7f030021;

		 public static final int commonId2130903074=0x7f030022;

		 public static final int commonId2130903075=0x7f030023;

		 public static final int commonId2130903076=0x7f030024;

		 public static final int commonId2130903077=0x7f030025;

		 public static final int commonId2130903078=0x7f030026;

		 public static final int commonId2130903079=0x7f030027;

		 public static final int commonId2130903080=0x7f030028;

		 public static final int commonId2130903081=0x7f030029;

		 public static final int commonId2130903082=0x7f03002a;

		 public static final int commonId2130903083=0x7f03002b;

		 public static final int commonId2130903084=0x7f03002c;

		 public static final int commonId2130903085=0x7f03002d;

		 public static final int commonId2130903086=0x7f03002e;

		 public static final int commonId2130903087=0x7f03002f;

		 public static final int commonId2130903088=0x7f030030;

		 public static final int commonId2130903089=0x7f030031;

		 public static final int commonId2130903090=0x7f030032;

		 public static final int commonId2130903091=0x7f030033;

		 public static final int commonId2130903092=0x7f030034;

		 public static final int commonId2130903093=0x7f030035;

		 public static final int commonId2130903094=0x7f030036;

		 public static final int commonId2130903095=0x7f030037;

		 public static final int commonId2130903096=0x7f030038;

		 public static final int commonId2130903097=0x7f030039;

		 public static final int commonId2130903098=0x7f03003a;

		 public static final int commonId2130903099=0x7f03003b;

		 public static final int commonId2130903100=0x7f03003c;

		 public static final int commonId2130903101=0x7f03003d;

		 public static final int commonId2130903102=0x7f03003e;

		 public static final int commonId2130903103=0x7f03003f;

		 public static final int commonId2130903104=0x7f030040;

		 public static final int commonId2130903105=0x7f030041;

		 public static final int commonId2130903106=0x7f030042;

		 public static final int commonId2130903107=0x7f030043;

		 public static final int commonId2130903108=0x7f030044;

		 public static final int commonId2130903109=0x7f030045;

		 public static final int commonId2130903110=0x7f030046;

		 public static final int commonId2130903111=0x7f030047;

		 public static final int commonId2130903112=0x7f030048;

		 public static final int commonId2130903113=0x7f030049;

		 public static final int commonId2130903114=0x7f03004a;

		 public static final int commonId2130903115=0x7f03004b;

		 public static final int commonId2130903116=0x7f03004c;

		 public static final int commonId2130903117=0x7f03004d;

		 public static final int commonId2130903118=0x7f03004e;

		 public static final int commonId2130903119=0x7f03004f;

		 public static final int commonId2130903120=0x7f030050;

		 public static final int commonId2130903121=0x7f030051;

		 public static final int commonId2130903122=0x7f030052;

		 public static final int commonId2130903123=0x7f030053;

		 public static final int commonId2130903124=0x7f030054;

		 public static final int commonId2130903125=0x7f030055;

		 public static final int commonId2130903126=0x7f030056;

		 public static final int commonId2130903127=0x7f030057;

		 public static final int commonId2130903128=0x7f030058;

		 public static final int commonId2130903129=0x7f030059;

		 public static final int commonId2130903130=0x7f03005a;

		 public static final int commonId2130903131=0x7f03005b;

		 public static final int commonId2130903132=0x7f03005c;

		 public static final int commonId2130903133=0x7f03005d;

		 public static final int commonId2130903134=0x7f03005e;

		 public static final int commonId2130903135=0x7f03005f;

		 public static final int commonId2130903136=0x7f030060;

		 public static final int commonId2130903137=0x7f030061;

		 public static final int commonId2130903138=0x7f030062;

		 public static final int commonId2130903139=0x7f030063;

		 public static final int commonId2130903140=0x7f030064;

		 public static final int commonId2130903141=0x7f030065;

		 public static final int commonId2130903142=0x7f030066;

		 public static final int commonId2130903143=0x7f030067;

		 public static final int commonId2130903144=0x7f030068;

		 public static final int commonId2130903145=0x7f030069;

		 public static final int commonId2130903146=0x7f03006a;

		 public static final int commonId2130903147=0x7f03006b;

		 public static final int commonId2130903148=0x7f03006c;

		 public static final int commonId2130903149=0x7f03006d;

		 public static final int commonId2130903150=0x7f03006e;

		 public static final int commonId2130903151=0x7f03006f;

		 public static final int commonId2130903152=0x7f030070;

		 public static final int commonId2130903153=0x7f030071;

		 public static final int commonId2130903154=0x7f030072;

		 public static final int commonId2130903155=0x7f030073;

		 public static final int commonId2130903156=0x7f030074;

		 public static final int commonId2130903157=0x7f030075;

		 public static final int commonId2130903158=0x7f030076;

		 public static final int commonId2130903159=0x7f030077;

		 public static final int commonId2130903160=0x7f030078;

		 public static final int commonId2130903161=0x7f030079;

		 public static final int commonId2130903162=0x7f03007a;

		 public static final int commonId2130903163=0x7f03007b;

		 public static final int commonId2130903164=0x7f03007c;

		 public static final int commonId2130903165=0x7f03007d;

		 public static final int commonId2130903166=0x7f03007e;

		 public static final int commonId2130903167=0x7f03007f;

		 /**
		  * 0x80 is 128, and 2130903040 + 128 = 2130903168.
		  */
		 public static final int commonId2130903168=0x7f030080;

		 public static final int commonId2130903169=0x7f030081;

		 public static final int commonId2130903170=0x7f030082;

		 public static final int commonId2130903171=0x7f030083;

		 public static final int commonId2130903172=0x7f030084;

		 public static final int commonId2130903173=0x7f030085;

		 public static final int commonId2130903174=0x7f030086;

		 public static final int commonId2130903175=0x7f030087;

		 public static final int commonId2130903176=0x7f030088;

		 public static final int commonId2130903177=0x7f030089;

		 public static final int commonId2130903178=0x7f03008a;

		 public static final int commonId2130903179=0x7f03008b;

		 public static final int commonId2130903180=0x7f03008c;

		 public static final int commonId2130903181=0x7f03008d;

		 public static final int commonId2130903182=0x7f03008e;

		 public static final int commonId2130903183=0x7f03008f;

		 public static final int commonId2130903184=0x7f030090;

		 public static final int commonId2130903185=0x7f030091;

		 public static final int commonId2130903186=0x7f030092;

		 public static final int commonId2130903187=0x7f030093;

		 public static final int commonId2130903188=0x7f030094;

		 public static final int commonId2130903189=0x7f030095;

		 public static final int commonId2130903190=0x7f030096;

		 public static final int commonId2130903191=0x7f030097;

		 public static final int commonId2130903192=0x7f030098;

		 public static final int commonId2130903193=0x7f030099;

		 public static final int commonId2130903194=0x7f03009a;

		 public static final int commonId2130903195=0x7f03009b;

		 public static final int commonId2130903196=0x7f03009c;

		 public static final int commonId2130903197=0x7f03009d;

		 public static final int commonId2130903198=0x7f03009e;

		 public static final int commonId2130903199=0x7f03009f;

		 public static final int commonId2130903200=0x7f0300a0;

		 public static final int commonId2130903201=0x7f0300a1;

		 public static final int commonId2130903202=0x7f0300a2;

		 public static final int commonId2130903203=0x7f0300a3;

		 public static final int commonId2130903204=0x7f0300a4;

		 public static final int commonId2130903205=0x7f0300a5;

		 public static final int commonId2130903206=0x7f0300a6;

		 public static final int commonId2130903207=0x7f0300a7;

		 public static final int commonId2130903208=0x7f0300a8;

		 public static final int commonId2130903209=0x7f0300a9;

		 public static final int commonId2130903210=0x7f0300aa;

		 public static final int commonId2130903211=0x7f0300ab;

		 public static final int commonId2130903212=0x7f0300ac;

		 public static final int commonId2130903213=0x7f0300ad;

		 public static final int commonId2130903214=0x7f0300ae;

		 public static final int commonId2130903215=0x7f0300af;

		 public static final int commonId2130903216=0x7f0300b0;

		 public static final int commonId2130903217=0x7f0300b1;

		 public static final int commonId2130903218=0x7f0300b2;

		 public static final int commonId2130903219=0x7f0300b3;

		 public static final int commonId2130903220=0x7f0300b4;

		 public static final int commonId2130903221=0x7f0300b5;

		 public static final int commonId2130903222=0x7f0300b6;

		 public static final int commonId2130903223=0x7f0300b7;

		 public static final int commonId2130903224=0x7f0300b8;

		 public static final int commonId2130903225=0x7f0300b9;

		 public static final int commonId2130903226=0x7f0300ba;

		 public static final int commonId2130903227=0x7f0300bb;

		 public static final int commonId2130903228=0x7f0300bc;

		 public static final int commonId2130903229=0x7f0300bd;

		 public static final int commonId2130903230=0x7f0300be;

		 public static final int commonId2130903231=0x7f0300bf;

		 public static final int commonId2130903232=0x7f0300c0;

		 public static final int commonId2130903233=0x7f0300c1;

		 public static final int commonId2130903234=0x7f0300c2;

		 public static final int commonId2130903235=0x7f0300c3;

		 public static final int commonId2130903236=0x7f0300c4;

		 public static final int commonId2130903237=0x7f0300c5;

		 public static final int commonId2130903238=0x7f0300c6;

		 public static final int commonId2130903239=0x7f0300c7;

		 public static final int commonId2130903240=0x7f0300c8;

		 public static final int commonId2130903241=0x7f0300c9;

		 public static final int commonId2130903242=0x7f0300ca;

		 public static final int commonId2130903243=0x7f0300cb;

		 public static final int commonId2130903244=0x7f0300cc;

		 public static final int commonId2130903245=0x7f0300cd;

		 public static final int commonId2130903246=0x7f0300ce;

		 public static final int commonId2130903247=0x7f0300cf;

		 public static final int commonId2130903248=0x7f0300d0;

		 public static final int commonId2130903249=0x7f0300d1;

		 public static final int commonId2130903250=0x7f0300d2;

		 public static final int commonId2130903251=0x7f0300d3;

		 public static final int commonId2130903252=0x7f0300d4;

		 public static final int commonId2130903253=0x7f0300d5;

		 public static final int commonId2130903254=0x7f0300d6;

		 public static final int commonId2130903255=0x7f0300d7;

		 public static final int commonId2130903256=0x7f0300d8;

		 public static final int commonId2130903257=0x7f0300d9;

		 public static final int commonId2130903258=0x7f0300da;

		 public static final int commonId2130903259=0x7f0300db;

		 public static final int commonId2130903260=0x7f0300dc;

		 public static final int commonId2130903261=0x7f0300dd;

		 public static final int commonId2130903262=0x7f0300de;

		 public static final int commonId2130903263=0x7f0300df;

		 public static final int commonId2130903264=0x7f0300e0;

		 public static final int commonId2130903265=0x7f0300e1;

		 public static final int commonId2130903266=0x7f0300e2;

		 public static final int commonId2130903267=0x7f0300e3;

		 public static final int commonId2130903268=0x7f0300e4;

		 public static final int commonId2130903269=0x7f0300e5;

		 public static final int commonId2130903270=0x7f0300e6;

		 public static final int commonId2130903271=0x7f0300e7;

		 public static final int commonId2130903272=0x7f0300e8;

		 public static final int commonId2130903273=0x7f0300e9;

		 public static final int commonId2130903274=0x7f0300ea;

		 public static final int commonId2130903275=0x7f0300eb;

		 public static final int commonId2130903276=0x7f0300ec;

		 public static final int commonId2130903277=0x7f0300ed;

		 public static final int commonId2130903278=0x7f0300ee;

		 public static final int commonId2130903279=0x7f0300ef;

		 public static final int commonId2130903280=0x7f0300f0;

		 public static final int commonId2130903281=0x7f0300f1;

		 public static final int commonId2130903282=0x7f0300f2;

		 public static final int commonId2130903283=0x7f0300f3;

		 public static final int commonId2130903284=0x7f0300f4;

		 public static final int commonId2130903285=0x7f0300f5;

		 public static final int commonId2130903286=0x7f0300f6;

		 public static final int commonId2130903287=0x7f0300f7;

		 public static final int commonId2130903288=0x7f0300f8;

		 public static final int commonId2130903289=0x7f0300f9;

		 public static final int commonId2130903290=0x7f0300fa;

		 public static final int commonId2130903291=0x7f0300fb;

		 public static final int commonId2130903292=0x7f0300fc;

		 public static final int commonId2130903293=0x7f0300fd;

		 public static final int commonId2130903294=0x7f0300fe;

		 public static final int commonId2130903295=0x7f0300ff;

		 /**
		  * 0x100 is 256, and 2130903040 + 256 = 2130903296, the first three-digit offset in
		  * CommonIds.
		  */
		 public static final int commonId2130903296=0x7f030100;

		 public static final int commonId2130903297=0x7f030101;

		 public static final int commonId2130903298=0x7f030102;

		 public static final int commonId2130903299=0x7f030103;

		 public static final int commonId2130903300=0x7f030104;

		 public static final int commonId2130903301=0x7f030105;

		 public static final int commonId2130903302=0x7f030106;

		 public static final int commonId2130903303=0x7f030107;

		 public static final int commonId2130903304=0x7f030108;

		 public static final int commonId2130903305=0x7f030109;

		 public static final int commonId2130903306=0x7f03010a;

		 public static final int commonId2130903307=0x7f03010b;

		 public static final int commonId2130903308=0x7f03010c;

		 public static final int commonId2130903309=0x7f03010d;

		 public static final int commonId2130903310=0x7f03010e;

		 public static final int commonId2130903311=0x7f03010f;

		 public static final int commonId2130903312=0x7f030110;

		 public static final int commonId2130903313=0x7f030111;

		 public static final int commonId2130903314=0x7f030112;

		 public static final int commonId2130903315=0x7f030113;

		 public static final int commonId2130903316=0x7f030114;

		 public static final int commonId2130903317=0x7f030115;

		 public static final int commonId2130903318=0x7f030116;

		 public static final int commonId2130903319=0x7f030117;

		 public static final int commonId2130903320=0x7f030118;

		 public static final int commonId2130903321=0x7f030119;

		 public static final int commonId2130903322=0x7f03011a;

		 public static final int commonId2130903323=0x7f03011b;

		 public static final int commonId2130903324=0x7f03011c;

		 public static final int commonId2130903325=0x7f03011d;

		 public static final int commonId2130903326=0x7f03011e;

		 public static final int commonId2130903327=0x7f03011f;

		 public static final int commonId2130903328=0x7f030120;

		 public static final int commonId2130903329=0x7f030121;

		 public static final int commonId2130903330=0x7f030122;

		 public static final int commonId2130903331=0x7f030123;

		 public static final int commonId2130903332=0x7f030124;

		 public static final int commonId2130903333=0x7f030125;

		 public static final int commonId2130903334=0x7f030126;

		 public static final int commonId2130903335=0x7f030127;

		 public static final int commonId2130903336=0x7f030128;

		 public static final int commonId2130903337=0x7f030129;

		 public static final int commonId2130903338=0x7f03012a;

		 public static final int commonId2130903339=0x7f03012b;

		 public static final int commonId2130903340=0x7f03012c;

		 public static final int commonId2130903341=0x7f03012d;

		 public static final int commonId2130903342=0x7f03012e;

		 public static final int commonId2130903343=0x7f03012f;

		 public static final int commonId2130903344=0x7f030130;

		 public static final int commonId2130903345=0x7f030131;

		 public static final int commonId2130903346=0x7f030132;

		 public static final int commonId2130903347=0x7f030133;

		 public static final int commonId2130903348=0x7f030134;

		 public static final int commonId2130903349=0x7f030135;

		 public static final int commonId2130903350=0x7f030136;

		 public static final int commonId2130903351=0x7f030137;

		 public static final int commonId2130903352=0x7f030138;

		 public static final int commonId2130903353=0x7f030139;

		 public static final int commonId2130903354=0x7f03013a;

		 public static final int commonId2130903355=0x7f03013b;

		 public static final int commonId2130903356=0x7f03013c;

		 public static final int commonId2130903357=0x7f03013d;

		 public static final int commonId2130903358=0x7f03013e;

		 public static final int commonId2130903359=0x7f03013f;

		 public static final int commonId2130903360=0x7f030140;

		 public static final int commonId2130903361=0x7f030141;

		 public static final int commonId2130903362=0x7f030142;

		 public static final int commonId2130903363=0x7f030143;

		 public static final int commonId2130903364=0x7f030144;

		 public static final int commonId2130903365=0x7f030145;

		 public static final int commonId2130903366=0x7f030146;

		 public static final int commonId2130903367=0x7f030147;

		 public static final int commonId2130903368=0x7f030148;

		 public static final int commonId2130903369=0x7f030149;

		 public static final int commonId2130903370=0x7f03014a;

		 public static final int commonId2130903371=0x7f03014b;

		 public static final int commonId2130903372=0x7f03014c;

		 public static final int commonId2130903373=0x7f03014d;

		 public static final int commonId2130903374=0x7f03014e;

		 public static final int commonId2130903375=0x7f03014f;

		 public static final int commonId2130903376=0x7f030150;

		 public static final int commonId2130903377=0x7f030151;

		 public static final int commonId2130903378=0x7f030152;

		 public static final int commonId2130903379=0x7f030153;

		 public static final int commonId2130903380=0x7f030154;

		 public static final int commonId2130903381=0x7f030155;

		 public static final int commonId2130903382=0x7f030156;

		 public static final int commonId2130903383=0x7f030157;

		 public static final int commonId2130903384=0x7f030158;

		 public static final int commonId2130903385=0x7f030159;

		 public static final int commonId2130903386=0x7f03015a;

		 public static final int commonId2130903387=0x7f03015b;

		 public static final int commonId2130903388=0x7f03015c;

		 public static final int commonId2130903389=0x7f03015d;

		 public static final int commonId2130903390=0x7f03015e;

		 public static final int commonId2130903391=0x7f03015f;

		 public static final int commonId2130903392=0x7f030160;

		 public static final int commonId2130903393=0x7f030161;

		 public static final int commonId2130903394=0x7f030162;

		 public static final int commonId2130903395=0x7f030163;

		 public static final int commonId2130903396=0x7f030164;

		 public static final int commonId2130903397=0x7f030165;

		 public static final int commonId2130903398=0x7f030166;

		 public static final int commonId2130903399=0x7f030167;

		 public static final int commonId2130903400=0x7f030168;

		 public static final int commonId2130903401=0x7f030169;

		 public static final int commonId2130903402=0x7f03016a;

		 public static final int commonId2130903403=0x7f03016b;

		 public static final int commonId2130903404=0x7f03016c;

		 public static final int commonId2130903405=0x7f03016d;

		 public static final int commonId2130903406=0x7f03016e;

		 public static final int commonId2130903407=0x7f03016f;

		 public static final int commonId2130903408=0x7f030170;

		 public static final int commonId2130903409=0x7f030171;

		 public static final int commonId2130903410=0x7f030172;

		 public static final int commonId2130903411=0x7f030173;

		 public static final int commonId2130903412=0x7f030174;

		 public static final int commonId2130903413=0x7f030175;

		 public static final int commonId2130903414=0x7f030176;

		 public static final int commonId2130903415=0x7f030177;

		 public static final int commonId2130903416=0x7f030178;

		 public static final int commonId2130903417=0x7f030179;

		 public static final int commonId2130903418=0x7f03017a;

		 public static final int commonId2130903419=0x7f03017b;

		 public static final int commonId2130903420=0x7f03017c;

		 public static final int commonId2130903421=0x7f03017d;

		 public static final int commonId2130903422=0x7f03017e;

		 public static final int commonId2130903423=0x7f03017f;

		 /**
		  * 0x180 is 384, and 2130903040 + 384 = 2130903424.
		  */
		 public static final int commonId2130903424=0x7f030180;

		 public static final int commonId2130903425=0x7f030181;

		 public static final int commonId2130903426=0x7f030182;

		 public static final int commonId2130903427=0x7f030183;

		 public static final int commonId2130903428=0x7f030184;

		 public static final int commonId2130903429=0x7f030185;

		 public static final int commonId2130903430=0x7f030186;

		 public static final int commonId2130903431=0x7f030187;

		 public static final int commonId2130903432=0x7f030188;

		 public static final int commonId2130903433=0x7f030189;

		 public static final int commonId2130903434=0x7f03018a;

		 public static final int commonId2130903435=0x7f03018b;

		 public static final int commonId2130903436=0x7f03018c;

		 public static final int commonId2130903437=0x7f03018d;

		 public static final int commonId2130903438=0x7f03018e;

		 public static final int commonId2130903439=0x7f03018f;

		 public static final int commonId2130903440=0x7f030190;

		 public static final int commonId2130903441=0x7f030191;

		 public static final int commonId2130903442=0x7f030192;

		 public static final int commonId2130903443=0x7f030193;

		 public static final int commonId2130903444=0x7f030194;

		 public static final int commonId2130903445=0x7f030195;

		 public static final int commonId2130903446=0x7f030196;

		 public static final int commonId2130903447=0x7f030197;

		 public static final int commonId2130903448=0x7f030198;

		 public static final int commonId2130903449=0x7f030199;

		 public static final int commonId2130903450=0x7f03019a;

		 public static final int commonId2130903451=0x7f03019b;

		 public static final int commonId2130903452=0x7f03019c;

		 public static final int commonId2130903453=0x7f03019d;

		 public static final int commonId2130903454=0x7f03019e;

		 public static final int commonId2130903455=0x7f03019f;

		 public static final int commonId2130903456=0x7f0301a0;

		 public static final int commonId2130903457=0x7f0301a1;

		 public static final int commonId2130903458=0x7f0301a2;

		 public static final int commonId2130903459=0x7f0301a3;

		 public static final int commonId2130903460=0x7f0301a4;

		 public static final int commonId2130903461=0x7f0301a5;

		 public static final int commonId2130903462=0x7f0301a6;

		 public static final int commonId2130903463=0x7f0301a7;

		 public static final int commonId2130903464=0x7f0301a8;

		 public static final int commonId2130903465=0x7f0301a9;

		 public static final int commonId2130903466=0x7f0301aa;

		 public static final int commonId2130903467=0x7f0301ab;

		 public static final int commonId2130903468=0x7f0301ac;

		 public static final int commonId2130903469=0x7f0301ad;

		 public static final int commonId2130903470=0x7f0301ae;

		 public static final int commonId2130903471=0x7f0301af;

		 public static final int commonId2130903472=0x7f0301b0;

		 public static final int commonId2130903473=0x7f0301b1;

		 public static final int commonId2130903474=0x7f0301b2;

		 public static final int commonId2130903475=0x7f0301b3;

		 public static final int commonId2130903476=0x7f0301b4;

		 public static final int commonId2130903477=0x7f0301b5;

		 public static final int commonId2130903478=0x7f0301b6;

		 public static final int commonId2130903479=0x7f0301b7;

		 public static final int commonId2130903480=0x7f0301b8;

		 public static final int commonId2130903481=0x7f0301b9;

		 public static final int commonId2130903482=0x7f0301ba;

		 public static final int commonId2130903483=0x7f0301bb;

		 public static final int commonId2130903484=0x7f0301bc;

		 public static final int commonId2130903485=0x7f0301bd;

		 public static final int commonId2130903486=0x7f0301be;

		 public static final int commonId2130903487=0x7f0301bf;

		 public static final int commonId2130903488=0x7f0301c0;

		 public static final int commonId2130903489=0x7f0301c1;

		 public static final int commonId2130903490=0x7f0301c2;

		 public static final int commonId2130903491=0x7f0301c3;

		 public static final int commonId2130903492=0x7f0301c4;

		 public static final int commonId2130903493=0x7f0301c5;

		 public static final int commonId2130903494=0x7f0301c6;

		 public static final int commonId2130903495=0x7f0301c7;

		 public static final int commonId2130903496=0x7f0301c8;

		 public static final int commonId2130903497=0x7f0301c9;

		 public static final int commonId2130903498=0x7f0301ca;

		 public static final int commonId2130903499=0x7f0301cb;

		 public static final int commonId2130903500=0x7f0301cc;

		 public static final int commonId2130903501=0x7f0301cd;

		 public static final int commonId2130903502=0x7f0301ce;

		 public static final int commonId2130903503=0x7f0301cf;

		 public static final int commonId2130903504=0x7f0301d0;

		 public static final int commonId2130903505=0x7f0301d1;

		 public static final int commonId2130903506=0x7f0301d2;

		 public static final int commonId2130903507=0x7f0301d3;

		 public static final int commonId2130903508=0x7f0301d4;

		 public static final int commonId2130903509=0x7f0301d5;

		 public static final int commonId2130903510=0x7f0301d6;

		 public static final int commonId2130903511=0x7f0301d7;

		 public static final int commonId2130903512=0x7f0301d8;

		 public static final int commonId2130903513=0x7f0301d9;

		 public static final int commonId2130903514=0x7f0301da;

		 public static final int commonId2130903515=0x7f0301db;

		 public static final int commonId2130903516=0x7f0301dc;

		 public static final int commonId2130903517=0x7f0301dd;

		 public static final int commonId2130903518=0x7f0301de;

		 public static final int commonId2130903519=0x7f0301df;

		 public static final int commonId2130903520=0x7f0301e0;

		 public static final int commonId2130903521=0x7f0301e1;

		 public static final int commonId2130903522=0x7f0301e2;

		 public static final int commonId2130903523=0x7f0301e3;

		 public static final int commonId2130903524=0x7f0301e4;

		 public static final int commonId2130903525=0x7f0301e5;

		 public static final int commonId2130903526=0x7f0301e6;

		 public static final int commonId2130903527=0x7f0301e7;

		 public static final int commonId2130903528=0x7f0301e8;

		 public static final int commonId2130903529=0x7f0301e9;

		 public static final int commonId2130903530=0x7f0301ea;

		 public static final int commonId2130903531=0x7f0301eb;

		 public static final int commonId2130903532=0x7f0301ec;

		 public static final int commonId2130903533=0x7f0301ed;

		 public static final int commonId2130903534=0x7f0301ee;

		 public static final int commonId2130903535=0x7f0301ef;

		 public static final int commonId2130903536=0x7f0301f0;

		 public static final int commonId2130903537=0x7f0301f1;

		 public static final int commonId2130903538=0x7f0301f2;

		 public static final int commonId2130903539=0x7f0301f3;

		 public static final int commonId2130903540=0x7f0301f4;

		 public static final int commonId2130903541=0x7f0301f5;

		 public static final int commonId2130903542=0x7f0301f6;

		 public static final int commonId2130903543=0x7f0301f7;

		 public static final int commonId2130903544=0x7f0301f8;

		 public static final int commonId2130903545=0x7f0301f9;

		 public static final int commonId2130903546=0x7f0301fa;

		 public static final int commonId2130903547=0x7f0301fb;

		 public static final int commonId2130903548=0x7f0301fc;

		 public static final int commonId2130903549=0x7f0301fd;

		 public static final int commonId2130903550=0x7f0301fe;

		 public static final int commonId2130903551=0x7f0301ff;

		 /**
		  * 0x200 is 512, and 2130903040 + 512 = 2130903552.
		  */
		 public static final int commonId2130903552=0x7f030200;

		 public static final int commonId2130903553=0x7f030201;

		 public static final int commonId2130903554=0x7f030202;

		 public static final int commonId2130903555=0x7f030203;

		 public static final int commonId2130903556=0x7f030204;

		 public static final int commonId2130903557=0x7f030205;

		 public static final int commonId2130903558=0x7f030206;

		 public static final int commonId2130903559=0x7f030207;

		 public static final int commonId2130903560=0x7f030208;

		 public static final int commonId2130903561=0x7f030209;

		 public static final int commonId2130903562=0x7f03020a;

		 public static final int commonId2130903563=0x7f03020b;

		 public static final int commonId2130903564=0x7f03020c;

		 public static final int commonId2130903565=0x7f03020d;

		 public static final int commonId2130903566=0x7f03020e;

		 public static final int commonId2130903567=0x7f03020f;

		 public static final int commonId2130903568=0x7f030210;

		 public static final int commonId2130903569=0x7f030211;

		 public static final int commonId2130903570=0x7f030212;

		 public static final int commonId2130903571=0x7f030213;

		 public static final int commonId2130903572=0x7f030214;

		 public static final int commonId2130903573=0x7f030215;

		 public static final int commonId2130903574=0x7f030216;

		 public static final int commonId2130903575=0x7f030217;

		 public static final int commonId2130903576=0x7f030218;

		 public static final int commonId2130903577=0x7f030219;

		 public static final int commonId2130903578=0x7f03021a;

		 public static final int commonId2130903579=0x7f03021b;

		 public static final int commonId2130903580=0x7f03021c;

		 public static final int commonId2130903581=0x7f03021d;

		 public static final int commonId2130903582=0x7f03021e;

		 public static final int commonId2130903583=0x7f03021f;

		 public static final int commonId2130903584=0x7f030220;

		 public static final int commonId2130903585=0x7f030221;

		 public static final int commonId2130903586=0x7f030222;

		 public static final int commonId2130903587=0x7f030223;

		 public static final int commonId2130903588=0x7f030224;

		 public static final int commonId2130903589=0x7f030225;

		 public static final int commonId2130903590=0x7f030226;

		 /**
		  * The last field: 0x227 is 551, and 2130903040 + 551 = 2130903591.
		  */
		 public static final int commonId2130903591=0x7f030227;

	}

    /**
    *@description Drawable
     */
	public static final class Drawable2 {
		/**
		 * drawable_ names carry the hex of their value; 0x7F02001A = 0x7F020000 (2130837504) + 26
		 * = 2130837530. This run of 26, up to 0x33, is followed by drawable_7f020000 and then two
		 * more runs of 26.
		 */
		public static final int drawable_7f02001a = 0x7f02001a;
		public static final int drawable_7f02001b = 0x7f02001b;
		public static final int drawable_7f02001c = 0x7f02001c;
		public static final int drawable_7f02001d = 0x7f02001d;
		public static final int drawable_7f02001e = 0x7f02001e;
		public static final int drawable_7f02001f = 0x7f02001f;
		public static final int drawable_7f020020 = 0x7f020020;
		public static final int drawable_7f020021 = 0x7f020021;
		public static final int drawable_7f020022 = 0x7f020022;
		public static final int drawable_7f020023 = 0x7f020023;
		public static final int drawable_7f020024 = 0x7f020024;
		public static final int drawable_7f020025 = 0x7f020025;
		public static final int drawable_7f020026 = 0x7f020026;
		public static final int drawable_7f020027 = 0x7f020027;
		public static final int drawable_7f020028 = 0x7f020028;
		public static final int drawable_7f020029 = 0x7f020029;
		public static final int drawable_7f02002a = 0x7f02002a;
		public static final int drawable_7f02002b = 0x7f02002b;
		public static final int drawable_7f02002c = 0x7f02002c;
		public static final int drawable_7f02002d = 0x7f02002d;
		public static final int drawable_7f02002e = 0x7f02002e;
		public static final int drawable_7f02002f = 0x7f02002f;
		public static final int drawable_7f020030 = 0x7f020030;
		public static final int drawable_7f020031 = 0x7f020031;
		public static final int drawable_7f020032 = 0x7f020032;
		public static final int drawable_7f020033 = 0x7f020033;
		/**
		 * Offset zero, 2130837504. From here each single low entry (0x00, 0x01, 0x02 …) is
		 * followed by two runs of 26 entries, the higher run listed first: after this one come
		 * 0x4E to 0x67, then 0x34 to 0x4D.
		 */
		public static final int drawable_7f020000 = 0x7f020000;
		public static final int drawable_7f02004e = 0x7f02004e;
		public static final int drawable_7f02004f = 0x7f02004f;
		public static final int drawable_7f020050 = 0x7f020050;
		public static final int drawable_7f020051 = 0x7f020051;
		public static final int drawable_7f020052 = 0x7f020052;
		public static final int drawable_7f020053 = 0x7f020053;
		public static final int drawable_7f020054 = 0x7f020054;
		public static final int drawable_7f020055 = 0x7f020055;
		public static final int drawable_7f020056 = 0x7f020056;
		public static final int drawable_7f020057 = 0x7f020057;
		public static final int drawable_7f020058 = 0x7f020058;
		public static final int drawable_7f020059 = 0x7f020059;
		public static final int drawable_7f02005a = 0x7f02005a;
		public static final int drawable_7f02005b = 0x7f02005b;
		public static final int drawable_7f02005c = 0x7f02005c;
		public static final int drawable_7f02005d = 0x7f02005d;
		public static final int drawable_7f02005e = 0x7f02005e;
		public static final int drawable_7f02005f = 0x7f02005f;
		public static final int drawable_7f020060 = 0x7f020060;
		public static final int drawable_7f020061 = 0x7f020061;
		public static final int drawable_7f020062 = 0x7f020062;
		public static final int drawable_7f020063 = 0x7f020063;
		public static final int drawable_7f020064 = 0x7f020064;
		public static final int drawable_7f020065 = 0x7f020065;
		public static final int drawable_7f020066 = 0x7f020066;
		public static final int drawable_7f020067 = 0x7f020067;
		public static final int drawable_7f020034 = 0x7f020034;
		public static final int drawable_7f020035 = 0x7f020035;
		public static final int drawable_7f020036 = 0x7f020036;
		public static final int drawable_7f020037 = 0x7f020037;
		public static final int drawable_7f020038 = 0x7f020038;
		public static final int drawable_7f020039 = 0x7f020039;
		public static final int drawable_7f02003a = 0x7f02003a;
		public static final int drawable_7f02003b = 0x7f02003b;
		public static final int drawable_7f02003c = 0x7f02003c;
		public static final int drawable_7f02003d = 0x7f02003d;
		public static final int drawable_7f02003e = 0x7f02003e;
		public static final int drawable_7f02003f = 0x7f02003f;
		public static final int drawable_7f020040 = 0x7f020040;
		public static final int drawable_7f020041 = 0x7f020041;
		public static final int drawable_7f020042 = 0x7f020042;
		public static final int drawable_7f020043 = 0x7f020043;
		public static final int drawable_7f020044 = 0x7f020044;
		public static final int drawable_7f020045 = 0x7f020045;
		public static final int drawable_7f020046 = 0x7f020046;
		public static final int drawable_7f020047 = 0x7f020047;
		public static final int drawable_7f020048 = 0x7f020048;
		public static final int drawable_7f020049 = 0x7f020049;
		public static final int drawable_7f02004a = 0x7f02004a;
		public static final int drawable_7f02004b = 0x7f02004b;
		public static final int drawable_7f02004c = 0x7f02004c;
		public static final int drawable_7f02004d = 0x7f02004d;
		public static final int drawable_7f020001 = 0x7f020001;
		public static final int drawable_7f020082 = 0x7f020082;
		public static final int drawable_7f020083 = 0x7f020083;
		public static final int drawable_7f020084 = 0x7f020084;
		public static final int drawable_7f020085 = 0x7f020085;
		public static final int drawable_7f020086 = 0x7f020086;
		public static final int drawable_7f020087 = 0x7f020087;
		public static final int drawable_7f020088 = 0x7f020088;
		public static final int drawable_7f020089 = 0x7f020089;
		public static final int drawable_7f02008a = 0x7f02008a;
		public static final int drawable_7f02008b = 0x7f02008b;
		public static final int drawable_7f02008c = 0x7f02008c;
		public static final int drawable_7f02008d = 0x7f02008d;
		public static final int drawable_7f02008e = 0x7f02008e;
		public static final int drawable_7f02008f = 0x7f02008f;
		public static final int drawable_7f020090 = 0x7f020090;
		public static final int drawable_7f020091 = 0x7f020091;
		public static final int drawable_7f020092 = 0x7f020092;
		public static final int drawable_7f020093 = 0x7f020093;
		public static final int drawable_7f020094 = 0x7f020094;
		public static final int drawable_7f020095 = 0x7f020095;
		public static final int drawable_7f020096 = 0x7f020096;
		public static final int drawable_7f020097 = 0x7f020097;
		public static final int drawable_7f020098 = 0x7f020098;
		public static final int drawable_7f020099 = 0x7f020099;
		public static final int drawable_7f02009a = 0x7f02009a;
		public static final int drawable_7f02009b = 0x7f02009b;
		public static final int drawable_7f020068 = 0x7f020068;
		public static final int drawable_7f020069 = 0x7f020069;
		public static final int drawable_7f02006a = 0x7f02006a;
		public static final int drawable_7f02006b = 0x7f02006b;
		public static final int drawable_7f02006c = 0x7f02006c;
		public static final int drawable_7f02006d = 0x7f02006d;
		public static final int drawable_7f02006e = 0x7f02006e;
		public static final int drawable_7f02006f = 0x7f02006f;
		public static final int drawable_7f020070 = 0x7f020070;
		public static final int drawable_7f020071 = 0x7f020071;
		public static final int drawable_7f020072 = 0x7f020072;
		public static final int drawable_7f020073 = 0x7f020073;
		public static final int drawable_7f020074 = 0x7f020074;
		public static final int drawable_7f020075 = 0x7f020075;
		public static final int drawable_7f020076 = 0x7f020076;
		public static final int drawable_7f020077 = 0x7f020077;
		public static final int drawable_7f020078 = 0x7f020078;
		public static final int drawable_7f020079 = 0x7f020079;
		public static final int drawable_7f02007a = 0x7f02007a;
		public static final int drawable_7f02007b = 0x7f02007b;
		public static final int drawable_7f02007c = 0x7f02007c;
		public static final int drawable_7f02007d = 0x7f02007d;
		public static final int drawable_7f02007e = 0x7f02007e;
		public static final int drawable_7f02007f = 0x7f02007f;
		public static final int drawable_7f020080 = 0x7f020080;
		public static final int drawable_7f020081 = 0x7f020081;
		public static final int drawable_7f020002 = 0x7f020002;
		public static final int drawable_7f0200b6 = 0x7f0200b6;
		public static final int drawable_7f0200b7 = 0x7f0200b7;
		public static final int drawable_7f0200b8 = 0x7f0200b8;
		public static final int drawable_7f0200b9 = 0x7f0200b9;
		public static final int drawable_7f0200ba = 0x7f0200ba;
		public static final int drawable_7f0200bb = 0x7f0200bb;
		public static final int drawable_7f0200bc = 0x7f0200bc;
		public static final int drawable_7f0200bd = 0x7f0200bd;
		public static final int drawable_7f0200be = 0x7f0200be;
		public static final int drawable_7f0200bf = 0x7f0200bf;
		public static final int drawable_7f0200c0 = 0x7f0200c0;
		public static final int drawable_7f0200c1 = 0x7f0200c1;
		public static final int drawable_7f0200c2 = 0x7f0200c2;
		public static final int drawable_7f0200c3 = 0x7f0200c3;
		public static final int drawable_7f0200c4 = 0x7f0200c4;
		public static final int drawable_7f0200c5 = 0x7f0200c5;
		public static final int drawable_7f0200c6 = 0x7f0200c6;
		public static final int drawable_7f0200c7 = 0x7f0200c7;
		public static final int drawable_7f0200c8 = 0x7f0200c8;
		public static final int drawable_7f0200c9 = 0x7f0200c9;
		public static final int drawable_7f0200ca = 0x7f0200ca;
		public static final int drawable_7f0200cb = 0x7f0200cb;
		public static final int drawable_7f0200cc = 0x7f0200cc;
		public static final int drawable_7f0200cd = 0x7f0200cd;
		public static final int drawable_7f0200ce = 0x7f0200ce;
		public static final int drawable_7f0200cf = 0x7f0200cf;
		public static final int drawable_7f02009c = 0x7f02009c;
		public static final int drawable_7f02009d = 0x7f02009d;
		public static final int drawable_7f02009e = 0x7f02009e;
		public static final int drawable_7f02009f = 0x7f02009f;
		public static final int drawable_7f0200a0 = 0x7f0200a0;
		public static final int drawable_7f0200a1 = 0x7f0200a1;
		public static final int drawable_7f0200a2 = 0x7f0200a2;
		public static final int drawable_7f0200a3 = 0x7f0200a3;
		public static final int drawable_7f0200a4 = 0x7f0200a4;
		public static final int drawable_7f0200a5 = 0x7f0200a5;
		public static final int drawable_7f0200a6 = 0x7f0200a6;
		public static final int drawable_7f0200a7 = 0x7f0200a7;
		public static final int drawable_7f0200a8 = 0x7f0200a8;
		public static final int drawable_7f0200a9 = 0x7f0200a9;
		public static final int drawable_7f0200aa = 0x7f0200aa;
		public static final int drawable_7f0200ab = 0x7f0200ab;
		public static final int drawable_7f0200ac = 0x7f0200ac;
		public static final int drawable_7f0200ad = 0x7f0200ad;
		public static final int drawable_7f0200ae = 0x7f0200ae;
		public static final int drawable_7f0200af = 0x7f0200af;
		public static final int drawable_7f0200b0 = 0x7f0200b0;
		public static final int drawable_7f0200b1 = 0x7f0200b1;
		public static final int drawable_7f0200b2 = 0x7f0200b2;
		public static final int drawable_7f0200b3 = 0x7f0200b3;
		public static final int drawable_7f0200b4 = 0x7f0200b4;
		public static final int drawable_7f0200b5 = 0x7f0200b5;
		public static final int drawable_7f020003 = 0x7f020003;
		public static final int drawable_7f0200ea = 0x7f0200ea;
		public static final int drawable_7f0200eb = 0x7f0200eb;
		public static final int drawable_7f0200ec = 0x7f0200ec;
		public static final int drawable_7f0200ed = 0x7f0200ed;
		public static final int drawable_7f0200ee = 0x7f0200ee;
		public static final int drawable_7f0200ef = 0x7f0200ef;
		public static final int drawable_7f0200f0 = 0x7f0200f0;
		public static final int drawable_7f0200f1 = 0x7f0200f1;
		public static final int drawable_7f0200f2 = 0x7f0200f2;
		public static final int drawable_7f0200f3 = 0x7f0200f3;
		public static final int drawable_7f0200f4 = 0x7f0200f4;
		public static final int drawable_7f0200f5 = 0x7f0200f5;
		public static final int drawable_7f0200f6 = 0x7f0200f6;
		public static final int drawable_7f0200f7 = 0x7f0200f7;
		public static final int drawable_7f0200f8 = 0x7f0200f8;
		public static final int drawable_7f0200f9 = 0x7f0200f9;
		public static final int drawable_7f0200fa = 0x7f0200fa;
		public static final int drawable_7f0200fb = 0x7f0200fb;
		public static final int drawable_7f0200fc = 0x7f0200fc;
		public static final int drawable_7f0200fd = 0x7f0200fd;
		public static final int drawable_7f0200fe = 0x7f0200fe;
		public static final int drawable_7f0200ff = 0x7f0200ff;
		/**
		 * 0x100 is 256, and 2130837504 + 256 = 2130837760.
		 */
		public static final int drawable_7f020100 = 0x7f020100;
		public static final int drawable_7f020101 = 0x7f020101;
		public static final int drawable_7f020102 = 0x7f020102;
		public static final int drawable_7f020103 = 0x7f020103;
		public static final int drawable_7f0200d0 = 0x7f0200d0;
		public static final int drawable_7f0200d1 = 0x7f0200d1;
		public static final int drawable_7f0200d2 = 0x7f0200d2;
		public static final int drawable_7f0200d3 = 0x7f0200d3;
		public static final int drawable_7f0200d4 = 0x7f0200d4;
		public static final int drawable_7f0200d5 = 0x7f0200d5;
		public static final int drawable_7f0200d6 = 0x7f0200d6;
		public static final int drawable_7f0200d7 = 0x7f0200d7;
		public static final int drawable_7f0200d8 = 0x7f0200d8;
		public static final int drawable_7f0200d9 = 0x7f0200d9;
		public static final int drawable_7f0200da = 0x7f0200da;
		public static final int drawable_7f0200db = 0x7f0200db;
		public static final int drawable_7f0200dc = 0x7f0200dc;
		public static final int drawable_7f0200dd = 0x7f0200dd;
		public static final int drawable_7f0200de = 0x7f0200de;
		public static final int drawable_7f0200df = 0x7f0200df;
		public static final int drawable_7f0200e0 = 0x7f0200e0;
		public static final int drawable_7f0200e1 = 0x7f0200e1;
		public static final int drawable_7f0200e2 = 0x7f0200e2;
		public static final int drawable_7f0200e3 = 0x7f0200e3;
		public static final int drawable_7f0200e4 = 0x7f0200e4;
		public static final int drawable_7f0200e5 = 0x7f0200e5;
		public static final int drawable_7f0200e6 = 0x7f0200e6;
		public static final int drawable_7f0200e7 = 0x7f0200e7;
		public static final int drawable_7f0200e8 = 0x7f0200e8;
		public static final int drawable_7f0200e9 = 0x7f0200e9;
		public static final int drawable_7f020004 = 0x7f020004;
		public static final int drawable_7f02011e = 0x7f02011e;
		public static final int drawable_7f02011f = 0x7f02011f;
		public static final int drawable_7f020120 = 0x7f020120;
		public static final int drawable_7f020121 = 0x7f020121;
		public static final int drawable_7f020122 = 0x7f020122;
		public static final int drawable_7f020123 = 0x7f020123;
		public static final int drawable_7f020124 = 0x7f020124;
		public static final int drawable_7f020125 = 0x7f020125;
		public static final int drawable_7f020126 = 0x7f020126;
		public static final int drawable_7f020127 = 0x7f020127;
		public static final int drawable_7f020128 = 0x7f020128;
		public static final int drawable_7f020129 = 0x7f020129;
		public static final int drawable_7f02012a = 0x7f02012a;
		public static final int drawable_7f02012b = 0x7f02012b;
		public static final int drawable_7f02012c = 0x7f02012c;
		public static final int drawable_7f02012d = 0x7f02012d;
		public static final int drawable_7f02012e = 0x7f02012e;
		public static final int drawable_7f02012f = 0x7f02012f;
		public static final int drawable_7f020130 = 0x7f020130;
		public static final int drawable_7f020131 = 0x7f020131;
		public static final int drawable_7f020132 = 0x7f020132;
		public static final int drawable_7f020133 = 0x7f020133;
		public static final int drawable_7f020134 = 0x7f020134;
		public static final int drawable_7f020135 = 0x7f020135;
		public static final int drawable_7f020136 = 0x7f020136;
		public static final int drawable_7f020137 = 0x7f020137;
		public static final int drawable_7f020104 = 0x7f020104;
		public static final int drawable_7f020105 = 0x7f020105;
		public static final int drawable_7f020106 = 0x7f020106;
		public static final int drawable_7f020107 = 0x7f020107;
		public static final int drawable_7f020108 = 0x7f020108;
		public static final int drawable_7f020109 = 0x7f020109;
		public static final int drawable_7f02010a = 0x7f02010a;
		public static final int drawable_7f02010b = 0x7f02010b;
		public static final int drawable_7f02010c = 0x7f02010c;
		public static final int drawable_7f02010d = 0x7f02010d;
		public static final int drawable_7f02010e = 0x7f02010e;
		public static final int drawable_7f02010f = 0x7f02010f;
		public static final int drawable_7f020110 = 0x7f020110;
		public static final int drawable_7f020111 = 0x7f020111;
		public static final int drawable_7f020112 = 0x7f020112;
		public static final int drawable_7f020113 = 0x7f020113;
		public static final int drawable_7f020114 = 0x7f020114;
		public static final int drawable_7f020115 = 0x7f020115;
		public static final int drawable_7f020116 = 0x7f020116;
		public static final int drawable_7f020117 = 0x7f020117;
		public static final int drawable_7f020118 = 0x7f020118;
		public static final int drawable_7f020119 = 0x7f020119;
		public static final int drawable_7f02011a = 0x7f02011a;
		public static final int drawable_7f02011b = 0x7f02011b;
		public static final int drawable_7f02011c = 0x7f02011c;
		public static final int drawable_7f02011d = 0x7f02011d;
		public static final int drawable_7f020005 = 0x7f020005;
		public static final int drawable_7f020152 = 0x7f020152;
		public static final int drawable_7f020153 = 0x7f020153;
		public static final int drawable_7f020154 = 0x7f020154;
		public static final int drawable_7f020155 = 0x7f020155;
		public static final int drawable_7f020156 = 0x7f020156;
		public static final int drawable_7f020157 = 0x7f020157;
		public static final int drawable_7f020158 = 0x7f020158;
		public static final int drawable_7f020159 = 0x7f020159;
		public static final int drawable_7f02015a = 0x7f02015a;
		public static final int drawable_7f02015b = 0x7f02015b;
		public static final int drawable_7f02015c = 0x7f02015c;
		public static final int drawable_7f02015d = 0x7f02015d;
		public static final int drawable_7f02015e = 0x7f02015e;
		public static final int drawable_7f02015f = 0x7f02015f;
		public static final int drawable_7f020160 = 0x7f020160;
		public static final int drawable_7f020161 = 0x7f020161;
		public static final int drawable_7f020162 = 0x7f020162;
		public static final int drawable_7f020163 = 0x7f020163;
		public static final int drawable_7f020164 = 0x7f020164;
		public static final int drawable_7f020165 = 0x7f020165;
		public static final int drawable_7f020166 = 0x7f020166;
		public static final int drawable_7f020167 = 0x7f020167;
		public static final int drawable_7f020168 = 0x7f020168;
		public static final int drawable_7f020169 = 0x7f020169;
		public static final int drawable_7f02016a = 0x7f02016a;
		public static final int drawable_7f02016b = 0x7f02016b;
		public static final int drawable_7f020138 = 0x7f020138;
		public static final int drawable_7f020139 = 0x7f020139;
		public static final int drawable_7f02013a = 0x7f02013a;
		public static final int drawable_7f02013b = 0x7f02013b;
		public static final int drawable_7f02013c = 0x7f02013c;
		public static final int drawable_7f02013d = 0x7f02013d;
		public static final int drawable_7f02013e = 0x7f02013e;
		public static final int drawable_7f02013f = 0x7f02013f;
		public static final int drawable_7f020140 = 0x7f020140;
		public static final int drawable_7f020141 = 0x7f020141;
		public static final int drawable_7f020142 = 0x7f020142;
		public static final int drawable_7f020143 = 0x7f020143;
		public static final int drawable_7f020144 = 0x7f020144;
		public static final int drawable_7f020145 = 0x7f020145;
		public static final int drawable_7f020146 = 0x7f020146;
		public static final int drawable_7f020147 = 0x7f020147;
		public static final int drawable_7f020148 = 0x7f020148;
		public static final int drawable_7f020149 = 0x7f020149;
		public static final int drawable_7f02014a = 0x7f02014a;
		public static final int drawable_7f02014b = 0x7f02014b;
		public static final int drawable_7f02014c = 0x7f02014c;
		public static final int drawable_7f02014d = 0x7f02014d;
		public static final int drawable_7f02014e = 0x7f02014e;
		public static final int drawable_7f02014f = 0x7f02014f;
		public static final int drawable_7f020150 = 0x7f020150;
		public static final int drawable_7f020151 = 0x7f020151;
		/**
		 * 0x7F020006 = 2130837510; drawable2130837510 further down holds the same int under the
		 * decimal naming form.
		 */
		public static final int drawable_7f020006 = 0x7f020006;
		public static final int drawable_7f020186 = 0x7f020186;
		public static final int drawable_7f020187 = 0x7f020187;
		public static final int drawable_7f020188 = 0x7f020188;
		public static final int drawable_7f020189 = 0x7f020189;
		public static final int drawable_7f02018a = 0x7f02018a;
		public static final int drawable_7f02018b = 0x7f02018b;
		public static final int drawable_7f02018c = 0x7f02018c;
		public static final int drawable_7f02018d = 0x7f02018d;
		public static final int drawable_7f02018e = 0x7f02018e;
		public static final int drawable_7f02018f = 0x7f02018f;
		public static final int drawable_7f020190 = 0x7f020190;
		public static final int drawable_7f020191 = 0x7f020191;
		public static final int drawable_7f020192 = 0x7f020192;
		public static final int drawable_7f020193 = 0x7f020193;
		public static final int drawable_7f020194 = 0x7f020194;
		public static final int drawable_7f020195 = 0x7f020195;
		public static final int drawable_7f020196 = 0x7f020196;
		public static final int drawable_7f020197 = 0x7f020197;
		public static final int drawable_7f020198 = 0x7f020198;
		public static final int drawable_7f020199 = 0x7f020199;
		public static final int drawable_7f02019a = 0x7f02019a;
		public static final int drawable_7f02019b = 0x7f02019b;
		public static final int drawable_7f02019c = 0x7f02019c;
		public static final int drawable_7f02019d = 0x7f02019d;
		public static final int drawable_7f02019e = 0x7f02019e;
		public static final int drawable_7f02019f = 0x7f02019f;
		public static final int drawable_7f02016c = 0x7f02016c;
		public static final int drawable_7f02016d = 0x7f02016d;
		public static final int drawable_7f02016e = 0x7f02016e;
		public static final int drawable_7f02016f = 0x7f02016f;
		public static final int drawable_7f020170 = 0x7f020170;
		public static final int drawable_7f020171 = 0x7f020171;
		public static final int drawable_7f020172 = 0x7f020172;
		public static final int drawable_7f020173 = 0x7f020173;
		public static final int drawable_7f020174 = 0x7f020174;
		public static final int drawable_7f020175 = 0x7f020175;
		public static final int drawable_7f020176 = 0x7f020176;
		public static final int drawable_7f020177 = 0x7f020177;
		public static final int drawable_7f020178 = 0x7f020178;
		public static final int drawable_7f020179 = 0x7f020179;
		public static final int drawable_7f02017a = 0x7f02017a;
		public static final int drawable_7f02017b = 0x7f02017b;
		public static final int drawable_7f02017c = 0x7f02017c;
		public static final int drawable_7f02017d = 0x7f02017d;
		public static final int drawable_7f02017e = 0x7f02017e;
		public static final int drawable_7f02017f = 0x7f02017f;
		public static final int drawable_7f020180 = 0x7f020180;
		public static final int drawable_7f020181 = 0x7f020181;
		public static final int drawable_7f020182 = 0x7f020182;
		public static final int drawable_7f020183 = 0x7f020183;
		public static final int drawable_7f020184 = 0x7f020184;
		public static final int drawable_7f020185 = 0x7f020185;
		public static final int drawable_7f020007 = 0x7f020007;
		public static final int drawable_7f0201ba = 0x7f0201ba;
		public static final int drawable_7f0201bb = 0x7f0201bb;
		public static final int drawable_7f0201bc = 0x7f0201bc;
		public static final int drawable_7f0201bd = 0x7f0201bd;
		public static final int drawable_7f0201be = 0x7f0201be;
		public static final int drawable_7f0201bf = 0x7f0201bf;
		public static final int drawable_7f0201c0 = 0x7f0201c0;
		public static final int drawable_7f0201c1 = 0x7f0201c1;
		public static final int drawable_7f0201c2 = 0x7f0201c2;
		public static final int drawable_7f0201c3 = 0x7f0201c3;
		public static final int drawable_7f0201c4 = 0x7f0201c4;
		public static final int drawable_7f0201c5 = 0x7f0201c5;
		public static final int drawable_7f0201c6 = 0x7f0201c6;
		public static final int drawable_7f0201c7 = 0x7f0201c7;
		public static final int drawable_7f0201c8 = 0x7f0201c8;
		public static final int drawable_7f0201c9 = 0x7f0201c9;
		public static final int drawable_7f0201ca = 0x7f0201ca;
		public static final int drawable_7f0201cb = 0x7f0201cb;
		public static final int drawable_7f0201cc = 0x7f0201cc;
		public static final int drawable_7f0201cd = 0x7f0201cd;
		public static final int drawable_7f0201ce = 0x7f0201ce;
		public static final int drawable_7f0201cf = 0x7f0201cf;
		public static final int drawable_7f0201d0 = 0x7f0201d0;
		public static final int drawable_7f0201d1 = 0x7f0201d1;
		public static final int drawable_7f0201d2 = 0x7f0201d2;
		public static final int drawable_7f0201d3 = 0x7f0201d3;
		public static final int drawable_7f0201a0 = 0x7f0201a0;
		public static final int drawable_7f0201a1 = 0x7f0201a1;
		public static final int drawable_7f0201a2 = 0x7f0201a2;
		public static final int drawable_7f0201a3 = 0x7f0201a3;
		public static final int drawable_7f0201a4 = 0x7f0201a4;
		public static final int drawable_7f0201a5 = 0x7f0201a5;
		public static final int drawable_7f0201a6 = 0x7f0201a6;
		public static final int drawable_7f0201a7 = 0x7f0201a7;
		public static final int drawable_7f0201a8 = 0x7f0201a8;
		public static final int drawable_7f0201a9 = 0x7f0201a9;
		public static final int drawable_7f0201aa = 0x7f0201aa;
		public static final int drawable_7f0201ab = 0x7f0201ab;
		public static final int drawable_7f0201ac = 0x7f0201ac;
		public static final int drawable_7f0201ad = 0x7f0201ad;
		public static final int drawable_7f0201ae = 0x7f0201ae;
		public static final int drawable_7f0201af = 0x7f0201af;
		public static final int drawable_7f0201b0 = 0x7f0201b0;
		public static final int drawable_7f0201b1 = 0x7f0201b1;
		public static final int drawable_7f0201b2 = 0x7f0201b2;
		public static final int drawable_7f0201b3 = 0x7f0201b3;
		public static final int drawable_7f0201b4 = 0x7f0201b4;
		public static final int drawable_7f0201b5 = 0x7f0201b5;
		public static final int drawable_7f0201b6 = 0x7f0201b6;
		public static final int drawable_7f0201b7 = 0x7f0201b7;
		public static final int drawable_7f0201b8 = 0x7f0201b8;
		public static final int drawable_7f0201b9 = 0x7f0201b9;
		/**
		 * 0x7F020008 = 2130837512; drawable2130837512 further down holds the same int.
		 */
		public static final int drawable_7f020008 = 0x7f020008;
		public static final int drawable_7f0201ee = 0x7f0201ee;
		public static final int drawable_7f0201ef = 0x7f0201ef;
		public static final int drawable_7f0201f0 = 0x7f0201f0;
		public static final int drawable_7f0201f1 = 0x7f0201f1;
		public static final int drawable_7f0201f2 = 0x7f0201f2;
		public static final int drawable_7f0201f3 = 0x7f0201f3;
		public static final int drawable_7f0201f4 = 0x7f0201f4;
		public static final int drawable_7f0201f5 = 0x7f0201f5;
		public static final int drawable_7f0201f6 = 0x7f0201f6;
		public static final int drawable_7f0201f7 = 0x7f0201f7;
		public static final int drawable_7f0201f8 = 0x7f0201f8;
		public static final int drawable_7f0201f9 = 0x7f0201f9;
		public static final int drawable_7f0201fa = 0x7f0201fa;
		public static final int drawable_7f0201fb = 0x7f0201fb;
		public static final int drawable_7f0201fc = 0x7f0201fc;
		public static final int drawable_7f0201fd = 0x7f0201fd;
		public static final int drawable_7f0201fe = 0x7f0201fe;
		public static final int drawable_7f0201ff = 0x7f0201ff;
		public static final int drawable_7f020200 = 0x7f020200;
		public static final int drawable_7f020201 = 0x7f020201;
		public static final int drawable_7f020202 = 0x7f020202;
		public static final int drawable_7f020203 = 0x7f020203;
		public static final int drawable_7f020204 = 0x7f020204;
		public static final int drawable_7f020205 = 0x7f020205;
		public static final int drawable_7f020206 = 0x7f020206;
		public static final int drawable_7f020207 = 0x7f020207;
		public static final int drawable_7f0201d4 = 0x7f0201d4;
		public static final int drawable_7f0201d5 = 0x7f0201d5;
		public static final int drawable_7f0201d6 = 0x7f0201d6;
		public static final int drawable_7f0201d7 = 0x7f0201d7;
		public static final int drawable_7f0201d8 = 0x7f0201d8;
		public static final int drawable_7f0201d9 = 0x7f0201d9;
		public static final int drawable_7f0201da = 0x7f0201da;
		public static final int drawable_7f0201db = 0x7f0201db;
		public static final int drawable_7f0201dc = 0x7f0201dc;
		public static final int drawable_7f0201dd = 0x7f0201dd;
		public static final int drawable_7f0201de = 0x7f0201de;
		public static final int drawable_7f0201df = 0x7f0201df;
		public static final int drawable_7f0201e0 = 0x7f0201e0;
		public static final int drawable_7f0201e1 = 0x7f0201e1;
		public static final int drawable_7f0201e2 = 0x7f0201e2;
		public static final int drawable_7f0201e3 = 0x7f0201e3;
		public static final int drawable_7f0201e4 = 0x7f0201e4;
		public static final int drawable_7f0201e5 = 0x7f0201e5;
		public static final int drawable_7f0201e6 = 0x7f0201e6;
		public static final int drawable_7f0201e7 = 0x7f0201e7;
		public static final int drawable_7f0201e8 = 0x7f0201e8;
		public static final int drawable_7f0201e9 = 0x7f0201e9;
		public static final int drawable_7f0201ea = 0x7f0201ea;
		public static final int drawable_7f0201eb = 0x7f0201eb;
		public static final int drawable_7f0201ec = 0x7f0201ec;
		public static final int drawable_7f0201ed = 0x7f0201ed;
		public static final int drawable_7f020009 = 0x7f020009;
		public static final int drawable_7f020222 = 0x7f020222;
		public static final int drawable_7f020223 = 0x7f020223;
		public static final int drawable_7f020224 = 0x7f020224;
		public static final int drawable_7f020225 = 0x7f020225;
		public static final int drawable_7f020226 = 0x7f020226;
		/**
		 * The last drawable_ name: 0x227 is 551, so 2130838055; the decimal-named fields that
		 * follow continue the same sequence from 0x228.
		 */
		public static final int drawable_7f020227 = 0x7f020227;
		/**
		 * The naming switches to decimal digits with hex initializers. 0x7F020006 = 2130837504 + 6
		 * = 2130837510, the same int as drawable_7f020006 above, so either name resolves the same
		 * drawable.
		 */
		public static final int drawable2130837510=0x7f020006;
		/**
		 * 0x7F020008 = 2130837504 + 8 = 2130837512, the same int as drawable_7f020008 above.
		 */
		public static final int drawable2130837512=0x7f020008;
		/**
		 * 0x228 is 552, so 2130837504 + 552 = 2130838056, one past drawable_7f020227 (2130838055).
		 */
		public static final int drawable2130838056=0x7f020228;
		public static final int drawable2130838057=0x7f020229;
		public static final int drawable2130838058=0x7f02022a;
		public static final int drawable2130838059=0x7f02022b;
		public static final int drawable2130838060=0x7f02022c;
		public static final int drawable2130838061=0x7f02022d;
		public static final int drawable2130838062=0x7f02022e;
		public static final int drawable2130838063=0x7f02022f;
		public static final int drawable2130838064=0x7f020230;
		public static final int drawable2130838065=0x7f020231;
		public static final int drawable2130838066=0x7f020232;
		public static final int drawable2130838067=0x7f020233;
		public static final int drawable2130838068=0x7f020234;
		public static final int drawable2130838069=0x7f020235;
		public static final int drawable2130838070=0x7f020236;
		public static final int drawable2130838071=0x7f020237;
		public static final int drawable2130838072=0x7f020238;
		public static final int drawable2130838073=0x7f020239;
		public static final int drawable2130838074=0x7f02023a;
		public static final int drawable2130838075=0x7f02023b;
		public static final int drawable2130838024=0x7f020208;
		public static final int drawable2130838025=0x7f020209;
		public static final int drawable2130838026=0x7f02020a;
		public static final int drawable2130838027=0x7f02020b;
		public static final int drawable2130838028=0x7f02020c;
		public static final int drawable2130838029=0x7f02020d;
		public static final int drawable2130838030=0x7f02020e;
		public static final int drawable2130838031=0x7f02020f;
		public static final int drawable2130838032=0x7f020210;
		public static final int drawable2130838033=0x7f020211;
		public static final int drawable2130838034=0x7f020212;
		public static final int drawable2130838035=0x7f020213;
		public static final int drawable2130838036=0x7f020214;
		public static final int drawable2130838037=0x7f020215;
		public static final int drawable2130838038=0x7f020216;
		public static final int drawable2130838039=0x7f020217;
		public static final int drawable2130838040=0x7f020218;
		public static final int drawable2130838041=0x7f020219;
		public static final int drawable2130838042=0x7f02021a;
		public static final int drawable2130838043=0x7f02021b;
		public static final int drawable2130838044=0x7f02021c;
		public static final int drawable2130838045=0x7f02021d;
		public static final int drawable2130838046=0x7f02021e;
		public static final int drawable2130838047=0x7f02021f;
		public static final int drawable2130838048=0x7f020220;
		public static final int drawable2130838049=0x7f020221;
		/**
		 * 0x7F02000A = 2130837504 + 10 = 2130837514, the next single low entry, followed as before
		 * by a higher run (0x256 to 0x26F) and a lower run (0x23C to 0x255).
		 */
		public static final int drawable2130837514=0x7f02000a;
		public static final int drawable2130838102=0x7f020256;
		public static final int drawable2130838103=0x7f020257;
		public static final int drawable2130838104=0x7f020258;
		public static final int drawable2130838105=0x7f020259;
		public static final int drawable2130838106=0x7f02025a;
		public static final int drawable2130838107=0x7f02025b;
		public static final int drawable2130838108=0x7f02025c;
		public static final int drawable2130838109=0x7f02025d;
		public static final int drawable2130838110=0x7f02025e;
		public static final int drawable2130838111=0x7f02025f;
		public static final int drawable2130838112=0x7f020260;
		public static final int drawable2130838113=0x7f020261;
		public static final int drawable2130838114=0x7f020262;
		public static final int drawable2130838115=0x7f020263;
		public static final int drawable2130838116=0x7f020264;
		public static final int drawable2130838117=0x7f020265;
		public static final int drawable2130838118=0x7f020266;
		public static final int drawable2130838119=0x7f020267;
		public static final int drawable2130838120=0x7f020268;
		public static final int drawable2130838121=0x7f020269;
		public static final int drawable2130838122=0x7f02026a;
		public static final int drawable2130838123=0x7f02026b;
		public static final int drawable2130838124=0x7f02026c;
		public static final int drawable2130838125=0x7f02026d;
		public static final int drawable2130838126=0x7f02026e;
		public static final int drawable2130838127=0x7f02026f;
		public static final int drawable2130838076=0x7f02023c;
		public static final int drawable2130838077=0x7f02023d;
		public static final int drawable2130838078=0x7f02023e;
		public static final int drawable2130838079=0x7f02023f;
		public static final int drawable2130838080=0x7f020240;
		public static final int drawable2130838081=0x7f020241;
		public static final int drawable2130838082=0x7f020242;
		public static final int drawable2130838083=0x7f020243;
		public static final int drawable2130838084=0x7f020244;
		public static final int drawable2130838085=0x7f020245;
		public static final int drawable2130838086=0x7f020246;
		public static final int drawable2130838087=0x7f020247;
		public static final int drawable2130838088=0x7f020248;
		public static final int drawable2130838089=0x7f020249;
		public static final int drawable2130838090=0x7f02024a;
		public static final int drawable2130838091=0x7f02024b;
		public static final int drawable2130838092=0x7f02024c;
		public static final int drawable2130838093=0x7f02024d;
		public static final int drawable2130838094=0x7f02024e;
		public static final int drawable2130838095=0x7f02024f;
		public static final int drawable2130838096=0x7f020250;
		public static final int drawable2130838097=0x7f020251;
		public static final int drawable2130838098=0x7f020252;
		public static final int drawable2130838099=0x7f020253;
		public static final int drawable2130838100=0x7f020254;
		public static final int drawable2130838101=0x7f020255;
		public static final int drawable2130837515=0x7f02000b;
		public static final int drawable2130838154=0x7f02028a;
		public static final int drawable2130838155=0x7f02028b;
		public static final int drawable2130838156=0x7f02028c;
		public static final int drawable2130838157=0x7f02028d;
		public static final int drawable2130838158=0x7f02028e;
		public static final int drawable2130838159=0x7f02028f;
		public static final int drawable2130838160=0x7f020290;
		public static final int drawable2130838161=0x7f020291;
		public static final int drawable2130838162=0x7f020292;
		public static final int drawable2130838163=0x7f020293;
		public static final int drawable2130838164=0x7f020294;
		public static final int drawable2130838165=0x7f020295;
		public static final int drawable2130838166=0x7f020296;
		public static final int drawable2130838167=0x7f020297;
		public static final int drawable2130838168=0x7f020298;
		public static final int drawable2130838169=0x7f020299;
		public static final int drawable2130838170=0x7f02029a;
		public static final int drawable2130838171=0x7f02029b;
		public static final int drawable2130838172=0x7f02029c;
		public static final int drawable2130838173=0x7f02029d;
		public static final int drawable2130838174=0x7f02029e;
		public static final int drawable2130838175=0x7f02029f;
		public static final int drawable2130838176=0x7f0202a0;
		public static final int drawable2130838177=0x7f0202a1;
		public static final int drawable2130838178=0x7f0202a2;
		public static final int drawable2130838179=0x7f0202a3;
		public static final int drawable2130838128=0x7f020270;
		public static final int drawable2130838129=0x7f020271;
		public static final int drawable2130838130=0x7f020272;
		public static final int drawable2130838131=0x7f020273;
		public static final int drawable2130838132=0x7f020274;
		public static final int drawable2130838133=0x7f020275;
		public static final int drawable2130838134=0x7f020276;
		public static final int drawable2130838135=0x7f020277;
		public static final int drawable2130838136=0x7f020278;
		public static final int drawable2130838137=0x7f020279;
		public static final int drawable2130838138=0x7f02027a;
		public static final int drawable2130838139=0x7f02027b;
		public static final int drawable2130838140=0x7f02027c;
		public static final int drawable2130838141=0x7f02027d;
		public static final int drawable2130838142=0x7f02027e;
		public static final int drawable2130838143=0x7f02027f;
		public static final int drawable2130838144=0x7f020280;
		public static final int drawable2130838145=0x7f020281;
		public static final int drawable2130838146=0x7f020282;
		public static final int drawable2130838147=0x7f020283;
		public static final int drawable2130838148=0x7f020284;
		public static final int drawable2130838149=0x7f020285;
		public static final int drawable2130838150=0x7f020286;
		public static final int drawable2130838151=0x7f020287;
		public static final int drawable2130838152=0x7f020288;
		public static final int drawable2130838153=0x7f020289;
		/**
		 * 0x7F02000C = 2130837504 + 12 = 2130837516; the same shape repeats: single low entry,
		 * then the higher run of 26, then the lower run of 26.
		 */
		public static final int drawable2130837516=0x7f02000c;
		public static final int drawable2130838206=0x7f0202be;
		public static final int drawable2130838207=0x7f0202bf;
		public static final int drawable2130838208=0x7f0202c0;
		public static final int drawable2130838209=0x7f0202c1;
		public static final int drawable2130838210=0x7f0202c2;
		public static final int drawable2130838211=0x7f0202c3;
		public static final int drawable2130838212=0x7f0202c4;
		public static final int drawable2130838213=0x7f0202c5;
		public static final int drawable2130838214=0x7f0202c6;
		public static final int drawable2130838215=0x7f0202c7;
		public static final int drawable2130838216=0x7f0202c8;
		public static final int drawable2130838217=0x7f0202c9;
		public static final int drawable2130838218=0x7f0202ca;
		public static final int drawable2130838219=0x7f0202cb;
		public static final int drawable2130838220=0x7f0202cc;
		public static final int drawable2130838221=0x7f0202cd;
		public static final int drawable2130838222=0x7f0202ce;
		public static final int drawable2130838223=0x7f0202cf;
		public static final int drawable2130838224=0x7f0202d0;
		public static final int drawable2130838225=0x7f0202d1;
		public static final int drawable2130838226=0x7f0202d2;
		public static final int drawable2130838227=0x7f0202d3;
		public static final int drawable2130838228=0x7f0202d4;
		public static final int drawable2130838229=0x7f0202d5;
		public static final int drawable2130838230=0x7f0202d6;
		public static final int drawable2130838231=0x7f0202d7;
		public static final int drawable2130838180=0x7f0202a4;
		public static final int drawable2130838181=0x7f0202a5;
		public static final int drawable2130838182=0x7f0202a6;
		public static final int drawable2130838183=0x7f0202a7;
		public static final int drawable2130838184=0x7f0202a8;
		public static final int drawable2130838185=0x7f0202a9;
		public static final int drawable2130838186=0x7f0202aa;
		public static final int drawable2130838187=0x7f0202ab;
		public static final int drawable2130838188=0x7f0202ac;
		public static final int drawable2130838189=0x7f0202ad;
		public static final int drawable2130838190=0x7f0202ae;
		public static final int drawable2130838191=0x7f0202af;
		public static final int drawable2130838192=0x7f0202b0;
		public static final int drawable2130838193=0x7f0202b1;
		public static final int drawable2130838194=0x7f0202b2;
		public static final int drawable2130838195=0x7f0202b3;
		public static final int drawable2130838196=0x7f0202b4;
		public static final int drawable2130838197=0x7f0202b5;
		public static final int drawable2130838198=0x7f0202b6;
		public static final int drawable2130838199=0x7f0202b7;
		public static final int drawable2130838200=0x7f0202b8;
		public static final int drawable2130838201=0x7f0202b9;
		public static final int drawable2130838202=0x7f0202ba;
		public static final int drawable2130838203=0x7f0202bb;
		public static final int drawable2130838204=0x7f0202bc;
		public static final int drawable2130838205=0x7f0202bd;
		public static final int drawable2130837517=0x7f02000d;
		public static final int drawable2130838258=0x7f0202f2;
		public static final int drawable2130838259=0x7f0202f3;
		public static final int drawable2130838260=0x7f0202f4;
		public static final int drawable2130838261=0x7f0202f5;
		public static final int drawable2130838262=0x7f0202f6;
		public static final int drawable2130838263=0x7f0202f7;
		public static final int drawable2130838264=0x7f0202f8;
		public static final int drawable2130838265=0x7f0202f9;
		public static final int drawable2130838266=0x7f0202fa;
		public static final int drawable2130838267=0x7f0202fb;
		public static final int drawable2130838268=0x7f0202fc;
		public static final int drawable2130838269=0x7f0202fd;
		public static final int drawable2130838270=0x7f0202fe;
		public static final int drawable2130838271=0x7f0202ff;
		public static final int drawable2130838272=0x7f020300;
		public static final int drawable2130838273=0x7f020301;
		public static final int drawable2130838274=0x7f020302;
		public static final int drawable2130838275=0x7f020303;
		public static final int drawable2130838276=0x7f020304;
		public static final int drawable2130838277=0x7f020305;
		public static final int drawable2130838278=0x7f020306;
		public static final int drawable2130838279=0x7f020307;
		public static final int drawable2130838280=0x7f020308;
		public static final int drawable2130838281=0x7f020309;
		public static final int drawable2130838282=0x7f02030a;
		public static final int drawable2130838283=0x7f02030b;
		public static final int drawable2130838232=0x7f0202d8;
		public static final int drawable2130838233=0x7f0202d9;
		public static final int drawable2130838234=0x7f0202da;
		public static final int drawable2130838235=0x7f0202db;
		public static final int drawable2130838236=0x7f0202dc;
		public static final int drawable2130838237=0x7f0202dd;
		public static final int drawable2130838238=0x7f0202de;
		public static final int drawable2130838239=0x7f0202df;
		public static final int drawable2130838240=0x7f0202e0;
		public static final int drawable2130838241=0x7f0202e1;
		public static final int drawable2130838242=0x7f0202e2;
		public static final int drawable2130838243=0x7f0202e3;
		public static final int drawable2130838244=0x7f0202e4;
		public static final int drawable2130838245=0x7f0202e5;
		public static final int drawable2130838246=0x7f0202e6;
		public static final int drawable2130838247=0x7f0202e7;
		public static final int drawable2130838248=0x7f0202e8;
		public static final int drawable2130838249=0x7f0202e9;
		public static final int drawable2130838250=0x7f0202ea;
		public static final int drawable2130838251=0x7f0202eb;
		public static final int drawable2130838252=0x7f0202ec;
		public static final int drawable2130838253=0x7f0202ed;
		public static final int drawable2130838254=0x7f0202ee;
		public static final int drawable2130838255=0x7f0202ef;
		public static final int drawable2130838256=0x7f0202f0;
		public static final int drawable2130838257=0x7f0202f1;
		public static final int drawable2130837518=0x7f02000e;
		public static final int drawable2130838310=0x7f020326;
		public static final int drawable2130838311=0x7f020327;
		public static final int drawable2130838312=0x7f020328;
		public static final int drawable2130838313=0x7f020329;
		public static final int drawable2130838314=0x7f02032a;
		public static final int drawable2130838315=0x7f02032b;
		public static final int drawable2130838316=0x7f02032c;
		public static final int drawable2130838317=0x7f02032d;
		public static final int drawable2130838318=0x7f02032e;
		public static final int drawable2130838319=0x7f02032f;
		public static final int drawable2130838320=0x7f020330;
		public static final int drawable2130838321=0x7f020331;
		public static final int drawable2130838322=0x7f020332;
		public static final int drawable2130838323=0x7f020333;
		public static final int drawable2130838324=0x7f020334;
		public static final int drawable2130838325=0x7f020335;
		public static final int drawable2130838326=0x7f020336;
		public static final int drawable2130838327=0x7f020337;
		public static final int drawable2130838328=0x7f020338;
		public static final int drawable2130838329=0x7f020339;
		public static final int drawable2130838330=0x7f02033a;
		public static final int drawable2130838331=0x7f02033b;
		public static final int drawable2130838332=0x7f02033c;
		public static final int drawable2130838333=0x7f02033d;
		public static final int drawable2130838334=0x7f02033e;
		public static final int drawable2130838335=0x7f02033f;
		public static final int drawable2130838284=0x7f02030c;
		public static final int drawable2130838285=0x7f02030d;
		public static final int drawable2130838286=0x7f02030e;
		public static final int drawable2130838287=0x7f02030f;
		public static final int drawable2130838288=0x7f020310;
		public static final int drawable2130838289=0x7f020311;
		public static final int drawable2130838290=0x7f020312;
		public static final int drawable2130838291=0x7f020313;
		public static final int drawable2130838292=0x7f020314;
		public static final int drawable2130838293=0x7f020315;
		public static final int drawable2130838294=0x7f020316;
		public static final int drawable2130838295=0x7f020317;
		public static final int drawable2130838296=0x7f020318;
		public static final int drawable2130838297=0x7f020319;
		public static final int drawable2130838298=0x7f02031a;
		public static final int drawable2130838299=0x7f02031b;
		public static final int drawable2130838300=0x7f02031c;
		public static final int drawable2130838301=0x7f02031d;
		public static final int drawable2130838302=0x7f02031e;
		public static final int drawable2130838303=0x7f02031f;
		public static final int drawable2130838304=0x7f020320;
		public static final int drawable2130838305=0x7f020321;
		public static final int drawable2130838306=0x7f020322;
		public static final int drawable2130838307=0x7f020323;
		public static final int drawable2130838308=0x7f020324;
		public static final int drawable2130838309=0x7f020325;
		public static final int drawable2130837519=0x7f02000f;
		public static final int drawable2130838362=0x7f02035a;
		public static final int drawable2130838363=0x7f02035b;
		public static final int drawable2130838364=0x7f02035c;
		public static final int drawable2130838365=0x7f02035d;
		public static final int drawable2130838366=0x7f02035e;
		public static final int drawable2130838367=0x7f02035f;
		public static final int drawable2130838368=0x7f020360;
		public static final int drawable2130838369=0x7f020361;
		public static final int drawable2130838370=0x7f020362;
		public static final int drawable2130838371=0x7f020363;
		public static final int drawable2130838372=0x7f020364;
		public static final int drawable2130838373=0x7f020365;
		public static final int drawable2130838374=0x7f020366;
		public static final int drawable2130838375=0x7f020367;
		public static final int drawable2130838376=0x7f020368;
		public static final int drawable2130838377=0x7f020369;
		public static final int drawable2130838378=0x7f02036a;
		public static final int drawable2130838379=0x7f02036b;
		public static final int drawable2130838380=0x7f02036c;
		public static final int drawable2130838381=0x7f02036d;
		public static final int drawable2130838382=0x7f02036e;
		public static final int drawable2130838383=0x7f02036f;
		public static final int drawable2130838384=0x7f020370;
		public static final int drawable2130838385=0x7f020371;
		public static final int drawable2130838386=0x7f020372;
		public static final int drawable2130838387=0x7f020373;
		public static final int drawable2130838336=0x7f020340;
		public static final int drawable2130838337=0x7f020341;
		public static final int drawable2130838338=0x7f020342;
		public static final int drawable2130838339=0x7f020343;
		public static final int drawable2130838340=0x7f020344;
		public static final int drawable2130838341=0x7f020345;
		public static final int drawable2130838342=0x7f020346;
		public static final int drawable2130838343=0x7f020347;
		public static final int drawable2130838344=0x7f020348;
		public static final int drawable2130838345=0x7f020349;
		public static final int drawable2130838346=0x7f02034a;
		public static final int drawable2130838347=0x7f02034b;
		public static final int drawable2130838348=0x7f02034c;
		public static final int drawable2130838349=0x7f02034d;
		public static final int drawable2130838350=0x7f02034e;
		public static final int drawable2130838351=0x7f02034f;
		public static final int drawable2130838352=0x7f020350;
		public static final int drawable2130838353=0x7f020351;
		public static final int drawable2130838354=0x7f020352;
		public static final int drawable2130838355=0x7f020353;
		public static final int drawable2130838356=0x7f020354;
		public static final int drawable2130838357=0x7f020355;
		public static final int drawable2130838358=0x7f020356;
		public static final int drawable2130838359=0x7f020357;
		public static final int drawable2130838360=0x7f020358;
		public static final int drawable2130838361=0x7f020359;
		public static final int drawable2130837520=0x7f020010;
		public static final int drawable2130838414=0x7f02038e;
		public static final int drawable2130838415=0x7f02038f;
		public static final int drawable2130838416=0x7f020390;
		public static final int drawable2130838417=0x7f020391;
		public static final int drawable2130838418=0x7f020392;
		public static final int drawable2130838419=0x7f020393;
		public static final int drawable2130838420=0x7f020394;
		public static final int drawable2130838421=0x7f020395;
		public static final int drawable2130838422=0x7f020396;
		public static final int drawable2130838423=0x7f020397;
		public static final int drawable2130838424=0x7f020398;
		public static final int drawable2130838425=0x7f020399;
		public static final int drawable2130838426=0x7f02039a;
		public static final int drawable2130838427=0x7f02039b;
		public static final int drawable2130838428=0x7f02039c;
		public static final int drawable2130838429=0x7f02039d;
		public static final int drawable2130838430=0x7f02039e;
		public static final int drawable2130838431=0x7f02039f;
		public static final int drawable2130838432=0x7f0203a0;
		public static final int drawable2130838433=0x7f0203a1;
		public static final int drawable2130838434=0x7f0203a2;
		public static final int drawable2130838435=0x7f0203a3;
		public static final int drawable2130838436=0x7f0203a4;
		public static final int drawable2130838437=0x7f0203a5;
		public static final int drawable2130838438=0x7f0203a6;
		public static final int drawable2130838439=0x7f0203a7;
		public static final int drawable2130838388=0x7f020374;
		public static final int drawable2130838389=0x7f020375;
		public static final int drawable2130838390=0x7f020376;
		public static final int drawable2130838391=0x7f020377;
		public static final int drawable2130838392=0x7f020378;
		public static final int drawable2130838393=0x7f020379;
		public static final int drawable2130838394=0x7f02037a;
		public static final int drawable2130838395=0x7f02037b;
		public static final int drawable2130838396=0x7f02037c;
		public static final int drawable2130838397=0x7f02037d;
		public static final int drawable2130838398=0x7f02037e;
		public static final int drawable2130838399=0x7f02037f;
		public static final int drawable2130838400=0x7f020380;
		public static final int drawable2130838401=0x7f020381;
		public static final int drawable2130838402=0x7f020382;
		public static final int drawable2130838403=0x7f020383;
		public static final int drawable2130838404=0x7f020384;
		public static final int drawable2130838405=0x7f020385;
		public static final int drawable2130838406=0x7f020386;
		public static final int drawable2130838407=0x7f020387;
		public static final int drawable2130838408=0x7f020388;
		public static final int drawable2130838409=0x7f020389;
		public static final int drawable2130838410=0x7f02038a;
		public static final int drawable2130838411=0x7f02038b;
		public static final int drawable2130838412=0x7f02038c;
		public static final int drawable2130838413=0x7f02038d;
		public static final int drawable2130837521=0x7f020011;
		public static final int drawable2130838466=0x7f0203c2;
		public static final int drawable2130838467=0x7f0203c3;
		public static final int drawable2130838468=0x7f0203c4;
		public static final int drawable2130838469=0x7f0203c5;
		public static final int drawable2130838470=0x7f0203c6;
		public static final int drawable2130838471=0x7f0203c7;
		public static final int drawable2130838472=0x7f0203c8;
		public static final int drawable2130838473=0x7f0203c9;
		public static final int drawable2130838474=0x7f0203ca;
		public static final int drawable2130838475=0x7f0203cb;
		public static final int drawable2130838476=0x7f0203cc;
		public static final int drawable2130838477=0x7f0203cd;
		public static final int drawable2130838478=0x7f0203ce;
		public static final int drawable2130838479=0x7f0203cf;
		public static final int drawable2130838480=0x7f0203d0;
		public static final int drawable2130838481=0x7f0203d1;
		public static final int drawable2130838482=0x7f0203d2;
		public static final int drawable2130838483=0x7f0203d3;
		public static final int drawable2130838484=0x7f0203d4;
		public static final int drawable2130838485=0x7f0203d5;
		public static final int drawable2130838486=0x7f0203d6;
		public static final int drawable2130838487=0x7f0203d7;
		public static final int drawable2130838488=0x7f0203d8;
		public static final int drawable2130838489=0x7f0203d9;
		public static final int drawable2130838490=0x7f0203da;
		public static final int drawable2130838491=0x7f0203db;
		public static final int drawable2130838440=0x7f0203a8;
		public static final int drawable2130838441=0x7f0203a9;
		public static final int drawable2130838442=0x7f0203aa;
		public static final int drawable2130838443=0x7f0203ab;
		public static final int drawable2130838444=0x7f0203ac;
		public static final int drawable2130838445=0x7f0203ad;
		public static final int drawable2130838446=0x7f0203ae;
		public static final int drawable2130838447=0x7f0203af;
		public static final int drawable2130838448=0x7f0203b0;
		public static final int drawable2130838449=0x7f0203b1;
		public static final int drawable2130838450=0x7f0203b2;
		public static final int drawable2130838451=0x7f0203b3;
		public static final int drawable2130838452=0x7f0203b4;
		public static final int drawable2130838453=0x7f0203b5;
		public static final int drawable2130838454=0x7f0203b6;
		public static final int drawable2130838455=0x7f0203b7;
		public static final int drawable2130838456=0x7f0203b8;
		public static final int drawable2130838457=0x7f0203b9;
		public static final int drawable2130838458=0x7f0203ba;
		public static final int drawable2130838459=0x7f0203bb;
		public static final int drawable2130838460=0x7f0203bc;
		public static final int drawable2130838461=0x7f0203bd;
		public static final int drawable2130838462=0x7f0203be;
		public static final int drawable2130838463=0x7f0203bf;
		public static final int drawable2130838464=0x7f0203c0;
		public static final int drawable2130838465=0x7f0203c1;
		public static final int drawable2130837522=0x7f020012;
		public static final int drawable2130838518=0x7f0203f6;
		public static final int drawable2130838519=0x7f0203f7;
		public static final int drawable2130838520=0x7f0203f8;
		public static final int drawable2130838521=0x7f0203f9;
		public static final int drawable2130838522=0x7f0203fa;
		public static final int drawable2130838523=0x7f0203fb;
		public static final int drawable2130838524=0x7f0203fc;
		public static final int drawable2130838525=0x7f0203fd;
		public static final int drawable2130838526=0x7f0203fe;
		public static final int drawable2130838527=0x7f0203ff;
		public static final int drawable2130838528=0x7f020400;
		public static final int drawable2130838529=0x7f020401;
		public static final int drawable2130838530=0x7f020402;
		public static final int drawable2130838531=0x7f020403;
		public static final int drawable2130838532=0x7f020404;
		public static final int drawable2130838533=0x7f020405;
		public static final int drawable2130838534=0x7f020406;
		public static final int drawable2130838535=0x7f020407;
		public static final int drawable2130838536=0x7f020408;
		public static final int drawable2130838537=0x7f020409;
		public static final int drawable2130838538=0x7f02040a;
		public static final int drawable2130838539=0x7f02040b;
		public static final int drawable2130838540=0x7f02040c;
		public static final int drawable2130838541=0x7f02040d;
		public static final int drawable2130838542=0x7f02040e;
		public static final int drawable2130838543=0x7f02040f;
		public static final int drawable2130838492=0x7f0203dc;
		public static final int drawable2130838493=0x7f0203dd;
		public static final int drawable2130838494=0x7f0203de;
		public static final int drawable2130838495=0x7f0203df;
		public static final int drawable2130838496=0x7f0203e0;
		public static final int drawable2130838497=0x7f0203e1;
		public static final int drawable2130838498=0x7f0203e2;
		public static final int drawable2130838499=0x7f0203e3;
		public static final int drawable2130838500=0x7f0203e4;
		public static final int drawable2130838501=0x7f0203e5;
		public static final int drawable2130838502=0x7f0203e6;
		public static final int drawable2130838503=0x7f0203e7;
		public static final int drawable2130838504=0x7f0203e8;
		public static final int drawable2130838505=0x7f0203e9;
		public static final int drawable2130838506=0x7f0203ea;
		public static final int drawable2130838507=0x7f0203eb;
		public static final int drawable2130838508=0x7f0203ec;
		public static final int drawable2130838509=0x7f0203ed;
		public static final int drawable2130838510=0x7f0203ee;
		public static final int drawable2130838511=0x7f0203ef;
		public static final int drawable2130838512=0x7f0203f0;
		public static final int drawable2130838513=0x7f0203f1;
		public static final int drawable2130838514=0x7f0203f2;
		public static final int drawable2130838515=0x7f0203f3;
		public static final int drawable2130838516=0x7f0203f4;
		public static final int drawable2130838517=0x7f0203f5;
		public static final int drawable2130837523=0x7f020013;
		public static final int drawable2130838570=0x7f02042a;
		public static final int drawable2130838571=0x7f02042b;
		public static final int drawable2130838572=0x7f02042c;
		public static final int drawable2130838573=0x7f02042d;
		public static final int drawable2130838574=0x7f02042e;
		public static final int drawable2130838575=0x7f02042f;
		public static final int drawable2130838576=0x7f020430;
		public static final int drawable2130838577=0x7f020431;
		public static final int drawable2130838578=0x7f020432;
		public static final int drawable2130838579=0x7f020433;
		public static final int drawable2130838580=0x7f020434;
		public static final int drawable2130838581=0x7f020435;
		public static final int drawable2130838582=0x7f020436;
		public static final int drawable2130838583=0x7f020437;
		public static final int drawable2130838584=0x7f020438;
		public static final int drawable2130838585=0x7f020439;
		public static final int drawable2130838586=0x7f02043a;
		public static final int drawable2130838587=0x7f02043b;
		public static final int drawable2130838588=0x7f02043c;
		public static final int drawable2130838589=0x7f02043d;
		public static final int drawable2130838590=0x7f02043e;
		public static final int drawable2130838591=0x7f02043f;
		public static final int drawable2130838592=0x7f020440;
		public static final int drawable2130838593=0x7f020441;
		public static final int drawable2130838594=0x7f020442;
		public static final int drawable2130838595=0x7f020443;
		public static final int drawable2130838544=0x7f020410;
		public static final int drawable2130838545=0x7f020411;
		public static final int drawable2130838546=0x7f020412;
		public static final int drawable2130838547=0x7f020413;
		public static final int drawable2130838548=0x7f020414;
		public static final int drawable2130838549=0x7f020415;
		public static final int drawable2130838550=0x7f020416;
		public static final int drawable2130838551=0x7f020417;
		public static final int drawable2130838552=0x7f020418;
		public static final int drawable2130838553=0x7f020419;
		public static final int drawable2130838554=0x7f02041a;
		public static final int drawable2130838555=0x7f02041b;
		public static final int drawable2130838556=0x7f02041c;
		public static final int drawable2130838557=0x7f02041d;
		public static final int drawable2130838558=0x7f02041e;
		public static final int drawable2130838559=0x7f02041f;
		public static final int drawable2130838560=0x7f020420;
		public static final int drawable2130838561=0x7f020421;
		public static final int drawable2130838562=0x7f020422;
		public static final int drawable2130838563=0x7f020423;
		public static final int drawable2130838564=0x7f020424;
		public static final int drawable2130838565=0x7f020425;
		public static final int drawable2130838566=0x7f020426;
		public static final int drawable2130838567=0x7f020427;
		public static final int drawable2130838568=0x7f020428;
        /**
         * The indentation changes here but nothing else does; 0x429 is 1065, and 2130837504 + 1065
         * = 2130838569.
         */
        public static final int drawable2130838569=0x7f020429;
        public static final int drawable2130837524=0x7f020014;
        public static final int drawable2130838622=0x7f02045e;
        public static final int drawable2130838623=0x7f02045f;
        public static final int drawable2130838624=0x7f020460;
        public static final int drawable2130838625=0x7f020461;
        public static final int drawable2130838626=0x7f020462;
        public static final int drawable2130838627=0x7f020463;
        public static final int drawable2130838628=0x7f020464;
        public static final int drawable2130838629=0x7f020465;
        public static final int drawable2130838630=0x7f020466;
        public static final int drawable2130838631=0x7f020467;
        public static final int drawable2130838632=0x7f020468;
        public static final int drawable2130838633=0x7f020469;
        public static final int drawable2130838634=0x7f02046a;
        public static final int drawable2130838635=0x7f02046b;
        public static final int drawable2130838636=0x7f02046c;
        public static final int drawable2130838637=0x7f02046d;
        public static final int drawable2130838638=0x7f02046e;
        public static final int drawable2130838639=0x7f02046f;
        public static final int drawable2130838640=0x7f020470;
        public static final int drawable2130838641=0x7f020471;
        public static final int drawable2130838642=0x7f020472;
        public static final int drawable2130838643=0x7f020473;
        public static final int drawable2130838644=0x7f020474;
        public static final int drawable2130838645=0x7f020475;
        public static final int drawable2130838646=0x7f020476;
        public static final int drawable2130838647=0x7f020477;
        public static final int drawable2130838596=0x7f020444;
        public static final int drawable2130838597=0x7f020445;
        public static final int drawable2130838598=0x7f020446;
        public static final int drawable2130838599=0x7f020447;
        public static final int drawable2130838600=0x7f020448;
        public static final int drawable2130838601=0x7f020449;
        public static final int drawable2130838602=0x7f02044a;
        public static final int drawable2130838603=0x7f02044b;
        public static final int drawable2130838604=0x7f02044c;
        public static final int drawable2130838605=0x7f02044d;
        public static final int drawable2130838606=0x7f02044e;
        public static final int drawable2130838607=0x7f02044f;
        public static final int drawable2130838608=0x7f020450;
        public static final int drawable2130838609=0x7f020451;
        public static final int drawable2130838610=0x7f020452;
        public static final int drawable2130838611=0x7f020453;
        public static final int drawable2130838612=0x7f020454;
        public static final int drawable2130838613=0x7f020455;
        public static final int drawable2130838614=0x7f020456;
        public static final int drawable2130838615=0x7f020457;
        public static final int drawable2130838616=0x7f020458;
        public static final int drawable2130838617=0x7f020459;
        public static final int drawable2130838618=0x7f02045a;
        public static final int drawable2130838619=0x7f02045b;
        public static final int drawable2130838620=0x7f02045c;
        public static final int drawable2130838621=0x7f02045d;
        public static final int drawable2130837525=0x7f020015;
        public static final int drawable2130838674=0x7f020492;
        public static final int drawable2130838675=0x7f020493;
        public static final int drawable2130838676=0x7f020494;
        public static final int drawable2130838677=0x7f020495;
        public static final int drawable2130838678=0x7f020496;
        public static final int drawable2130838679=0x7f020497;
        public static final int drawable2130838680=0x7f020498;
        public static final int drawable2130838681=0x7f020499;
        public static final int drawable2130838682=0x7f02049a;
        public static final int drawable2130838683=0x7f02049b;
        public static final int drawable2130838684=0x7f02049c;
        public static final int drawable2130838685=0x7f02049d;
        public static final int drawable2130838686=0x7f02049e;
        public static final int drawable2130838687=0x7f02049f;
        public static final int drawable2130838688=0x7f0204a0;
        public static final int drawable2130838689=0x7f0204a1;
        public static final int drawable2130838690=0x7f0204a2;
        public static final int drawable2130838691=0x7f0204a3;
        public static final int drawable2130838692=0x7f0204a4;
        public static final int drawable2130838693=0x7f0204a5;
        public static final int drawable2130838694=0x7f0204a6;
        public static final int drawable2130838695=0x7f0204a7;
        public static final int drawable2130838696=0x7f0204a8;
        public static final int drawable2130838697=0x7f0204a9;
        public static final int drawable2130838698=0x7f0204aa;
        public static final int drawable2130838699=0x7f0204ab;
        public static final int drawable2130838648=0x7f020478;
        public static final int drawable2130838649=0x7f020479;
        public static final int drawable2130838650=0x7f02047a;
        public static final int drawable2130838651=0x7f02047b;
        public static final int drawable2130838652=0x7f02047c;
        public static final int drawable2130838653=0x7f02047d;
        public static final int drawable2130838654=0x7f02047e;
        public static final int drawable2130838655=0x7f02047f;
        public static final int drawable2130838656=0x7f020480;
        public static final int drawable2130838657=0x7f020481;
        public static final int drawable2130838658=0x7f020482;
        public static final int drawable2130838659=0x7f020483;
        public static final int drawable2130838660=0x7f020484;
        public static final int drawable2130838661=0x7f020485;
        public static final int drawable2130838662=0x7f020486;
        public static final int drawable2130838663=0x7f020487;
        public static final int drawable2130838664=0x7f020488;
        public static final int drawable2130838665=0x7f020489;
        public static final int drawable2130838666=0x7f02048a;
        public static final int drawable2130838667=0x7f02048b;
        public static final int drawable2130838668=0x7f02048c;
        public static final int drawable2130838669=0x7f02048d;
        public static final int drawable2130838670=0x7f02048e;
        public static final int drawable2130838671=0x7f02048f;
        public static final int drawable2130838672=0x7f020490;
        public static final int drawable2130838673=0x7f020491;
        public static final int drawable2130837526=0x7f020016;
        public static final int drawable2130838726=0x7f0204c6;
        public static final int drawable2130838727=0x7f0204c7;
        public static final int drawable2130838728=0x7f0204c8;
        public static final int drawable2130838729=0x7f0204c9;
        public static final int drawable2130838730=0x7f0204ca;
        public static final int drawable2130838731=0x7f0204cb;
        public static final int drawable2130838732=0x7f0204cc;
        public static final int drawable2130838733=0x7f0204cd;
        public static final int drawable2130838734=0x7f0204ce;
        public static final int drawable2130838735=0x7f0204cf;
        public static final int drawable2130838736=0x7f0204d0;
        public static final int drawable2130838737=0x7f0204d1;
        public static final int drawable2130838738=0x7f0204d2;
        public static final int drawable2130838739=0x7f0204d3;
        public static final int drawable2130838740=0x7f0204d4;
        public static final int drawable2130838741=0x7f0204d5;
        public static final int drawable2130838742=0x7f0204d6;
        public static final int drawable2130838743=0x7f0204d7;
        public static final int drawable2130838744=0x7f0204d8;
        public static final int drawable2130838745=0x7f0204d9;
        public static final int drawable2130838746=0x7f0204da;
        public static final int drawable2130838747=0x7f0204db;
        public static final int drawable2130838748=0x7f0204dc;
        public static final int drawable2130838749=0x7f0204dd;
        public static final int drawable2130838750=0x7f0204de;
        public static final int drawable2130838751=0x7f0204df;
        public static final int drawable2130838700=0x7f0204ac;
        public static final int drawable2130838701=0x7f0204ad;
        public static final int drawable2130838702=0x7f0204ae;
        public static final int drawable2130838703=0x7f0204af;
        public static final int drawable2130838704=0x7f0204b0;
        public static final int drawable2130838705=0x7f0204b1;
        public static final int drawable2130838706=0x7f0204b2;
        public static final int drawable2130838707=0x7f0204b3;
        public static final int drawable2130838708=0x7f0204b4;
        public static final int drawable2130838709=0x7f0204b5;
        public static final int drawable2130838710=0x7f0204b6;
        public static final int drawable2130838711=0x7f0204b7;
        public static final int drawable2130838712=0x7f0204b8;
        public static final int drawable2130838713=0x7f0204b9;
        public static final int drawable2130838714=0x7f0204ba;
        public static final int drawable2130838715=0x7f0204bb;
        public static final int drawable2130838716=0x7f0204bc;
        public static final int drawable2130838717=0x7f0204bd;
        public static final int drawable2130838718=0x7f0204be;
        public static final int drawable2130838719=0x7f0204bf;
        public static final int drawable2130838720=0x7f0204c0;
        public static final int drawable2130838721=0x7f0204c1;
        public static final int drawable2130838722=0x7f0204c2;
        public static final int drawable2130838723=0x7f0204c3;
        public static final int drawable2130838724=0x7f0204c4;
        public static final int drawable2130838725=0x7f0204c5;
        /**
         * 0x17 is 23, so 2130837504 + 23 = 2130837527.
         */
        public static final int drawable2130837527=0x7f020017;
        /**
         * This higher run is shorter than the others: it covers 0x4FA to 0x509, sixteen entries,
         * before the lower run of 26 (0x4E0 to 0x4F9).
         */
        public static final int drawable2130838778=0x7f0204fa;
        public static final int drawable2130838779=0x7f0204fb;
        public static final int drawable2130838780=0x7f0204fc;
        public static final int drawable2130838781=0x7f0204fd;
        public static final int drawable2130838782=0x7f0204fe;
        public static final int drawable2130838783=0x7f0204ff;
        public static final int drawable2130838784=0x7f020500;
        public static final int drawable2130838785=0x7f020501;
        public static final int drawable2130838786=0x7f020502;
        public static final int drawable2130838787=0x7f020503;
        public static final int drawable2130838788=0x7f020504;
        public static final int drawable2130838789=0x7f020505;
        public static final int drawable2130838790=0x7f020506;
        public static final int drawable2130838791=0x7f020507;
        public static final int drawable2130838792=0x7f020508;
        public static final int drawable2130838793=0x7f020509;
        public static final int drawable2130838752=0x7f0204e0;
        public static final int drawable2130838753=0x7f0204e1;
        public static final int drawable2130838754=0x7f0204e2;
        public static final int drawable2130838755=0x7f0204e3;
        public static final int drawable2130838756=0x7f0204e4;
        public static final int drawable2130838757=0x7f0204e5;
        public static final int drawable2130838758=0x7f0204e6;
        public static final int drawable2130838759=0x7f0204e7;
        public static final int drawable2130838760=0x7f0204e8;
        public static final int drawable2130838761=0x7f0204e9;
        public static final int drawable2130838762=0x7f0204ea;
        public static final int drawable2130838763=0x7f0204eb;
        public static final int drawable2130838764=0x7f0204ec;
        public static final int drawable2130838765=0x7f0204ed;
        public static final int drawable2130838766=0x7f0204ee;
        public static final int drawable2130838767=0x7f0204ef;
        public static final int drawable2130838768=0x7f0204f0;
        public static final int drawable2130838769=0x7f0204f1;
        public static final int drawable2130838770=0x7f0204f2;
        public static final int drawable2130838771=0x7f0204f3;
        public static final int drawable2130838772=0x7f0204f4;
        public static final int drawable2130838773=0x7f0204f5;
        public static final int drawable2130838774=0x7f0204f6;
        public static final int drawable2130838775=0x7f0204f7;
        public static final int drawable2130838776=0x7f0204f8;
        public static final int drawable2130838777=0x7f0204f9;
        /**
         * The two final low entries: 0x18 is 24 and 0x19 is 25, giving 2130837528 and 2130837529.
         */
        public static final int drawable2130837528=0x7f020018;
        public static final int drawable2130837529=0x7f020019;
	}

    /**
     * Holds 35 IDs under 0x7F07, offsets 0x00 to 0x22, each named with its decimal value and
     * initialized in hex.
     */
    public static final class Dimen {

        /**
         * 0x21 is 33, and 0x7F070000 (2131165184) + 33 = 2131165217.
         */
        public static final int dimen2131165217=0x7f070021;
        public static final int dimen2131165191=0x7f070007;
        public static final int dimen2131165190=0x7f070006;
        public static final int dimen2131165188=0x7f070004;
        public static final int dimen2131165189=0x7f070005;
        public static final int dimen2131165187=0x7f070003;
        public static final int dimen2131165186=0x7f070002;
        public static final int dimen2131165201=0x7f070011;
        public static final int dimen2131165193=0x7f070009;
        public static final int dimen2131165202=0x7f070012;
        public static final int dimen2131165192=0x7f070008;
        public static final int dimen2131165216=0x7f070020;
        public static final int dimen2131165213=0x7f07001d;
        public static final int dimen2131165199=0x7f07000f;
        public static final int dimen2131165200=0x7f070010;
        public static final int dimen2131165197=0x7f07000d;
        public static final int dimen2131165218=0x7f070022;
        public static final int dimen2131165195=0x7f07000b;
        public static final int dimen2131165194=0x7f07000a;
        public static final int dimen2131165214=0x7f07001e;
        public static final int dimen2131165206=0x7f070016;
        public static final int dimen2131165207=0x7f070017;
        public static final int dimen2131165210=0x7f07001a;
        public static final int dimen2131165211=0x7f07001b;
        public static final int dimen2131165203=0x7f070013;
        public static final int dimen2131165204=0x7f070014;
        public static final int dimen2131165196=0x7f07000c;
        public static final int dimen2131165215=0x7f07001f;
        /**
         * Offset zero: 0x7F070000 = 2131165184.
         */
        public static final int dimen2131165184=0x7f070000;
        public static final int dimen2131165185=0x7f070001;
        public static final int dimen2131165212=0x7f07001c;
        public static final int dimen2131165205=0x7f070015;
        public static final int dimen2131165209=0x7f070019;
        public static final int dimen2131165208=0x7f070018;
        /**
         * 0x0E is 14, and 2131165184 + 14 = 2131165198.
         */
        public static final int dimen2131165198=0x7f07000e;

    }

    /**
     * Inside Resources2, and in any file that imports Resources2.String, the simple name String
     * refers to this nested class rather than java.lang.String, so text strings there must be
     * written as java.lang.String. Its IDs sit under 0x7F08, named with decimal digits and
     * initialized in hex.
     */
    public static final class String {

        /**
         * 0x38 is 56, and 0x7F080000 (2131230720) + 56 = 2131230776.
         */
        public static final int string2131230776=0x7f080038;
        public static final int string2131230780=0x7f08003c;
        public static final int string2131230781=0x7f08003d;
        public static final int string2131230774=0x7f080036;
        public static final int string2131230772=0x7f080034;
        public static final int string2131230802=0x7f080052;
        public static final int string2131230804=0x7f080054;
        public static final int string2131230803=0x7f080053;
        public static final int string2131230787=0x7f080043;
        public static final int string2131230782=0x7f08003e;
        public static final int string2131230788=0x7f080044;
        public static final int string2131230798=0x7f08004e;
        public static final int string2131230800=0x7f080050;
        public static final int string2131230799=0x7f08004f;
        public static final int string2131230858=0x7f08008a;
        public static final int string2131230860=0x7f08008c;
        public static final int string2131230813=0x7f08005d;
        public static final int string2131230837=0x7f080075;
        public static final int string2131230838=0x7f080076;
        public static final int string2131230805=0x7f080055;
        public static final int string2131230898=0x7f0800b2;
        public static final int string2131230899=0x7f0800b3;
        public static final int string2131230900=0x7f0800b4;
        public static final int string2131230901=0x7f0800b5;
        public static final int string2131230902=0x7f0800b6;
        public static final int string2131230903=0x7f0800b7;
        public static final int string2131230810=0x7f08005a;
        public static final int string2131230730=0x7f08000a;
        public static final int string2131230731=0x7f08000b;
        public static final int string2131230732=0x7f08000c;
        public static final int string2131230733=0x7f08000d;
        public static final int string2131230734=0x7f08000e;
        public static final int string2131230748=0x7f08001c;
        public static final int string2131230749=0x7f08001d;
        public static final int string2131230769=0x7f080031;
        public static final int string2131230751=0x7f08001f;
        public static final int string2131230815=0x7f08005f;
        public static final int string2131230816=0x7f080060;
        public static final int string2131230843=0x7f08007b;
        public static final int string2131230801=0x7f080051;
        public static final int string2131230861=0x7f08008d;
        public static final int string2131230862=0x7f08008e;
        public static final int string2131230865=0x7f080091;
        public static final int string2131230811=0x7f08005b;
        public static final int string2131230854=0x7f080086;
        public static final int string2131230812=0x7f08005c;
        public static final int string2131230857=0x7f080089;
        public static final int string2131230817=0x7f080061;
        public static final int string2131230759=0x7f080027;
        public static final int string2131230760=0x7f080028;
        public static final int string2131230761=0x7f080029;
        public static final int string2131230762=0x7f08002a;
        public static final int string2131230763=0x7f08002b;
        public static final int string2131230904=0x7f0800b8;
        public static final int string2131230905=0x7f0800b9;
        public static final int string2131230906=0x7f0800ba;
        public static final int string2131230874=0x7f08009a;
        public static final int string2131230808=0x7f080058;
        public static final int string2131230809=0x7f080059;
        public static final int string2131230814=0x7f08005e;
        public static final int string2131230796=0x7f08004c;
        public static final int string2131230797=0x7f08004d;
        public static final int string2131230742=0x7f080016;
        public static final int string2131230735=0x7f08000f;
        public static final int string2131230736=0x7f080010;
        public static final int string2131230737=0x7f080011;
        public static final int string2131230738=0x7f080012;
        public static final int string2131230739=0x7f080013;
        public static final int string2131230741=0x7f080015;
        public static final int string2131230740=0x7f080014;
        public static final int string2131230743=0x7f080017;
        public static final int string2131230744=0x7f080018;
        public static final int string2131230745=0x7f080019;
        public static final int string2131230726=0x7f080006;
        public static final int string2131230746=0x7f08001a;
        public static final int string2131230747=0x7f08001b;
        public static final int string2131230727=0x7f080007;
        public static final int string2131230728=0x7f080008;
        public static final int string2131230729=0x7f080009;
        public static final int string2131230852=0x7f080084;
        public static final int string2131230829=0x7f08006d;
        public static final int string2131230830=0x7f08006e;
        public static final int string2131230777=0x7f080039;
        public static final int string2131230832=0x7f080070;
        public static final int string2131230831=0x7f08006f;
        public static final int string2131230770=0x7f080032;
        public static final int string2131230771=0x7f080033;
        public static final int string2131230867=0x7f080093;
        public static final int string2131230853=0x7f080085;
        public static final int string2131230864=0x7f080090;
        public static final int string2131230856=0x7f080088;
        public static final int string2131230866=0x7f080092;
        public static final int string2131230847=0x7f08007f;
        public static final int string2131230870=0x7f080096;
        public static final int string2131230839=0x7f080077;
        public static final int string2131230855=0x7f080087;
        public static final int string2131230845=0x7f08007d;
        public static final int string2131230844=0x7f08007c;
        public static final int string2131230841=0x7f080079;
        public static final int string2131230846=0x7f08007e;
        public static final int string2131230851=0x7f080083;
        public static final int string2131230840=0x7f080078;
        public static final int string2131230868=0x7f080094;
        public static final int string2131230848=0x7f080080;
        public static final int string2131230850=0x7f080082;
        public static final int string2131230849=0x7f080081;
        public static final int string2131230764=0x7f08002c;
        public static final int string2131230765=0x7f08002d;
        public static final int string2131230818=0x7f080062;
        public static final int string2131230819=0x7f080063;
        public static final int string2131230820=0x7f080064;
        public static final int string2131230821=0x7f080065;
        public static final int string2131230822=0x7f080066;
        public static final int string2131230823=0x7f080067;
        public static final int string2131230824=0x7f080068;
        public static final int string2131230826=0x7f08006a;
        public static final int string2131230825=0x7f080069;
        public static final int string2131230827=0x7f08006b;
        public static final int string2131230828=0x7f08006c;
        public static final int string2131230907=0x7f0800bb;
        public static final int string2131230908=0x7f0800bc;
        public static final int string2131230909=0x7f0800bd;
        public static final int string2131230910=0x7f0800be;
        public static final int string2131230911=0x7f0800bf;
        public static final int string2131230912=0x7f0800c0;
        public static final int string2131230913=0x7f0800c1;
        public static final int string2131230914=0x7f0800c2;
        public static final int string2131230915=0x7f0800c3;
        public static final int string2131230916=0x7f0800c4;
        public static final int string2131230917=0x7f0800c5;
        public static final int string2131230918=0x7f0800c6;
        public static final int string2131230794=0x7f08004a;
        public static final int string2131230863=0x7f08008f;
        public static final int string2131230895=0x7f0800af;
        public static final int string2131230892=0x7f0800ac;
        public static final int string2131230893=0x7f0800ad;
        public static final int string2131230896=0x7f0800b0;
        public static final int string2131230897=0x7f0800b1;
        public static final int string2131230919=0x7f0800c7;
        /**
         * 0xC8 is 200, and 2131230720 + 200 = 2131230920.
         */
        public static final int string2131230920=0x7f0800c8;
        public static final int string2131230750=0x7f08001e;
        /**
         * Offset zero: 0x7F080000 = 2131230720; offsets 1 to 5 follow on the next five lines.
         */
        public static final int string2131230720=0x7f080000;
        public static final int string2131230721=0x7f080001;
        public static final int string2131230722=0x7f080002;
        public static final int string2131230723=0x7f080003;
        public static final int string2131230724=0x7f080004;
        public static final int string2131230725=0x7f080005;
        public static final int string2131230793=0x7f080049;
        public static final int string2131230806=0x7f080056;
        public static final int string2131230807=0x7f080057;
        public static final int string2131230766=0x7f08002e;
        public static final int string2131230767=0x7f08002f;
        public static final int string2131230842=0x7f08007a;
        public static final int string2131230869=0x7f080095;
        public static final int string2131230871=0x7f080097;
        public static final int string2131230872=0x7f080098;
        public static final int string2131230859=0x7f08008b;
        public static final int string2131230833=0x7f080071;
        public static final int string2131230768=0x7f080030;
        public static final int string2131230878=0x7f08009e;
        public static final int string2131230877=0x7f08009d;
        public static final int string2131230881=0x7f0800a1;
        public static final int string2131230888=0x7f0800a8;
        public static final int string2131230889=0x7f0800a9;
        public static final int string2131230880=0x7f0800a0;
        public static final int string2131230879=0x7f08009f;
        public static final int string2131230884=0x7f0800a4;
        public static final int string2131230885=0x7f0800a5;
        public static final int string2131230882=0x7f0800a2;
        public static final int string2131230883=0x7f0800a3;
        public static final int string2131230887=0x7f0800a7;
        public static final int string2131230886=0x7f0800a6;
        public static final int string2131230834=0x7f080072;
        public static final int string2131230835=0x7f080073;
        public static final int string2131230836=0x7f080074;
        public static final int string2131230890=0x7f0800aa;
        public static final int string2131230891=0x7f0800ab;
        public static final int string2131230894=0x7f0800ae;
        public static final int string2131230786=0x7f080042;
        public static final int string2131230756=0x7f080024;
        public static final int string2131230757=0x7f080025;
        public static final int string2131230758=0x7f080026;
        public static final int string2131230783=0x7f08003f;
        public static final int string2131230784=0x7f080040;
        public static final int string2131230785=0x7f080041;
        public static final int string2131230752=0x7f080020;
        public static final int string2131230753=0x7f080021;
        public static final int string2131230754=0x7f080022;
        public static final int string2131230755=0x7f080023;
        public static final int string2131230795=0x7f08004b;
        public static final int string2131230789=0x7f080045;
        public static final int string2131230792=0x7f080048;
        public static final int string2131230791=0x7f080047;
        public static final int string2131230790=0x7f080046;
        public static final int string2131230873=0x7f080099;
        public static final int string2131230875=0x7f08009b;
        public static final int string2131230876=0x7f08009c;
        public static final int string2131230773=0x7f080035;
        public static final int string2131230778=0x7f08003a;
        public static final int string2131230779=0x7f08003b;
        public static final int string2131230775=0x7f080037;

    }

    /**
     * Holds seven IDs, 0x7F090000 to 0x7F090006; the digits after color2 in each name equal the
     * value in decimal.
     */
    public static final class Color2 {

        /**
         * 0x7F090002 = 0x7F090000 (2131296256) + 2 = 2131296258.
         */
        public static final int color22131296258=0x7f090002;
        public static final int color22131296259=0x7f090003;
        public static final int color22131296260=0x7f090004;
        public static final int color22131296261=0x7f090005;
        public static final int color22131296262=0x7f090006;
        public static final int color22131296257=0x7f090001;
        public static final int color22131296256=0x7f090000;
    }

    /**
     * Holds 52 IDs under 0x7F0C, offsets 0x00 to 0x33, each named with its decimal value and
     * initialized in hex.
     */
    public static final class Id {

        /**
         * 0x0B is 11, and 0x7F0C0000 (2131492864) + 11 = 2131492875.
         */
        public static final int id2131492875=0x7f0c000b;
        public static final int id2131492886=0x7f0c0016;
        public static final int id2131492885=0x7f0c0015;
        public static final int id2131492874=0x7f0c000a;
        public static final int id2131492884=0x7f0c0014;
        public static final int id2131492883=0x7f0c0013;
        public static final int id2131492873=0x7f0c0009;
        public static final int id2131492882=0x7f0c0012;
        public static final int id2131492881=0x7f0c0011;
        public static final int id2131492872=0x7f0c0008;
        public static final int id2131492880=0x7f0c0010;
        public static final int id2131492879=0x7f0c000f;
        public static final int id2131492871=0x7f0c0007;
        public static final int id2131492878=0x7f0c000e;
        public static final int id2131492870=0x7f0c0006;
        public static final int id2131492869=0x7f0c0005;
        public static final int id2131492868=0x7f0c0004;
        public static final int id2131492867=0x7f0c0003;
        public static final int id2131492877=0x7f0c000d;
        public static final int id2131492866=0x7f0c0002;
        public static final int id2131492865=0x7f0c0001;
        /**
         * Offset zero: 0x7F0C0000 = 2131492864.
         */
        public static final int id2131492864=0x7f0c0000;
        public static final int id2131492893=0x7f0c001d;
        public static final int id2131492896=0x7f0c0020;
        public static final int id2131492901=0x7f0c0025;
        public static final int id2131492902=0x7f0c0026;
        public static final int id2131492894=0x7f0c001e;
        public static final int id2131492895=0x7f0c001f;
        public static final int id2131492900=0x7f0c0024;
        public static final int id2131492903=0x7f0c0027;
        public static final int id2131492904=0x7f0c0028;
        public static final int id2131492906=0x7f0c002a;
        public static final int id2131492905=0x7f0c0029;
        public static final int id2131492907=0x7f0c002b;
        public static final int id2131492908=0x7f0c002c;
        public static final int id2131492910=0x7f0c002e;
        public static final int id2131492911=0x7f0c002f;
        public static final int id2131492909=0x7f0c002d;
        public static final int id2131492912=0x7f0c0030;
        public static final int id2131492913=0x7f0c0031;
        public static final int id2131492914=0x7f0c0032;
        public static final int id2131492915=0x7f0c0033;
        public static final int id2131492898=0x7f0c0022;
        public static final int id2131492899=0x7f0c0023;
        public static final int id2131492897=0x7f0c0021;
        public static final int id2131492892=0x7f0c001c;
        public static final int id2131492891=0x7f0c001b;
        public static final int id2131492890=0x7f0c001a;
        public static final int id2131492889=0x7f0c0019;
        public static final int id2131492876=0x7f0c000c;
        public static final int id2131492888=0x7f0c0018;
        public static final int id2131492887=0x7f0c0017;

    }

    /**
     * Holds 27 IDs, 0x7F040000 to 0x7F04001A, named with decimal digits and initialized in hex;
     * the highest is listed first.
     */
    public static final class Anim {
        /**
         * 0x1A is 26, and 0x7F040000 (2130968576) + 26 = 2130968602.
         */
        public static final int anim2130968602=0x7f04001a;
        public static final int anim2130968576=0x7f040000;
        public static final int anim2130968577=0x7f040001;
        public static final int anim2130968578=0x7f040002;
        public static final int anim2130968579=0x7f040003;
        public static final int anim2130968580=0x7f040004;
        public static final int anim2130968581=0x7f040005;
        public static final int anim2130968582=0x7f040006;
        public static final int anim2130968583=0x7f040007;
        public static final int anim2130968584=0x7f040008;
        public static final int anim2130968585=0x7f040009;
        public static final int anim2130968586=0x7f04000a;
        public static final int anim2130968587=0x7f04000b;
        public static final int anim2130968588=0x7f04000c;
        public static final int anim2130968589=0x7f04000d;
        public static final int anim2130968590=0x7f04000e;
        public static final int anim2130968591=0x7f04000f;
        public static final int anim2130968592=0x7f040010;
        public static final int anim2130968593=0x7f040011;
        public static final int anim2130968594=0x7f040012;
        public static final int anim2130968595=0x7f040013;
        public static final int anim2130968596=0x7f040014;
        public static final int anim2130968597=0x7f040015;
        public static final int anim2130968598=0x7f040016;
        public static final int anim2130968599=0x7f040017;
        public static final int anim2130968600=0x7f040018;
        /**
         * 0x19 is 25, and 2130968576 + 25 = 2130968601, one below the first-listed field.
         */
        public static final int anim2130968601=0x7f040019;
    }
}
