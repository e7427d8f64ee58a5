package xcrash.trehrfofhdruyneoeudrtgqbby;

// Build-time constants of the library.
public final class trehrfofhdruyneoeudrtgqbby_2 {

    /**
     * Compile-time constants are inlined into callers, so changing them requires recompiling those
     * callers.
     */
    public static final boolean trehrfofhdruyneoeudrtgqbby = false;
    public static final String trehrfofhdruyneoeudrtkluuj = "xcrash.lib";
    public static final String trehrfofhdruyneoeudrtmmsolu = "release";
}
