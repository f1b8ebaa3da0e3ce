package com.tellalor.community.zy.all_public_activityview;

/** Empty placeholder class. */
public class PlaceholderStub {}
