package ixteno.ixteno;

/** Application-specific resources. */
public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int edittext_background_color = 2131099648;

        public static final int edittext_font_color = 2131099649;

        public static final int edittext_hint_color = 2131099651;

        public static final int textview_font_color = 2131099650;
    }

    public static final class drawable {
        public static final int add = 2130837504;

        public static final int checked = 2130837505;

        public static final int device = 2130837506;

        public static final int edit = 2130837507;

        public static final int edittext_cursor = 2130837508;

        public static final int patternbutton = 2130837509;

        public static final int patterncheckbox = 2130837510;

        public static final int patterntitle = 2130837511;

        public static final int rule = 2130837512;

        public static final int switch_track_off = 2130837513;

        public static final int switch_track_on = 2130837514;

        public static final int text_field = 2130837515;

        public static final int thumb = 2130837516;

        public static final int thumb_size = 2130837517;

        public static final int track = 2130837518;

        public static final int unchecked = 2130837519;
    }

    public static final class id {
        public static final int TableEmpty = 2131296256;

        public static final int WiFiTable = 2131296275;

        public static final int autoWiFiName = 2131296277;

        public static final int btnSave = 2131296288;

        public static final int chkSaveLastValues = 2131296293;

        public static final int chkShowPassword = 2131296280;

        public static final int imageView1 = 2131296260;

        public static final int imageView2 = 2131296267;

        public static final int menu_refresh = 2131296294;

        public static final int prefs_content = 2131296291;

        public static final int progressBar = 2131296290;

        public static final int relativeLayout1 = 2131296287;

        public static final int relativeLayout2 = 2131296289;

        public static final int rootLayout = 2131296273;

        public static final int scrollView1 = 2131296274;

        public static final int tableRow1 = 2131296257;

        public static final int tableRow2 = 2131296259;

        public static final int tableRow3 = 2131296262;

        public static final int tableRow4 = 2131296264;

        public static final int tableRow5 = 2131296266;

        public static final int tableRow6 = 2131296269;

        public static final int tableRow7 = 2131296271;

        public static final int textViewObject = 2131296285;

        public static final int textViewPCNAddress = 2131296281;

        public static final int textViewPort = 2131296283;

        public static final int textViewWiFiName = 2131296276;

        public static final int textViewWifiPassword = 2131296278;

        public static final int txtAtention = 2131296258;

        public static final int txtComment = 2131296272;

        public static final int txtNotify = 2131296270;

        public static final int txtObject = 2131296286;

        public static final int txtPCNAddress = 2131296282;

        public static final int txtPCNPort = 2131296284;

        public static final int txtPIN = 2131296265;

        public static final int txtPattern = 2131296268;

        public static final int txtPort = 2131296292;

        public static final int txtSettings = 2131296261;

        public static final int txtTelephone = 2131296263;

        public static final int txtWifiPassword = 2131296279;
    }

    public static final class layout {
        public static final int emptylist = 2130968576;

        public static final int main = 2130968577;

        public static final int pattern = 2130968578;

        public static final int settings = 2130968579;
    }

    public static final class menu {
        public static final int menumain = 2131230720;
    }

    public static final class mipmap {
        public static final int icon = 2130903040;

        public static final int refresh = 2130903041;

        public static final int settings = 2130903042;
    }

    public static final class string {
        public static final int ApplicationName = 2131034113;

        public static final int CreatePattern = 2131034114;

        public static final int DefaultObject = 2131034121;

        public static final int DefaultPort = 2131034120;

        public static final int EditPattern = 2131034115;

        public static final int PatternsList = 2131034117;

        public static final int RequestPassword = 2131034116;

        public static final int Settings = 2131034118;

        public static final int TimeStampServer = 2131034119;

        public static final int app_name = 2131034112;
    }

    public static final class style {
        public static final int CustomTheme = 2131165184;

        public static final int PopupMenu = 2131165185;
    }
}
