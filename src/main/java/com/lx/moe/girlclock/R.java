package com.lx.moe.girlclock;

public final class R {

    public static final class array {
        public static final int alarm_set = 2131165184;
        public static final int ch_01_topic = 2131165187;
        public static final int ch_02_topic = 2131165188;
        public static final int ch_03_topic = 2131165189;
        public static final int ch_04_topic = 2131165190;
        public static final int ch_05_topic = 2131165191;
        public static final int ch_06_topic = 2131165192;
        public static final int ch_07_topic = 2131165193;
        public static final int snooze_duration_entries = 2131165185;
        public static final int snooze_duration_values = 2131165186;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int about = 2130837504;
        public static final int ach = 2130837505;
        public static final int add_alarm = 2130837506;
        public static final int btn_bg = 2130837507;
        public static final int btn_in_call_round_disable = 2130837508;
        public static final int btn_in_call_round_disable_focused = 2130837509;
        public static final int btn_in_call_round_normal = 2130837510;
        public static final int btn_in_call_round_pressed = 2130837511;
        public static final int btn_in_call_round_selected = 2130837512;
        public static final int btn_strip_trans_left = 2130837513;
        public static final int btn_strip_trans_left_normal = 2130837514;
        public static final int btn_strip_trans_left_pressed = 2130837515;
        public static final int btn_strip_trans_left_selected = 2130837516;
        public static final int btn_strip_trans_middle = 2130837517;
        public static final int btn_strip_trans_middle_normal = 2130837518;
        public static final int btn_strip_trans_middle_pressed = 2130837519;
        public static final int btn_strip_trans_middle_selected = 2130837520;
        public static final int btn_strip_trans_right = 2130837521;
        public static final int btn_strip_trans_right_normal = 2130837522;
        public static final int btn_strip_trans_right_pressed = 2130837523;
        public static final int btn_strip_trans_right_selected = 2130837524;
        public static final int ch_01 = 2130837525;
        public static final int ch_02 = 2130837526;
        public static final int ch_03 = 2130837527;
        public static final int ch_04 = 2130837528;
        public static final int ch_05 = 2130837529;
        public static final int ch_06 = 2130837530;
        public static final int ch_07 = 2130837531;
        public static final int ch_cl01_01 = 2130837532;
        public static final int ch_cl01_02 = 2130837533;
        public static final int ch_cl01_03 = 2130837534;
        public static final int ch_cl01_04 = 2130837535;
        public static final int ch_cl01_05 = 2130837536;
        public static final int ch_cl01_06 = 2130837537;
        public static final int ch_cl01_07 = 2130837538;
        public static final int ch_cl02_01 = 2130837539;
        public static final int ch_cl02_02 = 2130837540;
        public static final int ch_cl02_03 = 2130837541;
        public static final int ch_cl02_04 = 2130837542;
        public static final int ch_cl02_05 = 2130837543;
        public static final int ch_cl02_06 = 2130837544;
        public static final int ch_cl02_07 = 2130837545;
        public static final int change = 2130837546;
        public static final int choice_bg = 2130837547;
        public static final int cl_back = 2130837548;
        public static final int cl_lifu = 2130837549;
        public static final int cl_xiunv = 2130837550;
        public static final int cl_zhifu = 2130837551;
        public static final int cl_zhifu_sc = 2130837552;
        public static final int clock = 2130837553;
        public static final int clock_launcher = 2130837554;
        public static final int clock_selector = 2130837555;
        public static final int dialog = 2130837556;
        public static final int dialog_divider_horizontal_light = 2130837557;
        public static final int divider_vertical_dark = 2130837558;
        public static final int exp = 2130837559;
        public static final int exp_bg = 2130837560;
        public static final int expline_bg = 2130837561;
        public static final int expline_no_bg = 2130837562;
        public static final int ic_clock_add_alarm = 2130837563;
        public static final int ic_clock_add_alarm_selected = 2130837564;
        public static final int ic_clock_alarm_off = 2130837565;
        public static final int ic_clock_alarm_on = 2130837566;
        public static final int ic_clock_alarm_selected = 2130837567;
        public static final int ic_clock_strip_desk_clock = 2130837568;
        public static final int ic_dialog_time = 2130837569;
        public static final int ic_indicator_off = 2130837570;
        public static final int ic_indicator_on = 2130837571;
        public static final int ic_menu_add = 2130837572;
        public static final int ic_menu_alarms = 2130837573;
        public static final int ic_menu_clock_face = 2130837574;
        public static final int ic_menu_desk_clock = 2130837575;
        public static final int icon = 2130837576;
        public static final int incall_round_button = 2130837577;
        public static final int indicator_clock_onoff = 2130837578;
        public static final int inf = 2130837579;
        public static final int list_selector_background_pressed = 2130837580;
        public static final int normal_bg_01 = 2130837581;
        public static final int normal_bg_02 = 2130837582;
        public static final int normal_bg_03 = 2130837583;
        public static final int normal_bg_04 = 2130837584;
        public static final int normal_bg_05 = 2130837585;
        public static final int normal_bg_06 = 2130837586;
        public static final int normal_bg_07 = 2130837587;
        public static final int progress_horizontal1 = 2130837588;
        public static final int set_alarm_bg = 2130837589;
        public static final int stat_notify_alarm = 2130837590;
        public static final int topic_bg = 2130837591;
        public static final int voice = 2130837592;
        public static final int white = 2130837593;
        public static final int other = 2130837594;
        public static final int black = 2130837595;
        public static final int red = 2130837596;
    }

