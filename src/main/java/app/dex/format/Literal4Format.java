/*
 * Handles v7.d_2 instructions with one register and a B7.q_2 constant from -8 to 7. n, j and C
 * each test or use that single register through z. C packs the register with the low 4 bits of the
 * literal through q, and l and m render the register and the literal as text.
 */
package app.dex.format;

import java.util.BitSet;

public final class Literal4Format extends o3.i_2 {
  public static final Literal4Format INSTANCE = new Literal4Format();
  
  public int h() {
    return 1;
  }
  
  public void C(F7.c_2 out, v7.j_2 inputInsn) {
    v7.d_2 insn = (v7.d_2)inputInsn;
    B7.q_2 literalReference = (B7.q_2)insn.e;
    int literal = literalReference.j();
    A7.j_2 reg0 = (A7.j_2)inputInsn.d.g(0);
    // literal & 0xF keeps the low nibble: -8 becomes 8, -1 becomes 15, and 7 stays 7.
    out.l(t(inputInsn, q(reg0.a, literal & 0xF)));
  }
  
  public boolean n(v7.f_2 instruction) {
    v7.d_2 literalInstruction;
    if (!(instruction instanceof v7.d_2) || instruction.d.b.length != 1)
      return false; 
    A7.j_2 reg0 = (A7.j_2)instruction.d.g(0);
    if (z(reg0.a)) {
      literalInstruction = (v7.d_2)instruction;
    } else {
      return false;
    } 
    if (!(literalInstruction.e instanceof B7.q_2))
      return false; 
    B7.q_2 literalReference = (B7.q_2)literalInstruction.e;
    // only literals that fit in a signed 4-bit nibble
    if (literalReference.i()) {
      // i() must be true before j() is read, so a constant whose i() is false is refused even when
      // its value is small.
      int literal = literalReference.j();
      return (literal >= -8 && literal <= 7);
    } 
    return false;
  }
  
  public BitSet j(v7.f_2 instruction) {
    BitSet validPairs = new BitSet(1);
    boolean zValid = z(((A7.j_2)instruction.d.g(0)).a);
    validPairs.set(0, zValid);
    return validPairs;
  }
  
  public String l(v7.j_2 inputInsn) {
    v7.d_2 insn = (v7.d_2)inputInsn;
    B7.q_2 literalReference = (B7.q_2)insn.e;
    StringBuilder sb = new StringBuilder();
    sb.append(((A7.j_2)inputInsn.d.g(0)).j());
    sb.append(", ");
    sb.append(p(literalReference));
    return sb.toString();
  }
  
  public String m(v7.j_2 inputInsn) {
    return o((B7.q_2)((v7.d_2)inputInsn).e, 4);
  }

  public Literal4Format() {
    super(0);
  }
}
