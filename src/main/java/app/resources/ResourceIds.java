/*
 * Supplies fixed data and no behavior: int arrays of attribute identifiers, and int constants used
 * as zero-based positions into such arrays, read as table[position]. A position constant holds no
 * reference to its table. Its value means something only against the one array it was numbered
 * for, and it must stay below that array's length. Every non-empty array is in strictly ascending
 * numeric order, so values below 17,000,000 always come before values above 2,130,000,000 in the
 * same array. Inserting or removing an array entry shifts every later position, and each constant
 * numbered against that array has to be renumbered with it.
 */
package app.resources;

/**
 * Styleable attribute tables and the index constants that point into them.
 */
public final class ResourceIds {

    /**
     * Each constant here is a compile-time constant, so Java copies its value into every class
     * that reads it. After changing one, each class that uses it must be recompiled, or it keeps
     * the old number. Values repeat across names: slotB3, slotD, slotE5, slotF4 and slotK1 are all
     * 0, so a value alone does not show which table it belongs to. The largest value defined is 64
     * (slotW7), which needs a table of at least 65 entries.
     */
    public static final int slotA0 = 17;
    /**
     * slotA1 to slotI1 hold 11 to 19 in steps of one. slotp1 to slotz1 hold 0 to 10, so together
     * these names cover 0 through 19 without a break, and any table they index needs at least 20
     * entries.
     */
    public static final int slotA1 = 11;
    public static final int slotA2 = 2;
    public static final int slotA4 = 8;
    public static final int slotA6 = 4;
    /**
     * The 7-suffixed names climb by one from slotY7 = 0 and slotZ7 = 1, then from slota7 = 14
     * through slotz7 = 39 and slotA7 = 40 up to slotO7 = 54. They then jump to slotP7 = 57 and
     * continue to slotW7 = 64. No 7-suffixed constant holds 2 to 13, 55 or 56.
     */
    public static final int slotA7 = 40;
    public static final int slotB0 = 18;
    public static final int slotB1 = 12;
    public static final int slotB3 = 0;
    public static final int slotB4 = 9;
    public static final int slotB6 = 5;
    public static final int slotB7 = 41;
    public static final int slotC0 = 19;
    public static final int slotC1 = 13;
    public static final int slotC3 = 1;
    public static final int slotC4 = 10;
    public static final int slotC6 = 6;
    public static final int slotC7 = 42;
    /**
     * Names with a single-letter suffix form short zero-based runs. slotD to slotJ hold 0 to 6,
     * slotN is 0, and slotP to slotZ hold 0 to 10. slotl to slots hold 0 to 7, and slotv and slotw
     * hold 0 and 1. The highest of these, slotZ = 10, needs a table of at least 11 entries.
     */
    public static final int slotD = 0;
    public static final int slotD0 = 20;
    public static final int slotD1 = 14;
    public static final int slotD3 = 2;
    public static final int slotD6 = 7;
    public static final int slotD7 = 43;
    public static final int slotE = 1;
    public static final int slotE0 = 21;
    public static final int slotE1 = 15;
    public static final int slotE3 = 3;
    /**
     * The 5-suffixed names form three zero-based runs: slotE5 to slotL5 give 0 to 7, slotV5 to
     * slotZ5 give 0 to 4, and slotq5 to slotz5 give 0 to 9. slotg5, slotl5 and slotn5 stand alone
     * at 0, so their tables need only one entry for them to be in range.
     */
    public static final int slotE5 = 0;
    public static final int slotE6 = 8;
    public static final int slotE7 = 44;
    public static final int slotF = 2;
    public static final int slotF0 = 22;
    public static final int slotF1 = 16;
    public static final int slotF3 = 4;
    /**
     * slotF4 through slotZ4 climb by one from 0 to 20, so a table used with all of them needs at
     * least 21 entries. slotA4 to slotC4 (8 to 10), slota4 to slotc4, slotf4 to sloth4 (0 to 2)
     * and slots4 to slotz4 (0 to 7) are separate runs whose values overlap this one.
     */
    public static final int slotF4 = 0;
    public static final int slotF5 = 1;
    public static final int slotF6 = 9;
    public static final int slotF7 = 45;
    public static final int slotG = 3;
    public static final int slotG0 = 23;
    public static final int slotG1 = 17;
    public static final int slotG3 = 5;
    public static final int slotG4 = 1;
    public static final int slotG5 = 2;
    public static final int slotG6 = 10;
    public static final int slotG7 = 46;
    public static final int slotH = 4;
    public static final int slotH0 = 24;
    public static final int slotH1 = 18;
    public static final int slotH3 = 6;
    public static final int slotH4 = 2;
    public static final int slotH5 = 3;
    /**
     * The step changes in this run: slotG6 = 10, slotH6 = 12 and slotI6 = 14, after slotA6 to
     * slotG6 climb by one from 4. As a result, 11 and 13 are not held by any name from slotA6 to
     * slotI6.
     */
    public static final int slotH6 = 12;
    public static final int slotH7 = 47;
    public static final int slotI = 5;
    public static final int slotI0 = 25;
    public static final int slotI1 = 19;
    public static final int slotI3 = 7;
    public static final int slotI4 = 3;
    public static final int slotI5 = 4;
    public static final int slotI6 = 14;
    public static final int slotI7 = 48;
    public static final int slotJ = 6;
    public static final int slotJ0 = 26;
    public static final int slotJ3 = 8;
    public static final int slotJ4 = 4;
    public static final int slotJ5 = 5;
    public static final int slotJ7 = 49;
    public static final int slotK0 = 27;
    public static final int slotK1 = 0;
    public static final int slotK3 = 9;
    public static final int slotK4 = 5;
    public static final int slotK5 = 6;
    public static final int slotK6 = 0;
    public static final int slotK7 = 50;
    public static final int slotL0 = 28;
    public static final int slotL1 = 1;
    public static final int slotL4 = 6;
    public static final int slotL5 = 7;
    public static final int slotL7 = 51;
    public static final int slotM0 = 29;
    public static final int slotM4 = 7;
    public static final int slotM6 = 0;
    public static final int slotM7 = 52;
    public static final int slotN = 0;
    public static final int slotN0 = 30;
    public static final int slotN3 = 0;
    public static final int slotN4 = 8;
    public static final int slotN6 = 1;
    public static final int slotN7 = 53;
    public static final int slotO0 = 31;
    public static final int slotO3 = 1;
    public static final int slotO4 = 9;
    public static final int slotO6 = 2;
    public static final int slotO7 = 54;
    public static final int slotP = 0;
    public static final int slotP0 = 32;
    public static final int slotP4 = 10;
    public static final int slotP6 = 3;
    public static final int slotP7 = 57;
    public static final int slotQ = 1;
    public static final int slotQ0 = 33;
    public static final int slotQ3 = 0;
    public static final int slotQ4 = 11;
    public static final int slotQ6 = 4;
    public static final int slotQ7 = 58;
    public static final int slotR = 2;
    public static final int slotR0 = 34;
    public static final int slotR3 = 1;
    public static final int slotR4 = 12;
    public static final int slotR6 = 5;
    public static final int slotR7 = 59;
    public static final int slotS = 3;
    public static final int slotS0 = 35;
    public static final int slotS2 = 0;
    public static final int slotS4 = 13;
    public static final int slotS6 = 6;
    public static final int slotS7 = 60;
    public static final int slotT = 4;
    public static final int slotT0 = 36;
    public static final int slotT3 = 0;
    public static final int slotT4 = 14;
    public static final int slotT6 = 7;
    public static final int slotT7 = 61;
    public static final int slotU = 5;
    public static final int slotU0 = 37;
    public static final int slotU2 = 0;
    public static final int slotU3 = 1;
    public static final int slotU4 = 15;
    public static final int slotU6 = 8;
    public static final int slotU7 = 62;
    public static final int slotV = 6;
    /**
     * From slotj0 = 0 the 0-suffixed names climb by one through slotz0 = 16 and slotA0 = 17 to
     * slotU0 = 37. slotV0 continues at 39, so no 0-suffixed constant holds 38. slotX0 = 41 needs a
     * table of at least 42 entries.
     */
    public static final int slotV0 = 39;
    public static final int slotV2 = 1;
    public static final int slotV4 = 16;
    public static final int slotV5 = 0;
    public static final int slotV6 = 9;
    public static final int slotV7 = 63;
    public static final int slotW = 7;
    public static final int slotW0 = 40;
    public static final int slotW2 = 2;
    public static final int slotW3 = 0;
    public static final int slotW4 = 17;
    public static final int slotW5 = 1;
    public static final int slotW6 = 10;
    public static final int slotW7 = 64;
    public static final int slotX = 8;
    public static final int slotX0 = 41;
    public static final int slotX2 = 3;
    public static final int slotX3 = 1;
    public static final int slotX4 = 18;
    public static final int slotX5 = 2;
    public static final int slotX6 = 11;
    public static final int slotY = 9;
    public static final int slotY1 = 0;
    public static final int slotY2 = 4;
    public static final int slotY3 = 2;
    public static final int slotY4 = 19;
    public static final int slotY5 = 3;
    public static final int slotY6 = 12;
    public static final int slotY7 = 0;
    public static final int slotZ = 10;
    public static final int slotZ0 = 0;
    public static final int slotZ1 = 1;
    public static final int slotZ2 = 5;
    public static final int slotZ4 = 20;
    public static final int slotZ5 = 4;
    public static final int slotZ6 = 13;
    public static final int slotZ7 = 1;
    public static final int slota0 = 11;
    public static final int slota1 = 1;
    public static final int slota3 = 6;
    public static final int slota4 = 0;
    public static final int slota6 = 5;
    public static final int slota7 = 14;
    /**
     * slota8 is the only 8-suffixed constant. Its value 2 is in range only for a table with at
     * least three entries.
     */
    public static final int slota8 = 2;
    public static final int slotb0 = 12;
    public static final int slotb1 = 2;
    public static final int slotb2 = 0;
    public static final int slotb3 = 7;
    public static final int slotb4 = 1;
    public static final int slotb6 = 6;
    public static final int slotb7 = 15;
    public static final int slotc0 = 13;
    public static final int slotc1 = 3;
    public static final int slotc2 = 1;
    public static final int slotc3 = 8;
    public static final int slotc4 = 2;
    public static final int slotc6 = 7;
    public static final int slotc7 = 16;
    public static final int slotd0 = 14;
    public static final int slotd1 = 4;
    public static final int slotd2 = 2;
    public static final int slotd3 = 9;
    public static final int slotd6 = 8;
    public static final int slotd7 = 17;
    public static final int slote0 = 15;
    public static final int slote1 = 5;
    public static final int slote2 = 3;
    public static final int slote3 = 10;
    public static final int slote6 = 9;
    public static final int slote7 = 18;
    public static final int slotf0 = 16;
    public static final int slotf1 = 6;
    public static final int slotf2 = 4;
    public static final int slotf3 = 11;
    public static final int slotf4 = 0;
    public static final int slotf6 = 10;
    public static final int slotf7 = 19;
    public static final int slotg2 = 5;
    public static final int slotg3 = 12;
    public static final int slotg4 = 1;
    public static final int slotg5 = 0;
    public static final int slotg6 = 11;
    public static final int slotg7 = 20;
    public static final int sloth2 = 6;
    public static final int sloth3 = 13;
    public static final int sloth4 = 2;
    public static final int sloth6 = 12;
    public static final int sloth7 = 21;
    public static final int sloti1 = 0;
    public static final int sloti2 = 7;
    public static final int sloti3 = 14;
    public static final int sloti6 = 13;
    public static final int sloti7 = 22;
    public static final int slotj0 = 0;
    public static final int slotj1 = 1;
    public static final int slotj2 = 8;
    public static final int slotj3 = 15;
    public static final int slotj6 = 14;
    public static final int slotj7 = 23;
    public static final int slotk0 = 1;
    public static final int slotk2 = 9;
    public static final int slotk3 = 16;
    public static final int slotk6 = 15;
    public static final int slotk7 = 24;
    public static final int slotl = 0;
    public static final int slotl0 = 2;
    public static final int slotl1 = 0;
    public static final int slotl2 = 10;
    /**
     * In the run from slota3 = 6 upward, slotk3 = 16 is followed by slotl3 = 19, so 17 and 18 are
     * not held by this run. slotm3 = 20 needs at least 21 entries.
     */
    public static final int slotl3 = 19;
    public static final int slotl5 = 0;
    public static final int slotl6 = 16;
    public static final int slotl7 = 25;
    public static final int slotm = 1;
    public static final int slotm0 = 3;
    public static final int slotm1 = 1;
    public static final int slotm2 = 11;
    public static final int slotm3 = 20;
    public static final int slotm6 = 17;
    public static final int slotm7 = 26;
    public static final int slotn = 2;
    public static final int slotn0 = 4;
    public static final int slotn1 = 2;
    public static final int slotn2 = 12;
    public static final int slotn5 = 0;
    public static final int slotn6 = 18;
    public static final int slotn7 = 27;
    public static final int sloto = 3;
    public static final int sloto0 = 5;
    /**
     * slotb2 to slotn2 climb by one from 0 to 12, then sloto2 = 15 and slotp2 = 16 follow, so 13
     * and 14 are not held by this run. slotp2 needs a table of at least 17 entries.
     */
    public static final int sloto2 = 15;
    public static final int sloto3 = 0;
    public static final int sloto6 = 19;
    public static final int sloto7 = 28;
    public static final int slotp = 4;
    public static final int slotp0 = 6;
    public static final int slotp1 = 0;
    public static final int slotp2 = 16;
    public static final int slotp3 = 1;
    public static final int slotp6 = 20;
    public static final int slotp7 = 29;
    public static final int slotq = 5;
    public static final int slotq0 = 7;
    public static final int slotq1 = 1;
    public static final int slotq3 = 2;
    public static final int slotq5 = 0;
    public static final int slotq6 = 21;
    public static final int slotq7 = 30;
    public static final int slotr = 6;
    public static final int slotr0 = 8;
    public static final int slotr1 = 2;
    public static final int slotr2 = 0;
    public static final int slotr5 = 1;
    public static final int slotr6 = 22;
    public static final int slotr7 = 31;
    public static final int slots = 7;
    public static final int slots0 = 9;
    public static final int slots1 = 3;
    public static final int slots3 = 1;
    public static final int slots4 = 0;
    public static final int slots5 = 2;
    public static final int slots6 = 23;
    public static final int slots7 = 32;
    public static final int slott0 = 10;
    public static final int slott1 = 4;
    public static final int slott2 = 0;
    public static final int slott3 = 2;
    public static final int slott4 = 1;
    public static final int slott5 = 3;
    public static final int slott6 = 24;
    public static final int slott7 = 33;
    public static final int slotu0 = 11;
    public static final int slotu1 = 5;
    public static final int slotu2 = 1;
    public static final int slotu3 = 3;
    public static final int slotu4 = 2;
    public static final int slotu5 = 4;
    public static final int slotu6 = 25;
    public static final int slotu7 = 34;
    public static final int slotv = 0;
    public static final int slotv0 = 12;
    public static final int slotv1 = 6;
    public static final int slotv3 = 4;
    public static final int slotv4 = 3;
    public static final int slotv5 = 5;
    public static final int slotv7 = 35;
    public static final int slotw = 1;
    public static final int slotw0 = 13;
    public static final int slotw1 = 7;
    public static final int slotw3 = 6;
    public static final int slotw4 = 4;
    public static final int slotw5 = 6;
    public static final int slotw6 = 0;
    public static final int slotw7 = 36;
    public static final int slotx0 = 14;
    public static final int slotx1 = 8;
    public static final int slotx3 = 7;
    public static final int slotx4 = 5;
    public static final int slotx5 = 7;
    public static final int slotx6 = 1;
    public static final int slotx7 = 37;
    public static final int sloty0 = 15;
    public static final int sloty1 = 9;
    public static final int sloty2 = 0;
    public static final int sloty3 = 8;
    public static final int sloty4 = 6;
    public static final int sloty5 = 8;
    public static final int sloty6 = 2;
    public static final int sloty7 = 38;
    public static final int slotz0 = 16;
    public static final int slotz1 = 10;
    public static final int slotz2 = 1;
    public static final int slotz3 = 9;
    public static final int slotz4 = 7;
    public static final int slotz5 = 9;
    public static final int slotz6 = 3;
    public static final int slotz7 = 39;

