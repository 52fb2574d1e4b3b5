package com.belsatra.weixiao15748;

/**
 * Holds Android resource identifiers as plain int constants. Each value follows the platform's
 * 0xPPTTEEEE layout: PP is the package byte, TT the type byte and EEEE the entry index. Every
 * value here has package byte 0x7f, the byte used for an application's own resources.
 */
public final class Resources2 {
    /**
    *@description Drawable
     */
	public static final class Drawable2 {
		/**
		 * Every constant in this class has type byte 0x02, so all of them share one resource type.
		 * Their entry indexes run from 0x001a to 0x0227. For example, 0x7f02001a splits into
		 * package 0x7f, type 0x02 and entry 0x001a.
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
		 * Declaration order does not follow numeric order. Blocks such as 0x001a..0x0033 and
		 * 0x004e..0x0067 are each followed by a lone low entry (0x0000, 0x0001, ...). Nothing in
		 * Java depends on this order, so reordering the lines has no effect on behavior.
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
		/**
		 * This run fills 0x0034..0x004d, the gap left between the blocks above. Together with them
		 * it covers every entry from 0x001a through 0x0067 with no duplicates.
		 */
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
		/**
		 * The lone entries 0x0000 through 0x0009 are spread through the list, one after each pair
		 * of 26-entry runs. They complete the low end of the entry range.
		 */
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
		/**
		 * From here on each group again pairs a higher 26-entry run with the 26-entry run just
		 * below it. For example, 0x00b6..0x00cf is followed by 0x009c..0x00b5. No entry index
		 * appears twice.
		 */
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
		/**
		 * Two constants with the same value would compile without error, and both would point at
		 * the same resource. Keep each entry index unique so that every name maps to a distinct
		 * drawable.
		 */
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
		/**
		 * The last run stops at 0x0227. An entry added after it takes the next free index only if
		 * the resource table assigns that same index.
		 */
		public static final int drawable_7f020222 = 0x7f020222;
		public static final int drawable_7f020223 = 0x7f020223;
		public static final int drawable_7f020224 = 0x7f020224;
		public static final int drawable_7f020225 = 0x7f020225;
		public static final int drawable_7f020226 = 0x7f020226;
		public static final int drawable_7f020227 = 0x7f020227;
	}

    /**
    *@description Id
     */	public static final class Id2 {

		/**
		 * Every constant in this class has type byte 0x0d, a different type from the class above.
		 * An int from one class therefore never names the same resource as an int from the other,
		 * even when the entry bytes coincide.
		 */
		public static final int id_7f0d0175 = 0x7f0d0175;

		public static final int id_7f0d044b = 0x7f0d044b;

		public static final int id_7f0d0217 = 0x7f0d0217;

		public static final int id_7f0d025e = 0x7f0d025e;

		public static final int id_7f0d056a = 0x7f0d056a;

		/**
		 * Entries 0x052f through 0x0538 form the only long contiguous run in this class, ten
		 * consecutive indexes. The neighbouring constants are not part of it.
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

		/**
		 * 0x01b7 and 0x01b8 are adjacent, while 0x01b4 two lines below is not. Being next to each
		 * other in the source says nothing about whether two ids are numerically adjacent.
		 */
		public static final int id_7f0d01b7 = 0x7f0d01b7;

		public static final int id_7f0d01b8 = 0x7f0d01b8;

		public static final int id_7f0d01b4 = 0x7f0d01b4;

		public static final int id_7f0d0174 = 0x7f0d0174;

		/**
		 * 0x0335 through 0x0338 are declared in the order 0x0337, 0x0336, 0x0335, 0x0338. Order in
		 * the file carries no meaning, so sorting these lines changes nothing.
		 */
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

		/**
		 * The 0x05cf..0x05dc entries are interleaved with 0x0194..0x0198 entries. Any grouping has
		 * to be done by value, not by position in the file.
		 */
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

		/**
		 * As in the class above, each value is a compile-time constant inlined into its users.
		 * Callers that compare a view's id against one of these must be recompiled whenever a
		 * value here changes.
		 */
		public static final int id_7f0d0471 = 0x7f0d0471;

		public static final int id_7f0d0120 = 0x7f0d0120;

		public static final int id_7f0d0477 = 0x7f0d0477;

		public static final int id_7f0d0480 = 0x7f0d0480;

		public static final int id_7f0d047a = 0x7f0d047a;

		public static final int id_7f0d047b = 0x7f0d047b;

		/**
		 * 0x0477, 0x0478, 0x047a, 0x047b and 0x0480 are close together but not contiguous. 0x0479
		 * and 0x047c..0x047f have no constant in this class.
		 */
		public static final int id_7f0d0478 = 0x7f0d0478;

	}
}
