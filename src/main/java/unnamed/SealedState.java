/*
 * Closed set of nine state kinds, each a stateless singleton subclass reached through its static
 * field, so each kind has one shared instance.
 */
package unnamed;

/**
 * Holds no fields or methods of its own beyond KindBase; the subclasses differ only by type.
 */
public abstract class SealedState extends KindBase {

    // An object
    public static final class StateOne extends SealedState {
        public static final StateOne INSTANCE = new StateOne();
    }

    // An object
    public static final class StateTwo extends SealedState {
        public static final StateTwo INSTANCE = new StateTwo();
    }

    // An object
    public static final class StateThree extends SealedState {
        public static final StateThree INSTANCE = new StateThree();
    }

    // An object
    public static final class StateFour extends SealedState {
        /**
         * StateFour and StateFive name their field Instance rather than INSTANCE, so references
         * must use that spelling.
         */
        public static final StateFour Instance = new StateFour();
    }

    // An object
    public static final class StateFive extends SealedState {
        public static final StateFive Instance = new StateFive();
    }

    // An object
    public static final class StateSix extends SealedState {
        public static final StateSix INSTANCE = new StateSix();
    }

    // An object
    public static final class StateSeven extends SealedState {
        public static final StateSeven INSTANCE = new StateSeven();
    }

    // An object
    public static final class StateEight extends SealedState {
        public static final StateEight INSTANCE = new StateEight();
    }

    // An object
    public static final class StateNine extends SealedState {
        public static final StateNine INSTANCE = new StateNine();
    }
}
