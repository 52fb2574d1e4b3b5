/*
 * Holds the int event codes that StatisticsManager.report writes as the first pipe-separated field
 * of each stored usage record, for example "6001|<seconds>|...". Each constant's value equals the
 * number in its name, so the name carries nothing beyond the value itself. Codes are grouped by
 * thousands into blocks, but the blocks are not declared in numeric order: 9005 to 9015 come after
 * the 12000 block, and 11016 to 11025 come after the 4000 block. Within the shown code only
 * CODE_1001 changes the layout of a record. As static final ints with constant initializers, they
 * are copied into calling classes at compile time, so changing a value means recompiling every
 * class that uses it.
 */
package com.belsatra.weixiao15748.stats;

/**
 * Event codes written as the first field of a usage report.
 */
public class ActionCodes {

    /**
     * 6001 to 6015 run without gaps; the 6000 block then skips 6016 to 6019 and resumes at 6020.
     */
    public static final int CODE_6001 = 6001;
    public static final int CODE_6002 = 6002;
    public static final int CODE_6003 = 6003;
    public static final int CODE_6004 = 6004;
    public static final int CODE_6005 = 6005;
    public static final int CODE_6006 = 6006;
    public static final int CODE_6007 = 6007;
    public static final int CODE_6008 = 6008;
    public static final int CODE_6009 = 6009;
    public static final int CODE_6010 = 6010;
    public static final int CODE_6011 = 6011;
    public static final int CODE_6012 = 6012;
    public static final int CODE_6013 = 6013;
    public static final int CODE_6014 = 6014;
    public static final int CODE_6015 = 6015;
    /**
     * 6020 to 6025 close the 6000 block; like every code here, the value is written as decimal
     * text at the head of the record, so 6020 gives a record starting "6020|".
     */
    public static final int CODE_6020 = 6020;
    public static final int CODE_6021 = 6021;
    public static final int CODE_6022 = 6022;
    public static final int CODE_6023 = 6023;
    public static final int CODE_6024 = 6024;
    public static final int CODE_6025 = 6025;

    /**
     * 7001 to 7010 are ten consecutive codes; report() only prepends the int it is given, so a new
     * code added here needs no other change to build a record.
     */
    public static final int CODE_7001 = 7001;
    public static final int CODE_7002 = 7002;
    public static final int CODE_7003 = 7003;
    public static final int CODE_7004 = 7004;
    public static final int CODE_7005 = 7005;
    public static final int CODE_7006 = 7006;
    public static final int CODE_7007 = 7007;
    public static final int CODE_7008 = 7008;
    public static final int CODE_7009 = 7009;
    public static final int CODE_7010 = 7010;

    /**
     * 8001 to 8043 is the largest block in the class, 43 codes with no gaps.
     */
    public static final int CODE_8001 = 8001;
    public static final int CODE_8002 = 8002;
    public static final int CODE_8003 = 8003;
    public static final int CODE_8004 = 8004;
    public static final int CODE_8005 = 8005;
    public static final int CODE_8006 = 8006;
    public static final int CODE_8007 = 8007;
    public static final int CODE_8008 = 8008;
    public static final int CODE_8009 = 8009;
    public static final int CODE_8010 = 8010;
    public static final int CODE_8011 = 8011;
    public static final int CODE_8012 = 8012;
    public static final int CODE_8013 = 8013;
    public static final int CODE_8014 = 8014;
    public static final int CODE_8015 = 8015;
    public static final int CODE_8016 = 8016;
    public static final int CODE_8017 = 8017;
    public static final int CODE_8018 = 8018;
    public static final int CODE_8019 = 8019;
    public static final int CODE_8020 = 8020;
    public static final int CODE_8021 = 8021;
    public static final int CODE_8022 = 8022;
    public static final int CODE_8023 = 8023;
    public static final int CODE_8024 = 8024;
    public static final int CODE_8025 = 8025;
    public static final int CODE_8026 = 8026;
    public static final int CODE_8027 = 8027;
    public static final int CODE_8028 = 8028;
    public static final int CODE_8029 = 8029;
    public static final int CODE_8030 = 8030;
    public static final int CODE_8031 = 8031;
    public static final int CODE_8032 = 8032;
    public static final int CODE_8033 = 8033;
    public static final int CODE_8034 = 8034;
    public static final int CODE_8035 = 8035;
    public static final int CODE_8036 = 8036;
    public static final int CODE_8037 = 8037;
    public static final int CODE_8038 = 8038;
    public static final int CODE_8039 = 8039;
    public static final int CODE_8040 = 8040;
    public static final int CODE_8041 = 8041;
    public static final int CODE_8042 = 8042;
    public static final int CODE_8043 = 8043;

