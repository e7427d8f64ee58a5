/*
 * Holds one snapshot of a no-parking display event: a state code, a flash code, two text lines,
 * start, end and icon positions each paired with an index, a scale, a rotation, and event, route
 * and link ids. Events can only be made through the nested Builder, whose build copies every
 * builder field into a new object. The outer class has getters and no setters, so a built event
 * keeps its values, and the same builder can be changed and built again to make further events.
 */
package com.didi.hawiinav.nopark;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * State codes for the state field; an unset builder leaves state at 0, so an event built
     * without setState carries STATE_NONE.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_SHOW = 1;
    public static final int STATE_HIDE = 2;
    public static final int STATE_EXIT = 3;
    public static final int STATE_DONE = 4;

    /**
     * Codes for flashState, numbered apart from the STATE codes even though both start at 0; a
     * builder without setFlashState yields FLASH_NONE.
     */
    public static final int FLASH_NONE      = 0;
    public static final int FLASH_ON        = 1;
    public static final int FLASH_OFF       = 2;
    public static final int FLASH_BLINK     = 3;



    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    private LatLng startPos;   //起始点position
    private int startCoorIdx;//起始点索引
    private float scale;
    private LatLng endPos;
    private int endCoorIdx;
    private float rotation;
    private LatLng iconPos;
    private int iconCoorIdx;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;

    /**
     * Private so that Builder.build, which can reach its enclosing class's private members, is the
     * one way to create an event.
     */
    private NoParkEvent() {
    }



    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getScale() {
        return scale;
    }

    public float getRotation() {
        return rotation;
    }

    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Collects every event field; each setter stores its argument and returns this so calls chain,
     * for example new Builder().setState(STATE_SHOW).setTopContent(text).build(). Fields never set
     * keep Java defaults: 0, 0f, false, or null for the texts and positions.
     */
    public static class Builder {

        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;

        private float scale;

        private LatLng endPos;
        private int endCoorIdx;
        private float rotation;

        private LatLng iconPos;
        private int iconCoorIdx;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;


        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setRotation(float rotation) {
            this.rotation = rotation;
            return this;
        }

        /**
         * Makes a fresh event on each call and copies all sixteen builder fields by plain
         * assignment, so LatLng objects are shared by reference between the builder and every
         * event built from it; later setter calls do not change events already built.
         */
        public NoParkEvent build() {
            NoParkEvent ev = new NoParkEvent();
            ev.state = this.state;
            ev.topContent = this.topContent;
            ev.bottomContent = this.bottomContent;
            ev.startPos = this.startPos;
            ev.startCoorIdx = this.startCoorIdx;
            ev.scale = this.scale;

            ev.endPos = this.endPos;
            ev.endCoorIdx = this.endCoorIdx;
            ev.rotation = this.rotation;

            ev.iconPos = this.iconPos;
            ev.iconCoorIdx = this.iconCoorIdx;
            // flashState is copied here, out of declaration order; it must stay in this list or
            // every built event would report FLASH_NONE.
            ev.flashState = this.flashState;

            ev.eventId = this.eventId;
            ev.routeId = this.routeId;
            ev.linkId = this.linkId;
            ev.forceUpdate = this.forceUpdate;

            return ev;
        }
    }
}
