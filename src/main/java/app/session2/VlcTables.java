/*
 * Builds, once when the class is initialized, a set of variable-length code tables and four small
 * position arrays, all published as static final fields with no instance members. Each table comes
 * from a VlcTableBuilder that maps integer keys to bit-string codes. Entries are added through
 * put, startWith and batch helpers from other classes, and build then produces the table. Related
 * tables are gathered into arrays, so a caller first picks a table by array index and then looks
 * codes up by key. All work happens in the static initializer; nothing is rebuilt later.
 */
package app.session2;

import app.codec.VlcBuilders;
import app.coroutines.RequestHeaders;
import app.lifecycle.CodeTableHelper;

/** Variable-length code tables. */
public final class VlcTables {

  /**
   * Created in its declaration, which precedes the static block, so the block can store into it.
   * The block fills slots 0 to 8, and several slots hold the same table object.
   */
  public static final VlcTable[] runLevelTables = new VlcTable[10];

  /**
   * Fifteen tables in the order of the array assembled after the nc blocks. The last is a
   * two-entry table of one-bit codes.
   */
  public static final VlcTable[] blockTypeTables;
  /**
   * Three tables; the last maps two keys to one-bit codes.
   */
  public static final VlcTable[] dcTables;
  /**
   * Seven tables, ending with a two-entry one-bit table.
   */
  public static final VlcTable[] chromaTables;

  /**
   * Sixteen x positions in steps of four. Each entry equals the matching xIndices entry shifted
   * left by two.
   */
  public static final int[] xOffsets;
  /**
   * Sixteen y positions, each the matching yIndices entry shifted left by two.
   */
  public static final int[] yOffsets;
  /**
   * Index i walks 2x2 groups. Entries 0 to 3 cover columns 0 and 1 of rows 0 and 1, and entries 4
   * to 7 cover columns 2 and 3 of those rows. Entries 8 to 15 repeat the pattern for rows 2 and 3.
   */
  public static final int[] xIndices;
  public static final int[] yIndices;
  /**
   * Keys pack two values as high << 4 | low, reaching at most 4 << 4 | 3 = 67.
   */
  public static final VlcTable escapeTable;
  /**
   * Keys use the same packing, with the largest pair 8 << 4 | 3 = 131.
   */
  public static final VlcTable levelTable;

  /**
   * Index k holds a table of k + 2 entries for k from 0 to 5, while index 6 holds fifteen entries.
   */
  public static final VlcTable[] tablesByType;

