/*
 * Holds a fixed catalog of IPTV subscription products, together with a table that maps image key
 * strings to Android drawable resource ids. Each Product carries an id, a display name, a price
 * range, an optional badge text, an Arabic description, an image key and its duration tiers. A
 * caller finds a product's picture by looking up its imageKey in imageRes. Both values are
 * read-only and built from literals, so any change means editing entries here. A new image also
 * needs a matching drawable, or the R.drawable reference will not compile.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

import app.ixverix.ayjw3kiv64841rvl7800p.R

/**
 * As a Kotlin object, this is initialised once, on first access, and both properties are built at
 * that moment. It has no methods, so any filtering, sorting or lookup by id is left to its
 * callers. For any such lookup, id is the field to key on, not list position.
 */
object IptvCatalog {

    /**
     * Every entry uses category "subs" and platform "iptv". Only the iptv-p01 and iptv-p02 entries
     * set isFeatured, and only the first three entries carry a featureNote; the rest pass null.
     * List order is not id order (iptv-p50 sits after iptv-p30, and iptv-p31 after iptv-p49).
     * priceMin and priceMax are literals set apart from the durations, so changing a tier price
     * leaves them untouched; VIP PACKAGE shows 3500 to 4750 while its 12-month tier costs 11000.
     * In DurationOption the first number is a month count, with 0 for tiers under a month. DITA 4K
     * has two such tiers (6 and 12 hours), so that number is not unique within a product.
     */
    val products: List<Product> = listOf(
        // Main VIP Package
        Product(
            id = "iptv-p01",
            name = "VIP PACKAGE",
            category = "subs",
            platform = "iptv",
            priceMin = 3500, priceMax = 4750,
            featureNote = "الأكثر طلباً",
            description = "VIP PACKAGE بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_01",
            isFeatured = true,
            durations = listOf(
                DurationOption(3, "03 شهر", 3500),
                DurationOption(6, "06 شهر", 6000),
                DurationOption(12, "12 شهر", 11000)
            )
        ),

        // VIP2 Package
        Product(
            id = "iptv-vip2",
            name = "VIP2",
            category = "subs",
            platform = "iptv",
            priceMin = 4000, priceMax = 5400,
            featureNote = "جديد",
            description = "VIP2 بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_vip2",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 4000),
                DurationOption(12, "12 شهر", 12500)
            )
        ),

        // All IPTV Server Plans
        Product(
            id = "iptv-p02",
            name = "Forever Server IKS",
            category = "subs",
            platform = "iptv",
            priceMin = 800, priceMax = 1100,
            featureNote = "خصم 15%",
            description = "Forever Server IKS بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_02",
            isFeatured = true,
            durations = listOf(
                DurationOption(1, "01 شهر", 800),
                DurationOption(3, "03 شهر", 1400),
                DurationOption(12, "12 شهر", 3750)
            )
        ),
        Product(
            id = "iptv-p03",
            name = "Apollo IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 800, priceMax = 1100,
            featureNote = null,
            description = "Apollo IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_03",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 800),
                DurationOption(3, "03 شهر", 1400),
                DurationOption(12, "12 شهر", 3750)
            )
        ),
        Product(
            id = "iptv-p04",
            name = "Funcam",
            category = "subs",
            platform = "iptv",
            priceMin = 500, priceMax = 700,
            featureNote = null,
            description = "Funcam بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_04",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 500),
                DurationOption(3, "03 شهر", 800),
                DurationOption(12, "12 شهر", 1800)
            )
        ),
        Product(
            id = "iptv-p05",
            name = "Funcam Apollo",
            category = "subs",
            platform = "iptv",
            priceMin = 500, priceMax = 700,
            featureNote = null,
            description = "Funcam Apollo بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_05",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 500),
                DurationOption(3, "03 شهر", 1000),
                DurationOption(12, "12 شهر", 2900)
            )
        ),
        Product(
            id = "iptv-p06",
            name = "LYNX",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "LYNX بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_06",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 750),
                DurationOption(6, "06 شهر", 1100),
                DurationOption(12, "12 شهر", 2000)
            )
        ),
        Product(
            id = "iptv-p07",
            name = "NEO 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 1200, priceMax = 1600,
            featureNote = null,
            description = "NEO 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_07",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1200),
                DurationOption(3, "03 شهر", 2000),
                DurationOption(6, "06 شهر", 2800),
                DurationOption(12, "12 شهر", 4200)
            )
        ),
        Product(
            id = "iptv-p08",
            name = "ZEN 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 1200, priceMax = 1600,
            featureNote = null,
            description = "ZEN 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_08",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1200),
                DurationOption(3, "03 شهر", 2000),
                DurationOption(6, "06 شهر", 2800),
                DurationOption(12, "12 شهر", 4200)
            )
        ),
        Product(
            id = "iptv-p09",
            name = "4K MATIC",
            category = "subs",
            platform = "iptv",
            priceMin = 1700, priceMax = 2300,
            featureNote = null,
            description = "4K MATIC بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_09",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1700),
                DurationOption(3, "03 شهر", 3000),
                DurationOption(6, "06 شهر", 4500),
                DurationOption(12, "12 شهر", 7500)
            )
        ),
        Product(
            id = "iptv-p10",
            name = "DREAM 4K PREMIUM",
            category = "subs",
            platform = "iptv",
            priceMin = 1500, priceMax = 2050,
            featureNote = null,
            description = "DREAM 4K PREMIUM بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_10",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1500),
                DurationOption(3, "03 شهر", 3200),
                DurationOption(6, "06 شهر", 4200),
                DurationOption(12, "12 شهر", 7200)
            )
        ),
        Product(
            id = "iptv-p11",
            name = "TOP 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 800, priceMax = 1100,
            featureNote = null,
            description = "TOP 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_11",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 800),
                DurationOption(3, "03 شهر", 1600),
                DurationOption(6, "06 شهر", 2600),
                DurationOption(12, "12 شهر", 3600)
            )
        ),
        Product(
            id = "iptv-p12",
            name = "EAGLE IPTV 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 1500, priceMax = 2050,
            featureNote = null,
            description = "EAGLE IPTV 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_12",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1500),
                DurationOption(3, "03 شهر", 3200),
                DurationOption(6, "06 شهر", 4200),
                DurationOption(12, "12 شهر", 7200)
            )
        ),
        Product(
            id = "iptv-p13",
            name = "STRONG 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 3000, priceMax = 4050,
            featureNote = null,
            description = "STRONG 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_13",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 3000),
                DurationOption(3, "03 شهر", 4000),
                DurationOption(6, "06 شهر", 5000),
                DurationOption(12, "12 شهر", 8000)
            )
        ),
        Product(
            id = "iptv-p14",
            name = "KING 365",
            category = "subs",
            platform = "iptv",
            priceMin = 3000, priceMax = 4050,
            featureNote = null,
            description = "KING 365 بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_14",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 3000),
                DurationOption(3, "03 شهر", 4000),
                DurationOption(6, "06 شهر", 5000),
                DurationOption(12, "12 شهر", 8000)
            )
        ),
        Product(
            id = "iptv-p15",
            name = "LION OTT",
            category = "subs",
            platform = "iptv",
            priceMin = 1000, priceMax = 1350,
            featureNote = null,
            description = "LION OTT بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_15",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1000),
                DurationOption(3, "03 شهر", 2000),
                DurationOption(6, "06 شهر", 3000),
                DurationOption(12, "12 شهر", 4000)
            )
        ),
        Product(
            id = "iptv-p16",
            name = "TOD",
            category = "subs",
            platform = "iptv",
            priceMin = 2900, priceMax = 3900,
            featureNote = null,
            description = "TOD بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_16",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 2900),
                DurationOption(3, "03 شهر", 4000),
                DurationOption(6, "06 شهر", 5500),
                DurationOption(12, "12 شهر", 9900)
            )
        ),
        Product(
            id = "iptv-p17",
            name = "JUPITER TV",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "JUPITER TV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_17",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1400),
                DurationOption(12, "12 شهر", 2300)
            )
        ),
        Product(
            id = "iptv-p18",
            name = "ATLAS IPTV PRO",
            category = "subs",
            platform = "iptv",
            priceMin = 950, priceMax = 1300,
            featureNote = null,
            description = "ATLAS IPTV PRO بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_18",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 950),
                DurationOption(6, "06 شهر", 1700),
                DurationOption(12, "12 شهر", 2600)
            )
        ),
        Product(
            id = "iptv-p19",
            name = "MEGA STAR IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "MEGA STAR IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_19",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 700),
                DurationOption(6, "06 شهر", 1300),
                DurationOption(12, "12 شهر", 2250)
            )
        ),
        Product(
            id = "iptv-p20",
            name = "FORMULA IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 750, priceMax = 1000,
            featureNote = null,
            description = "FORMULA IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_20",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 750),
                DurationOption(3, "03 شهر", 1000),
                DurationOption(6, "06 شهر", 1900),
                DurationOption(12, "12 شهر", 3200)
            )
        ),
        Product(
            id = "iptv-p21",
            name = "MHM TV",
            category = "subs",
            platform = "iptv",
            priceMin = 900, priceMax = 1200,
            featureNote = null,
            description = "MHM TV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_21",
            isFeatured = false,
            durations = listOf(
                DurationOption(0, "07 أيام", 200),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1200),
                DurationOption(12, "12 شهر", 2000),
                DurationOption(15, "15 شهر", 2500),
                DurationOption(24, "سنتان", 3700)
            )
        ),
        Product(
            id = "iptv-p22",
            name = "MAX V2 OTT",
            category = "subs",
            platform = "iptv",
            priceMin = 900, priceMax = 1200,
            featureNote = null,
            description = "MAX V2 OTT بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_22",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 900),
                DurationOption(3, "03 شهر", 1900),
                DurationOption(6, "06 شهر", 3000),
                DurationOption(12, "12 شهر", 5000)
            )
        ),
        Product(
            id = "iptv-p23",
            name = "MISTAR",
            category = "subs",
            platform = "iptv",
            priceMin = 300, priceMax = 400,
            featureNote = null,
            description = "MISTAR بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_23",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 300),
                DurationOption(3, "03 شهر", 550),
                DurationOption(6, "06 شهر", 1000),
                DurationOption(12, "12 شهر", 1500)
            )
        ),
        Product(
            id = "iptv-p24",
            name = "IRON TV PRO",
            category = "subs",
            platform = "iptv",
            priceMin = 1000, priceMax = 1350,
            featureNote = null,
            description = "IRON TV PRO بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_24",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1000),
                DurationOption(3, "03 شهر", 1450),
                DurationOption(6, "06 شهر", 1900),
                DurationOption(12, "12 شهر", 2800)
            )
        ),
        Product(
            id = "iptv-p25",
            name = "BLUE 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 750, priceMax = 1000,
            featureNote = null,
            description = "BLUE 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_25",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 750),
                DurationOption(3, "03 شهر", 1100),
                DurationOption(6, "06 شهر", 1900),
                DurationOption(12, "12 شهر", 2700)
            )
        ),
        Product(
            id = "iptv-p26",
            name = "SHOOTER'S IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "SHOOTER'S IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_26",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 800),
                DurationOption(6, "06 شهر", 1600),
                DurationOption(12, "12 شهر", 2550)
            )
        ),
        Product(
            id = "iptv-p27",
            name = "MEGA OTT",
            category = "subs",
            platform = "iptv",
            priceMin = 2400, priceMax = 3250,
            featureNote = null,
            description = "MEGA OTT بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_27",
            isFeatured = false,
            durations = listOf(
                DurationOption(6, "06 شهر", 2400),
                DurationOption(12, "12 شهر", 3850)
            )
        ),
        Product(
            id = "iptv-p28",
            name = "DITA 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 1350, priceMax = 1800,
            featureNote = null,
            description = "DITA 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_28",
            isFeatured = false,
            durations = listOf(
                DurationOption(0, "06 ساعات", 200),
                DurationOption(0, "12 ساعة", 350),
                DurationOption(1, "01 شهر", 1350),
                DurationOption(3, "03 شهر", 2500),
                DurationOption(6, "06 شهر", 3950),
                DurationOption(12, "12 شهر", 6450)
            )
        ),
        Product(
            id = "iptv-p29",
            name = "PRINCE TV PRO",
            category = "subs",
            platform = "iptv",
            priceMin = 1000, priceMax = 1350,
            featureNote = null,
            description = "PRINCE TV PRO بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_29",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 1000),
                DurationOption(6, "06 شهر", 1500),
                DurationOption(12, "12 شهر", 2500)
            )
        ),
        Product(
            id = "iptv-p30",
            name = "OTT",
            category = "subs",
            platform = "iptv",
            priceMin = 1400, priceMax = 1900,
            featureNote = null,
            description = "OTT بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_30",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1400),
                DurationOption(3, "03 شهر", 1900),
                DurationOption(6, "06 شهر", 2250),
                DurationOption(12, "12 شهر", 3800)
            )
        ),
        Product(
            id = "iptv-p50",
            name = "ORCA OTT",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "ORCA OTT بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_50",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1500),
                DurationOption(12, "12 شهر", 2450)
            )
        ),
        Product(
            id = "iptv-p32",
            name = "VIPER IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "VIPER IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_32",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1500),
                DurationOption(12, "12 شهر", 2000)
            )
        ),
        Product(
            id = "iptv-p33",
            name = "IPTV LUNA",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "IPTV LUNA بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_33",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 800),
                DurationOption(6, "06 شهر", 1200),
                DurationOption(12, "12 شهر", 1500)
            )
        ),
        Product(
            id = "iptv-p34",
            name = "DAR PLAYER",
            category = "subs",
            platform = "iptv",
            priceMin = 1100, priceMax = 1500,
            featureNote = null,
            description = "DAR PLAYER بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_34",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1100),
                DurationOption(3, "03 شهر", 2000),
                DurationOption(6, "06 شهر", 2850),
                DurationOption(12, "12 شهر", 4050),
                DurationOption(24, "سنتان", 6500)
            )
        ),
        Product(
            id = "iptv-p35",
            name = "HAHA IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 450, priceMax = 600,
            featureNote = null,
            description = "HAHA IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_35",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 450),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1450),
                DurationOption(12, "12 شهر", 2000)
            )
        ),
        Product(
            id = "iptv-p36",
            name = "AROMO IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 1350, priceMax = 1800,
            featureNote = null,
            description = "AROMO IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_36",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 1350),
                DurationOption(6, "06 شهر", 2400),
                DurationOption(12, "12 شهر", 3400)
            )
        ),
        Product(
            id = "iptv-p37",
            name = "FAMILY 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 1700, priceMax = 2300,
            featureNote = null,
            description = "FAMILY 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_37",
            isFeatured = false,
            durations = listOf(
                DurationOption(6, "06 شهر", 1700),
                DurationOption(12, "12 شهر", 2900)
            )
        ),
        Product(
            id = "iptv-p38",
            name = "MYHD IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 350, priceMax = 450,
            featureNote = null,
            description = "MYHD IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_38",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 350),
                DurationOption(3, "03 شهر", 650),
                DurationOption(6, "06 شهر", 1100),
                DurationOption(12, "12 شهر", 2000)
            )
        ),
        Product(
            id = "iptv-p39",
            name = "ESP TV",
            category = "subs",
            platform = "iptv",
            priceMin = 2900, priceMax = 3900,
            featureNote = null,
            description = "ESP TV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_39",
            isFeatured = false,
            durations = listOf(
                DurationOption(6, "06 شهر", 2900),
                DurationOption(12, "12 شهر", 5000)
            )
        ),
        Product(
            id = "iptv-p40",
            name = "CEME TV",
            category = "subs",
            platform = "iptv",
            priceMin = 850, priceMax = 1150,
            featureNote = null,
            description = "CEME TV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_40",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 850),
                DurationOption(6, "06 شهر", 1250),
                DurationOption(12, "12 شهر", 1900)
            )
        ),
        Product(
            id = "iptv-p41",
            name = "INFINITY",
            category = "subs",
            platform = "iptv",
            priceMin = 4750, priceMax = 6400,
            featureNote = null,
            description = "INFINITY بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_41",
            isFeatured = false,
            durations = listOf(
                DurationOption(6, "06 شهر", 4750),
                DurationOption(12, "12 شهر", 6500)
            )
        ),
        Product(
            id = "iptv-p42",
            name = "SONIC TV",
            category = "subs",
            platform = "iptv",
            priceMin = 1850, priceMax = 2500,
            featureNote = null,
            description = "SONIC TV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_42",
            isFeatured = false,
            durations = listOf(
                DurationOption(6, "06 شهر", 1850),
                DurationOption(12, "12 شهر", 2700),
                DurationOption(24, "سنتان", 4850)
            )
        ),
        Product(
            id = "iptv-p43",
            name = "FOX IP",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "FOX IP بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_43",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 700),
                DurationOption(6, "06 شهر", 950),
                DurationOption(12, "12 شهر", 1400)
            )
        ),
        Product(
            id = "iptv-p44",
            name = "TREX IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 1100, priceMax = 1500,
            featureNote = null,
            description = "TREX IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_44",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1100),
                DurationOption(3, "03 شهر", 1750),
                DurationOption(6, "06 شهر", 3800),
                DurationOption(12, "12 شهر", 5950)
            )
        ),
        Product(
            id = "iptv-p45",
            name = "ALKASER",
            category = "subs",
            platform = "iptv",
            priceMin = 550, priceMax = 750,
            featureNote = null,
            description = "ALKASER بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_45",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 550),
                DurationOption(6, "06 شهر", 1100),
                DurationOption(12, "12 شهر", 1650)
            )
        ),
        Product(
            id = "iptv-p46",
            name = "MIBOX IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "MIBOX IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_46",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1500),
                DurationOption(12, "12 شهر", 2500)
            )
        ),
        Product(
            id = "iptv-p47",
            name = "REDFOXX",
            category = "subs",
            platform = "iptv",
            priceMin = 750, priceMax = 1000,
            featureNote = null,
            description = "REDFOXX بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_47",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 750),
                DurationOption(3, "03 شهر", 1450),
                DurationOption(6, "06 شهر", 2700),
                DurationOption(12, "12 شهر", 4500)
            )
        ),
        Product(
            id = "iptv-p48",
            name = "GLOBAL TV PRO",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "GLOBAL TV PRO بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_48",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1500),
                DurationOption(12, "12 شهر", 2500)
            )
        ),
        Product(
            id = "iptv-p49",
            name = "KDMAX",
            category = "subs",
            platform = "iptv",
            priceMin = 900, priceMax = 1200,
            featureNote = null,
            description = "KDMAX بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_49",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 900),
                DurationOption(3, "03 شهر", 1650),
                DurationOption(6, "06 شهر", 3000),
                DurationOption(12, "12 شهر", 5000)
            )
        ),
        Product(
            id = "iptv-p31",
            name = "ORCA PRO MAX",
            category = "subs",
            platform = "iptv",
            priceMin = 1200, priceMax = 1600,
            featureNote = null,
            description = "ORCA PRO MAX بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_31",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 1200),
                DurationOption(3, "03 شهر", 2400),
                DurationOption(6, "06 شهر", 2900),
                DurationOption(12, "12 شهر", 4900)
            )
        ),
        Product(
            id = "iptv-p51",
            name = "WOLF TV",
            category = "subs",
            platform = "iptv",
            priceMin = 1450, priceMax = 1950,
            featureNote = null,
            description = "WOLF TV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_51",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 1450),
                DurationOption(6, "06 شهر", 2250),
                DurationOption(12, "12 شهر", 3900)
            )
        ),
        Product(
            id = "iptv-p52",
            name = "PROSAT PRO",
            category = "subs",
            platform = "iptv",
            priceMin = 1200, priceMax = 1600,
            featureNote = null,
            description = "PROSAT PRO بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_52",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 1200),
                DurationOption(6, "06 شهر", 2200),
                DurationOption(12, "12 شهر", 3500)
            )
        ),
        Product(
            id = "iptv-p53",
            name = "NINJA 4K",
            category = "subs",
            platform = "iptv",
            priceMin = 700, priceMax = 950,
            featureNote = null,
            description = "NINJA 4K بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_53",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 700),
                DurationOption(3, "03 شهر", 1800),
                DurationOption(6, "06 شهر", 2400),
                DurationOption(12, "12 شهر", 3000)
            )
        ),
        Product(
            id = "iptv-p54",
            name = "FOSTO",
            category = "subs",
            platform = "iptv",
            priceMin = 400, priceMax = 550,
            featureNote = null,
            description = "FOSTO بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_54",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 400),
                DurationOption(3, "03 شهر", 900),
                DurationOption(6, "06 شهر", 1500),
                DurationOption(12, "12 شهر", 2500)
            )
        ),
        Product(
            id = "iptv-p55",
            name = "GOGO+ TRIAL",
            category = "subs",
            platform = "iptv",
            priceMin = 300, priceMax = 400,
            featureNote = null,
            description = "GOGO+ TRIAL بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_55",
            isFeatured = false,
            durations = listOf(
                DurationOption(1, "01 شهر", 300),
                DurationOption(3, "03 شهر", 700),
                DurationOption(6, "06 شهر", 1100),
                DurationOption(12, "12 شهر", 1850)
            )
        ),
        Product(
            id = "iptv-p56",
            name = "TIVIONE IPTV",
            category = "subs",
            platform = "iptv",
            priceMin = 2500, priceMax = 3400,
            featureNote = null,
            description = "TIVIONE IPTV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_56",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 2500),
                DurationOption(6, "06 شهر", 4300),
                DurationOption(12, "12 شهر", 6500)
            )
        ),
        Product(
            id = "iptv-p57",
            name = "NETFLY TV",
            category = "subs",
            platform = "iptv",
            priceMin = 2000, priceMax = 2700,
            featureNote = null,
            description = "NETFLY TV بجودة FHD/4K على سيرفر مستقر وبدون تقطيع، يشمل التشغيل على جميع الأجهزة (Smart TV، هاتف، PC، Box). التفعيل فوري بعد تأكيد الطلب والضمان طيلة مدة الاشتراك.",
            imageKey = "iptv_57",
            isFeatured = false,
            durations = listOf(
                DurationOption(3, "03 شهر", 2000),
                DurationOption(6, "06 شهر", 3200),
                DurationOption(12, "12 شهر", 5500)
            )
        )
    )

    /**
     * Keys are the strings that Product.imageKey refers to, and values are compile-time R.drawable
     * ids. Every imageKey used in products has an entry here, including iptv_vip2 and the
     * out-of-order iptv_50 and iptv_31. The map also holds card_, currency_ and game_ keys that no
     * product in this object uses. Looking up a key that is absent returns null with the []
     * operator, so a new product needs its key added here as well. If mapOf is given the same key
     * twice, the later pair replaces the earlier one, so reusing a key would silently change which
     * image the first product shows.
     */
    val imageRes: Map<String, Int> = mapOf(
        "card_steam" to R.drawable.card_steam,
        "card_xbox" to R.drawable.card_xbox,
        "card_roblox" to R.drawable.card_roblox,
        "card_razer" to R.drawable.card_razer,
        "card_amazon" to R.drawable.card_amazon,
        "card_googleplay" to R.drawable.card_googleplay,
        "card_apple" to R.drawable.card_apple,
        "card_nintendo" to R.drawable.card_nintendo,
        "card_telegram" to R.drawable.card_telegram,
        "card_netflix" to R.drawable.card_netflix,
        "card_shahid" to R.drawable.card_shahid,
        "card_spotify" to R.drawable.card_spotify,
        "card_ef_bougherra" to R.drawable.card_ef_bougherra,
        "card_ef_suarez" to R.drawable.card_ef_suarez,
        "card_ef_casillas" to R.drawable.card_ef_casillas,
        "card_ef_bougherra_v2" to R.drawable.card_ef_bougherra_v2,
        "card_ef_suarez_v2" to R.drawable.card_ef_suarez_v2,
        "card_ef_casillas_v2" to R.drawable.card_ef_casillas_v2,
        "card_mobilis" to R.drawable.card_mobilis,
        "card_djezzy" to R.drawable.card_djezzy,
        "card_ooredoo" to R.drawable.card_ooredoo,
        "card_idoom4g" to R.drawable.card_idoom4g,
        "card_idoomfibre" to R.drawable.card_idoomfibre,
        "currency_uc" to R.drawable.currency_uc,
        "currency_diamond" to R.drawable.currency_diamond,
        "currency_efcoin" to R.drawable.currency_efcoin,
        "currency_fc" to R.drawable.currency_fc,
        "game_pubg" to R.drawable.game_pubg,
        "game_freefire" to R.drawable.game_freefire,
        "game_efootball" to R.drawable.game_efootball,
        "game_fc" to R.drawable.game_fc,
        "game_cod" to R.drawable.game_cod,
        "game_mlbb" to R.drawable.game_mlbb,
        "game_roblox" to R.drawable.game_roblox,
        "iptv_vip2" to R.drawable.iptv_vip2,
        "iptv_01" to R.drawable.iptv_01,
        "iptv_02" to R.drawable.iptv_02,
        "iptv_03" to R.drawable.iptv_03,
        "iptv_04" to R.drawable.iptv_04,
        "iptv_05" to R.drawable.iptv_05,
        "iptv_06" to R.drawable.iptv_06,
        "iptv_07" to R.drawable.iptv_07,
        "iptv_08" to R.drawable.iptv_08,
        "iptv_09" to R.drawable.iptv_09,
        "iptv_10" to R.drawable.iptv_10,
        "iptv_11" to R.drawable.iptv_11,
        "iptv_12" to R.drawable.iptv_12,
        "iptv_13" to R.drawable.iptv_13,
        "iptv_14" to R.drawable.iptv_14,
        "iptv_15" to R.drawable.iptv_15,
        "iptv_16" to R.drawable.iptv_16,
        "iptv_17" to R.drawable.iptv_17,
        "iptv_18" to R.drawable.iptv_18,
        "iptv_19" to R.drawable.iptv_19,
        "iptv_20" to R.drawable.iptv_20,
        "iptv_21" to R.drawable.iptv_21,
        "iptv_22" to R.drawable.iptv_22,
        "iptv_23" to R.drawable.iptv_23,
        "iptv_24" to R.drawable.iptv_24,
        "iptv_25" to R.drawable.iptv_25,
        "iptv_26" to R.drawable.iptv_26,
        "iptv_27" to R.drawable.iptv_27,
        "iptv_28" to R.drawable.iptv_28,
        "iptv_29" to R.drawable.iptv_29,
        "iptv_30" to R.drawable.iptv_30,
        "iptv_50" to R.drawable.iptv_50,
        "iptv_32" to R.drawable.iptv_32,
        "iptv_33" to R.drawable.iptv_33,
        "iptv_34" to R.drawable.iptv_34,
        "iptv_35" to R.drawable.iptv_35,
        "iptv_36" to R.drawable.iptv_36,
        "iptv_37" to R.drawable.iptv_37,
        "iptv_38" to R.drawable.iptv_38,
        "iptv_39" to R.drawable.iptv_39,
        "iptv_40" to R.drawable.iptv_40,
        "iptv_41" to R.drawable.iptv_41,
        "iptv_42" to R.drawable.iptv_42,
        "iptv_43" to R.drawable.iptv_43,
        "iptv_44" to R.drawable.iptv_44,
        "iptv_45" to R.drawable.iptv_45,
        "iptv_46" to R.drawable.iptv_46,
        "iptv_47" to R.drawable.iptv_47,
        "iptv_48" to R.drawable.iptv_48,
        "iptv_49" to R.drawable.iptv_49,
        "iptv_31" to R.drawable.iptv_31,
        "iptv_51" to R.drawable.iptv_51,
        "iptv_52" to R.drawable.iptv_52,
        "iptv_53" to R.drawable.iptv_53,
        "iptv_54" to R.drawable.iptv_54,
        "iptv_55" to R.drawable.iptv_55,
        "iptv_56" to R.drawable.iptv_56,
        "iptv_57" to R.drawable.iptv_57
    )
}
