/*
 * Handles v7.x_2 instructions that have no registers and a signed-byte literal. n accepts any such
 * instruction when o() is false. Otherwise it defers to f, which rejects 0 and any value outside
 * -128..127; 200 fails, for instance, because (byte)200 is -56.
 */
package app.dex.format;

public final class Byte8Format extends o3.i_2 {
  public static final Byte8Format INSTANCE = new Byte8Format();
  
  public int h() {
    return 1;
  }
  
  public void C(F7.c_2 out, v7.j_2 inputInsn) {
    v7.x_2 insn = (v7.x_2)inputInsn;
    int literal = insn.n();
    // literal & 0xFF keeps only the low byte, so -2 is written as 254.
    out.l(t(inputInsn, literal & 0xFF));
  }
  
  public boolean f(v7.x_2 instruction) {
    int literal = instruction.n();
    return (literal != 0 && (byte)literal == literal);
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

  public Byte8Format() {
    super(0);
  }
}
