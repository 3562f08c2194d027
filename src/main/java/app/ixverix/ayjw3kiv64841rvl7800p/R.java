package app.ixverix.ayjw3kiv64841rvl7800p;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 0x7f050035;

        private color() {}
    }

    public static final class drawable {
        public static int card_amazon = 0x7f070057;
        public static int card_apple = 0x7f070058;
        public static int card_djezzy = 0x7f070059;
        public static int card_ef_bougherra = 0x7f07005a;
        public static int card_ef_bougherra_v2 = 0x7f07005b;
        public static int card_ef_casillas = 0x7f07005c;
        public static int card_ef_casillas_v2 = 0x7f07005d;
        public static int card_ef_suarez = 0x7f07005e;
        public static int card_ef_suarez_v2 = 0x7f07005f;
        public static int card_googleplay = 0x7f070060;
        public static int card_idoom4g = 0x7f070061;
        public static int card_idoomfibre = 0x7f070062;
        public static int card_mobilis = 0x7f070063;
        public static int card_netflix = 0x7f070064;
        public static int card_nintendo = 0x7f070065;
        public static int card_ooredoo = 0x7f070066;
        public static int card_razer = 0x7f070067;
        public static int card_roblox = 0x7f070068;
        public static int card_shahid = 0x7f070069;
        public static int card_spotify = 0x7f07006a;
        public static int card_steam = 0x7f07006b;
        public static int card_telegram = 0x7f07006c;
        public static int card_xbox = 0x7f07006d;
        public static int currency_diamond = 0x7f07006e;
        public static int currency_efcoin = 0x7f07006f;
        public static int currency_fc = 0x7f070070;
        public static int currency_uc = 0x7f070071;
        public static int game_cod = 0x7f070072;
        public static int game_efootball = 0x7f070073;
        public static int game_fc = 0x7f070074;
        public static int game_freefire = 0x7f070075;
        public static int game_mlbb = 0x7f070076;
        public static int game_pubg = 0x7f070077;
        public static int game_roblox = 0x7f070078;
        public static int hero_banner = 0x7f070079;
        public static int hero_cards = 0x7f07007a;
        public static int hero_flexy = 0x7f07007b;
        public static int hero_gaming = 0x7f07007c;
        public static int hero_streaming = 0x7f07007d;
        public static int hero_support = 0x7f07007e;
        public static int hero_video_frame = 0x7f07007f;
        public static int ic_launcher_foreground = 0x7f070086;
        public static int iptv_01 = 0x7f070087;
        public static int iptv_02 = 0x7f070088;
        public static int iptv_03 = 0x7f070089;
        public static int iptv_04 = 0x7f07008a;
        public static int iptv_05 = 0x7f07008b;
        public static int iptv_06 = 0x7f07008c;
        public static int iptv_07 = 0x7f07008d;
        public static int iptv_08 = 0x7f07008e;
        public static int iptv_09 = 0x7f07008f;
        public static int iptv_10 = 0x7f070090;
        public static int iptv_11 = 0x7f070091;
        public static int iptv_12 = 0x7f070092;
        public static int iptv_13 = 0x7f070093;
        public static int iptv_14 = 0x7f070094;
        public static int iptv_15 = 0x7f070095;
        public static int iptv_16 = 0x7f070096;
        public static int iptv_17 = 0x7f070097;
        public static int iptv_18 = 0x7f070098;
        public static int iptv_19 = 0x7f070099;
        public static int iptv_20 = 0x7f07009a;
        public static int iptv_21 = 0x7f07009b;
        public static int iptv_22 = 0x7f07009c;
        public static int iptv_23 = 0x7f07009d;
        public static int iptv_24 = 0x7f07009e;
        public static int iptv_25 = 0x7f07009f;
        public static int iptv_26 = 0x7f0700a0;
        public static int iptv_27 = 0x7f0700a1;
        public static int iptv_28 = 0x7f0700a2;
        public static int iptv_29 = 0x7f0700a3;
        public static int iptv_30 = 0x7f0700a4;
        public static int iptv_31 = 0x7f0700a5;
        public static int iptv_32 = 0x7f0700a6;
        public static int iptv_33 = 0x7f0700a7;
        public static int iptv_34 = 0x7f0700a8;
        public static int iptv_35 = 0x7f0700a9;
        public static int iptv_36 = 0x7f0700aa;
        public static int iptv_37 = 0x7f0700ab;
        public static int iptv_38 = 0x7f0700ac;
        public static int iptv_39 = 0x7f0700ad;
        public static int iptv_40 = 0x7f0700ae;
        public static int iptv_41 = 0x7f0700af;
        public static int iptv_42 = 0x7f0700b0;
        public static int iptv_43 = 0x7f0700b1;
        public static int iptv_44 = 0x7f0700b2;
        public static int iptv_45 = 0x7f0700b3;
        public static int iptv_46 = 0x7f0700b4;
        public static int iptv_47 = 0x7f0700b5;
        public static int iptv_48 = 0x7f0700b6;
        public static int iptv_49 = 0x7f0700b7;
        public static int iptv_50 = 0x7f0700b8;
        public static int iptv_51 = 0x7f0700b9;
        public static int iptv_52 = 0x7f0700ba;
        public static int iptv_53 = 0x7f0700bb;
        public static int iptv_54 = 0x7f0700bc;
        public static int iptv_55 = 0x7f0700bd;
        public static int iptv_56 = 0x7f0700be;
        public static int iptv_57 = 0x7f0700bf;
        public static int iptv_vip2 = 0x7f0700c0;
        public static int logo_dz = 0x7f0700c1;
        public static int promo_exclusive = 0x7f0700cf;
        public static int promo_flexy = 0x7f0700d0;
        public static int promo_games = 0x7f0700d1;
        public static int promo_iptv = 0x7f0700d2;
        public static int promo_matches = 0x7f0700d3;

        private drawable() {}
    }

    public static final class font {
        public static int tajawal_bold = 0x7f080000;
        public static int tajawal_extrabold = 0x7f080001;
        public static int tajawal_medium = 0x7f080002;
        public static int tajawal_regular = 0x7f080003;

        private font() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class raw {
        public static int hero_video = 0x7f0e0000;

        private raw() {}
    }

    public static final class style {
        public static int Theme_RorkApp = 0x7f10010e;

        private style() {}
    }
}
