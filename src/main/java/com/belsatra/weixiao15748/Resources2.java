package com.belsatra.weixiao15748;

// Resource ID constants and style attribute arrays.
public final class Resources2 
{
    /**
     * Each value is an Android resource ID of the form 0xPPTTEEEE: package byte, type byte, then
     * entry index. For example, 2131623993 is 0x7F0E0039, which is package 0x7F, type 0x0E and
     * entry 0x39. The hex in each name must match its value, so edit the two together.
     */
    public static final class String2 {
		/**
		 * The order of declaration carries no meaning. Lookups go by value, so entries can be
		 * reordered freely, but no two may share a value.
		 */
		public static final int STRING_7F0E0039=2131623993;
		public static final int STRING_7F0E0038=2131623992;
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
		public static final int STRING_7F0E004A=2131624010;
		public static final int STRING_7F0E0047=2131624007;
		public static final int STRING_7F0E0043=2131624003;
		public static final int STRING_7F0E0042=2131624002;
		public static final int STRING_7F0E0048=2131624008;
		public static final int STRING_7F0E004B=2131624011;
		public static final int STRING_7F0E0049=2131624009;
		public static final int STRING_7F0E0003=2131623939;
		public static final int STRING_7F0E0004=2131623940;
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
		public static final int STRING_7F0E000E=2131623950;
	}

    /**
     * 2131689472 is 0x7F0F0000, entry 0 of type 0x0F in package 0x7F.
     */
    public static final class Constants {
		public static final int ID_7F0F0000=2131689472;
	}

	/**
	 * These IDs run consecutively from 0x7F040000 (2130968576) to 0x7F04001A (2130968602). Each
	 * name's hex suffix equals its value.
	 */
	public static final class Attr {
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
		public static final int ATTR_7F04001A=2130968602;
	}
    
