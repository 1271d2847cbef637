package com.torvalia.adsdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id(){}
        public static int ptgTitleBar = 2131365729;
        public static int ptgImgBack = 2131365716;
        public static int ptgImgClose = 2131365717;
        public static int ptgProgressBar = 2131365719;
        public static int ptgWebRightImg = 2131365739;
        public static int ptgWebView = 2131365741;
        public static int ptgWebRightTitle = 2131365740;
        public static int ptgRootAdvertLayout = 2131365720;
        public static int ptgAdvertIv = 2131365712;
        public static int ptgVideoImage = 2131365733;
        public static int ptgVideoLoading = 2131365735;
        public static int ptgVideoRetry = 2131365737;
        public static int ptgAdvertBarLayout = 2131365710;
        public static int ptgAdvertTitleTv = 2131365715;
        public static int ptgAdvertLogoIv = 2131365714;
        public static int ptgAdvertCloseIv = 2131365711;
        public static int ptgAdvertLayout = 2131365713;
        public static int ptgVideoNiceVideoPlayer = 2131365736;
        public static int ptgVideoCenterStart = 2131365730;
        public static int ptgVideoLoadText = 2131365734;
        public static int ptgVideoChangePositionProgress = 2131365731;
        public static int ptgVideoError = 2131365732;
        public static int ptgVideoView = 2131365738;
        public static int ptg_ll_item = 2131365783;
        public static int ptg_ll_img = 2131365782;
        public static int ptg_img1 = 2131365775;
        public static int ptg_text_title = 2131365796;
        public static int ptg_ad_logo = 2131365742;
        public static int ptg_source = 2131365793;
        public static int ptg_img2 = 2131365776;
        public static int ptg_img3 = 2131365777;
        public static int ptg_tv_2 = 2131365805;
        public static int ptg_tv_3 = 2131365806;
        public static int ptg_img_1 = 2131365778;

        public static int ptg_controller_btn = 2131365762;
        public static int ptg_progress = 2131365785;
        public static int ptg_title_tv = 2131365797;
        public static int ptg_continue_btn = 2131365761;
        public static int ptg_cancel_btn = 2131365758;
        public static int ptg_progress_ll = 2131365786;

        public static int ptg_ad_logo_iv = 2131365743;
        public static int ptg_img_close = 2131365779;
        public static int ptg_img_video = 2131365780;
        public static int ptg_video_reward_container = 2131365811;
        public static int ptg_ll_videoCenter = 2131365784;
        public static int ptg_tv_video_duration = 2131365809;
        public static int ptg_rl_media = 2131365791;
        public static int ptg_reward_ad_download = 2131365787;
        public static int ptg_videoView = 2131365810;
        public static int ptg_close_iv = 2131365760;
        public static int ptg_finished_download = 2131365771;
        public static int ptg_finished_subtitle = 2131365773;
        public static int ptg_finished_title = 2131365774;
        public static int ptg_finished_layout = 2131365772;
        public static int ptg_finished_ad_icon = 2131365764;
        public static int ptg_reward_playable_loading = 2131365788;


        //加载网页
        public static int ptg_browser_webview = 2131365757;
        public static int ptg_browser_progress = 2131365754;
        public static int ptg_browser_titlebar_view_stub = 2131365756;
        public static int ptg_browser_titlebar_dark_view_stub = 2131365755;
        public static int ptg_titlebar_back = 2131365798;
        public static int ptg_titlebar_title = 2131365800;
        public static int ptg_titlebar_close = 2131365799;

        public static int bar_logo_layout = 2131361988;
        public static int end_logo_layout = 2131363040;
        public static int ptgNotifyTextContent = 2131365718;
        public static int ptgSkipLayout = 2131365721;
        public static int ptgSplashHotArea = 2131365722;
        public static int ptgSplashImage = 2131365723;
        public static int ptgSplashIv = 2131365724;
        public static int ptgSplashSec = 2131365725;
        public static int ptgSplashShakeIv = 2131365726;
        public static int ptgSplashShakeLayout = 2131365727;
        public static int ptgSplashSkipFl = 2131365728;
        public static int ptg_app_authority_tv = 2131365744;
        public static int ptg_app_company_tv = 2131365745;
        public static int ptg_app_function_tv = 2131365746;
        public static int ptg_app_layout = 2131365747;
        public static int ptg_app_privacy_tv = 2131365748;
        public static int ptg_app_version_tv = 2131365749;
        public static int ptg_bottom_bar = 2131365750;
        public static int ptg_bottom_bar_icon = 2131365751;
        public static int ptg_bottom_bar_subtitle = 2131365752;
        public static int ptg_bottom_bar_title = 2131365753;
        public static int ptg_close = 2131365759;
        public static int ptg_cover = 2131365763;
        public static int ptg_finished_app_authority_tv = 2131365765;
        public static int ptg_finished_app_company_tv = 2131365766;
        public static int ptg_finished_app_function_tv = 2131365767;
        public static int ptg_finished_app_layout = 2131365768;
        public static int ptg_finished_app_privacy_tv = 2131365769;
        public static int ptg_finished_app_version_tv = 2131365770;
        public static int ptg_line = 2131365781;
        public static int ptg_reward_root = 2131365789;
        public static int ptg_rl_bot1 = 2131365790;
        public static int ptg_sdk_ad_logo_iv = 2131365792;
        public static int ptg_splash_express_container = 2131365794;
        public static int ptg_splash_video_ad_mute = 2131365795;
        public static int ptg_top_close_advert = 2131365801;
        public static int ptg_top_countdown = 2131365802;
        public static int ptg_top_countdown_layout = 2131365803;
        public static int ptg_top_mute = 2131365804;
        public static int ptg_tv_float_title = 2131365807;
        public static int ptg_tv_title = 2131365808;
    }

    public static final class layout {
        private layout(){}
        public static int ptg_activity_landingpage = 2131559461;
        public static int ptg_advert_logo = 2131559467;

        public static int ptg_activity_reward_video_portrait = 2131559465;
        public static int ptg_activity_reward_video_bar_portrait = 2131559463;
        public static int ptg_activity_reward_video_bar_landscape = 2131559462;
        public static int ptg_activity_reward_video_landscape = 2131559464;

        public static int ptg_video_palyer_controller = 2131559491;
        public static int ptg_reward_top_view = 2131559487;


        //加载网页
        public static int ptg_activity_web = 2131559466;
        public static int ptg_layout_web_view_left = 2131559474;
        public static int ptg_browser_titlebar = 2131559468;
        public static int ptg_browser_titlebar_for_dark = 2131559469;
        public static int ptg_layout_web_view_right = 2131559475;


        public static int ptg_dialog_download = 2131559471;
        public static int ptg_dialog_close_video = 2131559470;
        public static int ptg_download_progress = 2131559472;


        public static int ptg_activity_interaction_portrait = 2131559460;
        public static int ptg_activity_interaction_landscape = 2131559459;



        public static int ptg_news_item_bot1 = 2131559486;
        public static int ptg_splash_view = 2131559490;
        public static int ptg_splash_video_view = 2131559489;
        public static int ptg_splash_image_layout = 2131559488;
        public static int ptg_native_img = 2131559477;




        public static int ptg_native_img_left = 2131559481;
        //右图
        public static int ptg_native_img_right = 2131559482;
        //上图下文
        public static int ptg_native_img_top = 2131559483;
        //下图上文
        public static int ptg_native_img_bottom = 2131559478;
        public static int ptg_native_banner = 2131559476;
        public static int ptg_native_threeimg = 2131559485;
        public static int ptg_feed_view = 2131559473;

        //上图下文
        public static int ptg_native_img_top_float = 2131559484;
        //下图上文
        public static int ptg_native_img_bottom_float = 2131559479;
        public static int ptg_native_img_float = 2131559480;
    }

    public static final class drawable {
        private drawable(){}

        public static int ptg_ad_logo = 2131232426;

        public static int ptg_leftbackicon_selector = 2131232449;
        public static int ptg_leftbackicon_selector_for_dark = 2131232450;
        public static int ptg_ad_hot_area_btn_bg = 2131232425;



        public static int ptg_reward_countdown_bg = 2131232465;
        public static int ptg_reward_close_bg = 2131232464;
        public static int ptg_bg_video_bar = 2131232433;
        public static int ptg_bg_video_button_ok = 2131232434;
        public static int ptg_player_mask_bottom = 2131232457;
        public static int ptg_player_mask_top = 2131232458;
        public static int ptg_ic_player_center_start = 2131232438;
        public static int ptg_ic_player_back = 2131232437;
        public static int ptg_ic_player_unmute = 2131232440;
        public static int ptg_ic_player_mute = 2131232439;
        public static int ptg_img_loading = 2131232445;
        public static int ptg_pb_change = 2131232456;
        public static int ptg_progress_bar = 2131232459;

        public static int ptg_bg_retry = 2131232432;
        public static int ptg_bg_radius_4 = 2131232431;
        public static int ptg_bg_dialog_white = 2131232430;
        public static int ptg_img_back_arrow = 2131232444;


        public static int ptg_img_video_close = 2131232446;
        public static int ptg_bg_button_ok = 2131232429;
        public static int ptg_ic_download = 2131232436;
        public static int ptg_img_web_close = 2131232447;
        public static int ptg_progress_web_view = 2131232460;

        public static int ptg_insert_close_bg = 2131232448;
        public static int ptg_ad_shake_bg = 2131232427;
        public static int ptg_api_logo = 2131232428;

        public static int ptg_bg_video_finished_bar = 2131232435;
        public static int ptg_icon_close_home = 2131232441;
        public static int ptg_icon_reward = 2131232442;
        public static int ptg_icon_rotating = 2131232443;
        public static int ptg_lefterbackicon_titlebar = 2131232451;
        public static int ptg_lefterbackicon_titlebar_for_dark = 2131232452;
        public static int ptg_lefterbackicon_titlebar_press = 2131232453;
        public static int ptg_lefterbackicon_titlebar_press_for_dark = 2131232454;
        public static int ptg_overlay_top = 2131232455;
        public static int ptg_rect_solid_ad = 2131232461;
        public static int ptg_rect_video_center = 2131232462;
        public static int ptg_rect_white_6 = 2131232463;
        public static int ptg_titlebar_close_drawable = 2131232466;
        public static int ptg_titlebar_close_for_dark = 2131232467;
        public static int ptg_titlebar_close_press = 2131232468;
        public static int ptg_titlebar_close_press_for_dark = 2131232469;
        public static int ptg_titlebar_close_seletor = 2131232470;
        public static int ptg_titlebar_close_seletor_for_dark = 2131232471;
        public static int ptg_video_close_drawable = 2131232472;
        public static int ptg_video_preview_play_normal = 2131232473;
    }

    public static final class color {
        private color(){}

        public static int ptg_white = 2131100536;
        public static int ptg_black = 2131100533;
        public static int ptg_red_bag_line = 2131100534;


        public static int ptg_transparent = 2131100535;

    }

    public static final class style {
        private style(){}

        public static int ptg_style_alert_dialog = 2132018364;
        public static int ptg_style_activity_dialog = 2132018363;
        public static int ptg_style_progress_bar = 2132018365;
    }

    public static final class attr {
        private attr(){}

        public static int ptg_round_as_circle = 2130969839;
        public static int ptg_round_corner = 2130969840;
        public static int ptg_round_corner_top_left = 2130969843;
        public static int ptg_round_corner_top_right = 2130969844;
        public static int ptg_round_corner_bottom_left = 2130969841;
        public static int ptg_round_corner_bottom_right = 2130969842;
        public static int ptg_round_stroke_width = 2130969846;
        public static int ptg_round_stroke_color = 2130969845;
        public static int ptg_clip_padding = 2130969838;
        public static int ptg_clip_background = 2130969837;
    }

    public static final class anim {
        private anim(){}

        public static int ptg_dialog_scale_out = 2130772078;
        public static int ptg_dialog_scale_in = 2130772077;
    }

    public static final class xml {
        private xml(){}

        public static int ptg_core_file_path = 2132148258;
    }

    public static final class styleable {
        private styleable(){}

        public static int[] PtgRoundFrameLayout = { 2130969837, 2130969838, 2130969839, 2130969840,
                2130969841, 2130969842, 2130969843, 2130969844,
                2130969845, 2130969846 };
        public static int PtgRoundFrameLayout_ptg_round_as_circle = 2;
        public static int PtgRoundFrameLayout_ptg_round_corner = 3;
        public static int PtgRoundFrameLayout_ptg_round_corner_top_left = 6;
        public static int PtgRoundFrameLayout_ptg_round_corner_top_right = 7;
        public static int PtgRoundFrameLayout_ptg_round_corner_bottom_left = 4;
        public static int PtgRoundFrameLayout_ptg_round_corner_bottom_right = 5;
        public static int PtgRoundFrameLayout_ptg_round_stroke_width = 9;
        public static int PtgRoundFrameLayout_ptg_round_stroke_color = 8;
        public static int PtgRoundFrameLayout_ptg_clip_padding = 1;
        public static int PtgRoundFrameLayout_ptg_clip_background = 0;
    }
}
