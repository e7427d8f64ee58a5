package com.didi.sdk.business.core.modesettings.model;

/**
 * The server's answer with the driver's listen-mode settings.
 */
public class ListenModeResponse {
}
