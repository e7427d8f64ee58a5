/*
 * Stand-in for the Apollo remote-toggle SDK (outside code), under the scrambled name that
 * first-commit callers use for the toggle lookup; it reads the one store of ApolloSdk.
 */
package com.didichuxing.apollo.sdk;

public final class trehrfofhdruyneoeudrtgqbby_2 {

    private trehrfofhdruyneoeudrtgqbby_2() {
    }

    public static trehrfofhdruyneoeudrtyfhildss trehrfofhdruyneoeudrtgqbby(String name) {
        return ApolloSdk.getToggle(name);
    }
}
