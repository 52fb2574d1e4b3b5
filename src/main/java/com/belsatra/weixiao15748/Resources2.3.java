package com.belsatra.weixiao15748;

/**
 * Holds int constants grouped by nested class, laid out as Android resource IDs (0xPPTTEEEE:
 * package byte, type byte, 16-bit entry index). Each field is a compile-time constant, so javac
 * copies its value into every class that reads it. Changing a value here does not reach callers
 * until they are recompiled.
 */
public final class Resources2{

	/**
	 * Every entry here shares the type byte 0x0b. Only the low 16-bit entry index varies, running
	 * from 0x0000 to 0x0007 with no gaps.
	 */
	public static final class DimenIds {
		 /**
		  * Each field name ends in the decimal form of its own hex value, and the two must stay in
		  * step. Worked example: 0x7f0b0000 = 0x7f000000 (2130706432) + 0x0b0000 (720896) =
		  * 2131427328.
		  */
		 public static final int dimenId2131427328=0x7f0b0000;

		 public static final int dimenId2131427329=0x7f0b0001;

		 public static final int dimenId2131427330=0x7f0b0002;

		 public static final int dimenId2131427331=0x7f0b0003;

		 public static final int dimenId2131427332=0x7f0b0004;

		 public static final int dimenId2131427333=0x7f0b0005;

		 public static final int dimenId2131427334=0x7f0b0006;

		 /**
		  * This is the last entry in the group, at index 0x0007. A new entry whose name follows
		  * the same rule would be 0x7f0b0008 = 2131427336.
		  */
		 public static final int dimenId2131427335=0x7f0b0007;

	}


    /**
     * Every entry here shares the type byte 0x0d. The entry indices are sparse rather than
     * consecutive, so a gap between two values does not mark a free slot. Lookups match the exact
     * value, so the order of the fields does not matter.
     */
    public static final class Id2{
		 /**
		  * The name carries the decimal form of the value. Worked example: 0x7f0d0000 =
		  * 2131558400, and 0x0175 = 373, so the total is 2131558773.
		  */
		 public static final int resId2131558773=0x7f0d0175;

		 public static final int resId2131559084=0x7f0d02ac;

		 public static final int resId2131559095=0x7f0d02b7;

		 public static final int resId2131559103=0x7f0d02bf;

		 public static final int resId2131559104=0x7f0d02c0;

		 public static final int resId2131559257=0x7f0d0359;

		 public static final int resId2131559451=0x7f0d041b;

		 public static final int resId2131559568=0x7f0d0490;

		 public static final int resId2131559684=0x7f0d0504;

		 public static final int resId2131559711=0x7f0d051f;

		 /**
		  * Worked example: 0x0551 = 1361, and 2131558400 + 1361 = 2131559761, which matches the
		  * name.
		  */
		 public static final int resId2131559761=0x7f0d0551;

		 /**
		  * There is a jump in the indices here, from 0x0551 to 0x0644. The next two values, 0x0644
		  * and 0x0645, are adjacent, so their names differ by exactly 1.
		  */
		 public static final int resId2131560004=0x7f0d0644;

		 public static final int resId2131560005=0x7f0d0645;

		 public static final int resId2131560031=0x7f0d065f;

		 public static final int resId2131560033=0x7f0d0661;

		 /**
		  * The three entries from 0x06b9 to 0x06bb are consecutive, so their names run 2131560121,
		  * 2131560122 and 2131560123.
		  */
		 public static final int resId2131560121=0x7f0d06b9;

		 public static final int resId2131560122=0x7f0d06ba;

		 public static final int resId2131560123=0x7f0d06bb;

		 /**
		  * This value, 0x01cc, is lower than the entry before it. Fields are not kept sorted by
		  * value, so a search for a given ID cannot assume ascending order. Worked example: 0x01cc
		  * = 460, and 2131558400 + 460 = 2131558860.
		  */
		 public static final int resId2131558860=0x7f0d01cc;

	}


    /**
     * Every entry here shares the type byte 0x03. The entry indices are dense, from 0x0000 to
     * 0x0227 with none skipped, which gives 552 constants. The decimal suffix therefore rises by
     * exactly 1 per field, in step with the hex value.
     */
    public static final class CommonIds{


		/**
		 * This is the base of the group. 0x7f030000 = 2130706432 + 196608 = 2130903040. Any later
		 * field's value is this base plus its entry index.
		 */
		public static final int commonId2130903040=0x7f030000;
    	/**
    	 * These first lines differ from the rest of the file only in indentation and blank-line
    	 * spacing. The values follow the same rule as the fields below.
    	 */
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

		 /**
		  * This entry crosses the low-byte boundary from 0x7f to 0x80. The value stays positive,
		  * because the sign comes from the top byte 0x7f. Worked example: 2130903040 + 127 =
		  * 2130903167.
		  */
		 public static final int commonId2130903167=0x7f03007f;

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

		 /**
		  * Index 0x00ff is followed by 0x0100. That carries into the second byte of the 16-bit
		  * entry index, and the decimal name still advances by 1, from 2130903295 to 2130903296.
		  */
		 public static final int commonId2130903295=0x7f0300ff;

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

		 /**
		  * Worked example: 0x01ff = 511, and 2130903040 + 511 = 2130903551. The next field starts
		  * the next 256-entry block at 0x0200.
		  */
		 public static final int commonId2130903551=0x7f0301ff;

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
		  * This is the highest index in the group, 0x0227 = 551. With index 0 as the first entry,
		  * that makes 552 fields. An entry appended here would take 0x7f030228, which is
		  * 2130903592. Every value in the group stays well below Integer.MAX_VALUE (2147483647),
		  * so no int arithmetic on these IDs overflows in this range.
		  */
		 public static final int commonId2130903591=0x7f030227;

	}
}
