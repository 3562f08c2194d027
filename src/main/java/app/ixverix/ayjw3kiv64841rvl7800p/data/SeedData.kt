/*
 * Builds a fixed, in-memory product list once, when the SeedData object is first accessed, by
 * joining the IPTV and Flexy catalogue lists with twelve gift-card entries written inline. List
 * concatenation keeps the order, so code that iterates the list sees the IPTV items first, then
 * Flexy, then the cards. Each card uses the category string "cards" and a short key. Its final
 * argument repeats its id with an underscore in place of the hyphen.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

/**
 * Built-in catalogue: the IPTV and Flexy catalogues followed by the gift cards below.
 */
object SeedData {
    /**
     * Each + returns a new list, so products ends up as one read-only List built a single time.
     * Nothing here checks that ids are unique across the three sources, so a card id equal to an
     * IPTV or Flexy id would appear twice. All twelve cards share the same values for the
     * price-position 0, the null, the label "قريباً" and false. They differ only in id, display
     * names, description and final key.
     */
    val products: List<Product> = IptvCatalog.products + FlexyCatalog.products + listOf(
        // Coming-soon gift cards, not yet available
        Product("card-steam", "Steam", "cards", "steam", 0, null,
            "قريباً",
            "بطاقة رصيد Steam لشراء الألعاب والإضافات على جهاز الكمبيوتر. الأسعار قريباً.",
            false, "card_steam"),
        Product("card-xbox", "Xbox", "cards", "xbox", 0, null, "قريباً",
            "بطاقة رصيد Xbox لشراء الألعاب واشتراكات Game Pass. الأسعار قريباً.",
            false, "card_xbox"),
        Product("card-roblox", "Roblox", "cards", "roblox", 0, null, "قريباً",
            "بطاقة رصيد Roblox لشراء Robux والعضويات المميزة. الأسعار قريباً.",
            false, "card_roblox"),
        Product("card-razer", "Razer Gold", "cards", "razer", 0, null, "قريباً",
            "بطاقة Razer Gold الذهبية لشحن الألعاب والتطبيقات. الأسعار قريباً.",
            false, "card_razer"),
        Product("card-amazon", "Amazon", "cards", "amazon", 0, null, "قريباً",
            "بطاقة هدايا Amazon لشراء كل شيء من متجر أمازون. الأسعار قريباً.",
            false, "card_amazon"),
        Product("card-googleplay", "Google Play", "cards", "googleplay", 0, null,
            "قريباً",
            "بطاقة Google Play لشراء التطبيقات والألعاب والاشتراكات. الأسعار قريباً.",
            false, "card_googleplay"),
        Product("card-apple", "Apple Gift Card", "cards", "apple", 0, null,
            "قريباً",
            "بطاقة Apple Gift Card لأجهزة آيفون وآيباد وماك. الأسعار قريباً.",
            false, "card_apple"),
        Product("card-nintendo", "Nintendo", "cards", "nintendo", 0, null,
            "قريباً",
            "بطاقة رصيد Nintendo eShop لشراء ألعاب السويتش. الأسعار قريباً.",
            false, "card_nintendo"),
        Product("card-telegram", "Telegram Stars", "cards", "telegram", 0, null,
            "قريباً",
            "نجوم تيليغرام Stars لإرسال الهدايا ودعم القنوات. الأسعار قريباً.",
            false, "card_telegram"),
        Product("card-netflix", "Netflix", "cards", "netflix", 0, null, "قريباً",
            "بطاقة Netflix لتفعيل اشتراكك بريميوم. الأسعار قريباً.",
            false, "card_netflix"),
        Product("card-shahid", "Shahid VIP", "cards", "shahid", 0, null, "قريباً",
            "بطاقة شاهد VIP لمشاهدة الأفلام والمسلسلات بدون إعلانات. الأسعار قريباً.",
            false, "card_shahid"),
        Product("card-spotify", "Spotify", "cards", "spotify", 0, null, "قريباً",
            "بطاقة Spotify Premium لموسيقى بدون إعلانات. الأسعار قريباً.",
            false, "card_spotify"),
    )
}