    public static final class id {
        public static final int add_alarm = 2131361798;
        public static final int alarm_delete = 2131361835;
        public static final int alarm_revert = 2131361834;
        public static final int alarm_save = 2131361833;
        public static final int alarms_list = 2131361799;
        public static final int alertTitle = 2131361792;
        public static final int am_pm = 2131361794;
        public static final int analogClock1 = 2131361816;
        public static final int bar_onoff = 2131361803;
        public static final int base_layout = 2131361797;
        public static final int bglayout = 2131361811;
        public static final int btnchange = 2131361827;
        public static final int btnclock = 2131361828;
        public static final int btninf = 2131361826;
        public static final int chlayout = 2131361812;
        public static final int choice1 = 2131361818;
        public static final int choice2 = 2131361819;
        public static final int choice3 = 2131361820;
        public static final int choicelayout = 2131361817;
        public static final int clock_onoff = 2131361802;
        public static final int daysOfWeek = 2131361806;
        public static final int delete_alarm = 2131361840;
        public static final int digitalClock = 2131361804;
        public static final int digitalClock1 = 2131361800;
        public static final int dismiss = 2131361796;
        public static final int edit_alarm = 2131361839;
        public static final int enable_alarm = 2131361838;
        public static final int expbglayout = 2131361823;
        public static final int expimglayout = 2131361822;
        public static final int explayout = 2131361821;
        public static final int expline = 2131361824;
        public static final int header_label = 2131361808;
        public static final int header_time = 2131361807;
        public static final int imageView1 = 2131361809;
        public static final int indicator = 2131361801;
        public static final int iv_back = 2131361832;
        public static final int iv_lifu = 2131361829;
        public static final int iv_xiunv = 2131361830;
        public static final int iv_zhifu = 2131361831;
        public static final int label = 2131361805;
        public static final int mainlayout = 2131361810;
        public static final int menu_item_add_alarm = 2131361836;
        public static final int menu_item_alarms = 2131361841;
        public static final int menu_item_settings = 2131361837;
        public static final int snooze = 2131361795;
        public static final int timeDisplay = 2131361793;
        public static final int topiclayout = 2131361813;
        public static final int tvlv = 2131361825;
        public static final int tvname = 2131361814;
        public static final int tvtopic = 2131361815;
    }

    public static final class layout {
        public static final int alarm_alert = 2130903040;
        public static final int alarm_clock = 2130903041;
        public static final int alarm_main = 2130903042;
        public static final int alarm_time = 2130903043;
        public static final int context_menu_header = 2130903044;
        public static final int information = 2130903045;
        public static final int main = 2130903046;
        public static final int popup = 2130903047;
        public static final int popup_down = 2130903048;
        public static final int set_alarm = 2130903049;
    }

    public static final class menu {
        public static final int alarm_list_menu = 2131296256;
        public static final int context_menu = 2131296257;
        public static final int desk_clock_menu = 2131296258;
    }

    public static final class raw {
        public static final int fallbackring = 2131034112;
        public static final int in_call_alarm = 2131034113;
    }

    public static final class string {
        public static final int add_alarm = 2131099653;
        public static final int alarm_alert_alert_silenced = 2131099677;
        public static final int alarm_alert_dismiss_text = 2131099671;
        public static final int alarm_alert_snooze_set = 2131099679;
        public static final int alarm_alert_snooze_text = 2131099676;
        public static final int alarm_in_silent_mode_summary = 2131099693;
        public static final int alarm_in_silent_mode_title = 2131099692;
        public static final int alarm_klaxon_service_desc = 2131099695;
        public static final int alarm_list_title = 2131099652;
        public static final int alarm_notify_snooze_label = 2131099662;
        public static final int alarm_notify_snooze_text = 2131099678;
        public static final int alarm_notify_text = 2131099675;
        public static final int alarm_repeat = 2131099663;
        public static final int alarm_vibrate = 2131099664;
        public static final int alarm_volume_summary = 2131099673;
        public static final int alarm_volume_title = 2131099672;
        public static final int alert = 2131099665;
        public static final int analog_gadget = 2131099690;
        public static final int app_name = 2131099650;
        public static final int clock_instructions = 2131099689;
        public static final int day = 2131099680;
        public static final int day_concat = 2131099688;
        public static final int days = 2131099681;
        public static final int default_label = 2131099655;
        public static final int delete = 2131099670;
        public static final int delete_alarm = 2131099659;
        public static final int delete_alarm_confirm = 2131099661;
        public static final int desk_clock_button_description = 2131099654;
        public static final int disable_alarm = 2131099660;
        public static final int done = 2131099668;
        public static final int enable_alarm = 2131099658;
        public static final int every_day = 2131099686;
        public static final int full_wday_month_day_no_year = 2131099648;
        public static final int hello = 2131099649;
        public static final int hour = 2131099682;
        public static final int hours = 2131099683;
        public static final int label = 2131099651;
        public static final int menu_desk_clock = 2131099656;
        public static final int menu_edit_alarm = 2131099657;
        public static final int minute = 2131099684;
        public static final int minutes = 2131099685;
        public static final int never = 2131099687;
        public static final int revert = 2131099669;
        public static final int set_alarm = 2131099667;
        public static final int settings = 2131099691;
        public static final int silent_alarm_summary = 2131099674;
        public static final int snooze_duration_title = 2131099694;
        public static final int time = 2131099666;
    }

    public static final class style {
        public static final int ButtonStripLeft = 2131230723;
        public static final int ButtonStripMiddle = 2131230724;
        public static final int ButtonStripRight = 2131230725;
        public static final int RoundTouchButton = 2131230722;
        public static final int alarm_alert = 2131230721;
        public static final int alarm_list_left_column = 2131230726;
        public static final int clock = 2131230720;
    }

    public static final class xml {
        public static final int alarm_prefs = 2130968576;
        public static final int settings = 2130968577;
    }
}
