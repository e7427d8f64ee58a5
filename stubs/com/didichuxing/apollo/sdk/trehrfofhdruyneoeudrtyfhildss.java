/*
 * Stand-in for the Apollo remote-toggle SDK (outside code), under the scrambled name that
 * first-commit callers use for a toggle: on or off, and its params.
 */
package com.didichuxing.apollo.sdk;

public interface trehrfofhdruyneoeudrtyfhildss {

    boolean trehrfofhdruyneoeudrtkluuj();

    IExperiment trehrfofhdruyneoeudrtmmsolu();
}
