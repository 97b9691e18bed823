/*
 * Builds thirty shared v8d text styles once, during class initialization, each from the base style
 * mnd.a_4 with five arguments taken from uld. Every style is made the same way: four locals are
 * loaded from uld and passed to v8d.a together with a fifth uld value, while the remaining
 * arguments are the same in all thirty calls. The fields are final and set only in the static
 * block, so every reader sees the same instances. Callers pick a style by field name; nothing here
 * links the fields to one another beyond the shared base and call shape.
 */
package unnamed;

public final class lnd {

    /**
     * First style; like every field here it is assigned exactly once in the static block below, so
     * it is set before any code outside lnd can read it.
     */
    public static final v8d a;

    public static final v8d b;

    public static final v8d c;

    public static final v8d d;

    public static final v8d e;

    public static final v8d f;

    public static final v8d g;

    public static final v8d h;

    public static final v8d i;

    public static final v8d j;

    public static final v8d k;

    public static final v8d l;

    public static final v8d m;

    public static final v8d n;

    public static final v8d o;

    public static final v8d p;

    public static final v8d q;

    public static final v8d r;

    public static final v8d s;

    public static final v8d t;

    public static final v8d u;

    public static final v8d v;

    public static final v8d w;

    public static final v8d x;

    public static final v8d y;

    public static final v8d z;

    public static final v8d A;

    public static final v8d B;

    public static final v8d C;

    public static final v8d D;

    static {
        // These four locals are reused for every style. Each is reassigned right before the v8d.a
        // call that reads it, so values from one block never carry into the next as long as all
        // four are set again in each block.
        xg5 fontFamily;
        long fontSize;
        long lineHeight;
        g95 fontWeight;
        // Every v8d.a call below takes this same base as its first argument, so all thirty styles
        // depend on mnd.a_4.
        v8d baseStyle = mnd.a_4;
        fontFamily = uld.a;
        fontWeight = uld.e;
        fontSize = uld.c;
        lineHeight = uld.b;
        // uld fields are used in runs of five: for a, uld.a goes to fontFamily, uld.b to
        // lineHeight, uld.c to fontSize, uld.d_3 straight into the sixth argument and uld.e to
        // fontWeight. The arguments 0L, null, 0, null, null and 16645977 are identical in all
        // thirty calls.
        a = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.d_3, null, 0, lineHeight, null, null, 16645977);
        // Style b repeats the pattern with the next run, uld.f through uld.j. Adding a style means
        // taking the next five uld values in the same roles and order.
        fontFamily = uld.f;
        fontWeight = uld.j;
        fontSize = uld.h;
        lineHeight = uld.g;
        b = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.i, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.k;
        fontWeight = uld.o;
        fontSize = uld.m;
        lineHeight = uld.l;
        c = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.n, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.p;
        fontWeight = uld.t;
        fontSize = uld.r;
        lineHeight = uld.q;
        d = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.s, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.u;
        fontWeight = uld.y;
        fontSize = uld.w;
        lineHeight = uld.v;
        e = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.x, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.z;
        fontWeight = uld.D;
        fontSize = uld.B;
        lineHeight = uld.A;
        f = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.C, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.E;
        fontWeight = uld.I;
        fontSize = uld.G;
        lineHeight = uld.F;
        g = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.H, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.J;
        fontWeight = uld.N;
        fontSize = uld.L;
        lineHeight = uld.K;
        h = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.M, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.O;
        fontWeight = uld.S;
        fontSize = uld.Q;
        lineHeight = uld.P;
        i = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.R, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.T;
        fontWeight = uld.X;
        fontSize = uld.V;
        lineHeight = uld.U;
        j = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.W, null, 0, lineHeight, null, null, 16645977);
        // From here the uld names switch to a letter plus a digit. For example, k uses uld.Y for
        // the family, Z for the line height, a0 for the size, b0 for the sixth argument and c0 for
        // the weight.
        fontFamily = uld.Y;
        fontWeight = uld.c0;
        fontSize = uld.a0;
        lineHeight = uld.Z;
        k = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.b0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.d0;
        fontWeight = uld.h0;
        fontSize = uld.f0;
        lineHeight = uld.e0;
        l = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.g0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.i0;
        fontWeight = uld.m0;
        fontSize = uld.k0;
        lineHeight = uld.j0;
        m = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.l0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.n0;
        fontWeight = uld.r0;
        fontSize = uld.p0;
        lineHeight = uld.o0;
        n = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.q0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.s0;
        fontWeight = uld.w0;
        fontSize = uld.u0;
        lineHeight = uld.t0;
        o = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.v0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.x0;
        fontWeight = uld.B0;
        fontSize = uld.z0;
        lineHeight = uld.y0;
        p = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.A0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.C0;
        fontWeight = uld.G0;
        fontSize = uld.E0;
        lineHeight = uld.D0;
        q = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.F0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.H0;
        fontWeight = uld.L0;
        fontSize = uld.J0;
        lineHeight = uld.I0;
        r = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.K0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.M0;
        fontWeight = uld.Q0;
        fontSize = uld.O0;
        lineHeight = uld.N0;
        s = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.P0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.R0;
        fontWeight = uld.V0;
        fontSize = uld.T0;
        lineHeight = uld.S0;
        t = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.U0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.W0;
        fontWeight = uld.a1;
        fontSize = uld.Y0;
        lineHeight = uld.X0;
        u = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.Z0, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.b1;
        fontWeight = uld.f1;
        fontSize = uld.d1;
        lineHeight = uld.c1;
        v = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.e1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.g1;
        fontWeight = uld.k1;
        fontSize = uld.i1;
        lineHeight = uld.h1;
        w = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.j1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.l1;
        fontWeight = uld.p1;
        fontSize = uld.n1;
        lineHeight = uld.m1;
        x = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.o1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.q1;
        fontWeight = uld.u1;
        fontSize = uld.s1;
        lineHeight = uld.r1;
        y = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.t1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.v1;
        fontWeight = uld.z1;
        fontSize = uld.x1;
        lineHeight = uld.w1;
        z = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.y1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.A1;
        fontWeight = uld.E1;
        fontSize = uld.C1;
        lineHeight = uld.B1;
        // The uppercase fields A to D continue after z with the runs A1–E1 through P1–T1. D is the
        // last style built and closes the static block.
        A = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.D1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.F1;
        fontWeight = uld.J1;
        fontSize = uld.H1;
        lineHeight = uld.G1;
        B = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.I1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.K1;
        fontWeight = uld.O1;
        fontSize = uld.M1;
        lineHeight = uld.L1;
        C = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.N1, null, 0, lineHeight, null, null, 16645977);
        fontFamily = uld.P1;
        fontWeight = uld.T1;
        fontSize = uld.R1;
        lineHeight = uld.Q1;
        D = v8d.a(baseStyle, 0L, fontSize, fontWeight, fontFamily, uld.S1, null, 0, lineHeight, null, null, 16645977);
    }
}
