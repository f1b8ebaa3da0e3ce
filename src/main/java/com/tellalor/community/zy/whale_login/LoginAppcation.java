/*
 * Application subclass that publishes itself in the static loginAppcation field once the parent's
 * onCreate has run.
 */
package com.tellalor.community.zy.whale_login;

import com.tellalor.community.zy.all_public_activityview.MyAllAppclition;

public class LoginAppcation extends MyAllAppclition {
    public static LoginAppcation loginAppcation;

    @Override
    public void onCreate() {
        super.onCreate();
        loginAppcation = this;
    }
}
