package com.belsatra.weixiao15748;

/**
 * Holder of int constants only, with no methods and no state. Every field is a static final int
 * initialised with a literal, so it is a compile-time constant, and Java copies its value into
 * each class that reads it. If a value here changes, every class that uses it must be recompiled,
 * or it keeps the old number.
 */
public final class Resources2 {

	/* Image */
	public static final class Drawable2 {
		/**
		 * The declaration order does not follow numeric order. Single entries from the 0x7f0200xx
		 * range sit between runs from the 0x7f0202xx to 0x7f0204xx ranges. Java gives static final
		 * constants no meaning by position, so entries can be reordered or regrouped without
		 * changing any value.
		 */
		public static final int drawable2130837510=0x7f020006;
		public static final int drawable2130837512=0x7f020008;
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
		/**
		 * This run restarts lower than the run above it, from 0x7f020208 up to 0x7f020221. The
		 * previous run went from 0x7f020228 to 0x7f02023b. The two runs do not overlap, so no
		 * value is declared twice.
		 */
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
		 * Lone entries such as this one, at 0x7f02000a, sit between the large runs. Their decimal
		 * names are about 600 lower than the neighbouring names because their entry index is near
		 * the start of the type. For example, 0x000a is 10, while 0x0256 is 598.
		 */
		public static final int drawable2130837514=0x7f02000a;
		/**
		 * From here the file repeats one pattern. A lone low-index entry is followed by a run of
		 * 26 consecutive ids. Then comes a second run of 26 that starts 52 entries below the end
		 * of the first. For example, 0x7f020256 to 0x7f02026f is 26 ids, and the next run,
		 * 0x7f02023c to 0x7f020255, is the 26 ids just before it.
		 */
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
		/**
		 * The lone entries step by one each time a new group begins: 0x7f02000b here, then
		 * 0x7f02000c, and so on up to 0x7f020013. Each is followed by a pair of runs whose entry
		 * indices are 0x34 (52) higher than the previous group's pair.
		 */
		public static final int drawable2130837515=0x7f02000b;
		/**
		 * The pair of runs in this group covers 0x7f020270 to 0x7f0202a3. That is 52 consecutive
		 * ids, declared with the upper half first and the lower half second.
		 */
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
		public static final int drawable2130837516=0x7f02000c;
		/**
		 * The runs in this group cover 0x7f0202a4 to 0x7f0202d7, continuing directly after the
		 * previous group's highest id, 0x7f0202a3.
		 */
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
		/**
		 * The runs in this group cover 0x7f0202d8 to 0x7f02030b. Crossing 0x7f0202ff into
		 * 0x7f020300 only changes the low 16 bits, so the package and type bytes stay 0x7f and
		 * 0x02.
		 */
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
		/**
		 * The runs in this group cover 0x7f02030c to 0x7f02033f, continuing directly after
		 * 0x7f02030b.
		 */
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
		/**
		 * The runs in this group cover 0x7f020340 to 0x7f020373, continuing directly after
		 * 0x7f02033f.
		 */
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
		/**
		 * The runs in this group cover 0x7f020374 to 0x7f0203a7, continuing directly after
		 * 0x7f020373.
		 */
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
		/**
		 * The runs in this group cover 0x7f0203a8 to 0x7f0203db, continuing directly after
		 * 0x7f0203a7.
		 */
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
		/**
		 * The runs in this group cover 0x7f0203dc to 0x7f02040f, continuing directly after
		 * 0x7f0203db.
		 */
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
		/**
		 * The upper run here covers 0x7f02042a to 0x7f020443, which is 26 ids. Its decimal names
		 * run from 2130838570 to 2130838595.
		 */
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
		/**
		 * The run starting here begins at 0x7f020410, directly after 0x7f02040f from the previous
		 * group. Each following field adds one to both the hex value and the decimal name.
		 */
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
		/**
		 * This is the highest-numbered id in this lower run: 0x7f020428, with the decimal name
		 * 2130838568.
		 */
		public static final int drawable2130838568=0x7f020428;
	}

}
