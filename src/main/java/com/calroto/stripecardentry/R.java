package com.calroto.stripecardentry;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int american_express_curved = 2131230809;
        public static final int cvv_amex = 2131230935;
        public static final int cvv_mc = 2131230936;
        public static final int cvv_visa = 2131230937;
        public static final int generic_bank = 2131231688;
        public static final int ic_launcher = 2131231926;
        public static final int maestro_curved = 2131232416;
        public static final int mastercard_curved = 2131232420;
        public static final int visa_curved = 2131232595;
        public static final int visa_electron_curved = 2131232596;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131886328;

        private string() {}
    }

    public static final class style {
        public static final int StripeCardEntry = 2131952034;

        private style() {}
    }

    public static final class styleable {
        public static final int[] StripeCardEntry = {16842901, 16842904, 16842906};
        public static final int StripeCardEntry_android_textColor = 1;
        public static final int StripeCardEntry_android_textColorHint = 2;
        public static final int StripeCardEntry_android_textSize = 0;

        private styleable() {}
    }
}
