/*
 * Holds one circle's id, name, photo and follower count as strings, plus the enter flag, which is
 * the only field with a setter, so the follow state can be flipped in place.
 */
package com.sylatix.zhilu.beans;

/**
 * A circle (topic) and whether the user has entered (follows) it.
 */
public class Topic {

    private String id;
    private String circleName;
    private String circlePhoto;
    private String focusCount;
    private boolean enter;

    public String getId() {
        return id;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCirclePhoto() {
        return circlePhoto;
    }

    public String getFocusCount() {
        return focusCount;
    }

    public boolean isEnter() {
        return enter;
    }

    public void setEnter(boolean enter) {
        this.enter = enter;
    }
}
