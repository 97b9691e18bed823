/*
 * Shares four se2 wrappers, each pairing a fixed int key and false with one empty lambda. The
 * first to fourth wrappers hold B, C, D and A.
 */
package unnamed;

public final class ComposableLambdas {
    public static final se2 emptyLambdaFirst = new se2(-39202156, false, ComposableLambdaB.INSTANCE);
    public static final se2 emptyLambdaSecond = new se2(1582488484, false, ComposableLambdaC.INSTANCE);
    public static final se2 emptyLambdaThird = new se2(414328099, false, ComposableLambdaD.INSTANCE);
    public static final se2 emptyLambdaFourth = new se2(-1514016380, false, ComposableLambdaA.INSTANCE);
}