    /**
     * Holds 29 entries, so positions 0 to 28 are in range, and every value lies above
     * 2,130,000,000. Its first two values, 2130903115 and 2130903122, also open attrSete. From
     * position 2 on the two arrays differ (2130903123 here, 2130903252 there), so a position
     * numbered for one cannot be reused for the other.
     */
    public static final int[] attrSeta = { 2130903115, 2130903122, 2130903123, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903339, 2130903361, 2130903362, 2130903390, 2130903634, 2130903641, 2130903648, 2130903649, 2130903652, 2130903665, 2130903686, 2130903812, 2130903902, 2130903954, 2130903962, 2130903963, 2130904105, 2130904109, 2130904200, 2130904212 };

    /**
     * Holds a single entry, so only position 0 is in range, and any larger index throws
     * ArrayIndexOutOfBoundsException. The same value 16842931 also opens attrSetT1 and attrSetM2.
     */
    public static final int[] attrSetb = { 16842931 };

    public static final int[] attrSetc = { 16843071 };

    /**
     * Empty array of length 0. Reading any position, including 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] attrSetd = { };

    /**
     * Six entries, positions 0 to 5. Every value except 2130903252 at position 2 also appears in
     * attrSeta, but at different positions; for example, 2130903634 is at 3 here and 13 there.
     */
    public static final int[] attrSete = { 2130903115, 2130903122, 2130903252, 2130903634, 2130904109, 2130904212 };

