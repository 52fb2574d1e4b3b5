package com.belsatra.weixiao15748;

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE layout: the top byte is the package
 * (0x7f here), the next byte is the resource type, and the low 16 bits are the entry index within
 * that type. Every nested class keeps a single type byte across all its fields, so a value placed
 * in the wrong class would point at a different kind of resource.
 */
public final class Resources2 {
    /**
     * Type byte 0x01. Entries here cover 0x0000 through 0x0039 with no gaps or repeats, though the
     * declaration order is not sorted.
     */
    public static final class Attr {
        /**
         * The digits in each field name are the decimal form of its own value. For example,
         * 0x7f010003 = 0x7f010000 (2130771968) + 3 = 2130771971. A changed value must be given a
         * matching name, and any code that looks fields up by name relies on this match.
         */
        public static final int attr2130771971=0x7f010003;
        /**
         * This is the base of the type: 0x7f010000 = 2130771968, entry index 0.
         */
        public static final int attr2130771968=0x7f010000;
        public static final int attr2130771976=0x7f010008;
        public static final int attr2130771985=0x7f010011;
        public static final int attr2130771986=0x7f010012;
        public static final int attr2130771979=0x7f01000b;
        public static final int attr2130771978=0x7f01000a;
        public static final int attr2130771983=0x7f01000f;
        public static final int attr2130771981=0x7f01000d;
        public static final int attr2130771980=0x7f01000c;
        public static final int attr2130771982=0x7f01000e;
        public static final int attr2130771987=0x7f010013;
        public static final int attr2130771988=0x7f010014;
        public static final int attr2130771989=0x7f010015;
        public static final int attr2130772020=0x7f010034;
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
        public static final int attr2130772001=0x7f010021;
        public static final int attr2130771995=0x7f01001b;
        public static final int attr2130771996=0x7f01001c;
        public static final int attr2130771997=0x7f01001d;
        public static final int attr2130771999=0x7f01001f;
        public static final int attr2130771998=0x7f01001e;
        public static final int attr2130772000=0x7f010020;
        public static final int attr2130772012=0x7f01002c;
        public static final int attr2130772024=0x7f010038;
        public static final int attr2130772025=0x7f010039;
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
        /**
         * Entry 0x10 = 16, so 2130771968 + 16 = 2130771984, which matches the name.
         */
        public static final int attr2130771984=0x7f010010;
        public static final int attr2130771977=0x7f010009;
        public static final int attr2130771969=0x7f010001;
        public static final int attr2130771970=0x7f010002;
        public static final int attr2130771975=0x7f010007;
        public static final int attr2130771974=0x7f010006;
        public static final int attr2130771973=0x7f010005;
        public static final int attr2130771972=0x7f010004;
    }
    /**
     * Type byte 0x07. Entries here run from 0x00 to 0x22, and the base 0x7f070000 is 2131165184.
     */
    public static final class Dimen {

        /**
         * 0x21 = 33, so 2131165184 + 33 = 2131165217.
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
         * This is the base entry: 0x7f070000 = 2131165184.
         */
        public static final int dimen2131165184=0x7f070000;
        public static final int dimen2131165185=0x7f070001;
        public static final int dimen2131165212=0x7f07001c;
        public static final int dimen2131165205=0x7f070015;
        public static final int dimen2131165209=0x7f070019;
        public static final int dimen2131165208=0x7f070018;
        public static final int dimen2131165198=0x7f07000e;

    }
    /**
     * Type byte 0x02. Entries are not contiguous: a few low indices (0x06, 0x08, 0x14 to 0x19) sit
     * alongside a dense run from 0x429 to 0x509. An index outside these values is not declared
     * here.
     */
    public static final class Drawable2 {
        /**
         * The base 0x7f020000 is 2130837504. With entry 0x06, 2130837504 + 6 = 2130837510.
         */
        public static final int drawable2130837510=0x7f020006;
        public static final int drawable2130837512=0x7f020008;
        /**
         * 0x429 = 1065, so 2130837504 + 1065 = 2130838569.
         */
        public static final int drawable2130838569=0x7f020429;
        public static final int drawable2130837524=0x7f020014;
        /**
         * Entries from 0x45e to 0x477 form one run in ascending order. The next run, starting at
         * 0x444, comes after it, so the file order is not numeric.
         */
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
        public static final int drawable2130837527=0x7f020017;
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
        public static final int drawable2130837528=0x7f020018;
        /**
         * 0x19 = 25, so 2130837504 + 25 = 2130837529. This is the highest of the low-index
         * drawable entries.
         */
        public static final int drawable2130837529=0x7f020019;
    }
    /**
     * Type byte 0x08. The base 0x7f080000 is 2131230720, and the entries run from 0x00 to 0xc8.
     * This nested class's simple name is String, so inside Resources2 an unqualified String refers
     * to this class and not to java.lang.String. Code placed in this file has to write
     * java.lang.String explicitly.
     */
    public static final class String {

        /**
         * 0x38 = 56, so 2131230720 + 56 = 2131230776.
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
         * 0xc8 = 200, so 2131230720 + 200 = 2131230920. This is the highest string index declared.
         */
        public static final int string2131230920=0x7f0800c8;
        public static final int string2131230750=0x7f08001e;
        /**
         * This is the base entry: 0x7f080000 = 2131230720.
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
     * Type byte 0x09, with seven entries from 0x00 to 0x06. The field prefix is "color2" followed
     * by the decimal value, so the names read as color2 + 2131296258 and not as a single number.
     */
    public static final class Color2 {

        /**
         * The base 0x7f090000 is 2131296256. With entry 2, 2131296256 + 2 = 2131296258.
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
     * Type byte 0x0c. The base 0x7f0c0000 is 2131492864, and the entries run from 0x00 to 0x33
     * with none skipped.
     */
    public static final class Id {

        /**
         * 0x0b = 11, so 2131492864 + 11 = 2131492875.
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
         * This is the base entry: 0x7f0c0000 = 2131492864.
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
     * Type byte 0x04. Entries run from 0x00 to 0x1a, and the base 0x7f040000 is 2130968576.
     */
    public static final class Anim {
        /**
         * 0x1a = 26, so 2130968576 + 26 = 2130968602. This is the highest anim index, even though
         * it is listed first.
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
        public static final int anim2130968601=0x7f040019;
    }
}