    /**
     * Only 9001 to 9004 are declared here; the rest of the 9000 block, 9005 to 9015, is declared
     * further down after the 12000 block.
     */
    public static final int CODE_9001 = 9001;
    public static final int CODE_9002 = 9002;
    public static final int CODE_9003 = 9003;
    public static final int CODE_9004 = 9004;

    /**
     * The 12000 block runs from 12001 to 12020 but has no constant for 12006, so it holds 19 codes
     * rather than 20.
     */
    public static final int CODE_12001 = 12001;
    public static final int CODE_12002 = 12002;
    public static final int CODE_12003 = 12003;
    public static final int CODE_12004 = 12004;
    public static final int CODE_12005 = 12005;
    /**
     * Numbering jumps here from 12005 straight to 12007.
     */
    public static final int CODE_12007 = 12007;
    public static final int CODE_12008 = 12008;
    public static final int CODE_12009 = 12009;
    public static final int CODE_12010 = 12010;
    public static final int CODE_12011 = 12011;
    public static final int CODE_12012 = 12012;
    public static final int CODE_12013 = 12013;
    public static final int CODE_12014 = 12014;
    public static final int CODE_12015 = 12015;
    public static final int CODE_12016 = 12016;
    public static final int CODE_12017 = 12017;
    public static final int CODE_12018 = 12018;
    public static final int CODE_12019 = 12019;
    public static final int CODE_12020 = 12020;

    /**
     * 9005 to 9015 continue the 9001 to 9004 run declared above; together the two runs cover 9001
     * through 9015 without gaps.
     */
    public static final int CODE_9005 = 9005;
    public static final int CODE_9006 = 9006;
    public static final int CODE_9007 = 9007;
    public static final int CODE_9008 = 9008;
    public static final int CODE_9009 = 9009;
    public static final int CODE_9010 = 9010;
    public static final int CODE_9011 = 9011;
    public static final int CODE_9012 = 9012;
    public static final int CODE_9013 = 9013;
    public static final int CODE_9014 = 9014;
    public static final int CODE_9015 = 9015;

    /**
     * 5001 to 5006 are the only codes in the 5000 range.
     */
    public static final int CODE_5001 = 5001;
    public static final int CODE_5002 = 5002;
    public static final int CODE_5003 = 5003;
    public static final int CODE_5004 = 5004;
    public static final int CODE_5005 = 5005;
    public static final int CODE_5006 = 5006;
    
    /**
     * First part of the 11000 block, 11001 to 11015; 11016 to 11025 are declared after the 4000
     * block, so the whole range from 11001 to 11025 is present.
     */
    public static final int CODE_11001 = 11001;
    public static final int CODE_11002 = 11002;
    public static final int CODE_11003 = 11003;
    public static final int CODE_11004 = 11004;
    public static final int CODE_11005 = 11005;
    public static final int CODE_11006 = 11006;
    public static final int CODE_11007 = 11007;
    public static final int CODE_11008 = 11008;
    public static final int CODE_11009 = 11009;
    public static final int CODE_11010 = 11010;
    public static final int CODE_11011 = 11011;
    public static final int CODE_11012 = 11012;
    public static final int CODE_11013 = 11013;
    public static final int CODE_11014 = 11014;
    public static final int CODE_11015 = 11015;

