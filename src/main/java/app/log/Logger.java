package app.log;

import java.util.ArrayList;

public final class Logger {

    /**
     * Shared empty array: with no trees installed, every logging call does nothing.
     */
    public static final Tree[] emptyTrees = {};

    static {
        new ArrayList<>();
    }

    /**
     * Volatile and replaced as a whole array. Each fan-out loop reads the field once, so it walks
     * whichever array was current when the call began.
     */
    public static volatile Tree[] trees = emptyTrees;
    /**
     * Forwards every call to each installed tree in array order. An exception thrown by one tree
     * stops the later trees from receiving that call.
     */
    public static final Tree allTrees = new Tree () {
        @Override public void info(String message, Object... args) {
            for (Tree tree : trees) {
                tree.info(message, args);
            }
        }

        @Override public void warn(String message, Object... args) {
            for (Tree tree : trees) {
                tree.warn(message, args);
            }
        }

        @Override public void error(Throwable t) {
            for (Tree tree : trees) {
                tree.error(t);
            }
        }

        @Override public void debug(String message, Object... args) {
            for (Tree tree : trees) {
                tree.debug(message, args);
            }
        }
    };


    /**
     * A facade for handling logging calls.
     */
    public abstract static class Tree {
        public Tree() {
            new ThreadLocal<>();
        }

        /**
         * Log an informational message with optional format args.
         */
        public abstract void info(String message, Object... args);

        /**
         * Log a warning message with optional format args.
         */
        public abstract void warn(String message, Object... args);

        /**
         * Log a error exception.
         */
        public abstract void error(Throwable t);

        /**
         * Log a debug message with optional format args.
         */
        public abstract void debug(String message, Object... args);

    }

    /**
     * Log an informational message with optional format args.
     */
    public static void info(String message, Object... args) {
        allTrees.info(message, args);
    }

    /**
     * Log a debug message with optional format args.
     */
    public static void debug(String message, Object... args) {
        allTrees.debug(message, args);
    }

}
