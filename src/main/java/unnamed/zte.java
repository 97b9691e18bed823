/*
 * Read-only accessor contract. Every method takes no arguments and returns a long, a String or a
 * boolean, with no defaults, so each implementer must supply all of them.
 */
package unnamed;

public interface zte {
  long A0();

  long B();

  long B0();

  long C();

  long C0();

  long D();

  long D0();

  long E();

  long E0();

  long F();

  long F0();

  String G();

  long G0();

  long H();

  long H0();

  long I();

  long I0();

  long J();

  long J0();

  long K();

  long K0();

  long L();

  String M();

  long N();

  long O();

  long P();

  long Q();

  long R();

  long S();

  String T();

  long U();

  long V();

  long W();

  String X();

  long Y();

  long Z();

  long a();

  long a0();

  long b();

  long b0();

  /**
   * c, c0 and l are the only boolean accessors. All the others return long or String.
   */
  boolean c();

  boolean c0();

  long d();

  long d0();

  String e();

  long e0();

  long f();

  long f0();

  long g();

  String g0();

  String h();

  long h0();

  long i0();

  String j0();

  String k();

  long k0();

  boolean l();

  long l0();

  String m();

  long m0();

  long n();

  long n0();

  long o();

  long o0();

  String p();

  String p0();

  long q0();

  long r0();

  long s();

  String s0();

  long t0();

  long u0();

  long v0();

  long w0();

  String x0();

  String y0();

  long z0();
}