    public static final int[] attrSetf = { 2130903412, 2130903672 };

    public static final int[] attrSetg = { 16842994, 2130903175, 2130903176, 2130903800, 2130903801, 2130903898, 2130904045, 2130904048 };

    /**
     * Holds the same six values in the same order as attrSetO5, so a position valid for one
     * selects the same identifier in the other. The two initializers create separate array
     * objects, so a write to one does not show up in the other.
     */
    public static final int[] attrSeth = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

    public static final int[] attrSeti = { 16842960, 16843161 };

    /**
     * Four entries. 16843161 at position 0 is also the second entry of attrSeti and the only entry
     * of attrSetP5. The same identifier therefore sits at different positions depending on which
     * table is read.
     */
    public static final int[] attrSetj = { 16843161, 16843849, 16843850, 16843851 };

    public static final int[] attrSetk = { 16842964, 16843919, 16844096, 2130903390, 2130903413, 2130903789, 2130903790, 2130904098 };

    public static final int[] attrSett = { 2130904092, 2130904093, 2130904095, 2130904096 };

    public static final int[] attrSetu = { 2130903786, 2130903787 };

    public static final int[] attrSetx = { 16843033, 2130904083, 2130904198, 2130904199 };

    public static final int[] attrSety = { 16843074, 2130904194, 2130904195, 2130904196 };

