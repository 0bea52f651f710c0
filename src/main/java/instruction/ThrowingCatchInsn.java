package instruction;

import constants.CstString;
import constants.TypeList;

import types.CatchTable;

import util.Constant;

import text.Strings;

import app.util4.StringUtils2;

/**
 * Instruction class for those rops that can throw and have an associated
 * list of exception types caught for the throw, for intermediate forms that
 * include such info.
 *
 * <p>The result register passed on to the superclass is always {@code null}.
 */
public final class ThrowingCatchInsn extends ThrowingInsn {
    /** {@code non-null;} list of exceptions that are handled */
    public final CatchTable catches;

    /**
     * Constructs an instance.
     *
     * @param rop the operation for this instance
     * @param position source position
     * @param sources source registers
     * @param catches {@code non-null;} list of exception types caught
     * @param cst constant
     */
    public ThrowingCatchInsn(Rop rop, SourcePosition position,
                             RegisterSpecList sources, CatchTable catches,
                             TypeList cst) {
        // The result register is always null here, because this instruction carries its outcome
        // through the catch table rather than a destination register.
        super(rop, position, null, sources, cst);

        // only branchingness 6 is accepted for this instruction
        if (rop.branchingness != 6) {
            // Any rop whose branchingness is not 6 is rejected, so every instance is known to
            // throw with a catch list.
            throw new IllegalArgumentException(
                    StringUtils2.concat(rop.branchingness,
                            "opcode with invalid branchingness: "));
        }

        // Checked after the branchingness test, so a bad rop is reported first even when catches
        // is also null.
        if (catches == null) {
            throw new NullPointerException("catches == null");
        }

        // The catch table is kept as given and read later by getCatches and toHuman2.
        this.catches = catches;
    }

    /** {@inheritDoc} */
    @Override
    public CatchTable getCatches() {
        return catches;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This method returns a human-oriented string which mentions
     * the constant itself, and includes a brief catch list
     * as well.</p>
     */
    @Override
    public String toHuman2() {
        // The constant's human form is used unless it is a CstString, whose raw string value
        // replaces it.
        Constant cst = constant;
        String constStr = cst.toHuman();
        if (cst instanceof CstString) {
            constStr = ((CstString) cst).stringValue();
        }
        // The result is the constant text, one space, then the catch list, e.g. "foo catch A B"
        // for two caught types.
        return Strings.builderOf(constStr, " ")
                    .append(CatchListInsn.catchListToString(catches)).toString();
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitThrowingCatch(this);
    }
}
