package androidx.fragment;

public final class R {
    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772052;
        private anim() {}
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;
        private animator() {}
    }

    public static final class attr {
        public static int alpha = 2130968646;
        public static int font = 2130969214;
        public static int fontProviderAuthority = 2130969216;
        public static int fontProviderCerts = 2130969217;
        public static int fontProviderFetchStrategy = 2130969218;
        public static int fontProviderFetchTimeout = 2130969219;
        public static int fontProviderPackage = 2130969220;
        public static int fontProviderQuery = 2130969221;
        public static int fontStyle = 2130969223;
        public static int fontVariationSettings = 2130969224;
        public static int fontWeight = 2130969225;
        public static int ttcIndex = 2130970250;
        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100479;
        public static int notification_icon_bg_color = 2131100480;
        public static int ripple_material_light = 2131100611;
        public static int secondary_text_default_material_light = 2131100614;
        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165323;
        public static int compat_button_inset_vertical_material = 2131165324;
        public static int compat_button_padding_horizontal_material = 2131165325;
        public static int compat_button_padding_vertical_material = 2131165326;
        public static int compat_control_corner_material = 2131165327;
        public static int compat_notification_large_icon_max_height = 2131165328;
        public static int compat_notification_large_icon_max_width = 2131165329;
        public static int notification_action_icon_size = 2131166766;
        public static int notification_action_text_size = 2131166767;
        public static int notification_big_circle_margin = 2131166768;
        public static int notification_content_margin_start = 2131166769;
        public static int notification_large_icon_height = 2131166770;
        public static int notification_large_icon_width = 2131166771;
        public static int notification_main_column_padding_top = 2131166772;
        public static int notification_media_narrow_margin = 2131166773;
        public static int notification_right_icon_size = 2131166774;
        public static int notification_right_side_padding_top = 2131166775;
        public static int notification_small_icon_background_padding = 2131166776;
        public static int notification_small_icon_size_as_large = 2131166777;
        public static int notification_subtext_size = 2131166778;
        public static int notification_top_pad = 2131166779;
        public static int notification_top_pad_large_text = 2131166780;
        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131232347;
        public static int notification_bg = 2131232348;
        public static int notification_bg_low = 2131232349;
        public static int notification_bg_low_normal = 2131232350;
        public static int notification_bg_low_pressed = 2131232351;
        public static int notification_bg_normal = 2131232352;
        public static int notification_bg_normal_pressed = 2131232353;
        public static int notification_icon_background = 2131232354;
        public static int notification_template_icon_bg = 2131232355;
        public static int notification_template_icon_low_bg = 2131232356;
        public static int notification_tile_bg = 2131232357;
        public static int notify_panel_notification_icon_bg = 2131232358;
        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361820;
        public static int accessibility_custom_action_0 = 2131361821;
        public static int accessibility_custom_action_1 = 2131361822;
        public static int accessibility_custom_action_10 = 2131361823;
        public static int accessibility_custom_action_11 = 2131361824;
        public static int accessibility_custom_action_12 = 2131361825;
        public static int accessibility_custom_action_13 = 2131361826;
        public static int accessibility_custom_action_14 = 2131361827;
        public static int accessibility_custom_action_15 = 2131361828;
        public static int accessibility_custom_action_16 = 2131361829;
        public static int accessibility_custom_action_17 = 2131361830;
        public static int accessibility_custom_action_18 = 2131361831;
        public static int accessibility_custom_action_19 = 2131361832;
        public static int accessibility_custom_action_2 = 2131361833;
        public static int accessibility_custom_action_20 = 2131361834;
        public static int accessibility_custom_action_21 = 2131361835;
        public static int accessibility_custom_action_22 = 2131361836;
        public static int accessibility_custom_action_23 = 2131361837;
        public static int accessibility_custom_action_24 = 2131361838;
        public static int accessibility_custom_action_25 = 2131361839;
        public static int accessibility_custom_action_26 = 2131361840;
        public static int accessibility_custom_action_27 = 2131361841;
        public static int accessibility_custom_action_28 = 2131361842;
        public static int accessibility_custom_action_29 = 2131361843;
        public static int accessibility_custom_action_3 = 2131361844;
        public static int accessibility_custom_action_30 = 2131361845;
        public static int accessibility_custom_action_31 = 2131361846;
        public static int accessibility_custom_action_4 = 2131361847;
        public static int accessibility_custom_action_5 = 2131361848;
        public static int accessibility_custom_action_6 = 2131361849;
        public static int accessibility_custom_action_7 = 2131361850;
        public static int accessibility_custom_action_8 = 2131361851;
        public static int accessibility_custom_action_9 = 2131361852;
        public static int action_container = 2131361866;
        public static int action_divider = 2131361868;
        public static int action_image = 2131361869;
        public static int action_text = 2131361875;
        public static int actions = 2131361876;
        public static int async = 2131361968;
        public static int blocking = 2131362141;
        public static int chronometer = 2131362241;
        public static int dialog_button = 2131362651;
        public static int forever = 2131363110;
        public static int fragment_container_view_tag = 2131363112;
        public static int icon = 2131363265;
        public static int icon_group = 2131363270;
        public static int info = 2131363340;
        public static int italic = 2131363373;
        public static int line1 = 2131364767;
        public static int line3 = 2131364768;
        public static int normal = 2131365600;
        public static int notification_background = 2131365603;
        public static int notification_main_column = 2131365604;
        public static int notification_main_column_container = 2131365605;
        public static int right_icon = 2131366277;
        public static int right_side = 2131366278;
        public static int special_effects_controller_view_tag = 2131366634;
        public static int tag_accessibility_actions = 2131366711;
        public static int tag_accessibility_clickable_spans = 2131366712;
        public static int tag_accessibility_heading = 2131366713;
        public static int tag_accessibility_pane_title = 2131366714;
        public static int tag_screen_reader_focusable = 2131366718;
        public static int tag_transition_group = 2131366720;
        public static int tag_unhandled_key_event_manager = 2131366721;
        public static int tag_unhandled_key_listeners = 2131366722;
        public static int text = 2131366741;
        public static int text2 = 2131366742;
        public static int time = 2131366769;
        public static int title = 2131366771;
        public static int view_tree_lifecycle_owner = 2131367849;
        public static int view_tree_saved_state_registry_owner = 2131367851;
        public static int view_tree_view_model_store_owner = 2131367852;
        public static int visible_removing_fragment_view_tag = 2131367867;
        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427407;
        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558630;
        public static int notification_action = 2131559418;
        public static int notification_action_tombstone = 2131559419;
        public static int notification_template_custom_big = 2131559426;
        public static int notification_template_icon_group = 2131559427;
        public static int notification_template_part_chronometer = 2131559431;
        public static int notification_template_part_time = 2131559432;
        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952684;
        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017639;
        public static int TextAppearance_Compat_Notification_Info = 2132017640;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017642;
        public static int TextAppearance_Compat_Notification_Time = 2132017645;
        public static int TextAppearance_Compat_Notification_Title = 2132017647;
        public static int Widget_Compat_NotificationActionContainer = 2132018002;
        public static int Widget_Compat_NotificationActionText = 2132018003;
        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968646, 2130969479};
        public static int[] FontFamily = {2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222};
        public static int[] FontFamilyFont = {};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }

    private R() {}
}
