package instruction;

import types.CatchTable;

import util.CatchHandlerList;

import app.util4.StringUtils2;

/**
 * Instruction class for those rops that can throw and catch
 * other exceptions, for intermediate forms that need to keep such information
 * around.
 */
public final class CatchListInsn extends Insn {
    /** {@code non-null;} list of exceptions that are handled */
    public final CatchTable catches;

    /**
     * Constructs an instance.
     *
     * @param rop the operation for this instance
     * @param position source position
     * @param sources sources
     * @param catches {@code non-null;} list of exception types caught by this instruction
     */
    public CatchListInsn(Rop rop, SourcePosition position,
                         RegisterSpecList sources, CatchTable catches) {
        // The result register is always null, since this instruction only records which exceptions
        // are caught.
        super(rop, position, null, sources);

        // only branchingness 6 is accepted for this instruction
        if (rop.branchingness != 6) {
            // Any rop whose branchingness is not 6 is rejected, matching ThrowingCatchInsn.
            throw new IllegalArgumentException(
                    StringUtils2.concat(rop.branchingness,
                            "opcode with invalid branchingness: "));
        }

        // Checked after the branchingness test, so a bad rop is reported before a null catch list.
        if (catches == null) {
            throw new NullPointerException("catches == null");
        }

        this.catches = catches;
    }

    /** {@inheritDoc} */
    @Override
    public CatchTable getCatches() {
        return catches;
    }

    /**
     * Returns a human-oriented string representation of the catch list of this instance.
     *
     * @param catches {@code non-null;} catch list to convert to string
     * @return {@code non-null;} the string form
     */
    public static String catchListToString(CatchTable catches) {
        // The string always starts with "catch", followed by one space and one type name per
        // entry.
        StringBuilder sb = new StringBuilder(100);

        sb.append("catch");

        // The count is read through a cast to CatchHandlerList, so any other CatchTable
        // implementation fails here with a ClassCastException.
        int sz = ((CatchHandlerList) catches).entries.length;
        // An empty table yields just "catch"; two entries yield "catch A B".
        for (int i = 0; i < sz; i++) {
            sb.append(" ");
            sb.append(catches.getType(i).toHuman());
        }

        return sb.toString();
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitCatchList(this);
    }

    /** {@inheritDoc} */
    @Override
    public String toHuman2() {
        // Only the catch list is shown, since this instruction has no constant.
        return catchListToString(catches);
    }
}
