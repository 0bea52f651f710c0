/*
 * Handles v7.d_2 instructions with a single register, or two equal registers, that pass y. The
 * literal must also pass A, and the constant e must be one of five listed types. C writes the
 * register through t and then the literal, cast to short, through B; j records the y test per
 * register.
 */
package app.dex.format;

import java.util.BitSet;

public final class RegisterLiteralFormat extends o3.i_2 {
  public static final RegisterLiteralFormat INSTANCE = new RegisterLiteralFormat();
  
  public int h() {
    return 2;
  }
  
  public void C(F7.c_2 out, v7.j_2 insn) {
    v7.d_2 literalInsn = (v7.d_2)insn;
    int literal = literalInsn.n();
    A7.j_2 reg0 = (A7.j_2)insn.d.g(0);
    // The short cast keeps the low 16 bits: 70000 becomes 4464, while -5 stays -5.
    B(out, t(insn, reg0.a), (short)literal);
  }
  
  public boolean n(v7.f_2 instruction) {
    A7.j_2 reg0;
    A7.j_2 reg1;
    v7.d_2 literalInsn;
    B7.a_2 literal;
    if (!(instruction instanceof v7.d_2))
      return false; 
    F7.d_2 registers = instruction.d;
    switch (registers.b.length) {
      case 1:
        reg0 = (A7.j_2)registers.g(0);
        break;
      case 2:
        reg0 = (A7.j_2)registers.g(0);
        reg1 = (A7.j_2)registers.g(1);
        // A two-register form is allowed only when both slots name the same register, for example
        // 4 and 4 but not 4 and 5.
        if (reg0.a != reg1.a)
          return false; 
        break;
      default:
        return false;
    } 
    if (!y(reg0.a))
      return false; 
    literalInsn = (v7.d_2)instruction;
    int literalValue = literalInsn.n();
    if (!A(literalValue))
      return false; 
    literal = literalInsn.e;
    if (literal instanceof B7.z_2 || literal instanceof B7.k || literal instanceof B7.y_2 || literal instanceof B7.t_2 || literal instanceof B7.w_2)
      return true; 
    return false;
  }
  
  public BitSet j(v7.f_2 instruction) {
    F7.d_2 registers = instruction.d;
    BitSet validPairs = new BitSet(registers.b.length);
    boolean isLowRegister = y(((A7.j_2)registers.g(0)).a);
    if (registers.b.length == 1) {
      validPairs.set(0, isLowRegister);
    } else {
      A7.j_2 reg0 = (A7.j_2)registers.g(0);
      A7.j_2 reg1 = (A7.j_2)registers.g(1);
      // Differing registers leave both bits clear, so neither is marked valid.
      if (reg0.a == reg1.a) {
        validPairs.set(0, isLowRegister);
        validPairs.set(1, isLowRegister);
      } 
    } 
    return validPairs;
  }
  
  public String l(v7.j_2 inputInsn) {
    StringBuilder sb = new StringBuilder();
    sb.append(((A7.j_2)inputInsn.d.g(0)).j());
    sb.append(", ");
    sb.append(inputInsn.d());
    return sb.toString();
  }
  
  public String m(v7.j_2 inputInsn) {
    return inputInsn.c();
  }

  public RegisterLiteralFormat() {
    super(0);
  }
}