    // 1001 also carries extra device fields in the report
    public static final int CODE_1001 = 1001;
    /**
     * 1002 and 1003 share the 1000 block with 1001 but get no extra fields; report() treats them
     * like any other code.
     */
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;

    /**
     * 2001 to 2005, five consecutive codes.
     */
    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;
    public static final int CODE_2003 = 2003;
    public static final int CODE_2004 = 2004;
    public static final int CODE_2005 = 2005;

    /**
     * 3001 and 3002 are the only codes in the 3000 range.
     */
    public static final int CODE_3001 = 3001;
    public static final int CODE_3002 = 3002;

    /**
     * 4001 to 4010, ten consecutive codes with no gaps.
     */
    public static final int CODE_4001 = 4001;
    public static final int CODE_4002 = 4002;
    public static final int CODE_4003 = 4003;
    public static final int CODE_4004 = 4004;
    public static final int CODE_4005 = 4005;
    public static final int CODE_4006 = 4006;
    public static final int CODE_4007 = 4007;
    public static final int CODE_4008 = 4008;
    public static final int CODE_4009 = 4009;
    public static final int CODE_4010 = 4010;
    
    /**
     * Second part of the 11000 block, continuing straight on from 11015 up to 11025.
     */
    public static final int CODE_11016 = 11016;
    public static final int CODE_11017 = 11017;
    public static final int CODE_11018 = 11018;
    public static final int CODE_11019 = 11019;
    public static final int CODE_11020 = 11020;
    public static final int CODE_11021 = 11021;
    public static final int CODE_11022 = 11022;
    public static final int CODE_11023 = 11023;
    public static final int CODE_11024 = 11024;
    public static final int CODE_11025 = 11025;

    /**
     * 13001 and 13002 are the only codes in the 13000 range.
     */
    public static final int CODE_13001 = 13001;
    public static final int CODE_13002 = 13002;

    /**
     * 14001 to 14004, four consecutive codes.
     */
    public static final int CODE_14001 = 14001;
    public static final int CODE_14002 = 14002;
    public static final int CODE_14003 = 14003;
    public static final int CODE_14004 = 14004;

    /**
     * 15001 to 15004, four consecutive codes.
     */
    public static final int CODE_15001 = 15001;
    public static final int CODE_15002 = 15002;
    public static final int CODE_15003 = 15003;
    public static final int CODE_15004 = 15004;

    /**
     * 16001 to 16006, six consecutive codes.
     */
    public static final int CODE_16001 = 16001;
    public static final int CODE_16002 = 16002;
    public static final int CODE_16003 = 16003;
    public static final int CODE_16004 = 16004;
    public static final int CODE_16005 = 16005;
    public static final int CODE_16006 = 16006;

    /**
     * 17001 to 17005, five consecutive codes.
     */
    public static final int CODE_17001 = 17001;
    public static final int CODE_17002 = 17002;
    public static final int CODE_17003 = 17003;
    public static final int CODE_17004 = 17004;
    public static final int CODE_17005 = 17005;

    /**
     * 18001 to 18006, six consecutive codes.
     */
    public static final int CODE_18001 = 18001;
    public static final int CODE_18002 = 18002;
    public static final int CODE_18003 = 18003;
    public static final int CODE_18004 = 18004;
    public static final int CODE_18005 = 18005;
    public static final int CODE_18006 = 18006;

    /**
     * 19001 to 19004; the 20000 block below has the same four-code run.
     */
    public static final int CODE_19001 = 19001;
    public static final int CODE_19002 = 19002;
    public static final int CODE_19003 = 19003;
    public static final int CODE_19004 = 19004;

