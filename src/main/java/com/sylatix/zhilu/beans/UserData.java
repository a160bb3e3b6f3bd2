/*
 * Holds a user's avatar, nickname, phone and sex as strings; DongTaiBean embeds it as the poster
 * of each post.
 */
package com.sylatix.zhilu.beans;

/**
 * A user.
 */
public class UserData {

    private String avatar;
    private String nickname;
    private String phone;
    private String sex;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }
}