  static {
    VlcTable nc01;
    {
      // Codes grow from one bit to nine bits as the explicit keys rise, so smaller keys cost fewer
      // bits. putTwoAndBuild ends the run with keys 14 and 15.
      VlcTableBuilder b0 = VlcBuilders.startWith("1", "011");
      b0.put(2, "010");
      b0.put(3, "0011");
      b0.put(4, "0010");
      b0.put(5, "00011");
      b0.put(6, "00010");
      b0.put(7, "000011");
      b0.put(8, "000010");
      b0.put(9, "0000011");
      b0.put(10, "0000010");
      b0.put(11, "00000011");
      b0.put(12, "00000010");
      b0.put(13, "000000011");
      nc01 = RememberedState.putTwoAndBuild(b0, "000000010", 14, "000000001", 15);
    }

    VlcTable nc23;
    {
      // Codes here run from three to six bits. The last two keys, 13 and 14, take the six-bit
      // codes 000001 and 000000.
      VlcTableBuilder b0 = VlcBuilders.startWith("111", "110");
      b0.put(2, "101");
      b0.put(3, "100");
      b0.put(4, "011");
      b0.put(5, "0101");
      b0.put(6, "0100");
      b0.put(7, "0011");
      b0.put(8, "0010");
      b0.put(9, "00011");
      b0.put(10, "00010");
      b0.put(11, "000011");
      b0.put(12, "000010");
      nc23 = RememberedState.putTwoAndBuild(b0, "000001", 13, "000000", 14);
    }

    VlcTable nc45;
    {
      // Key order and code length do not line up here. Key 6 gets the three-bit 100, while key 4
      // gets the four-bit 0100.
      VlcTableBuilder b0 = VlcBuilders.startWith("0101", "111");
      b0.put(2, "110");
      b0.put(3, "101");
      b0.put(4, "0100");
      b0.put(5, "0011");
      b0.put(6, "100");
      b0.put(7, "011");
      b0.put(8, "0010");
      b0.put(9, "00011");
      b0.put(10, "00010");
      b0.put(11, "000001");
      nc45 = RememberedState.putTwoAndBuild(b0, "00001", 12, "000000", 13);
    }

    VlcTable nc67;
    {
      // Key 4 gets the three-bit 110, while key 10 needs five bits.
      VlcTableBuilder b0 = VlcBuilders.startWith("00011", "111");
      b0.put(2, "0101");
      b0.put(3, "0100");
      b0.put(4, "110");
      b0.put(5, "101");
      b0.put(6, "100");
      b0.put(7, "0011");
      b0.put(8, "011");
      b0.put(9, "0010");
      b0.put(10, "00010");
      nc67 = RememberedState.putTwoAndBuild(b0, "00001", 11, "00000", 12);
    }

    VlcTable nc810;
    {
      // The explicit keys 3 to 7 all take three-bit codes, shorter than the codes passed to
      // startWith.
      VlcTableBuilder b0 = VlcBuilders.startWith("0101", "0100");
      b0.put(2, "0011");
      b0.put(3, "111");
      b0.put(4, "110");
      b0.put(5, "101");
      b0.put(6, "100");
      b0.put(7, "011");
      b0.put(8, "0010");
      b0.put(9, "00001");
      nc810 = RememberedState.putTwoAndBuild(b0, "0001", 10, "00000", 11);
    }

    VlcTable nc1116;
    {
      // startWith's codes here are five and six bits long, longer than the three-bit codes for
      // keys 2 to 7.
      VlcTableBuilder b0 = VlcBuilders.startWith("000001", "00001");
      b0.put(2, "111");
      b0.put(3, "110");
      b0.put(4, "101");
      b0.put(5, "100");
      b0.put(6, "011");
      b0.put(7, "010");
      b0.put(8, "0001");
      nc1116 = RememberedState.putTwoAndBuild(b0, "001", 9, "000000", 10);
    }

    VlcTable nc1718;
    {
      // Key 5 gets the only two-bit code, 11.
      VlcTableBuilder b0 = VlcBuilders.startWith("000001", "00001");
      b0.put(2, "101");
      b0.put(3, "100");
      b0.put(4, "011");
      b0.put(5, "11");
      b0.put(6, "010");
      b0.put(7, "0001");
      nc1718 = RememberedState.putTwoAndBuild(b0, "001", 8, "000000", 9);
    }

    VlcTable nc1920;
    {
      // Keys 4 and 5 take the two-bit codes 11 and 10.
      VlcTableBuilder b0 = VlcBuilders.startWith("000001", "0001");
      b0.put(2, "00001");
      b0.put(3, "011");
      b0.put(4, "11");
      b0.put(5, "10");
      b0.put(6, "010");
      nc1920 = RememberedState.putTwoAndBuild(b0, "001", 7, "000000", 8);
    }

    VlcTable nc2122;
    {
      // putTwoAndBuild gives key 6 the two-bit 01, shorter than most codes before it.
      VlcTableBuilder b0 = VlcBuilders.startWith("000001", "000000");
      b0.put(2, "0001");
      b0.put(3, "11");
      b0.put(4, "10");
      b0.put(5, "001");
      nc2122 = RememberedState.putTwoAndBuild(b0, "01", 6, "00001", 7);
    }

    VlcTable nc2324;
    {
      // Keys 3 and 4 take two bits, and key 5 gets 01 through putTwoAndBuild.
      VlcTableBuilder b0 = VlcBuilders.startWith("00001", "00000");
      b0.put(2, "001");
      b0.put(3, "11");
      b0.put(4, "10");
      nc2324 = RememberedState.putTwoAndBuild(b0, "01", 5, "0001", 6);
    }

    VlcTable nc2526;
    {
      // The shortest code, the single bit 1, goes to key 4.
      VlcTableBuilder b0 = VlcBuilders.startWith("0000", "0001");
      b0.put(2, "001");
      b0.put(3, "010");
      nc2526 = RememberedState.putTwoAndBuild(b0, "1", 4, "011", 5);
    }

    VlcTable nc2728;
    {
      // The single-bit code 1 goes to key 3.
      VlcTableBuilder b0 = VlcBuilders.startWith("0000", "0001");
      b0.put(2, "01");
      nc2728 = RememberedState.putTwoAndBuild(b0, "1", 3, "001", 4);
    }

    // With no explicit put, the helper alone adds keys 2 and 3, and key 2 gets the single bit 1.
    VlcTable nc2930 =
        RememberedState.putTwoAndBuild(VlcBuilders.startWith("000", "001"), "1", 2, "01", 3);

    VlcTable nc3132;
    {
      // Only key 2 follows startWith, so a plain build ends this table.
      VlcTableBuilder b0 = VlcBuilders.startWith("00", "01");
      b0.put(2, "1");
      nc3132 = b0.build();
    }

    VlcTable ncOutside;
    {
      // Starts from an empty builder and sets keys 0 and 1 to one-bit codes directly.
      VlcTableBuilder b0 = new VlcTableBuilder();
      b0.put(0, "0");
      b0.put(1, "1");
      ncOutside = b0.build();
    }

    // The array position selects the table: index 0 is nc01 and index 14 is ncOutside. Reordering
    // the array changes which table a caller gets for a given index.
    blockTypeTables = new VlcTable[]{
        nc01, nc23, nc45, nc67, nc810, nc1116, nc1718, nc1920,
        nc2122, nc2324, nc2526, nc2728, nc2930, nc3132, ncOutside
    };

    VlcTable dc01;
    {
      // Four codes of lengths 1, 2, 3 and 3, with keys 2 and 3 added by putTwoAndBuild.
      VlcTableBuilder b0 = VlcBuilders.startWith("1", "01");
      dc01 = RememberedState.putTwoAndBuild(b0, "001", 2, "000", 3);
    }

    VlcTable dc23;
    {
      // Three codes in all; key 2 gets 00.
      VlcTableBuilder b0 = VlcBuilders.startWith("1", "01");
      b0.put(2, "00");
      dc23 = b0.build();
    }

    VlcTable dcOutside;
    {
      // Key 0 maps to 1 and key 1 to 0, the reverse of ncOutside and chromaOutside.
      VlcTableBuilder b0 = new VlcTableBuilder();
      b0.put(0, "1");
      b0.put(1, "0");
      dcOutside = b0.build();
    }

    dcTables = new VlcTable[]{dc01, dc23, dcOutside};

    VlcTable chroma0_8;
    {
      // Only key 7 follows the run, so a plain build ends this table.
      VlcTableBuilder b0 = VlcBuilders.startWith("1", "010");
      // 1 << 1 is 2, so the explicit keys still run 2, 3, 4 and onward.
      b0.put(1 << 1, "011");
      b0.put(3, "0010");
      b0.put(4, "0011");
      b0.put(5, "0001");
      b0.put(6, "00001");
      b0.put(7, "00000");
      chroma0_8 = b0.build();
    }

    VlcTable chroma8_16;
    {
      // Keys 5 and 6 take the three-bit codes 110 and 111.
      VlcTableBuilder b0 = VlcBuilders.startWith("000", "01");
      b0.put(1 << 1, "001");
      b0.put(3, "100");
      b0.put(4, "101");
      chroma8_16 = RememberedState.putTwoAndBuild(b0, "110", 5, "111", 6);
    }

    VlcTable chroma16_24;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("000", "001");
      b0.put(1 << 1, "01");
      b0.put(3, "10");
      // Because + binds tighter than <<, 1 << 1 + 1 is 1 << 2 = 4. This entry therefore gets key
      // 4, between key 3 and key 5.
      chroma16_24 = RememberedState.putTwoAndBuild(b0, "110", 1 << 1 + 1, "111", 5);
    }