    public static final int[] attrSetz = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

    /**
     * Holds 21 entries, positions 0 to 20. The values 2130903463, 2130903473, 2130904149 and
     * 2130904178 sit at positions 15, 16, 19 and 20 here, but at 12 to 15 in attrSetv6.
     */
    public static final int[] attrSetA = { 16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903374, 2130903375, 2130903376, 2130903377, 2130903379, 2130903380, 2130903381, 2130903382, 2130903439, 2130903463, 2130903473, 2130903709, 2130903792, 2130904149, 2130904178 };

    /**
     * Holds over 120 entries, well beyond the 65 needed by the highest position constant.
     * 2130903061 is at position 14 and 2130903063 at 15, not 16, because 2130903062 is absent. A
     * position therefore cannot be computed by subtracting a base identifier once any absent value
     * is crossed.
     */
    public static final int[] attrSetB = { 16842839, 16842926, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903085, 2130903086, 2130903087, 2130903088, 2130903089, 2130903108, 2130903145, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903178, 2130903179, 2130903203, 2130903212, 2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903273, 2130903274, 2130903281, 2130903308, 2130903358, 2130903359, 2130903360, 2130903366, 2130903368, 2130903384, 2130903385, 2130903387, 2130903388, 2130903389, 2130903648, 2130903663, 2130903796, 2130903797, 2130903798, 2130903799, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903928, 2130903929, 2130903930, 2130903953, 2130903955, 2130903967, 2130903970, 2130903971, 2130903972, 2130904012, 2130904018, 2130904019, 2130904020, 2130904079, 2130904080, 2130904116, 2130904160, 2130904162, 2130904163, 2130904164, 2130904166, 2130904167, 2130904168, 2130904169, 2130904172, 2130904174, 2130904216, 2130904217, 2130904219, 2130904220, 2130904262, 2130904277, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284, 2130904285, 2130904286 };

