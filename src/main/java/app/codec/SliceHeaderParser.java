/*
 * Reads a count-prefixed list of entries from a bit stream into SliceHeaderParams, skipping
 * fixed-width fields before and after the list.
 */
package app.codec;

import bits.BitReader;

import app.session2.BitStream;
import app.session2.SliceTypeEnum;

public final class SliceHeaderParser {
    public SliceTypeEnum picType;
    public boolean deblockingEnabled;
    public boolean directSpatial;
    public int frameNum;
    public int qpDelta;
    public int heightInMbs;
    public int qp;
    public int numRefIdx;
    public int widthInMbs;

    public static SliceHeaderParams parseParams(BitStream bs) {
        SliceHeaderParams params = new SliceHeaderParams();
        params.count = BitReader.readUeV(bs);
        // The count is bounded to 0..31, the H.264 cpb_cnt_minus1 range, so the arrays hold at
        // most 32 entries. A value outside that range throws before any array is allocated.
        if (params.count < 0 || params.count > 31) {
            throw new IllegalArgumentException("cpb_cnt_minus1 out of range: " + params.count);
        }
        bs.skipBits(4);
        bs.skipBits(4);
        params.keys = new int[params.count + 1];
        params.values = new int[params.count + 1];
        params.enabled = new boolean[params.count + 1];
        // The reads follow stream order: two unsigned values, then a one-bit flag, for each entry.
        // For example, a count of 0 still reads one entry.
        for (int i = 0; i <= params.count; i++) {
            params.keys[i] = BitReader.readUeV(bs);
            params.values[i] = BitReader.readUeV(bs);
            params.enabled[i] = bs.readBit() != 0;
        }
        // Four 5-bit fields close the structure; they are skipped so the stream is left positioned
        // just past it.
        bs.skipBits(5);
        bs.skipBits(5);
        bs.skipBits(5);
        bs.skipBits(5);
        return params;
    }
}
