/*
 * Registered for SPI lookup as a Subscriber, it ignores the text of each message and makes the
 * config service call register with a null argument.
 */
package com.didi.sdk.business.config.subscriber;

import com.didi.sdk.business.api.ConfigManager;
import com.didi.sdk.business.api.messaging.Subscriber;
import com.didichuxing.foundation.spi.annotation.ServiceRegistration;

@ServiceRegistration(service = Subscriber.class)
public final class ConfigSubscriber implements Subscriber {

    @Override
    public void onMessage(String s) throws Exception {
        ConfigManager.getInstance().getConfigService().register(null);
    }

    @Override
    public int getPriority() {
        // A fixed value, the same for every instance and every message.
        return 22;
    }
}
