/*
 * Static helpers that turn server codes into display text and display text into request codes,
 * plus two string trimmers. The three status methods map the same codes 10/20/30/40 to different
 * labels, and `Status2` labels only code 20. Unknown input falls through to an empty string or to
 * 0 rather than failing, but null strings passed to the string-based methods throw.
 */
package com.lm.gaoyi.jobwanted.tool;

public class Status_Tool {
    /*
    认证状态
    10：申请认证
20：已认证
30：认证失败
40：认证中
* */
    public static String Status(int index) {
        // Codes not listed, such as 5 or 50, return this empty string unchanged.
        String a = "";
        /*
        10：申请认证
        20：已认证
        30：认证失败
        40：认证中
        * */
        switch (index) {
            case 0:
                a = "";
                break;
            case 10:
                a = "申请认证";
                break;
            case 20:
                a = "已认证";
                break;
            case 30:
                a = "认证失败";
                break;
            case 40:
                a = "认证中";
                break;
        }
        return a;
    }

    /**
     * Same as `Status` except for the label text shown for code 10.
     */
    public static String Status1(int index) {
        String a = "";
        switch (index) {
            case 0:
                a = "";
                break;
            case 10:
                a = "未认证";
                break;
            case 20:
                a = "已认证";
                break;
            case 30:
                a = "认证失败";
                break;
            case 40:
                a = "认证中";
                break;
        }
        return a;
    }

    /**
     * Only code 20 yields a label; every other input returns an empty string.
     */
    public static String Status2(int index) {
        String a = "";
        switch (index) {
            case 0:
                a = "";
                break;
            case 10:
                a = "";
                break;
            case 20:
                a = "已认证";
                break;
            case 30:
                a = "";
                break;
            case 40:
                a = "";
                break;
        }
        return a;
    }

    /*
列举如何实现，返回String，只显示有用数字。去掉末尾无用0，并返回String类型
*/
    public  static String subZeroAndDot(String s){
        // `> 0` needs a dot after the first character, so "100" keeps its zeros and ".50" is left
        // alone. Worked example: "12.500" becomes "12.5", and "3.00" becomes "3." and then "3".
        // The anchored `$` makes the lazy `0+?` still take the whole trailing run of zeros.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /*
获取学历ID
*/
    public static int educationCategoryId(String name){
        // `name.equals` throws on null. Any text other than the two names gives 0, the same result
        // as "推荐".
        int a=0;
        if(name.equals("推荐")){
            a=0;
        }else if(name.equals("最新") ) {
            a=1;
        }
        return a;
    }

    /*
获取最小薪资
不限 0
面议 1
3k以下 2
3-5k   3
5-10k  4
10-20k 5
20k以上 6
*/
    public static int minSalary(String name){
        int a=0;
        // A switch on a null String throws `NullPointerException`. Unmatched text gives 0, the
        // same result as "不限".
        switch (name){
            case "不限":
                a=0;
                break;
            case "面议":
                a=1;
                break;
            case "3k以下":
                a=2;
                break;
            case "3-5k":
                a=3;
                break;
            case "5-10k":
                a=4;
                break;
            case "10-20k":
                a=5;
                break;
            case "20k以上":
                a=6;
                break;
        }
        return a;
    }

    /*求职意向*/
    public static String Jobintension(String status){
        String a = "";
        // Matches the codes as strings, so the number 64 must arrive as "64". Other values give an
        // empty string.
        switch (status){
            case "64":
                a="暂不考虑";
                break;
            case "65":
                a="考虑机会";
                break;
            case "66":
                a="立即到岗";
                break;
        }
        return a;
    }

    public static String Sbu_Time(String Time){
        String a = "";
        // Keeps the first seven characters, so "abcdefghij" gives "abcdefg". Null, empty, the
        // literal text "null" and anything shorter than seven characters give an empty string.
        if (Time!=null && !Time.equals("")&& !Time.equals("null") && Time.length() >= 7){
            a=Time.substring(0, 7);
        }
        return a;
    }

}