    VlcTable chroma24_32;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("110", "00");
      b0.put(1 << 1, "01");
      // 1 << 2 is 4, so the final pair is key 3 with 10 and key 4 with 111.
      chroma24_32 = RememberedState.putTwoAndBuild(b0, "10", 3, "111", 1 << 2);
    }

    // The helper adds key 2 (1 << 1) with 10 and key 3 with 11.
    VlcTable chroma32_40 =
        RememberedState.putTwoAndBuild(VlcBuilders.startWith("00", "01"), "10", 1 << 1, "11", 3);

    VlcTable chroma40_48;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("00", "01");
      // Key 2 gets the single bit 1, so this table holds three codes.
      b0.put(1 << 1, "1");
      chroma40_48 = b0.build();
    }

    VlcTable chromaOutside;
    {
      VlcTableBuilder b0 = new VlcTableBuilder();
      b0.put(0, "0");
      b0.put(1, "1");
      chromaOutside = b0.build();
    }

    chromaTables = new VlcTable[]{
        chroma0_8,
        chroma8_16,
        chroma16_24,
        chroma24_32,
        chroma32_40,
        chroma40_48,
        chromaOutside
    };

    // Example: for i = 5, xIndices[5] is 3, and 3 << 2 gives 12.
    xOffsets = new int[]{
        0 << 2, 1 << 2, 0 << 2, 1 << 2, 2 << 2, 3 << 2, 2 << 2, 3 << 2,
        0 << 2, 1 << 2, 0 << 2, 1 << 2, 2 << 2, 3 << 2, 2 << 2, 3 << 2
    };
    // Example: for i = 9, yIndices[9] is 2, and 2 << 2 gives 8.
    yOffsets = new int[]{
        0 << 2, 0 << 2, 1 << 2, 1 << 2, 0 << 2, 0 << 2, 1 << 2, 1 << 2,
        2 << 2, 2 << 2, 3 << 2, 3 << 2, 2 << 2, 2 << 2, 3 << 2, 3 << 2
    };

    xIndices = new int[]{
        0, 1, 0, 1,
        2, 3, 2, 3,
        0, 1, 0, 1,
        2, 3, 2, 3
    };
    yIndices = new int[]{
        0, 0, 1, 1,
        0, 0, 1, 1,
        2, 2, 3, 3,
        2, 2, 3, 3
    };

    // Keys of the following tables pack two values as (high << 4 | low)
    {
      // Key 0, the pair (0,0), gets the one-bit code 1.
      VlcTableBuilder b0 = new VlcTableBuilder();
      b0.put(0, "1");
      // Each putThree call carries three high, low, code triples, moving through high values from
      // 1 up to 16.
      CodeTableHelper.putThree(1, 0, b0, "000101", 1, 1, "01", 2, 0, "00000111");
      CodeTableHelper.putThree(2, 1, b0, "000100", 2, 2, "001", 3, 0, "000000111");
      CodeTableHelper.putThree(3, 1, b0, "00000110", 3, 2, "0000101", 3, 3, "00011");
      CodeTableHelper.putThree(4, 0, b0, "0000000111", 4, 1, "000000110", 4, 2, "00000101");
      CodeTableHelper.putThree(4, 3, b0, "000011", 5, 0, "00000000111", 5, 1, "0000000110");
      CodeTableHelper.putThree(5, 2, b0, "000000101", 5, 3, "0000100", 6, 0, "0000000001111");
      CodeTableHelper.putThree(6, 1, b0, "00000000110", 6, 2, "0000000101", 6, 3, "00000100");
      CodeTableHelper.putThree(7, 0, b0, "0000000001011", 7, 1, "0000000001110", 7, 2, "00000000101");
      CodeTableHelper.putThree(7, 3, b0, "000000100", 8, 0, "0000000001000", 8, 1, "0000000001010");
      CodeTableHelper.putThree(8, 2, b0, "0000000001101", 8, 3, "0000000100", 9, 0, "00000000001111");
      CodeTableHelper.putThree(9, 1, b0, "00000000001110", 9, 2, "0000000001001", 9, 3, "00000000100");
      CodeTableHelper.putThree(10, 0, b0, "00000000001011", 10, 1, "00000000001010", 10, 2, "00000000001101");
      CodeTableHelper.putThree(10, 3, b0, "0000000001100", 11, 0, "000000000001111", 11, 1, "000000000001110");
      CodeTableHelper.putThree(11, 2, b0, "00000000001001", 11, 3, "00000000001100", 12, 0, "000000000001011");
      CodeTableHelper.putThree(12, 1, b0, "000000000001010", 12, 2, "000000000001101", 12, 3, "00000000001000");
      CodeTableHelper.putThree(13, 0, b0, "0000000000001111", 13, 1, "000000000000001", 13, 2, "000000000001001");
      CodeTableHelper.putThree(13, 3, b0, "000000000001100", 14, 0, "0000000000001011", 14, 1, "0000000000001110");
      CodeTableHelper.putThree(14, 2, b0, "0000000000001101", 14, 3, "000000000001000", 15, 0, "0000000000000111");
      CodeTableHelper.putThree(15, 1, b0, "0000000000001010", 15, 2, "0000000000001001", 15, 3, "0000000000001100");
      CodeTableHelper.putThree(16, 0, b0, "0000000000000100", 16, 1, "0000000000000110", 16, 2, "0000000000000101");
      // Under the packing above, 259 is 16 << 4 | 3, the pair after (16,0), (16,1) and (16,2).
      b0.put(259, "0000000000001000");
      VlcTable table = b0.build();
      // Slots 0 and 1 hold the same table object.
      runLevelTables[1] = table;
      runLevelTables[0] = table;
    }

    {
      VlcTableBuilder b0 = new VlcTableBuilder();
      // Unlike the first table, the pair (0,0) here gets the two-bit code 11.
      CodeTableHelper.putThree(0, 0, b0, "11", 1, 0, "001011", 1, 1, "10");
      CodeTableHelper.putThree(2, 0, b0, "000111", 2, 1, "00111", 2, 2, "011");
      CodeTableHelper.putThree(3, 0, b0, "0000111", 3, 1, "001010", 3, 2, "001001");
      CodeTableHelper.putThree(3, 3, b0, "0101", 4, 0, "00000111", 4, 1, "000110");
      CodeTableHelper.putThree(4, 2, b0, "000101", 4, 3, "0100", 5, 0, "00000100");
      CodeTableHelper.putThree(5, 1, b0, "0000110", 5, 2, "0000101", 5, 3, "00110");
      CodeTableHelper.putThree(6, 0, b0, "000000111", 6, 1, "00000110", 6, 2, "00000101");
      CodeTableHelper.putThree(6, 3, b0, "001000", 7, 0, "00000001111", 7, 1, "000000110");
      CodeTableHelper.putThree(7, 2, b0, "000000101", 7, 3, "000100", 8, 0, "00000001011");
      CodeTableHelper.putThree(8, 1, b0, "00000001110", 8, 2, "00000001101", 8, 3, "0000100");
      CodeTableHelper.putThree(9, 0, b0, "000000001111", 9, 1, "00000001010", 9, 2, "00000001001");
      CodeTableHelper.putThree(9, 3, b0, "000000100", 10, 0, "000000001011", 10, 1, "000000001110");
      CodeTableHelper.putThree(10, 2, b0, "000000001101", 10, 3, "00000001100", 11, 0, "000000001000");
      CodeTableHelper.putThree(11, 1, b0, "000000001010", 11, 2, "000000001001", 11, 3, "00000001000");
      CodeTableHelper.putThree(12, 0, b0, "0000000001111", 12, 1, "0000000001110", 12, 2, "0000000001101");
      CodeTableHelper.putThree(12, 3, b0, "000000001100", 13, 0, "0000000001011", 13, 1, "0000000001010");
      CodeTableHelper.putThree(13, 2, b0, "0000000001001", 13, 3, "0000000001100", 14, 0, "0000000000111");
      CodeTableHelper.putThree(14, 1, b0, "00000000001011", 14, 2, "0000000000110", 14, 3, "0000000001000");
      CodeTableHelper.putThree(15, 0, b0, "00000000001001", 15, 1, "00000000001000", 15, 2, "00000000001010");
      CodeTableHelper.putThree(15, 3, b0, "0000000000001", 16, 0, "00000000000111", 16, 1, "00000000000110");
      // Here 258 is 16 << 4 | 2 and 259 is 16 << 4 | 3, finishing row 16.
      VlcTable table = RememberedState.putTwoAndBuild(b0, "00000000000101", 258, "00000000000100", 259);
      // Slots 2 and 3 share this table.
      runLevelTables[3] = table;
      runLevelTables[2] = table;
    }

    {
      VlcTableBuilder b0 = new VlcTableBuilder();
      // Pair (0,0) takes the four-bit 1111 here, and no code is shorter than four bits.
      CodeTableHelper.putThree(0, 0, b0, "1111", 1, 0, "001111", 1, 1, "1110");
      CodeTableHelper.putThree(2, 0, b0, "001011", 2, 1, "01111", 2, 2, "1101");
      CodeTableHelper.putThree(3, 0, b0, "001000", 3, 1, "01100", 3, 2, "01110");
      CodeTableHelper.putThree(3, 3, b0, "1100", 4, 0, "0001111", 4, 1, "01010");
      CodeTableHelper.putThree(4, 2, b0, "01011", 4, 3, "1011", 5, 0, "0001011");
      CodeTableHelper.putThree(5, 1, b0, "01000", 5, 2, "01001", 5, 3, "1010");
      CodeTableHelper.putThree(6, 0, b0, "0001001", 6, 1, "001110", 6, 2, "001101");
      CodeTableHelper.putThree(6, 3, b0, "1001", 7, 0, "0001000", 7, 1, "001010");
      CodeTableHelper.putThree(7, 2, b0, "001001", 7, 3, "1000", 8, 0, "00001111");
      CodeTableHelper.putThree(8, 1, b0, "0001110", 8, 2, "0001101", 8, 3, "01101");
      CodeTableHelper.putThree(9, 0, b0, "00001011", 9, 1, "00001110", 9, 2, "0001010");
      CodeTableHelper.putThree(9, 3, b0, "001100", 10, 0, "000001111", 10, 1, "00001010");
      CodeTableHelper.putThree(10, 2, b0, "00001101", 10, 3, "0001100", 11, 0, "000001011");
      CodeTableHelper.putThree(11, 1, b0, "000001110", 11, 2, "00001001", 11, 3, "00001100");
      CodeTableHelper.putThree(12, 0, b0, "000001000", 12, 1, "000001010", 12, 2, "000001101");
      CodeTableHelper.putThree(12, 3, b0, "00001000", 13, 0, "0000001101", 13, 1, "000000111");
      CodeTableHelper.putThree(13, 2, b0, "000001001", 13, 3, "000001100", 14, 0, "0000001001");
      CodeTableHelper.putThree(14, 1, b0, "0000001100", 14, 2, "0000001011", 14, 3, "0000001010");
      CodeTableHelper.putThree(15, 0, b0, "0000000101", 15, 1, "0000001000", 15, 2, "0000000111");
      CodeTableHelper.putThree(15, 3, b0, "0000000110", 16, 0, "0000000001", 16, 1, "0000000100");
      // 258 and 259 stand for the pairs (16,2) and (16,3) under the same packing.
      b0.put(258, "0000000011");
      b0.put(259, "0000000010");
      VlcTable table = b0.build();
      // Slots 4 to 7 all refer to this one table.
      runLevelTables[7] = table;
      runLevelTables[6] = table;
      runLevelTables[5] = table;
      runLevelTables[4] = table;
    }

    {
      VlcTableBuilder b0 = new VlcTableBuilder();
      // Every code in this table is six bits long, so each pair costs the same number of bits.
      CodeTableHelper.putThree(0, 0, b0, "000011", 1, 0, "000000", 1, 1, "000001");
      CodeTableHelper.putThree(2, 0, b0, "000100", 2, 1, "000101", 2, 2, "000110");
      CodeTableHelper.putThree(3, 0, b0, "001000", 3, 1, "001001", 3, 2, "001010");
      CodeTableHelper.putThree(3, 3, b0, "001011", 4, 0, "001100", 4, 1, "001101");
      CodeTableHelper.putThree(4, 2, b0, "001110", 4, 3, "001111", 5, 0, "010000");
      CodeTableHelper.putThree(5, 1, b0, "010001", 5, 2, "010010", 5, 3, "010011");
      CodeTableHelper.putThree(6, 0, b0, "010100", 6, 1, "010101", 6, 2, "010110");
      CodeTableHelper.putThree(6, 3, b0, "010111", 7, 0, "011000", 7, 1, "011001");
      CodeTableHelper.putThree(7, 2, b0, "011010", 7, 3, "011011", 8, 0, "011100");
      CodeTableHelper.putThree(8, 1, b0, "011101", 8, 2, "011110", 8, 3, "011111");
      CodeTableHelper.putThree(9, 0, b0, "100000", 9, 1, "100001", 9, 2, "100010");
      CodeTableHelper.putThree(9, 3, b0, "100011", 10, 0, "100100", 10, 1, "100101");
      CodeTableHelper.putThree(10, 2, b0, "100110", 10, 3, "100111", 11, 0, "101000");
      CodeTableHelper.putThree(11, 1, b0, "101001", 11, 2, "101010", 11, 3, "101011");
      CodeTableHelper.putThree(12, 0, b0, "101100", 12, 1, "101101", 12, 2, "101110");
      CodeTableHelper.putThree(12, 3, b0, "101111", 13, 0, "110000", 13, 1, "110001");
      CodeTableHelper.putThree(13, 2, b0, "110010", 13, 3, "110011", 14, 0, "110100");
      CodeTableHelper.putThree(14, 1, b0, "110101", 14, 2, "110110", 14, 3, "110111");
      CodeTableHelper.putThree(15, 0, b0, "111000", 15, 1, "111001", 15, 2, "111010");
      CodeTableHelper.putThree(15, 3, b0, "111011", 16, 0, "111100", 16, 1, "111101");
      // 258 and 259 take the two all-ones-leading codes 111110 and 111111.
      b0.put(258, "111110");
      b0.put(259, "111111");
      // Slot 8 alone holds this fixed-length table.
      runLevelTables[8] = b0.build();
    }

    VlcTable escape;
    {
      VlcTableBuilder b0 = new VlcTableBuilder();
      // Pairs run only up to high value 4, and pair (1,1) gets the one-bit code 1.
      CodeTableHelper.putThree(0, 0, b0, "01", 1, 0, "000111", 1, 1, "1");
      CodeTableHelper.putThree(2, 0, b0, "000100", 2, 1, "000110", 2, 2, "001");
      CodeTableHelper.putThree(3, 0, b0, "000011", 3, 1, "0000011", 3, 2, "0000010");
      CodeTableHelper.putThree(3, 3, b0, "000101", 4, 0, "000010", 4, 1, "00000011");
      // 66 is 4 << 4 | 2 and 67 is 4 << 4 | 3.
      escape = RememberedState.putTwoAndBuild(b0, "00000010", 66, "0000000", 67);
    }

    escapeTable = escape;

    VlcTable level;
    {
      VlcTableBuilder b0 = new VlcTableBuilder();
      CodeTableHelper.putThree(0, 0, b0, "1", 1, 0, "0001111", 1, 1, "01");
      CodeTableHelper.putThree(2, 0, b0, "0001110", 2, 1, "0001101", 2, 2, "001");
      CodeTableHelper.putThree(3, 0, b0, "000000111", 3, 1, "0001100", 3, 2, "0001011");
      CodeTableHelper.putThree(3, 3, b0, "00001", 4, 0, "000000110", 4, 1, "000000101");
      CodeTableHelper.putThree(4, 2, b0, "0001010", 4, 3, "000001", 5, 0, "0000000111");
      CodeTableHelper.putThree(5, 1, b0, "0000000110", 5, 2, "000000100", 5, 3, "0001001");
      CodeTableHelper.putThree(6, 0, b0, "00000000111", 6, 1, "00000000110", 6, 2, "0000000101");
      CodeTableHelper.putThree(6, 3, b0, "0001000", 7, 0, "000000000111", 7, 1, "000000000110");
      CodeTableHelper.putThree(7, 2, b0, "00000000101", 7, 3, "0000000100", 8, 0, "0000000000111");
      // 129 is 8 << 4 | 1 and 130 is 8 << 4 | 2. The next line writes 8 << 4 | 3, which is 131, in
      // shifted form.
      b0.put(129, "000000000101");
      b0.put(130, "000000000100");
      b0.put(8 << 4 | 3, "00000000100");
      level = b0.build();
    }

    levelTable = level;

    VlcTable type0;
    {
      VlcTableBuilder b0 = new VlcTableBuilder();
      // Key 0 maps to 1 and key 1 to 0.
      b0.put(0, "1");
      b0.put(1, "0");
      type0 = b0.build();
    }

    VlcTable type1;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("1", "01");
      b0.put(2, "00");
      type1 = b0.build();
    }

    // type2 through type6 use RequestHeaders.putTwoAndBuild rather than RememberedState's, with
    // the same builder, code, key, code, key argument shape.
    VlcTable type2 =
        RequestHeaders.putTwoAndBuild(VlcBuilders.startWith("11", "10"), "01", 2, "00", 3);

    VlcTable type3;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("11", "10");
      b0.put(2, "01");
      type3 = RequestHeaders.putTwoAndBuild(b0, "001", 3, "000", 4);
    }

    VlcTable type4;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("11", "10");
      b0.put(2, "011");
      b0.put(3, "010");
      type4 = RequestHeaders.putTwoAndBuild(b0, "001", 4, "000", 5);
    }

    VlcTable type5;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("11", "000");
      b0.put(2, "001");
      b0.put(3, "011");
      b0.put(4, "010");
      type5 = RequestHeaders.putTwoAndBuild(b0, "101", 5, "100", 6);
    }

    // From key 7 on, each key's code is one bit longer than the last: 0001 for key 7, growing to
    // the eleven-bit 00000000001 for key 14.
    VlcTable type6;
    {
      VlcTableBuilder b0 = VlcBuilders.startWith("111", "110");
      b0.put(2, "101");
      b0.put(3, "100");
      b0.put(4, "011");
      b0.put(5, "010");
      b0.put(6, "001");
      b0.put(7, "0001");
      b0.put(8, "00001");
      b0.put(9, "000001");
      b0.put(10, "0000001");
      b0.put(11, "00000001");
      b0.put(12, "000000001");
      type6 = RequestHeaders.putTwoAndBuild(b0, "0000000001", 13, "00000000001", 14);
    }

    // Index equals the type number, from type0 at 0 to type6 at 6.
    tablesByType = new VlcTable[]{type0, type1, type2, type3, type4, type5, type6};
  }
}
