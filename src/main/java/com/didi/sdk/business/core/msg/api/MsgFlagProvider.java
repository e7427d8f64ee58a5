/*
 * Service interface, found through the SPI annotation, that supplies a boolean flag object.
 */
package com.didi.sdk.business.core.msg.api;

import com.didichuxing.foundation.spi.annotation.ServiceInterface;

@ServiceInterface
public interface MsgFlagProvider {

    BoolFlag getFlag();


    abstract class BoolFlag {

        /**
         * test just forwards to the subclass's evaluate, passing the caller's default unchanged.
         */
        public boolean test(boolean defaultValue) {
            return evaluate(defaultValue);
        }

        public abstract boolean evaluate(boolean defaultValue);

    }

}