    public static final int[] attrSetC = { 2130903116, 2130903126, 2130903128, 2130903650, 2130903854, 2130903908, 2130904261 };

    public static final int[] attrSetK = { 16843065, 2130903639, 2130903667, 2130903867, 2130904032, 2130904035, 2130904227, 2130904230, 2130904232 };

    /**
     * Holds 11 entries. 2130903124 at position 0 and 2130903920, 2130903922 and 2130903923 at 8 to
     * 10 also occur in attrSetO, where they sit at 2 and 12 to 14.
     */
    public static final int[] attrSetL = { 2130903124, 2130903390, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903642, 2130903920, 2130903922, 2130903923 };

    public static final int[] attrSetM = { 2130903681 };

    /**
     * Holds 18 entries, positions 0 to 17. Positions 12 to 15 hold the four values of attrSetE2 in
     * the same order, so attrSetE2 position k matches position k + 12 here. For example,
     * attrSetE2[3] and attrSetO[15] are both 2130903926.
     */
    public static final int[] attrSetO = { 16843039, 16843840, 2130903124, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903141, 2130903142, 2130903143, 2130903629, 2130903920, 2130903922, 2130903923, 2130903926, 2130904027, 2130904030 };

    public static final int[] attrSetg0 = { 2130903093 };

    /**
     * Holds 13 entries and opens with 16843071, the single value of attrSetc. 2130903298,
     * 2130903299, 2130903301, 2130903302 and 2130903304 sit at positions 8 to 12 here, but at 0,
     * 1, 3, 4 and 6 in attrSetA5, which also holds 2130903300 and 2130903303.
     */
    public static final int[] attrSeth0 = { 16843071, 16843072, 2130903193, 2130903194, 2130903195, 2130903197, 2130903198, 2130903199, 2130903298, 2130903299, 2130903301, 2130903302, 2130903304 };

