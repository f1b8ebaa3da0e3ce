package me.jessyan.autosize.internal;

/**
 * Stands in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize), which no registry serves: the
 * interface a screen implements to give its own design size. Nothing here rescales the screen.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
