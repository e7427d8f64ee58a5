/*
 * Declares an empty final class that cannot be instantiated from outside.
 */
package xcrash.lib;

public final class trehrfofhdruyneoeudrtkluuj_2 {

    private trehrfofhdruyneoeudrtkluuj_2() {
    }
}
