/*
 * Holds the face feature's settings as mutable public statics: a license file name and ID, an API
 * key pair, and the host address for requests.
 */
package com.tellalor.community.zy.whale_mine.face;

public class Config {

    public static String licenseFileName = "idl-license.face-android";

    public static String licenseID = "YOUR_LICENSE_ID";


    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";

    public static String aipHost = "https://aip.baidubce.com";



}
