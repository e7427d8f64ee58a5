/*
 * Declares the operations for controlling a map bubble: showing it at a coordinate with position
 * options, showing, hiding or clearing it, setting its visibility, supplying its content, text or
 * info, and reporting whether it is showing.
 */
package com.didi.sdk.map.common.bubble;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PositionOptions;
import com.didi.sdk.map.common.base.bubble.BaseBubble;
import com.didi.sdk.map.common.base.model.BubbleContent;
import com.didi.sdk.map.common.bubble.model.BubbleInfo;

public interface BubbleManager {
    void show();

    void hide();

    void clear();

    void setVisible(boolean visible);

    <T extends BaseBubble> T getBubble(Class<T> type, String text);

    void showAt(LatLng latLng, PositionOptions options, boolean clickable, boolean guide, boolean animation);

    void setContent(BubbleContent content);

    void setBubbleInfo(BubbleInfo bubbleInfo);

    void setText(String text);

    void update(BubbleInfo bubbleInfo);

    boolean isShowing();
}
