/*
 * Accepts every instruction in n, yet throws RuntimeException with "unsupported" from C, h, l and
 * m, so any later call to those methods on an accepted instruction fails.
 */
package app.dex.format;

public final class UnsupportedFormat extends o3.i_2 {
  public static final UnsupportedFormat INSTANCE = new UnsupportedFormat();
  
  public void C(F7.c_2 out, v7.j_2 insn) {
    throw new RuntimeException("unsupported");
  }
  
  public int h() {
    throw new RuntimeException("unsupported");
  }
  
  public boolean n(v7.f_2 insn) {
    return true;
  }
  
  public String l(v7.j_2 insn) {
    throw new RuntimeException("unsupported");
  }
  
  public String m(v7.j_2 insn) {
    throw new RuntimeException("unsupported");
  }

  public UnsupportedFormat() {
    super(0);
  }
}
