/*
 * Handles v7.v_2 instructions with no registers: C writes only t(inputInsn, 0), and both text
 * forms, l and m, are empty strings.
 */
package app.dex.format;

public final class ZeroFormat extends o3.i_2 {
  public static final ZeroFormat INSTANCE = new ZeroFormat();
  
  public int h() {
    return 1;
  }
  
  public void C(F7.c_2 out, v7.j_2 inputInsn) {
    out.l(t(inputInsn, 0));
  }
  
  public boolean n(v7.f_2 instruction) {
    return (instruction instanceof v7.v_2 && instruction.d.b.length == 0);
  }
  
  public String l(v7.j_2 inputInsn) {
    return "";
  }
  
  public String m(v7.j_2 inputInsn) {
    return "";
  }

  public ZeroFormat() {
    super(0);
  }
}
