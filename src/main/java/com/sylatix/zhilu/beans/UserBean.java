package com.sylatix.zhilu.beans;

/**
 * User info: {data: UserData}.
 */
public class UserBean {

    private UserData data;

    public UserData getData() {
        return data;
    }
}
