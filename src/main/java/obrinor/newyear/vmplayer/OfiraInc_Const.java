/*
 * Holds mutable static settings shared across the app: an ad on/off flag, ad identifiers, the
 * package name and a store listing address built from it.
 */
package obrinor.newyear.vmplayer;

public class OfiraInc_Const {

    public static boolean isActive_adMob = true;
    public static String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static String packagename = "obrinor.newyear.vmplayer";
    /**
     * Built once when the class loads, so reassigning packagename later leaves this value
     * unchanged.
     */
    public static String Rateapps = "https://play.google.com/store/apps/details?id="+packagename;
    public static String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";

}
