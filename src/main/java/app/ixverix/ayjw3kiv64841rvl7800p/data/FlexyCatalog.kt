/*
 * Holds a fixed, in-memory list of five top-up products, all in category "flexy", that the rest of
 * the app can read without any network or storage call. Each product carries its choosable amounts
 * as DurationOption entries. The three mobile-credit entries offer six amounts from 100 to 2000,
 * and the two "idoom" entries offer four amounts from 500 to 3000. In every option, the amount and
 * the price are the same number, so a 1500 option charges 1500. Only "flexy-mobilis" is
 * recommended and has a tagline.
 */
package app.ixverix.ayjw3kiv64841rvl7800p.data

/**
 * As a Kotlin object, the catalog is a single instance whose list is built once, on first access,
 * and then exposed as a read-only List. In each entry, the product's base price equals the amount
 * of its first and smallest option: 100 for the mobile entries, and 500 for the "idoom" ones,
 * whose options start at 500. Each option's label repeats its amount with the currency suffix. The
 * Product ids are all distinct. Every DurationOption is built positionally, so its image stays at
 * the null default.
 */
object FlexyCatalog {
    // Each option's "months" holds the top-up amount in DZD.
    val products: List<Product> = listOf(
        Product(
            id = "flexy-mobilis",
            name = "فيليكسي موبيليس",
            category = "flexy",
            subCategory = "mobilis",
            price = 100,
            null,
            tagline = "تسليم فوري",
            description = "شحن رصيد فيليكسي موبيليس فوري لكل خطوط موبيليس. اختر المبلغ ثم أدخل رقم خطك عند إتمام الطلب وسيصل الرصيد في لحظات.",
            recommended = true,
            durations = listOf(
                DurationOption(100, "100 دج", 100),
                DurationOption(200, "200 دج", 200),
                DurationOption(500, "500 دج", 500),
                DurationOption(1000, "1000 دج", 1000),
                DurationOption(1500, "1500 دج", 1500),
                DurationOption(2000, "2000 دج", 2000)
            )
        ),
        Product(
            id = "flexy-djezzy",
            name = "فيليكسي جيزي",
            category = "flexy",
            subCategory = "djezzy",
            price = 100,
            null,
            tagline = null,
            description = "شحن رصيد فيليكسي جيزي فوري لكل خطوط جيزي. اختر المبلغ ثم أدخل رقم خطك عند إتمام الطلب وسيصل الرصيد في لحظات.",
            recommended = false,
            durations = listOf(
                DurationOption(100, "100 دج", 100),
                DurationOption(200, "200 دج", 200),
                DurationOption(500, "500 دج", 500),
                DurationOption(1000, "1000 دج", 1000),
                DurationOption(1500, "1500 دج", 1500),
                DurationOption(2000, "2000 دج", 2000)
            )
        ),
        Product(
            id = "flexy-ooredoo",
            name = "فيليكسي أوريدو",
            category = "flexy",
            subCategory = "ooredoo",
            price = 100,
            null,
            tagline = null,
            description = "شحن رصيد فيليكسي أوريدو فوري لكل خطوط أوريدو. اختر المبلغ ثم أدخل رقم خطك عند إتمام الطلب وسيصل الرصيد في لحظات.",
            recommended = false,
            durations = listOf(
                DurationOption(100, "100 دج", 100),
                DurationOption(200, "200 دج", 200),
                DurationOption(500, "500 دج", 500),
                DurationOption(1000, "1000 دج", 1000),
                DurationOption(1500, "1500 دج", 1500),
                DurationOption(2000, "2000 دج", 2000)
            )
        ),
        Product(
            id = "idoom-4g",
            name = "idoom 4G",
            category = "flexy",
            subCategory = "idoom",
            price = 500,
            null,
            tagline = null,
            description = "بطاقة إنترنت idoom 4G من Algérie Télécom (جيب، مودم، فليبلوكس). اختر القيمة وسيصلك كود التفعيل بعد تأكيد الطلب.",
            recommended = false,
            durations = listOf(
                DurationOption(500, "500 دج", 500),
                DurationOption(1000, "1000 دج", 1000),
                DurationOption(2000, "2000 دج", 2000),
                DurationOption(3000, "3000 دج", 3000)
            )
        ),
        Product(
            id = "idoom-fibre",
            name = "idoom Fibre",
            category = "flexy",
            subCategory = "idoom",
            price = 500,
            null,
            tagline = null,
            description = "بطاقة تجديد اشتراك idoom Fibre من Algérie Télécom. اختر القيمة وسيصلك كود التفعيل بعد تأكيد الطلب.",
            recommended = false,
            durations = listOf(
                DurationOption(500, "500 دج", 500),
                DurationOption(1000, "1000 دج", 1000),
                DurationOption(2000, "2000 دج", 2000),
                DurationOption(3000, "3000 دج", 3000)
            )
        )
    )
}