    /**
     * Holds 42 entries, positions 0 to 41. The seven values below 17,000,000 fill positions 0 to
     * 6, and 2130903206 starts at position 7.
     */
    public static final int[] attrSeti0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903206, 2130903207, 2130903210, 2130903211, 2130903213, 2130903214, 2130903215, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903228, 2130903229, 2130903230, 2130903232, 2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251, 2130903402, 2130903640, 2130903653, 2130903657, 2130903979, 2130904027, 2130904030, 2130904041, 2130904175, 2130904179 };

    public static final int[] attrSetY0 = { 2130903205, 2130903224, 2130903225, 2130903226, 2130904023, 2130904049, 2130904050 };

    public static final int[] attrSetg1 = { 2130903668, 2130903670, 2130903671 };

    public static final int[] attrSeth1 = { 2130903241, 2130903244 };

    public static final int[] attrSetk1 = { 2130903242, 2130903846, 2130904024 };

    public static final int[] attrSeto1 = { 2130903256, 2130903257, 2130903306, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903424, 2130903475, 2130903859, 2130903986, 2130903988, 2130904099, 2130904200, 2130904202, 2130904203, 2130904215 };

    public static final int[] attrSetJ1 = { 2130903722, 2130903723 };

    public static final int[] attrSetM1 = { 16843173, 16843551, 2130903094 };

    public static final int[] attrSetN1 = { 16843015, 2130903173, 2130903180, 2130903181 };

    /**
     * Holds 110 entries. attrSetR1 inserts 16843189 and 16843190 after position 12, and 2130903357
     * after position 33, and lacks the final 2130904263. Positions 0 to 12 agree between the two
     * arrays; 13 to 33 here are two higher there, and 34 to 108 are three higher. For example,
     * 2130903373 is at 34 here and at 37 in attrSetR1. Position 109 has no counterpart there.
     */
    public static final int[] attrSetO1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903099, 2130903130, 2130903131, 2130903132, 2130903202, 2130903287, 2130903288, 2130903373, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903767, 2130903768, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903892, 2130903893, 2130903938, 2130903946, 2130904236, 2130904238, 2130904263 };

    /**
     * Shares many values from 2130903443 up to 2130903777 with attrSetO1. It opens with a
     * different group of values below 17,000,000 (16842965 to 16842969 among them), so the shared
     * identifiers sit at different positions in the two arrays.
     */
    public static final int[] attrSetP1 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903130, 2130903131, 2130903132, 2130903202, 2130903284, 2130903287, 2130903288, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903715, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903767, 2130903768, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903784 };

    public static final int[] attrSetQ1 = { 2130903290, 2130903950 };

    /**
     * Holds 112 entries, positions 0 to 111. Its positions line up with attrSetO1 only under the
     * offsets of 0, 2 and 3 set out there.
     */
    public static final int[] attrSetR1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903099, 2130903130, 2130903131, 2130903132, 2130903202, 2130903287, 2130903288, 2130903357, 2130903373, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903767, 2130903768, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903892, 2130903893, 2130903938, 2130903946, 2130904236, 2130904238 };

    public static final int[] attrSetS1 = { 2130903705, 2130904097 };

    public static final int[] attrSetT1 = { 16842931, 2130903719, 2130903720, 2130903721, 2130903766, 2130903778, 2130903779 };

    public static final int[] attrSetU1 = { 2130903107, 2130903333, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903340, 2130903341 };

    public static final int[] attrSetV1 = { 2130903105, 2130903106, 2130903129, 2130903259, 2130903378, 2130903628, 2130904078, 2130904182 };

    public static final int[] attrSetW1 = { 2130903255, 2130903390, 2130903422, 2130903640, 2130904041, 2130904047 };

    public static final int[] attrSetX1 = { 2130903133, 2130903134 };

    public static final int[] attrSeta2 = { 16842766, 2130903124, 2130903125, 2130903144, 2130903390, 2130903402, 2130903430, 2130903431, 2130903640, 2130903651, 2130903857, 2130903961, 2130903979, 2130904027, 2130904030, 2130904041, 2130904254 };

    /**
     * Single entry equal to attrSetX1[0]. attrSetX1 adds 2130903134 at position 1, so only
     * position 0 agrees between the two arrays.
     */
    public static final int[] attrSetq2 = { 2130903133 };

    public static final int[] attrSets2 = { 2130903695, 2130903793 };

    public static final int[] attrSetv2 = { 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471 };

    /**
     * Ten entries: five values below 17,000,000 at positions 0 to 4, then five above 2,130,000,000
     * at 5 to 9.
     */
    public static final int[] attrSetw2 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903462, 2130903472, 2130903473, 2130903474, 2130904244 };

    public static final int[] attrSetx2 = { 16843017, 16843264, 2130903476 };

    public static final int[] attrSetB2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int[] attrSetC2 = { 16843173, 16844052 };

    public static final int[] attrSetD2 = { 2130903096, 2130903161, 2130903307, 2130903330, 2130903918, 2130903980, 2130903981, 2130903982, 2130904271 };

    public static final int[] attrSetE2 = { 2130903920, 2130903922, 2130903923, 2130903926 };

    /**
     * Holds 18 entries. Positions 1 to 11 hold the eleven values of attrSetd8 in the same order,
     * so attrSetd8 position k equals position k + 1 here. Position 0 (16843551) has no counterpart
     * in attrSetd8.
     */
    public static final int[] attrSetF2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903332, 2130903479, 2130903892, 2130903894, 2130904236, 2130904238 };

    /**
     * Holds 20 entries, and positions 0 to 15 match attrSetI2 exactly. The tails differ by one
     * step: this array ends with 2130904273 to 2130904276 at 16 to 19, while attrSetI2 ends with
     * 2130904272 to 2130904275. So 2130904273 is at 16 here and at 17 there, and 2130904276 occurs
     * only here.
     */
    public static final int[] attrSetG2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903332, 2130903479, 2130903892, 2130903894, 2130904236, 2130904238, 2130904273, 2130904274, 2130904275, 2130904276 };

    public static final int[] attrSetH2 = { 2130903332, 2130903373, 2130903479, 2130903703, 2130903894, 2130903938, 2130903941, 2130903942, 2130903943, 2130903944, 2130904051, 2130904236 };

    public static final int[] attrSetI2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903332, 2130903479, 2130903892, 2130903894, 2130904236, 2130904238, 2130904272, 2130904273, 2130904274, 2130904275 };

    public static final int[] attrSetJ2 = { 2130903479, 2130903894, 2130903895, 2130903896, 2130903910, 2130903912, 2130903913, 2130904240, 2130904241, 2130904242 };

    /**
     * Holds 68 entries, positions 0 to 67, which covers the highest position constant, 64. In its
     * run from 2130903724 (position 15), 2130903755 is absent. As a result, 2130903756 sits at
     * position 46, not at the 47 a plain count from 2130903724 would give.
     */
    public static final int[] attrSetK2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903130, 2130903131, 2130903132, 2130903202, 2130903287, 2130903288, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903767, 2130903768, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903855, 2130903861, 2130903866, 2130903870 };

    public static final int[] attrSetL2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903362, 2130903367, 2130903863, 2130904039 };

    public static final int[] attrSetM2 = { 16842931, 16842996, 16842997, 16843137 };

    public static final int[] attrSetN2 = { 2130903664, 2130903669 };

    public static final int[] attrSetO2 = { 16843436, 16843437 };

    public static final int[] attrSetP2 = { 2130903117, 2130903118, 2130903119, 2130903120 };

    public static final int[] attrSetQ2 = { 2130903823, 2130903824, 2130903825, 2130903826, 2130903827 };

    public static final int[] attrSetR2 = { 16843296 };

    public static final int[] attrSetT2 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903124, 2130903125, 2130903315, 2130903390, 2130903652, 2130903654, 2130903655, 2130903656, 2130903658, 2130903659, 2130903979, 2130904027, 2130904030, 2130904100, 2130904101 };

    /**
     * The values 2130904023 and 2130904050 sit at positions 1 and 2 here, but at 4 and 6 in
     * attrSetY0, which has 2130904049 between them.
     */
    public static final int[] attrSetn3 = { 2130903204, 2130904023, 2130904050 };

    public static final int[] attrSetr3 = { 16843277, 2130903343, 2130903344, 2130903345, 2130903346, 2130903906, 2130903969, 2130904292, 2130904293, 2130904294 };

    public static final int[] attrSetA3 = { 16843191, 16843192, 16843193, 16843194, 2130903679, 2130903688, 2130903689, 2130903696, 2130903697, 2130903701 };

    public static final int[] attrSetL3 = { 16843237, 2130903196, 2130903206, 2130903208, 2130903209, 2130903210, 2130903979, 2130904027, 2130904030, 2130904094, 2130904100, 2130904101 };

    public static final int[] attrSetM3 = { 2130903180, 2130904255 };

    /**
     * Identical in content to attrSetM3. Its second value, 2130904255, at position 1 here, is the
     * whole of attrSetS5, where it sits at position 0.
     */
    public static final int[] attrSetP3 = { 2130903180, 2130904255 };

    /**
     * The adjacent pair 2130904027 and 2130904030 also appears in the same order in attrSetO
     * (positions 16 to 17), attrSetE4 (21 to 22), attrSetA5 (7 to 8) and attrSetL6 (55 to 56),
     * among others. The pair is the same in each, but its positions are not.
     */
    public static final int[] attrSetS3 = { 2130904027, 2130904030 };

    public static final int[] attrSetV3 = { 16843958, 16844159, 2130903792 };

    public static final int[] attrSetZ3 = { 16842804, 16844159, 2130903792 };

    public static final int[] attrSetd4 = { 2130903243, 2130903704 };

    public static final int[] attrSete4 = { 2130903901, 2130904106, 2130904201 };

    public static final int[] attrSeti4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

    /**
     * Holds 23 entries. attrSeti4's first five values recur here at positions 1, 2, 4, 5 and 6,
     * because 16842754 and 16843014 are interleaved. attrSeti4's last value, 16843232, does not
     * occur here at all.
     */
    public static final int[] attrSetj4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903062, 2130903082, 2130903084, 2130903095, 2130903291, 2130903658, 2130903659, 2130903909, 2130904033, 2130904222 };

    public static final int[] attrSetk4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903960, 2130904102 };

    public static final int[] attrSetl4 = { 2130903871, 2130903872, 2130903873, 2130903874, 2130903875, 2130903876 };

    public static final int[] attrSetm4 = { 2130903099, 2130903373, 2130903891, 2130903893, 2130903938, 2130904236 };

    public static final int[] attrSetn4 = { 2130903911, 2130903914 };

    public static final int[] attrSeto4 = { 2130903103, 2130903331, 2130903715, 2130903877, 2130903892, 2130904042 };

    public static final int[] attrSetp4 = { 2130903347, 2130903716 };

    public static final int[] attrSetq4 = { 2130904146, 2130904147, 2130904148 };

    public static final int[] attrSetr4 = { 2130903124, 2130903390, 2130903678, 2130903683, 2130903684, 2130903687, 2130903699, 2130903700, 2130903701, 2130903708, 2130903864 };

    public static final int[] attrSetD4 = { 2130903633, 2130903865 };

    /**
     * Holds 23 entries. 2130903683 to 2130903685 fill positions 8 to 10 and 2130903688 to
     * 2130903694 fill 11 to 17. 2130903686 and 2130903687 are absent, so position 11 holds
     * 2130903688.
     */
    public static final int[] attrSetE4 = { 16842964, 16842973, 16843039, 2130903390, 2130903633, 2130903678, 2130903680, 2130903682, 2130903683, 2130903684, 2130903685, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903698, 2130903701, 2130903864, 2130904027, 2130904030 };

    public static final int[] attrSeta5 = { 2130903240, 2130904145 };

    public static final int[] attrSetb5 = { 2130903370, 2130903371, 2130903372, 2130903791, 2130903851, 2130903860, 2130903897, 2130903905, 2130903915, 2130904223, 2130904224, 2130904225 };

    public static final int[] attrSetc5 = { 16843126, 16843465, 2130903917 };

    public static final int[] attrSetd5 = { 2130904091 };

    public static final int[] attrSete5 = { 16842972, 16843551, 2130903755, 2130903892, 2130904263 };

    public static final int[] attrSetf5 = { 2130903846 };

    public static final int[] attrSeth5 = { 2130903868, 2130904260 };

    public static final int[] attrSeti5 = { 2130903919, 2130903925 };

    public static final int[] attrSetj5 = { 16842948, 16842987, 16842993, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903717, 2130903978, 2130904058, 2130904084 };

    public static final int[] attrSetk5 = { 2130903674 };

    public static final int[] attrSetm5 = { 2130903140 };

    public static final int[] attrSeto5 = { 16842970, 16843039, 16843296, 16843364, 2130903245, 2130903283, 2130903352, 2130903630, 2130903660, 2130903714, 2130903965, 2130903966, 2130904009, 2130904010, 2130904103, 2130904113, 2130904264 };

    /**
     * Ten entries: 2130903310 to 2130903314 at positions 0 to 4, then 2130903316 to 2130903320 at
     * 5 to 9. Because 2130903315 is absent, subtracting 2130903310 from an identifier gives its
     * position only up to position 4; 2130903316 is at 5, not 6.
     */
    public static final int[] attrSetp5 = { 2130903310, 2130903311, 2130903312, 2130903313, 2130903314, 2130903316, 2130903317, 2130903318, 2130903319, 2130903320 };

    public static final int[] attrSetA5 = { 2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130904027, 2130904030, 2130904100, 2130904101 };

    /**
     * Holds 22 entries. The five values below 17,000,000 fill positions 0 to 4, and the last
     * value, 2130904231, sits at position 21.
     */
    public static final int[] attrSetB5 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903631, 2130903632, 2130903706, 2130903707, 2130904183, 2130904184, 2130904185, 2130904186, 2130904187, 2130904191, 2130904192, 2130904193, 2130904197, 2130904227, 2130904228, 2130904229, 2130904231 };

    public static final int[] attrSetC5 = { 2130904053, 2130904054, 2130904055 };

    public static final int[] attrSetD5 = { 16843039, 2130903083, 2130903100, 2130903121, 2130903124, 2130903125, 2130903390, 2130903852 };

    public static final int[] attrSetM5 = { 16842930, 16843126, 16843131, 16843362, 2130903954 };

    public static final int[] attrSetN5 = { 16842960, 2130903289 };

    public static final int[] attrSetO5 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

    /**
     * Single entry, so only position 0 is in range. Its value also appears as attrSetj[0] and
     * attrSeti[1].
     */
    public static final int[] attrSetP5 = { 16843161 };

    public static final int[] attrSetQ5 = { 2130903353 };

    /**
     * Holds 14 entries: three values below 17,000,000 at positions 0 to 2, then eleven above
     * 2,130,000,000 at 3 to 13.
     */
    public static final int[] attrSetR5 = { 16843044, 16843045, 16843074, 2130904043, 2130904082, 2130904114, 2130904115, 2130904117, 2130904188, 2130904189, 2130904190, 2130904226, 2130904233, 2130904234 };

    public static final int[] attrSetS5 = { 2130904255 };

    public static final int[] attrSetT5 = { 16842754, 16842994, 16843087 };

    /**
     * Holds 26 entries. 2130904118 through 2130904140 fill positions 0 to 22 in steps of one.
     * 2130904141 is absent, and 2130904142 to 2130904144 take positions 23 to 25. So subtracting
     * 2130904118 gives the position only up to 22; 2130904142 is at 23, not 24.
     */
    public static final int[] attrSetU5 = { 2130904118, 2130904119, 2130904120, 2130904121, 2130904122, 2130904123, 2130904124, 2130904125, 2130904126, 2130904127, 2130904128, 2130904129, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136, 2130904137, 2130904138, 2130904139, 2130904140, 2130904142, 2130904143, 2130904144 };

    /**
     * Holds 16 entries. The twelve values below 17,000,000 fill positions 0 to 11, and the four
     * above 2,130,000,000 fill 12 to 15.
     */
    public static final int[] attrSetv6 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903463, 2130903473, 2130904149, 2130904178 };

    public static final int[] attrSetJ6 = { 2130904176 };

    /**
     * Holds exactly 65 entries, so 64 is its last valid position, the same as the highest position
     * constant defined above. A constant of 65 would need a table of at least 66 entries.
     */
    public static final int[] attrSetL6 = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903323, 2130903324, 2130903325, 2130903326, 2130903327, 2130903328, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903404, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903414, 2130903635, 2130903636, 2130903637, 2130903638, 2130903644, 2130903645, 2130903646, 2130903647, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903947, 2130903948, 2130903949, 2130903957, 2130903958, 2130903959, 2130904027, 2130904030, 2130904086, 2130904087, 2130904088, 2130904089, 2130904090, 2130904110, 2130904111, 2130904112 };

    public static final int[] attrSetX7 = { 16842804, 2130903400, 2130903401 };

    /**
     * Holds 30 entries. Its run 2130903292 to 2130903297, at positions 5 to 10, also appears in
     * attrSeta, at positions 3 to 8.
     */
    public static final int[] attrSetb8 = { 16842927, 16843072, 2130903174, 2130903253, 2130903254, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903812, 2130903813, 2130903853, 2130903864, 2130903899, 2130903900, 2130903954, 2130904105, 2130904107, 2130904108, 2130904200, 2130904204, 2130904205, 2130904206, 2130904207, 2130904208, 2130904209, 2130904210, 2130904211 };

    public static final int[] attrSetc8 = { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903124 };

    public static final int[] attrSetd8 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840 };

    public static final int[] attrSete8 = { 16842960, 2130903114, 2130903285, 2130903286, 2130903386, 2130903716, 2130903889, 2130903938, 2130904085, 2130904235, 2130904237 };

    public static final int[] attrSetf8 = { 2130903289, 2130903974, 2130903975, 2130903976, 2130903977 };

    public static final int[] attrSetg8 = { 16842752, 16842970, 2130903921, 2130903924, 2130904180 };

    public static final int[] attrSeth8 = { 16842964, 2130903124, 2130903125 };

    public static final int[] attrSeti8 = { 16842948 };

    /**
     * Three entries, all below 17,000,000. 16842960 at position 0 also opens attrSeti, attrSetN5
     * and attrSete8, and sits at position 1 in attrSeti4 and at 2 in attrSetj4.
     */
    public static final int[] attrSetj8 = { 16842960, 16842994, 16842995 };

}
