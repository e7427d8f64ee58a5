/*
 * Declares the foundation service that supplies Notification objects for default, foreground and
 * background use, with int type codes: -1 silent, 0 none, 1 normal, grouped under a
 * source-retained annotation.
 */
package com.didi.sdk.foundation.push.didi.notification;

import android.app.Notification;

import com.didichuxing.foundation.service.annotation.FoundationService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 提供notification
 */
@FoundationService
public interface NotificationProvider {

    int TYPE_SILENT = -1;

    int TYPE_NONE = 0;

    int TYPE_NORMAL = 1;

    Notification getDefaultNotification();

    Notification getForegroundNotification();

    Notification getBackgroundNotification();

    @Retention(RetentionPolicy.SOURCE)
    @interface NotificationType {
    }
}
