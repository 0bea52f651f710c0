/*
 * Handles v7.v_2 instructions with exactly one register that passes y. C writes that register
 * number through t, j reports the same y test as a single bit, l prints the register, and m is
 * empty.
 */
package app.dex.format;

import java.util.BitSet;

public final class RegisterFormat extends o3.i_2 {
  public static final RegisterFormat INSTANCE = new RegisterFormat();
  
  public int h() {
    return 1;
  }
  
  public void C(F7.c_2 out, v7.j_2 insn) {
    A7.j_2 reg0 = (A7.j_2)insn.d.g(0);
    out.l(t(insn, reg0.a));
  }
  
  public boolean n(v7.f_2 instruction) {
    return (instruction instanceof v7.v_2 && instruction.d.b.length == 1 && y(((A7.j_2)instruction.d.g(0)).a));
  }
  
  public BitSet j(v7.f_2 instruction) {
    BitSet validPairs = new BitSet(1);
    boolean zValid = y(((A7.j_2)instruction.d.g(0)).a);
    validPairs.set(0, zValid);
    return validPairs;
  }
  
  public String l(v7.j_2 inputInsn) {
    return ((A7.j_2)inputInsn.d.g(0)).j();
  }
  
  public String m(v7.j_2 inputInsn) {
    return "";
  }

  public RegisterFormat() {
    super(0);
  }
}
