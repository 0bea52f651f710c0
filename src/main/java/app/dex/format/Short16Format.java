/*
 * Handles v7.x_2 instructions with no registers and a signed 16-bit literal. n skips the range
 * check when o() is false and otherwise uses f. C writes the literal after t(inputInsn, 0) through
 * B.
 */
package app.dex.format;

public final class Short16Format extends o3.i_2 {
  public static final Short16Format INSTANCE = new Short16Format();
  
  public int h() {
    return 2;
  }
  
  public void C(F7.c_2 out, v7.j_2 inputInsn) {
    v7.x_2 insn = (v7.x_2)inputInsn;
    int literal = insn.n();
    B(out, t(inputInsn, 0), (short)literal);
  }
  
  public boolean f(v7.x_2 instruction) {
    int literal = instruction.n();
    // Zero is refused. 40000 fails because (short)40000 is -25536, while -32768 passes.
    return (literal != 0 && (short)literal == literal);
  }
  
  public boolean n(v7.f_2 instruction) {
    if (!(instruction instanceof v7.x_2) || instruction.d.b.length != 0)
      return false; 
    v7.x_2 literalInstruction = (v7.x_2)instruction;
    if (!literalInstruction.o())
      return true; 
    return f(literalInstruction);
  }
  
  public String l(v7.j_2 inputInsn) {
    return g(inputInsn);
  }
  
  public String m(v7.j_2 inputInsn) {
    return e(inputInsn);
  }

  public Short16Format() {
    super(0);
  }
}
