/*
 * Static, mutable String settings for the face platform: API credentials, a license ID and file
 * name, and a group ID.
 */
package com.lm.gaoyi.main.add.face;

public class Config {
    public static String apiKey = "替换为你的apiKey(ak)";
    public static String secretKey = "替换为你的secretKey(sk)";
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";


    public static String groupID = "替换为你的人脸组groupID";
}