	// Each ATTRS_n array lists n attribute IDs; ATTRS_n_INDEX_k is the position of an attribute in it.
	public static final class Styleable {
		/**
		 * Entries below 0x7F000000, such as 16842948 (0x010100C4), lie outside package 0x7F. The
		 * others belong to package 0x7F. Each array is kept in ascending order. A resolver that
		 * expects sorted attribute arrays, as the Android styled-attribute lookup does, depends on
		 * that order, so a new ID must go into its sorted slot.
		 */
		public static final int[] ATTRS_9={
		16842948, 16842964, 2130772001, 2130772003, 
		2130772005, 2130772006, 2130772007, 2130772008, 
		2130772009};
		/**
		 * An index constant is a position in ATTRS_9, not an attribute ID. Inserting into the
		 * array shifts every later position, so the matching INDEX_k constants must be renumbered
		 * with it.
		 */
		public static final int ATTRS_9_INDEX_1=1;
		public static final int ATTRS_9_INDEX_0=0;
		public static final int ATTRS_9_INDEX_2=2;
		public static final int ATTRS_9_INDEX_4=4;
		public static final int ATTRS_9_INDEX_5=5;
		public static final int ATTRS_9_INDEX_6=6;
		public static final int ATTRS_9_INDEX_7=7;
		public static final int ATTRS_9_INDEX_8=8;
		public static final int ATTRS_9_INDEX_3=3;
		/**
		 * ATTRS_7 shares 16842964, 2130772001 and 2130772003 with ATTRS_9, but at different
		 * positions. An index from one array cannot be used to read a result obtained with the
		 * other.
		 */
		public static final int[] ATTRS_7={
			16842964, 2130772001, 2130772002, 2130772003, 
			2130772004, 2130772010, 2130772011};
		public static final int ATTRS_7_INDEX_0=0;
		public static final int ATTRS_7_INDEX_1=1;
		public static final int ATTRS_7_INDEX_6=6;
		public static final int ATTRS_7_INDEX_5=5;
		public static final int ATTRS_7_INDEX_2=2;
		public static final int ATTRS_7_INDEX_3=3;
		public static final int ATTRS_7_INDEX_4=4;
		/**
		 * ATTRS_19 covers 19 consecutive IDs, 2130771968 through 2130771986 (0x7F010000 to
		 * 0x7F010012). Its index constants are split between here and the end of the class, and
		 * together they cover 0 to 18.
		 */
		public static final int[] ATTRS_19={
		2130771968, 2130771969, 2130771970, 2130771971, 
		2130771972, 2130771973, 2130771974, 2130771975, 
		2130771976, 2130771977, 2130771978, 2130771979,
		2130771980, 2130771981, 2130771982, 2130771983, 
		2130771984, 2130771985, 2130771986};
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
		 * This array continues directly from ATTRS_19: 2130771987 is 0x7F010013. ATTRS_6 carries
		 * on from here with 2130771995.
		 */
		public static final int[] ATTRS_8={
			2130771987, 2130771988, 2130771989, 2130771990, 
			2130771991, 2130771992, 2130771993, 2130771994};
		public static final int ATTRS_8_INDEX_5=5;
		public static final int ATTRS_8_INDEX_0=0;
		public static final int ATTRS_8_INDEX_1=1;
		public static final int ATTRS_8_INDEX_2=2;
		public static final int ATTRS_8_INDEX_7=7;
		public static final int ATTRS_8_INDEX_3=3;
		public static final int ATTRS_8_INDEX_6=6;
		public static final int ATTRS_8_INDEX_4=4;
		/**
		 * The first two entries sit below the 0x7F range and come first because of the ascending
		 * order. INDEX_0 and INDEX_1 refer to them.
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
		public static final int ATTRS_15_INDEX_10=10;
		public static final int ATTRS_15_INDEX_11=11;
		public static final int ATTRS_15_INDEX_12=12;
		public static final int ATTRS_15_INDEX_3=3;
		public static final int ATTRS_15_INDEX_13=13;
		public static final int ATTRS_15_INDEX_14=14;
		/**
		 * Position 1 here holds 2130772002, the same ID as position 3 in ATTRS_15 and position 2
		 * in ATTRS_7. Indexes are therefore per array.
		 */
		public static final int[] ATTRS_5={
			16842964, 2130772002, 2130772023, 2130772024, 
			2130772025};
		public static final int ATTRS_5_INDEX_0=0;
		public static final int ATTRS_5_INDEX_3=3;
		public static final int ATTRS_5_INDEX_4=4;
		public static final int ATTRS_5_INDEX_2=2;
		public static final int ATTRS_5_INDEX_1=1;
		public static final int[] ATTRS_6={
			2130771995, 2130771996, 2130771997, 2130771998, 
			2130771999, 2130772000};
		public static final int ATTRS_6_INDEX_0=0;
		public static final int ATTRS_6_INDEX_1=1;
		public static final int ATTRS_6_INDEX_2=2;
		public static final int ATTRS_6_INDEX_4=4;
		public static final int ATTRS_6_INDEX_3=3;
		public static final int ATTRS_6_INDEX_5=5;
		/**
		 * These complete the ATTRS_19 indexes, 10 through 18. Each must stay below
		 * ATTRS_19.length, which is 19.
		 */
		public static final int ATTRS_19_INDEX_17=17;
		public static final int ATTRS_19_INDEX_18=18;
		public static final int ATTRS_19_INDEX_11=11;
		public static final int ATTRS_19_INDEX_10=10;
		public static final int ATTRS_19_INDEX_15=15;
		public static final int ATTRS_19_INDEX_13=13;
		public static final int ATTRS_19_INDEX_12=12;
		public static final int ATTRS_19_INDEX_14=14;
	}

	/**
	 * 2131034112 is 0x7F050000, entry 0 of type 0x05, and the second constant is entry 1 of that
	 * type.
	 */
	public static final class Bool {
		public static final int BOOL_7F050000=2131034112;
		public static final int BOOL_7F050001=2131034113;
	}
}
