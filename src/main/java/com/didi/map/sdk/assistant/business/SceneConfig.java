package com.didi.map.sdk.assistant.business;

/**
 * Scene configuration; EnterArgs are the arguments a scene is entered with.
 */
public class SceneConfig {

    public static class Options {

        public static class EnterArgs {
        }
    }
}
