/*
 * Holds the app's custom permission names as string constants, each prefixed with the application
 * package, for the push and Rong messaging components to declare and check.
 */
package com.tellalor.community.zy.app;

public final class Manifest {

   public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.tellalor.community.zy.app.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.tellalor.community.zy.app.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.tellalor.community.zy.app.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.tellalor.community.zy.app.permission.PUSH_WRITE_PROVIDER";

    public static final String RONG_ACCESS_RECEIVER = "com.tellalor.community.zy.app.permission.RONG_ACCESS_RECEIVER";
  }
}
