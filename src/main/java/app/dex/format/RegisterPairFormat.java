/*
 * Handles v7.v_2 instructions with two registers, or with three where the first repeats the
 * second, and every used register must pass z. C and l read only the last two registers, so the
 * form [a, a, b] is written and printed as a and b. j records the z test per register, and m is
 * empty.
 */
package app.dex.format;

import java.util.BitSet;

public final class RegisterPairFormat extends o3.i_2 {
  public static final RegisterPairFormat INSTANCE = new RegisterPairFormat();
  
  public int h() {
    return 1;
  }
  
  public void C(F7.c_2 out, v7.j_2 insn) {
    F7.d_2 registers = insn.d;
    // With three registers the repeated first one is skipped; for example, 2, 2, 7 packs 2 with 7
    // through q.
    A7.j_2 reg0 = (A7.j_2)registers.g(registers.b.length - 2);
    A7.j_2 reg1 = (A7.j_2)registers.g(registers.b.length - 1);
    out.l(t(insn, q(reg0.a, reg1.a)));
  }
  
  public boolean n(v7.f_2 instruction) {
    A7.j_2 reg0;
    A7.j_2 reg1;
    A7.j_2 reg2;
    if (!(instruction instanceof v7.v_2))
      return false; 
    F7.d_2 registers = instruction.d;
    switch (registers.b.length) {
      case 2:
        reg0 = (A7.j_2)registers.g(0);
        reg1 = (A7.j_2)registers.g(1);
        return (z(reg0.a) && z(reg1.a));
      case 3:
        // the first register must repeat the second
        reg1 = (A7.j_2)registers.g(1);
        reg2 = (A7.j_2)registers.g(2);
        reg0 = (A7.j_2)registers.g(0);
        if (reg1.a != reg0.a)
          return false; 
        return (z(reg1.a) && z(reg2.a));
    } 
    return false;
  }
  
  public BitSet j(v7.f_2 instruction) {
    BitSet validPairs = new BitSet(2);
    F7.d_2 registers = instruction.d;
    A7.j_2 reg0 = (A7.j_2)registers.g(0);
    A7.j_2 reg1 = (A7.j_2)registers.g(1);
    switch (registers.b.length) {
      case 2:
        validPairs.set(0, z(reg0.a));
        validPairs.set(1, z(reg1.a));
        return validPairs;
      case 3:
        // A first register that differs from the second clears both of their bits, whatever z
        // says.
        if (reg0.a != reg1.a) {
          validPairs.set(0, false);
          validPairs.set(1, false);
        } else {
          boolean zValid = z(reg1.a);
          validPairs.set(0, zValid);
          validPairs.set(1, zValid);
        } 
        validPairs.set(2, z(((A7.j_2)registers.g(2)).a));
        return validPairs;
    } 
    // Any register count other than 2 or 3 ends in an AssertionError.
    throw new AssertionError();
  }
  
  public String l(v7.j_2 inputInsn) {
    F7.d_2 registers = inputInsn.d;
    A7.j_2 reg0 = (A7.j_2)registers.g(registers.b.length - 2);
    A7.j_2 reg1 = (A7.j_2)registers.g(registers.b.length - 1);
    return reg0.j() + ", " + reg1.j();
  }
  
  public String m(v7.j_2 inputInsn) {
    return "";
  }

  public RegisterPairFormat() {
    super(0);
  }
}