    public static final int CODE_20001 = 20001;
    public static final int CODE_20002 = 20002;
    public static final int CODE_20003 = 20003;
    public static final int CODE_20004 = 20004;

    /**
     * 21001 to 21003, three consecutive codes.
     */
    public static final int CODE_21001 = 21001;
    public static final int CODE_21002 = 21002;
    public static final int CODE_21003 = 21003;

    /**
     * 22001 to 22006, six consecutive codes.
     */
    public static final int CODE_22001 = 22001;
    public static final int CODE_22002 = 22002;
    public static final int CODE_22003 = 22003;
    public static final int CODE_22004 = 22004;
    public static final int CODE_22005 = 22005;
    public static final int CODE_22006 = 22006;

    /**
     * 23001 to 23027 is the second largest block, 27 codes without gaps.
     */
    public static final int CODE_23001 = 23001;
    public static final int CODE_23002 = 23002;
    public static final int CODE_23003 = 23003;
    public static final int CODE_23004 = 23004;
    public static final int CODE_23005 = 23005;
    public static final int CODE_23006 = 23006;
    public static final int CODE_23007 = 23007;
    public static final int CODE_23008 = 23008;
    public static final int CODE_23009 = 23009;
    public static final int CODE_23010 = 23010;
    public static final int CODE_23011 = 23011;
    public static final int CODE_23012 = 23012;
    public static final int CODE_23013 = 23013;
    public static final int CODE_23014 = 23014;
    public static final int CODE_23015 = 23015;
    public static final int CODE_23016 = 23016;
    public static final int CODE_23017 = 23017;
    public static final int CODE_23018 = 23018;
    public static final int CODE_23019 = 23019;
    public static final int CODE_23020 = 23020;
    public static final int CODE_23021 = 23021;
    public static final int CODE_23022 = 23022;
    public static final int CODE_23023 = 23023;
    public static final int CODE_23024 = 23024;
    public static final int CODE_23025 = 23025;
    public static final int CODE_23026 = 23026;
    public static final int CODE_23027 = 23027;

    /**
     * The 24000 block has 24001 and 24002, then skips 24003 to 24005 and resumes from 24006 to
     * 24010.
     */
    public static final int CODE_24001 = 24001;
    public static final int CODE_24002 = 24002;
    public static final int CODE_24006 = 24006;
    public static final int CODE_24007 = 24007;
    public static final int CODE_24008 = 24008;
    public static final int CODE_24009 = 24009;
    public static final int CODE_24010 = 24010;

    /**
     * 25001 to 25009, nine consecutive codes.
     */
    public static final int CODE_25001 = 25001;
    public static final int CODE_25002 = 25002;
    public static final int CODE_25003 = 25003;
    public static final int CODE_25004 = 25004;
    public static final int CODE_25005 = 25005;
    public static final int CODE_25006 = 25006;
    public static final int CODE_25007 = 25007;
    public static final int CODE_25008 = 25008;
    public static final int CODE_25009 = 25009;

    /**
     * 26001 to 26005; the 27000 block below has the same five-code run.
     */
    public static final int CODE_26001 = 26001;
    public static final int CODE_26002 = 26002;
    public static final int CODE_26003 = 26003;
    public static final int CODE_26004 = 26004;
    public static final int CODE_26005 = 26005;

    public static final int CODE_27001 = 27001;
    public static final int CODE_27002 = 27002;
    public static final int CODE_27003 = 27003;
    public static final int CODE_27004 = 27004;
    public static final int CODE_27005 = 27005;

    /**
     * 28001 and 28002 are the only codes in the 28000 range.
     */
    public static final int CODE_28001 = 28001;
    public static final int CODE_28002 = 28002;

    /**
     * 31003 and 31004 are the highest codes; there are none in the 29000 or 30000 ranges, nor
     * 31001 or 31002, and every value fits in five decimal digits in the record text.
     */
    public static final int CODE_31003 = 31003;
    public static final int CODE_31004 = 31004;
}
